package entry;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.EnumMap;
import java.util.Map;

import app.ads.BannerPresenter;
import app.ads.ChatEntryPresenter;
import app.chat.type.EntryType;

/**
 * The current activity config (ApiHelper.requestActivity's answer) with its entries by type;
 * AppState.instance holds it.
 */
public class ActivityEntryCache {
    public final VCProto.ActivityResponse response;
    public final VCProto.MainEntryInfo info;
    public final Map<EntryType, ActivityEntry> entries = new EnumMap<>(EntryType.class);

    public ActivityEntryCache(VCProto.ActivityResponse response) {
        this.response = response;
        this.info = response.mainEntryInfo;
        EntryConfig config = EntryConfig.load(response.id);
        entries.put(EntryType.ENTRY_TYPE_MAIN, new BannerPresenter(this, config));
        entries.put(EntryType.ENTRY_TYPE_CHAT, new ChatEntryPresenter(this, config));
    }

    public ActivityEntry getEntry(EntryType type) {
        return entries.get(type);
    }
}
