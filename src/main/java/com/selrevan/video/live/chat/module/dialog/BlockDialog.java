/*
 * Builds the dialog shown to a blocked account, filling its title, text and remaining time from
 * the block info in the session's main info response. The constructor does all the setup. It
 * inflates the layout and wires the two clickable areas. It then either schedules a
 * CountdownObserver on an Rx timer for the remaining seconds or, when the end has already passed,
 * calls updateCountdown directly. updateCountdown renders a seconds value as HH:MM:SS or hides the
 * status text. fixWindowSize is a separate step a caller runs to make the dialog's window fill the
 * screen.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.DetailRowBinding;
import app.lazy.LazyHolders;
import app.session.SessionManager;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class BlockDialog {
    public final AlertDialog dialog;
    public final DetailRowBinding binding;
    public CountdownObserver countdown;
    public final Context context;

    public BlockDialog(Context context) {
        this.context = context;
        this.dialog = new AlertDialog.Builder(context).create();
        this.binding = (DetailRowBinding) DataBindingUtil.inflate(LayoutInflater.from(context), 2131493115,
                null, false);
        // The do-nothing listener makes the divider absorb taps without any effect.
        this.binding.divider.setOnClickListener(new BlockDialogEmptyClickListener());
        this.binding.container.setOnClickListener(new BlockDialogContactClickListener());
        VCProto.MainInfoResponse mainInfoResponse = SessionManager.getInstance().mainInfo;
        VCProto.BlockInfo blockInfo = null;
        if (mainInfoResponse != null) {
            blockInfo = mainInfoResponse.blockInfo;
        }
        // Without block info, the texts keep their layout defaults and no timer is started.
        if (blockInfo != null) {
            this.binding.titleText.setText(blockInfo.title);
            this.binding.subtitleText.setText(blockInfo.content);
            // The block end is expressed in epoch seconds: countDown is added to the server time,
            // which is divided by 1000 to convert milliseconds.
            long endSeconds = blockInfo.countDown + (SessionManager.getServerTime() / 1000);
            // Seconds left until the block ends.
            long secondsLeft = endSeconds - (Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis() / 1000);
            // Example: countDown 600 at server second 1,000,000 with the device clock at 1,000,100
            // leaves 500, so a timer is scheduled. A negative result reaches updateCountdown,
            // which hides the status text.
            if (secondsLeft >= 0) {
                // Observable.timer emits once after the delay; observing on the main thread lets
                // the observer work with the binding's views.
                Observable timer = Observable.timer(secondsLeft, TimeUnit.SECONDS).subscribeOn(LazyHolders.tertiary).observeOn(AndroidSchedulers.mainThread());
                CountdownObserver countdownObserver = new CountdownObserver(this, secondsLeft);
                timer.subscribe(countdownObserver);
                this.countdown = countdownObserver;
            } else {
                updateCountdown(secondsLeft);
            }
        }
        this.dialog.setView(this.binding.getRoot());
    }

    public final void fixWindowSize() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(this.dialog.getWindow().getAttributes());
        // -1 is MATCH_PARENT for both sides; copying the current attributes first keeps the
        // window's other settings.
        layoutParams.width = -1;
        layoutParams.height = -1;
        this.dialog.getWindow().setAttributes(layoutParams);
        this.dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // An empty ColorDrawable has color 0, so the window background becomes transparent.
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    public final void updateCountdown(long countdown2) {
        if (countdown2 <= 0) {
            this.binding.statusText.setVisibility(8);
            return;
        }
        this.binding.statusText.setVisibility(0);
        // Example: 3725 seconds gives 5 seconds and 62 minutes, which become 2 minutes and 1 hour,
        // shown as 01:02:05.
        long second = countdown2 % 60;
        countdown2 /= 60;
        long minute = countdown2 % 60;
        long hour = countdown2 / 60;
        // Only hours are capped, so 360000 seconds (100 hours) shows as 99:00:00.
        if (hour > 99) {
            hour = 99;
        }
        this.binding.statusText.setText(this.context.getString(2131886250, new Object[]{String.valueOf(new StringBuilder().append(hour < 10 ? "0" : "").append(hour).append(":").append(minute < 10 ? "0" : "").append(minute).append(":").append(second < 10 ? "0" : "").append(second).toString())}));
    }
}
