/*
 * Shows a non-cancelable rating prompt for a call partner. Callers set targetJid, videoType and
 * optionally dismissListener before show(). show() starts two pairs of pulsing views, attaches the
 * dismiss listener and reports that the page was opened. sendEvaluation reports the like or unlike
 * choice, sends it to the server and closes the dialog 400 ms later through handleDelayedTask. The
 * three buttons are wired to listener objects that receive this dialog and a numeric code.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.ActionHandler;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.MultiCallbackHandler;
import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher;
import com.selrevan.video.live.chat.module.billing.ui.intent.SwitchClickListener;
import com.selrevan.video.live.chat.module.chat.footer.ChatFooterAnimatorListener;
import com.selrevan.video.live.chat.ui.widgets.BaseDialog;

import app.ads.DialogClickListener;
import app.analytics.EventReporter;
import app.call.AnimationUpdateListener;
import app.databinding.ProfileHeaderBinding;

import params.EventParams;

import runtime.internal.RxUtils;

public final class EvaluationDialog extends BaseDialog {
    /**
     * Partner id, read both for event parameters and for the rating request, so it must be set
     * before show().
     */
    public String targetJid;
    public String videoType;
    public ProfileHeaderBinding binding11;
    /**
     * Applied only in show(), and only when BaseDialog's dialog exists at that point.
     */
    public DialogInterface.OnDismissListener dismissListener;

    public EvaluationDialog(Context context) {
        super(context);
    }

    /**
     * Produces values from 1.0 down to 0.0 over 1300 ms, restarting forever; the update listener
     * with code 1 decides what they change on the view.
     */
    public static ValueAnimator createFadeAnimator(View view) {
        ValueAnimator alphaAnim = ValueAnimator.ofFloat(1.0f, 0.0f);
        alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnim.addUpdateListener(new AnimationUpdateListener(view, 1));
        alphaAnim.setDuration(1300);
        return alphaAnim;
    }

    /**
     * Same timing as the fade, running from 1.0 up to 1.5, handed to the listener with code 2.
     */
    public static ValueAnimator createScaleAnimator(View view) {
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(1.0f, 1.5f);
        scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnim.addUpdateListener(new ChatFooterAnimatorListener(view, 2));
        scaleAnim.setDuration(1300);
        return scaleAnim;
    }

    /**
     * Both animators on one view run in step; the second view's pair waits 800 ms, so its pulse
     * trails the first by that much within each 1300 ms cycle.
     */
    public static void startPulseAnimations(View startView, View endView) {
        ValueAnimator alphaAnim1 = createFadeAnimator(startView);
        ValueAnimator scaleAnim1 = createScaleAnimator(startView);

        ValueAnimator alphaAnim2 = createFadeAnimator(endView);
        ValueAnimator scaleAnim2 = createScaleAnimator(endView);

        alphaAnim2.setStartDelay(800);
        scaleAnim2.setStartDelay(800);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnim1, scaleAnim1, alphaAnim2, scaleAnim2);
        animatorSet.start();
        // Only startView's detach is watched; when it leaves the window, the whole set for both
        // views is cancelled and the listener removes itself so it fires once.
        startView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animatorSet.cancel();
                v.removeOnAttachStateChangeListener(this);
            }
        });
    }

    /**
     * Together with isCancelable, this keeps the prompt up until code dismisses it.
     */
    @Override
    public final boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }

    @NonNull
    @Override
    public final View createContent(@NonNull FrameLayout parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false; the root is returned for the caller to place.
        binding11 = DataBindingUtil.inflate(inflater, R.layout.evaluate_dialog_layout, parent, false);

        binding11.imageButton.setOnClickListener(new SwitchClickListener(this, 11));

        binding11.primaryButton.setOnClickListener(new ClickDispatcher(this, 15));

        binding11.secondaryButton.setOnClickListener(new DialogClickListener(this, 7));

        return binding11.getRoot();
    }

    @Override
    public final void show() {
        // binding11 is read right after this call, so createContent must have run by the time
        // super.show() returns.
        super.show();

        // Two independent pulse pairs start each time show() runs.
        startPulseAnimations(binding11.firstPulse, binding11.firstPulseDelayed);
        startPulseAnimations(binding11.secondPulse, binding11.secondPulseDelayed);

        binding11.imageButton.setImageResource(R.drawable.ic_message_unlock_none);

        if (dialog != null) {
            dialog.setOnDismissListener(dismissListener);
        }

        String targetJid = this.targetJid;
        String videoType = this.videoType;

        // Starts from the shared base parameters and adds the partner id and video type.
        EventParams params = EventReporter.baseParams();
        params.put("target_jid", targetJid);
        params.put("video_type", videoType);
        EventReporter.trackEvent("event_evaluation_page", params);
    }

    /**
     * true is reported as "like" and false as "unlike"; the server request gets the boolean
     * itself.
     */
    public final void sendEvaluation(boolean like) {
        String targetJid = this.targetJid;
        String result = like ? "like" : "unlike";
        String videoType = this.videoType;
        EventParams params = EventParams.of("target_jid", targetJid, "result", result);
        params.put("video_type", videoType);
        EventReporter.trackEvent("event_evaluation_result", params);

        // The response and error handlers are built with numeric codes 14 and 13.
        RxUtils.subscribe(ApiProvider.requestEvaluate(this.targetJid, like)
                , new MultiCallbackHandler(14)
                , new ActionHandler(13)
        );

        // The 400 ms delay is posted to the root view's message queue.
        binding11.getRoot().postDelayed(this::handleDelayedTask, 400);
    }

    /**
     * Runs 400 ms after the rating was sent, so the choice shows briefly before the dialog closes.
     */
    public final void handleDelayedTask() {
        dismissDialog();
    }
}
