/*
 * Popup listener for the home screen that hides the home activity's tab bar while a popup is shown
 * and makes it visible again when the popup is dismissed. ActivityPopupManager passes it when
 * showing the main activity entry.
 */
package com.selrevan.video.live.chat.module.home;

import androidx.databinding.ViewDataBinding;

import popup.PopupListener;

public final class HomeDialogListener implements PopupListener {
    public final HomeActivity activity;

    public HomeDialogListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onShow() {
        HomeActivity homeActivity = this.activity;
        homeActivity.setTabBarVisible(false);
        homeActivity.getClass();
    }

    @Override
    public final void onDismiss() {
        HomeActivity homeActivity = this.activity;
        homeActivity.setTabBarVisible(true);
        ViewDataBinding viewDataBinding = homeActivity.binding;
        homeActivity.getClass();
    }
}
