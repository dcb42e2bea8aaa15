/*
 * Ends a translate-banner animation. A cancelled animation hides the banner at once. A finished
 * one starts a one second timer that emits DEFAULT_VALUE once and stores its Disposable on the
 * fragment.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.concurrent.TimeUnit;

import app.ui.CallbackAdapter;

import com.selrevan.video.live.chat.module.billing.ui.intent.TaggedCallbackDispatcher;

public final class ScrollDelayAnimatorListener extends AnimatorListenerAdapter {
    public static final int DEFAULT_VALUE = 0;
    public final MiMessageUserFragment fragment;

    public ScrollDelayAnimatorListener(MiMessageUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        fragment.hideTranslateBanner();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A CallbackAdapter with tag 6 receives the value, and a TaggedCallbackDispatcher with tag
        // 3 receives any error. Both are given this listener.
        super.onAnimationEnd(animation);
        // Emits once after a one second delay and delivers it on the main thread
        Disposable disposable = Observable.just(DEFAULT_VALUE)
                .delay(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackAdapter(this, 6), new TaggedCallbackDispatcher(this, 3), Functions.EMPTY_ACTION);
        // Overwrites the fragment's translateDisposable with this pending timer.
        fragment.translateDisposable = disposable;
    }
}
