/*
 * Base for panels that slide vertically in and out. Each subclass supplies a layout id and
 * initView; every constructor inflates that layout into a binding attached to this view and then
 * calls initView. Every showView and hideView overload goes through updateViewVision, which
 * animates alpha and translationY together over 300 ms. A show slides up from the view's own
 * height to 0 while fading in, and a hide does the reverse and ends GONE. One animatorSet field is
 * shared, so a new transition cancels a running one, and onDestroy cancels it too.
 */
package com.selrevan.video.live.chat.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.live.media.CallStateListener;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.billing.util.PaymentListenerHub;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.selrevan.video.live.chat.utility.ResultCallback;
import com.selrevan.video.live.chat.utility.ViewAnimations;

public abstract class AbsWidgetView<D, T extends ViewDataBinding> extends ConstraintLayout implements View.OnClickListener {
    public static final int DURATION_NORMAL = 300;
    public static final int DURATION_SHORT = 200;
    private AnimatorSet animatorSet;
    public T binding;
    public ItemClickListener2<D> clickListener;
    public FragmentManager fragmentManager;
    private boolean isVideoView = false;
    public CallStateListener visibilityListener;

    public abstract int getLayoutId();

    public abstract void initView();

    public AbsWidgetView(Context context) {
        super(context);
        init();
    }

    public AbsWidgetView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public AbsWidgetView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    private void init() {
        // init runs inside the superclass constructor, so getLayoutId and initView run before a
        // subclass's field initializers and constructor body and cannot rely on them.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), this, true);
        initView();
    }

    public boolean hideView() {
        return hideView(null);
    }

    public boolean isVideoView() {
        return this.isVideoView;
    }

    public void isVideoView(boolean z) {
        this.isVideoView = z;
    }

    @Override
    public void onClick(View v) {
        // Clicks on the profile button hide the panel; other ids do nothing here.
        if (v.getId() == R.id.img_profile_button){
            hideView();
        }
    }

    /**
     * Cancelling a running set also runs its end listener, as any Animator cancel does, so a hide
     * in progress still ends GONE.
     */
    public void onDestroy() {
        AnimatorSet animatorSet = this.animatorSet;
        ArgbEvaluator argbEvaluator = ViewAnimations.argbEvaluator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setOnItemClickListener(ItemClickListener2<D> itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public void setOnVisionChangeListener(CallStateListener callStateListener) {
        this.visibilityListener = callStateListener;
    }

    public boolean showView() {
        return updateViewVision(true, null, false);
    }

    /**
     * show picks the direction, and the z flag only reaches visibilityListener. The method returns
     * true when it starts an animation.
     */
    private boolean updateViewVision(final boolean show, final ResultCallback<Boolean> callback, final boolean z) {
        final int targetY = show ? 0 : getHeight();
        final int startY = show ? getHeight() : 0;
        final int targetVisibility = show ? View.VISIBLE : View.GONE;
        
        // With no change needed it returns false and animates nothing; for example, a second
        // hideView while the view is already GONE at full height.
        if (getTranslationY() == (float) targetY && getVisibility() == targetVisibility) {
            return false;
        }

        final float startAlpha = show ? 0.0F : 1.0F;
        final float endAlpha = show ? 1.0F : 0.0F;

        // Initial state set
        setTranslationY((float) startY);
        // With the translation set above, this snaps the view to the start pose at once, so a show
        // on a half-visible panel jumps to hidden and transparent before sliding in.
        setAlpha(startAlpha);

        // The cancelled set still fires onAnimationEnd, so a replaced hide sets GONE, notifies and
        // passes true to its callback before the new animation runs.
        if (this.animatorSet != null && this.animatorSet.isRunning()) {
            this.animatorSet.cancel();
        }

        Animator alphaAnim = ViewAnimations.alphaAnimator(this, 300, new LinearInterpolator(), startAlpha, endAlpha);
        Animator transYAnim = ViewAnimations.translationYAnimator(this, 300, new LinearInterpolator(), (float) startY, (float) targetY);
        
        this.animatorSet = ViewAnimations.playTogether(alphaAnim, transYAnim);
        this.animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // A show makes the view visible at the start so the slide-in is drawn; a hide
                // stays visible until the end.
                if (show) {
                    AbsWidgetView.this.setVisibility(View.VISIBLE);
                }
                if (AbsWidgetView.this.visibilityListener != null) {
                    // The listener gets the target translation, the direction and the caller's
                    // flag; for example, (0, true, false) for showView.
                    AbsWidgetView.this.visibilityListener.onStateChanged(targetY, show, z);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!show) {
                    AbsWidgetView.this.setVisibility(View.GONE);
                    // After every hide, including a cancelled one, the payment listener hub is
                    // notified with "RechargeView".
                    PaymentListenerHub.getInstance().notifyListeners("RechargeView");
                }
                if (callback != null) {
                    // The callback always receives true, even when the animation was cancelled.
                    callback.onResult(true);
                }
            }
        });
        this.animatorSet.start();
        return true;
    }

    public boolean hideView(ResultCallback<Boolean> callback) {
        return hideView(callback, false);
    }

    public boolean showView(ResultCallback<Boolean> callback) {
        return updateViewVision(true, callback, false);
    }

    public boolean hideView(ResultCallback<Boolean> callback, boolean z) {
        return updateViewVision(false, callback, z);
    }

}
