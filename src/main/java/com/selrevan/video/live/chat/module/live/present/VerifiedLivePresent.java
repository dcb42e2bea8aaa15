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
    public final void handleGiftMessage(UserInfo userInfo) {
        // If the gift is the current story step's prop, gift handling waits until the reveal
        // has run. Otherwise it is handled at once.
        if (((BaseVideoCallFragment) this.view).isSameStoryStep(userInfo.giftId)) {
            ((BaseVideoCallFragment) this.view).runAfterReveal(new ResultCallback() {
                @Override
                public final void onResult(Object o) {
                    Void ignored = (Void) o;
                    VerifiedLivePresent.super.handleGiftMessage(userInfo);
                }
            });
        } else {
            super.handleGiftMessage(userInfo);
        }
    }
}
