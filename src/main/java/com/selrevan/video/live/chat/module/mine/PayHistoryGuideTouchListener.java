/*
 * Dismisses the pay-history guide on the first touch. It records in preferences that the guide has
 * been shown and hides its overlay.
 */
package com.selrevan.video.live.chat.module.mine;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.UserProfileBinding5;
import prefs.PreferenceStore;

public final class PayHistoryGuideTouchListener implements View.OnTouchListener {

    public final MiMineViewerFragment fragment;

    public PayHistoryGuideTouchListener(final MiMineViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // 记录支付记录引导已展示, 并隐藏引导
        PreferenceStore.getInstance().putBoolean("has_show_pay_history_guide", true);
        ((UserProfileBinding5) fragment.binding).frameLayout.setVisibility(View.GONE);
        // Returning false leaves the touch unconsumed, so the view underneath still handles it.
        return false;
    }
}
