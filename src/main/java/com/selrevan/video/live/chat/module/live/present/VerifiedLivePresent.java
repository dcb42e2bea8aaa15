package com.selrevan.video.live.chat.module.live.present;

import androidx.fragment.app.FragmentActivity;

import app.call.BaseVideoCallFragment;

import com.selrevan.video.live.chat.module.live.view.LivePlayerControl;
import com.selrevan.video.live.chat.utility.ResultCallback;

import items.UserInfo;

public final class VerifiedLivePresent extends VideoChatPresenter {
    public VerifiedLivePresent(FragmentActivity fragmentActivity, LivePlayerControl livePlayerControl) {
        super(fragmentActivity, livePlayerControl);
    }

    @Override
    public final void handleGiftProp(UserInfo userInfo) {
        // If the sender's jid matches the current story step, gift handling waits until the reveal
        // has run. Otherwise it is handled at once.
        if (((BaseVideoCallFragment) this.view).isSameStoryStep(userInfo.jid)) {
            ((BaseVideoCallFragment) this.view).runAfterReveal(new ResultCallback() {
                @Override
                public final void onResult(Object o) {
                    Void ignored = (Void) o;
                    VerifiedLivePresent.super.handleGiftProp(userInfo);
                }
            });
        } else {
            super.handleGiftProp(userInfo);
        }
    }
}
