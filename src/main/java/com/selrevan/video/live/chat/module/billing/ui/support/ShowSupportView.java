/*
 * Support prompt that shows a screenshot thumbnail when it is told a screenshot was taken, slides
 * it in, and slides it out again after a timer or a tap. onShot loads the image, posts a slide-in
 * and starts the hide timer. A tap cancels the timer, reports an event, opens AIHelpLauncher for
 * the current session id and slides the thumbnail out. ScreenshotAnimator and its listeners share
 * initXPoint with this view, and the single disposable field holds the pending hide timer.
 */
package com.selrevan.video.live.chat.module.billing.ui.support;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.EventReporter;

import com.bumptech.glide.Glide;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.ScreenshotObserver;
import com.selrevan.video.live.chat.utility.UIHelper;

import support.AIHelpLauncher;

import com.bumptech.glide.request.RequestOptions;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.Functions;

import app.lazy.LazyHolders;

import app.session.SessionManager;

public class ShowSupportView extends ConstraintLayout implements ScreenshotObserver.ScreenshotListener {

    /**
     * Thumbnail image that onShot loads into.
     */
    private ImageView ivScreenShot;
    /**
     * Container that the animations slide; it is separate from this view, which takes the taps.
     */
    private View clScreenShot;
    /**
     * Package-private so ScreenshotAnimator and HideOnEndListener can record the resting X and
     * restore it.
     */
    int initXPoint = 0;
    /**
     * Pending five-second hide timer from onShot, released on tap and on detach.
     */
    private Disposable disposable;

    public ShowSupportView(Context context) {
        super(context);
        init();
    }

    public ShowSupportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowSupportView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Posting defers the animation to the view's UI message queue, so the animator reads the
     * container's X when it runs rather than at the time of the call.
     */
    private void animScreenShotView(boolean show) {
        post(new ScreenshotAnimator(this, clScreenShot, show));
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_show_support, this, true);
        ivScreenShot = findViewById(R.id.iv_screen_shot);
        clScreenShot = findViewById(R.id.cl_screen_shot);
        // Tapping anywhere on this view stops the pending hide timer before sliding out, so that
        // timer cannot start a second slide-out.
        setOnClickListener(v-> {
            UIHelper.dispose(disposable);
            EventReporter.reportBaseEvent("event_screenshot_dialog_support_click");

            AIHelpLauncher.launch(SessionManager.getCurrentJid(), "", "recharge_support");

            animScreenShotView(false);
        });
    }

    /**
     * Receives the timer's single emitted value, which is ignored.
     */
    private void hideScreenshot(Long i) {
        animScreenShotView(false);
    }

    /**
     * Releasing the timer here stops it from animating a view that is no longer attached.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        UIHelper.dispose(disposable);
    }

    @Override
    public void onShot(Uri uri) {
        EventReporter.reportBaseEvent("event_screenshot_dialog_show");
        // The thumbnail is requested at a fixed 100 by 207 dp size.
        RequestOptions options = new RequestOptions().override(DensityUtils.dpToPx(100), DensityUtils.dpToPx(207));
        // Glide keeps the shared skip-memory-cache options, created once and reused.
        options = options.apply(RequestOptions.skipMemoryCacheOf(true));

        Glide.with(ivScreenShot.getContext()).load(uri).apply(options).into(ivScreenShot);
        animScreenShotView(true);
        // Slide the preview out again after five seconds.
        UIHelper.dispose(disposable);
        // The previous timer is passed to UIHelper.dispose before being replaced, so a second
        // screenshot within five seconds restarts the countdown. Results come back on the main
        // thread because hideScreenshot animates a view.
        disposable = Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(LazyHolders.tertiary)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::hideScreenshot, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

}
