/*
 * Shows a short toast naming the reported user when a report request succeeds, and does nothing
 * when it fails.
 */
package com.selrevan.video.live.chat.module.chat.header;

import android.content.Context;
import android.widget.Toast;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiCallback;

import toast.ToastUtil;

public final class ToastResultCallback implements ApiCallback {

    public final String text;

    public ToastResultCallback(String name) {
        this.text = name;
    }

    /**
     * The result is ignored. The message is built from the application context with the stored
     * name, so it works even if the screen has closed.
     */
    @Override
    public final void onSuccess(Object obj) {
        String name = this.text;
        Context context = MiApp.instance;
        ToastUtil.makeText(Toast.LENGTH_SHORT, context, context.getString(R.string.report_success, name)).show();
    }

    /**
     * A failed report stays silent.
     */
    @Override
    public final void onFail(String message) {

    }
}
