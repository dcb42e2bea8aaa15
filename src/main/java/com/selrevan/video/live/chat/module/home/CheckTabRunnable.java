/*
 * Runnable that checks the bottom-bar tab at the stored index on the home activity and makes the
 * tab bar visible. It does nothing while the activity has no binding, so it can run before the
 * layout is bound.
 */
package com.selrevan.video.live.chat.module.home;

import androidx.databinding.ViewDataBinding;

import app.databinding.HomeContentBinding;

public final class CheckTabRunnable implements Runnable {

    public final HomeActivity activity;
    
    public final int tabIndex;

    public CheckTabRunnable(HomeActivity homeActivity, int i) {
        this.activity = homeActivity;
        this.tabIndex = i;
    }

    @Override
    public final void run() {
        int i = HomeActivity.DEFAULT_TAB_INDEX;
        HomeActivity homeActivity = this.activity;
        ViewDataBinding viewDataBinding = homeActivity.binding;
        if (viewDataBinding != null) {
            ((HomeContentBinding) viewDataBinding).bottomBar.checkAt(this.tabIndex);
            homeActivity.setTabBarVisible(true);
        }
    }
}
