package com.selrevan.video.live.chat.module.spot;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.facebook.login.n_2;

import io.reactivex.functions.Consumer;

import qj.l_2;

/**
 * Routes both activity results and accepted values to the same function, unchanged apart from the
 * cast.
 */
public final class SpotResultCallback implements Consumer, ActivityResultCallback {
    public final l_2 function;

    public SpotResultCallback(l_2 function1) {
        this.function = function1;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Throws ClassCastException unless the result is an ActivityResult.
        ActivityResult activityResult = (ActivityResult) obj;
        int ignored = n_2.m;
        l_2 function = this.function;
        function.h(activityResult);
    }

    @Override
    public final void accept(Object obj) {
        l_2 function = this.function;
        function.h(obj);
    }
}
