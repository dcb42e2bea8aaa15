/*
 * Removes blocked anchors from a match anchor list response as an Rx map step. The string item
 * passed in only triggers apply. apply rewrites the response's anchorInfo array in place and
 * returns that same response object.
 */
package app.match;

import io.reactivex.functions.Function;

import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;

public final class AnchorFilterFunction implements Function {
    public final MatchAnchorViewModel owner;
    public final VCProto.MatchAnchorListResponse response;
    public AnchorFilterFunction(MatchAnchorViewModel owner, VCProto.MatchAnchorListResponse response) {
        this.owner = owner;
        this.response = response;
    }
    @Override
    public final Object apply(Object obj) throws Exception {
        String str = (String) obj;
        VCProto.MatchAnchorListResponse matchAnchorListResponse = this.response;
        // drops anchors the user has blocked
        if (matchAnchorListResponse != null && matchAnchorListResponse.anchorInfo != null) {
            ArrayList arrayList = new ArrayList();
            for (VCProto.MatchAnchorItem item : matchAnchorListResponse.anchorInfo) {
                if (!ApiHelper.isBlocked(item.jid)) {
                    arrayList.add(item);
                }
            }
            // The filtered array replaces anchorInfo on the shared response, so every holder of
            // this response, including the consumers that post it, sees the shorter list.
            matchAnchorListResponse.anchorInfo = (VCProto.MatchAnchorItem[]) arrayList.toArray(new VCProto.MatchAnchorItem[arrayList.size()]);
        }
        return matchAnchorListResponse;
    }
}
