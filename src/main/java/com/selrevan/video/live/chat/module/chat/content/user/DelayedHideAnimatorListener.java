/*
 * Ends a send-hint animation. A cancelled animation hides the hint at once through hideSendHint. A
 * finished one starts a two second timer and stores its Disposable on the fragment.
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

import com.selrevan.video.live.chat.module.api.ApiCallbacks;


public final class DelayedHideAnimatorListener extends AnimatorListenerAdapter {
    public final MiMessageUserFragment fragment;

    public DelayedHideAnimatorListener(MiMessageUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        MiMessageUserFragment.hideSendHint(fragment);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // An ApiCallbacks instance with tag 5 receives the emitted value. An error anywhere in the
        // chain hides the hint instead.
        super.onAnimationEnd(animation);
        // Emits once after a two second delay and delivers it on the main thread
        Disposable disposable = Observable.just(0)
                .delay(2000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallbacks(this, 5), error -> MiMessageUserFragment.hideSendHint(fragment), Functions.EMPTY_ACTION);
        // This overwrites hintDisposable, so the fragment holds the most recent pending timer.
        fragment.hintDisposable = disposable;
    }
}
