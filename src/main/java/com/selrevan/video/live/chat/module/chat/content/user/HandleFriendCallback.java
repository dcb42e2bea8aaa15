/*
 * Finishes a friend-request action shown as a button on an overlay. On success the button's root
 * view is removed from the fragment's overlay frame. On failure the button is restored so it can
 * be pressed again.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

import android.view.View;

import app.databinding.ProgressButtonBinding;

import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;

public final class HandleFriendCallback implements ApiCallback<VeegoProto.HandleFriendResponse> {
    public final ProgressButtonBinding itemBinding;
    public final MiMessageUserFragment fragment;

    public HandleFriendCallback(MiMessageUserFragment fragment, ProgressButtonBinding itemBinding) {
        this.fragment = fragment;
        this.itemBinding = itemBinding;
    }

    @Override
    public final void onSuccess(final VeegoProto.HandleFriendResponse response) {
        // The fragment's binding may already be gone when the response arrives, and then nothing
        // is removed.
        if (null != fragment.binding) {
            fragment.binding.overlayFrame.removeView(itemBinding.getRoot());
        }
    }

    @Override
    public final void onFail(String errorMessage) {
        // Re-enables the button, resets its text to a fixed string resource and hides the progress
        // bar.
        itemBinding.actionButton.setClickable(true);
        itemBinding.actionButton.setText(2131886110);
        itemBinding.progressBar.setVisibility(View.GONE);
    }
}
