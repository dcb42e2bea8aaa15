/*
 * Handles the like-count response for a profile page. It scans the returned entries for the one
 * whose jid matches the fragment's and shows that count in idText, with a small red heart on its
 * left. Null entries are skipped and only the first match is used. When nothing matches, or the
 * request fails, the view is left as it was.
 */
package com.selrevan.video.live.chat.module.mine;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.utility.DpUtils;

import java.util.Objects;

public final class LikeNumCallback implements ApiCallback {

    public final MiUserDetailAnchorFragment fragment;

    public LikeNumCallback(final MiUserDetailAnchorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object object) {
        VeegoProto.EvaluateLikeNumResponse response = (VeegoProto.EvaluateLikeNumResponse) object;
        Objects.toString(response);

        if (null != response.likeNuminfo) {
            for (VeegoProto.LikeNumInfo likeNuminfo : response.likeNuminfo) {
                if (null != likeNuminfo) {
                    if (TextUtils.equals(fragment.jid, likeNuminfo.jid)) {
                        String likeNum = String.valueOf(likeNuminfo.likeNum);
                        fragment.binding.idText.setVisibility(View.VISIBLE);
                        fragment.binding.idText.setText(likeNum);
                        fragment.binding.idText.setBackgroundResource(R.drawable.user_profile_like);
                        Drawable drawable = fragment.getResources().getDrawable(R.drawable.common_like_icon_red_small);
                        // setCompoundDrawables draws each drawable at its own bounds, so the
                        // bounds are set explicitly to a 12dp square; without them the icon would
                        // have no size.
                        int dipPx = DpUtils.dpToPx(12f);
                        drawable.setBounds(0, 0, dipPx, dipPx);
                        fragment.binding.idText.setCompoundDrawables(drawable, null, null, null);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final void onFail(String err) {
    }
}
