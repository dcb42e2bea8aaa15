/*
 * Shows short centered text messages from a single toast layout in two ways. makeToast builds a
 * platform Toast from a string resource. ToastWindow shows the same layout as an untouchable
 * overlay window through BaseFloatWindow's hooks. Each show() restarts a Handler timer that calls
 * hide() after duration milliseconds, and hide() cancels that timer.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;

import app.databinding.TextBinding2;

public final class LBEToast {
    /**
     * duration goes straight to Toast.setDuration, unlike ToastWindow, where it is a delay in
     * milliseconds.
     */
    public static Toast makeToast(Context context, int id, int duration) {

        final String text = context.getString(id);

        // Inflated without a parent because the Toast owns the view once it is set.
        TextBinding2 binding = (TextBinding2) DataBindingUtil.bind(LayoutInflater.from(context).inflate
                (R.layout.toast, null));
        binding.setText(text);
        Toast toast = new Toast(context);
        toast.setView(binding.getRoot());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        return toast;
    }

    public static class ToastWindow extends BaseFloatWindow {

        /**
         * Bound to the looper of the thread that constructs the window, so the auto-hide runs on
         * that thread.
         */
        private Handler handler = new Handler(Looper.myLooper());
        private String message;
        private int duration;

        /**
         * Set by onCreateView and null before that, which is why show() checks it.
         */
        TextBinding2 toastBinding;

        public ToastWindow(Context context, String message, int duration) {
            super(context);
            this.message = message;
            this.duration = duration;
        }

        /**
         * Constructs the window and shows it at once, returning it so the caller can hide it
         * early.
         */
        public static ToastWindow show(Context context, String message, int duration) {
            ToastWindow window = new ToastWindow(context, message, duration);
            window.show();
            return window;
        }

        @Override
        public void hide() {
            // Drops the pending auto-hide so that a manual hide is not followed by a second,
            // delayed one.
            handler.removeCallbacks(delayRunnable);
            super.hide();
        }

        @Override
        public WindowManager.LayoutParams onCreateLayoutParams() {

            // From Android O (API 26) the overlay type is used, and TYPE_SYSTEM_ERROR before that.
            // FLAG_NOT_TOUCHABLE lets touches pass through to whatever lies below.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED |
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSLUCENT);

            params.gravity = Gravity.CENTER;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;

            params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            return params;
        }


        @Override
        public View onCreateView(LayoutInflater layoutInflater) {

            // Inflates with the application context from MiApp.instance rather than with the
            // inflater passed in.
            toastBinding = (TextBinding2) DataBindingUtil.bind
                    (LayoutInflater.from(MiApp.instance).inflate
                            (R.layout.toast, null));
            toastBinding.setText(message);
            return toastBinding.getRoot();
        }

        @Override
        public synchronized void show() {
            super.show();
            // Reapplies the message in case the view already existed when show() was called.
            if (toastBinding != null) {
                toastBinding.setText(message);
            }
            // Removing before posting restarts the timer. With a duration of 2000, a show at t=0
            // and another at t=1000 hide the window at t=3000, not at t=2000.
            handler.removeCallbacks(delayRunnable);
            handler.postDelayed(delayRunnable, duration);
            setEnableBackEvent(true);
        }

        /**
         * Runs on the handler's looper and routes through hide(), so the timer-removal step still
         * runs.
         */
        private Runnable delayRunnable = new Runnable() {
            @Override
            public void run() {
                hide();
            }
        };
    }
}
