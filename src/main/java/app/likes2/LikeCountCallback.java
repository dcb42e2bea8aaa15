/*
 * Handles the reply to a like-count request by writing the count for one jid into a row's count
 * text. The scan stops at the first matching entry, and a failed request leaves the row as it was.
 */
package app.likes2;

import android.text.TextUtils;

import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;

import java.util.Objects;

import app.databinding.ClickableItemBinding;

public final class LikeCountCallback implements ApiCallback {

    public final String jid;
    public final ClickableItemBinding binding;

    public LikeCountCallback(String jid, ClickableItemBinding binding) {
        this.jid = jid;
        this.binding = binding;
    }

    @Override
    public final void onSuccess(Object result) {
        VeegoProto.EvaluateLikeNumResponse likeResponse = (VeegoProto.EvaluateLikeNumResponse) result;
        Objects.toString(likeResponse);
        VeegoProto.LikeNumInfo[] likeNumInfos = likeResponse.likeNuminfo;
        if (likeNumInfos != null) {
            for (VeegoProto.LikeNumInfo info : likeNumInfos) {
                // TextUtils.equals treats two nulls as equal, so a null jid here matches an entry
                // whose jid is also null. A null array, null entries, a null binding or no match
                // all leave the text untouched.
                if (info != null && TextUtils.equals(this.jid, info.jid)) {
                    if (this.binding != null) {
                        this.binding.countText.setText("" + info.likeNum);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onFail(String message) {
    }
}
