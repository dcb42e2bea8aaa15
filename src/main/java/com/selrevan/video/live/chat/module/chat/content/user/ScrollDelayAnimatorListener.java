package com.selrevan.video.live.chat.module.chat.content.user;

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

    /**
     * A cancelled animation hides the translate banner at once. A finished one waits out the delay
     * below first.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        fragment.hideTranslateBanner();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Emits once after a one second delay and delivers it on the main thread
        li.j_2 disposable = di.p_2.k(DEFAULT_VALUE)
                .e(1000L, TimeUnit.MILLISECONDS)
                .o(aj.a_2.c)
                .l(ei.a_2.a())
                .m(new CallbackAdapter(this, 6), new TaggedCallbackDispatcher(this, 3), ji.a_2.c);
        // The fragment holds only the most recent subscription in translateDisposable, which is
        // kept apart from the hint one.
        fragment.translateDisposable = disposable;
    }
}
