/*
 * Shows a countdown dialog with the user's gems balance, a skip button and a recharge button; back
 * press and outside touches can't close it. createContent inflates the layout and reads the
 * session's MatchInfo once, storing whether auto hang-up is on and for how many seconds. show()
 * uses those fields to start both the countdown view and an AutoHangUpTimer, which dismisses the
 * dialog on finish and calls skipListener. show() reads binding and the stored fields, so it
 * relies on createContent having run first.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.ui.CallbackAdapter;
import app.databinding.CountDownBaseBinding;
import app.session.AccountHelper;
import app.session.SessionManager;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragmentClickListener;
import com.selrevan.video.live.chat.module.billing.ui.intent.ActionClickListener;
import com.selrevan.video.live.chat.ui.widgets.BaseDialog;
import com.selrevan.video.live.chat.utility.DensityUtils;

import java.util.concurrent.TimeUnit;

public final class AutoHangUpView extends BaseDialog {
    /**
     * True only when the session has a MatchInfo and it enables auto hang-up.
     */
    public boolean autoHangUp;
    public CountDownBaseBinding binding;
    /**
     * The running AutoHangUpTimer, or null; show() cancels any earlier timer before replacing it,
     * so only one counts down at a time.
     */
    public CountDownTimer countDownTimer;
    /**
     * Countdown length in seconds, taken from MatchInfo; 0 when there is no MatchInfo.
     */
    public int hangUpSeconds;
    public String label;
    /**
     * Called by the timer's onFinish with the skip button as its view; it may stay null, and then
     * finishing only dismisses.
     */
    public View.OnClickListener skipListener;

    public AutoHangUpView(Context context) {
        super(context);
    }

    @Override // com.selrevan.video.live.chat.ui.widgets.BaseDialog
    public final View createContent(FrameLayout frameLayout) {
        this.binding = (CountDownBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), 2131493437, frameLayout, false);
        VCProto.MatchInfo matchInfo = SessionManager.getMatchInfo();
        // With no MatchInfo, both the seconds (0) and the flag (false) turn the countdown off.
        this.hangUpSeconds = matchInfo != null ? matchInfo.autoHangUpTime : 0;
        boolean z = matchInfo != null && matchInfo.isAutoHangUp;
        this.autoHangUp = z;
        // Highlight, margin and countdown all need the flag and a positive time; for example, the
        // flag on with 0 seconds behaves like the flag off.
        this.binding.setHighlighted(z && this.hangUpSeconds > 0);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) this.binding.contentLayout.getLayoutParams();
        // Top margin is 60 dp when a countdown shows and 24 dp when it doesn't, converted to
        // pixels for this screen's density.
        marginLayoutParams.topMargin = DensityUtils.dpToPx(this.autoHangUp && this.hangUpSeconds > 0 ? 60 : 24);
        this.binding.contentLayout.setLayoutParams(marginLayoutParams);
        TextView textView = this.binding.balanceText;
        AccountHelper.getInstance().getClass();
        textView.setText(String.valueOf(AccountHelper.getGemsBalance()));
        // Skip and recharge taps go to listeners bound to this dialog, each selected by its kind
        // number.
        this.binding.skipButton.setOnClickListener(new ActionClickListener(this, 12));
        this.binding.rechargeButton.setOnClickListener(new RalnoZaFragmentClickListener(this, 10));
        return this.binding.getRoot();
    }

    @Override // com.selrevan.video.live.chat.ui.widgets.BaseDialog
    public final boolean hasTransparentBackground() {
        return true;
    }

    @Override // com.selrevan.video.live.chat.ui.widgets.BaseDialog
    public final boolean isCancelable() {
        return false;
    }

    @Override // com.selrevan.video.live.chat.ui.widgets.BaseDialog
    public final boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override // com.selrevan.video.live.chat.ui.widgets.BaseDialog
    public final void show() {
        super.show();
        if (this.autoHangUp && this.hangUpSeconds > 0) {
            // The countdown view takes milliseconds: 15 seconds become 15000.
            this.binding.countdownView.start(this.hangUpSeconds * 1000, new CallbackAdapter(this, 15));
            this.binding.countdownText.setText(String.valueOf(this.hangUpSeconds));
            CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Same length as the countdown view, so both reach zero together; 15 seconds give
            // 15000 ms.
            long millis = TimeUnit.SECONDS.toMillis(this.hangUpSeconds);
            this.countDownTimer = new AutoHangUpTimer(this, millis);
            this.countDownTimer.start();
        }
        TextView textView = this.binding.balanceText;
        AccountHelper.getInstance().getClass();
        // The balance is read again on every show, so a recharge made after createContent is
        // shown.
        textView.setText(String.valueOf(AccountHelper.getGemsBalance()));
    }
}
