/*
 * Handles the two action buttons of a match card dialog, chosen by the action number. Action 0,
 * used by the card's like button, starts a delayed single emission that hands control to
 * ApiCallbacks built with code 14. Any other action opens a BlockConfirmDialog whose confirm click
 * goes to an ActionClickListener built with code 10.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.View;

import java.util.concurrent.TimeUnit;

import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.billing.ui.intent.ActionClickListener;
import com.selrevan.video.live.chat.module.mine.BlockConfirmDialog;

public final class MatchActionClickListener implements View.OnClickListener {
    public final int action;
    public final MatchSuccessDialog dialog;

    public MatchActionClickListener(MatchSuccessDialog matchSuccessDialog, int i) {
        this.action = i;
        this.dialog = matchSuccessDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Runs the action once after a 1.5 second delay.
                ApiCallbacks callbacks = new ApiCallbacks(dialog, 14);
                Observable source = Observable.just(1);
                long delay = 1500;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Scheduler scheduler = Schedulers.computation();
                if (unit == null) {
                    throw new NullPointerException("unit is null");
                }
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // Because delay uses the computation scheduler, the callback receives its value on
                // that worker thread and not on the main thread; errors go to RxJava's default
                // error consumer.
                source.delay(delay, unit, scheduler).subscribe(callbacks, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
                return;
            default:
                // The block dialog gets an empty arguments bundle and is shown as a child of the
                // card dialog, so it is tied to the card's lifecycle.
                BlockConfirmDialog blockConfirmDialog = new BlockConfirmDialog();
                Bundle bundle2 = new Bundle();
                blockConfirmDialog.setArguments(bundle2);
                blockConfirmDialog.confirmClickListener = new ActionClickListener(dialog, 10);
                blockConfirmDialog.show(dialog.getChildFragmentManager(),
                        "BlockConfirmDialog");
                return;
        }
    }
}
