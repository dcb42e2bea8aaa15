/*
 * Adapts one Kotlin Function1 to two callback interfaces, the Activity Result API and the RxJava
 * Consumer. Both paths call the same function, so that function must accept an ActivityResult as
 * well as any item the Consumer receives.
 */
package com.selrevan.video.live.chat.module.spot;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SpotResultCallback implements Consumer, ActivityResultCallback {
    public final Function1 function;

    public SpotResultCallback(Function1<?, ?> function1) {
        this.function = function1;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The cast throws ClassCastException if the result is anything other than an
        // ActivityResult. The raw interface types give no compile-time check here.
        ActivityResult activityResult = (ActivityResult) obj;
        Function1 function = this.function;
        function.invoke(activityResult);
    }

    @Override
    public final void accept(Object obj) {
        Function1 function = this.function;
        // Each emitted item is passed through unchanged, and the function's return value is
        // discarded.
        function.invoke(obj);
    }
}
