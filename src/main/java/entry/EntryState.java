package entry;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

/**
 * The entry info of the current activity. state 0 is showable; entryId is the prop that the
 * entrance offers (the listener's onPropSelected).
 */
public final class EntryState implements EntryModel, EntryPayloadState {
    public int state;
    public final String entryId;
    public final VCProto.MainEntryInfo payload;

    public EntryState(VCProto.MainEntryInfo payload) {
        this.payload = payload;
        this.entryId = payload != null ? payload.propId : null;
    }

    @Override
    public boolean hasData() {
        return payload != null;
    }

    @Override
    public VCProto.MainEntryInfo getPayload() {
        return payload;
    }
}
