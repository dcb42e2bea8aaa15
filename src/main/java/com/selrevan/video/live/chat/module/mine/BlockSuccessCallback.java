/*
 * After a successful block request, shows a toast naming the blocked user and closes the hosting
 * activity; a failed request is ignored.
 */
package com.selrevan.video.live.chat.module.mine;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiCallback;

import toast.ToastUtil;

public final class BlockSuccessCallback implements ApiCallback {

    public final BlockOptionsListener owner;

    public BlockSuccessCallback(final BlockOptionsListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object object) {
        UserProfile userProfile = owner.fragment.userProfile;
        if (null != userProfile) {
            // The toast is skipped when the profile is null, but the activity still finishes.
            ToastUtil.makeText(0, MiApp.instance, MiApp.instance.getString(R.string.blocked_successfully, userProfile.getName())).show();
        }
        // getActivity returns null once the fragment is detached, so finish is called only while
        // it is attached.
        if (null != owner.fragment.getActivity()) {
            owner.fragment.getActivity().finish();
        }
    }

    @Override
    public final void onFail(String err) {
    }
}
