/*
 * Serves as an Rx function with two behaviours chosen by the mode given at construction, both
 * driven by the list passed in with it. Mode 0 splits the contacts into user and anchor JIDs and
 * returns the ApiProvider request for their online statuses, which flatMap then subscribes to. Any
 * other mode takes prefab file names. For each prop in the list whose icon or animation names one
 * of them, it copies the bundled asset to its local path when missing, and it returns TRUE.
 */
package app.presence;

import android.text.TextUtils;

import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import gift.GiftPrefabs;

import util.FileUtils;

import assets.AssetDownloader;

public final class PresenceQueryFunction implements Function {
    public final int mode;
    public final List item;

    public PresenceQueryFunction(int i, List list) {
        this.mode = i;
        this.item = list;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        int i = this.mode;
        List items = this.item;
        switch (i) {
            case 0: {
                List list = (List) obj;
                ArrayList arrayList = new ArrayList();
                // JIDs come from the full constructor list, not from the filtered list received,
                // so the 100 cap and exclusions of FileSlavesLoader don't apply here; a JID
                // containing both substrings lands in both arrays.
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    OnlineContact contact = (OnlineContact) it.next();
                    if (!TextUtils.isEmpty(contact.getJid()) && contact.getJid().contains("user")) {
                        arrayList.add(contact.getJid());
                    }
                }
                // The array is sized by the received list, and toArray leaves spare slots null: 10
                // received JIDs and 3 user JIDs give a length-10 array with 7 nulls.
                String[] userIds = (String[]) arrayList.toArray(new String[list.size()]);
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = items.iterator();
                while (it2.hasNext()) {
                    OnlineContact contact2 = (OnlineContact) it2.next();
                    if (!TextUtils.isEmpty(contact2.getJid()) && contact2.getJid().contains("anchor")) {
                        arrayList2.add(contact2.getJid());
                    }
                }
                String[] anchorIds = (String[]) arrayList2.toArray(new String[list.size()]);
                return ApiProvider.requestMultiOnlineStatus(userIds, anchorIds);
            }
            default: {
                String[] prefabNames = (String[]) obj;
                ArrayMap<String, VCProto.VPBProp> props = GiftPrefabs.prefabs;
                // Only the keys are looked up below, so the map serves as a set of prefab names.
                SimpleArrayMap<String, String> prefabs = new ArrayMap<>();
                String fileDir = "file:///android_asset/prefabs_gift" + File.separator;
                for (String name : prefabNames) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(fileDir);
                    sb.append(name);
                    prefabs.put(name, sb.toString());
                }
                Iterator it3 = items.iterator();
                while (it3.hasNext()) {
                    VCProto.VPBProp prop = (VCProto.VPBProp) it3.next();
                    if (prefabs.containsKey(prop.iconUrl)) {
                        String localPath = GiftPrefabs.getLocalPath(prop.iconUrl);
                        // Copying happens only when a local path exists and no file is there yet,
                        // so repeated runs skip assets already copied.
                        if (!TextUtils.isEmpty(localPath) && !FileUtils.exists(localPath)) {
                            AssetDownloader.copyAsset("prefabs_gift" + File.separator + prop.iconUrl, localPath);
                        }
                    }
                    if (prefabs.containsKey(prop.animateUrl)) {
                        String localPath2 = GiftPrefabs.getLocalPath(prop.animateUrl);
                        if (!TextUtils.isEmpty(localPath2) && !FileUtils.exists(localPath2)) {
                            AssetDownloader.copyAsset("prefabs_gift" + File.separator + prop.animateUrl, localPath2);
                        }
                    }
                }
                return Boolean.TRUE;
            }
        }
    }
}
