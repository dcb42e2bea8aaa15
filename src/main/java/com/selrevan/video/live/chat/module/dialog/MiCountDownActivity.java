/*
 * Runs a limited-time first-recharge offer as a card-like activity. MiCountDownActivity.start
 * launches it with a weak result receiver for the caller. init then registers a recharge broadcast
 * receiver, a RewardManager listener and a call-state listener, and builds a PaymentManager from
 * the intent extras. Sku data arriving in onSkuItemsLoaded fills the card, and taps on the card
 * start payment for that sku. RewardManager's onTime ticks drive the countdown display, and a zero
 * tick closes the screen. A verified purchase in onVerifyResult sends result -1 back through
 * WeakResultReceive and finishes. onDestroy undoes the registrations in reverse.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.analytics.EventReporter;
import app.billing.BillingListener;
import app.billing.PaymentManager;
import app.billing4.ProductType;
import app.databinding.CardDetailBinding;
import app.databinding.TextGroupBinding;
import app.session.SessionManager;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.module.billing.util.BillingManager;
import com.selrevan.video.live.chat.module.billing.util.RewardManager;
import com.selrevan.video.live.chat.module.home.CallRecordManager;
import com.selrevan.video.live.chat.ui.widgets.LBEToast;
import com.selrevan.video.live.chat.utility.UIHelper;

import prefs.PreferenceStore;
import params.EventParams;
import sku.PayInfo;
import sku.SkuType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MiCountDownActivity extends MiVideoChatActivity<CardDetailBinding> implements BillingListener,
        RewardManager.RewardListener, CallRecordManager.CallStateListener {
    /**
     * True when launched automatically. The entry animation is then skipped, and back closes the
     * screen without the exit animation.
     */
    public boolean auto = false;
    /**
     * Minimum gap in milliseconds between two payment starts from card taps.
     */
    public final int clickInterval = 1000;
    /**
     * Set by the first back press so that repeated presses do not restart the closing work.
     */
    public boolean closing = false;
    /**
     * Keeps the offer-show event to at most one report per activity instance.
     */
    public boolean offerShown = false;
    /**
     * offsetX and offsetY are the translation origin for the enter and exit animations, computed
     * in init from RewardManager's position.
     */
    public int offsetX;
    public int offsetY;
    public PaymentManager paymentManager;
    /**
     * Supplied by the launching activity. It receives -1 after a verified purchase.
     */
    public ResultReceiver resultReceiver;
    // Closes the offer when a recharge broadcast arrives.
    public final BroadcastReceiver rechargeReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Stops the shared countdown before closing, as a successful verification also does.
            RewardManager.getInstance().stopCountDown();
            MiCountDownActivity.this.finish();
        }
    };
    public String root;
    public String source;
    /**
     * First item of the first-recharge sku list. It stays null until the list loads, and taps on
     * the card are ignored while it is null.
     */
    public SkuItem skuItem;
    public long lastClickTime = 0;

    /**
     * The source is always "me", and targetJid, step and story_id are put as null, so init reads
     * null for story_id and step. Only automatic launches get the custom window transition; manual
     * launches animate the card instead.
     */
    public static void start(MiVideoChatActivity activity, boolean auto, String root) {
        Intent intent = new Intent(activity, MiCountDownActivity.class);
        intent.putExtra("resultReceiver", new WeakResultReceive(new Handler(), activity));
        intent.putExtra("auto", auto);
        intent.putExtra("source", "me");
        intent.putExtra("root", root);
        intent.putExtra("targetJid", (String) null);
        intent.putExtra("step", (String) null);
        intent.putExtra("story_id", (String) null);
        activity.startActivity(intent);
        if (auto) {
            activity.overridePendingTransition(2130772023, 2130772024);
        }
    }

    /**
     * Example: with auto true and source "me", the first call tracks sku, source "me" and type
     * "passive"; any later call does nothing.
     */
    public final void reportOfferShow(String str) {
        if (!this.offerShown) {
            this.offerShown = true;
            boolean passive = this.auto;
            EventParams params = EventParams.of("sku", str, "source", this.source);
            params.put("type", passive ? "passive" : "initiative");
            EventReporter.trackEvent("event_limited_time_offer_show", params);
        }
    }

    /**
     * Entering runs from alpha 0 and scale 0 at (offsetX, offsetY) to full size at the origin;
     * exiting reverses this. For example, an offset of (200, -300) makes the card grow out of that
     * point over 300 ms. fillAfter keeps the final state, so the card does not snap back while
     * finish runs.
     */
    public final void animateDialog(final boolean exit) {
        float f = 1.0f;
        float f2 = exit ? 1.0f : 0.0f;
        if (exit) {
            f = 0.0f;
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(f2, f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(f2, f, f2, f);
        float f3 = exit ? 0.0f : (float) this.offsetX;
        float toX = exit ? (float) this.offsetX : 0.0f;
        float f4 = exit ? 0.0f : (float) this.offsetY;
        float f5 = exit ? (float) this.offsetY : 0.0f;
        TranslateAnimation translateAnimation = new TranslateAnimation(f3, toX, f4, f5);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setFillAfter(true);
        animationSet.setDuration(300);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                // Only the exit animation finishes the activity, with no window transition.
                if (exit) {
                    MiCountDownActivity.this.finish();
                    MiCountDownActivity.this.overridePendingTransition(0, 0);
                }
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationStart(Animation animation) {
            }
        });
        ((CardDetailBinding) this.binding).container.startAnimation(animationSet);
    }

    @Override
    public final void onSkuItemsLoaded(Map<Integer, List<SkuItem>> map) {
        // A missing or empty first-recharge list reports the offer as "empty" and leaves the card
        // unfilled.
        List<SkuItem> list = map.get(SkuType.FIRST_RECHARGE.getId());
        if (list != null && !list.isEmpty()) {
            this.skuItem = list.get(0);
            this.skuItem.setSkuPlacement(SkuType.FIRST_RECHARGE);
            reportOfferShow(this.skuItem.getProductId());
            ((CardDetailBinding) this.binding).timeText.setText(String.valueOf(this.skuItem.getCounts()));
            int rewardCounts = this.skuItem.getRewardCounts();
            // The reward line is shown only for a positive reward count.
            if (rewardCounts > 0) {
                ((CardDetailBinding) this.binding).countText.setVisibility(0);
                ((CardDetailBinding) this.binding).countText.setText(getString(2131886619, new Object[]{String.valueOf(rewardCounts)}));
            } else {
                ((CardDetailBinding) this.binding).countText.setVisibility(8);
            }
            ((CardDetailBinding) this.binding).statusText.setText(String.valueOf(this.skuItem.getPrice()));
            float discount = this.skuItem.getDiscount();
            // Only a discount strictly between 0 and 1 shows the badge. For example, 0.3 shows 30,
            // while 0 or 1 hides it.
            if (discount > 0.0f && discount < 1.0f) {
                int i = (int) (100.0f * discount);
                ((CardDetailBinding) this.binding).subtitleText.setText(String.valueOf(i));
                ((CardDetailBinding) this.binding).badgeContainer.setVisibility(0);
                // Every RewardManager listener receives the percentage; this class's own
                // updateDiscount is empty.
                for (RewardManager.RewardListener listener : (ArrayList<RewardManager.RewardListener>) RewardManager.getInstance().listeners) {
                    listener.updateDiscount(i);
                }
                return;
            }
            ((CardDetailBinding) this.binding).badgeContainer.setVisibility(8);
            return;
        }
        reportOfferShow("empty");
    }

    @Override
    public final int getLayoutId() {
        return 2131493123;
    }

    @Override
    public final void init() {
        // The recharge receiver registered here is unregistered in onDestroy.
        BillingManager instance = BillingManager.getInstance();
        BroadcastReceiver broadcastReceiver = this.rechargeReceiver;
        instance.getClass();
        BillingManager.registerRechargeReceiver(broadcastReceiver);
        RewardManager.getInstance().addListener(this);
        this.source = getIntent().getStringExtra("source");
        this.root = getIntent().getStringExtra("root");
        String stringExtra = getIntent().getStringExtra("story_id");
        String stringExtra2 = getIntent().getStringExtra("step");
        // PayInfo carries the intent's source, root, story id and step, with the target jid and
        // extras empty.
        PayInfo.Builder builder = new PayInfo.Builder();
        builder.source = this.source;
        builder.targetJid = "";
        builder.storyId = stringExtra;
        builder.step = stringExtra2;
        builder.root = this.root;
        builder.extra = "";
        builder.extraData = "";
        builder.tag = "MiCountDownActivity";
        PayInfo build = new PayInfo(builder);
        PaymentManager.Params params = new PaymentManager.Params();
        // This activity serves as both the context and the channel provider for the
        // PaymentManager.
        params.context = this;
        params.channelProvider = this;
        params.fragmentManager = getSupportFragmentManager();
        params.extras = build;
        this.paymentManager = new PaymentManager(params);
        this.paymentManager.resumeChannels();
        CallRecordManager.getInstance().addListener(this);
        ((CardDetailBinding) this.binding).iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MiCountDownActivity.this.onBackPressed();
            }
        });
        ((CardDetailBinding) this.binding).cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores repeated taps within the click interval.
                if (MiCountDownActivity.this.skuItem != null && Math.abs(System.currentTimeMillis() - MiCountDownActivity.this.lastClickTime) >= ((long) MiCountDownActivity.this.clickInterval)) {
                    MiCountDownActivity.this.lastClickTime = System.currentTimeMillis();
                    MiCountDownActivity.this.paymentManager.startPayment(MiCountDownActivity.this.skuItem);
                }
            }
        });
        RewardManager instance2 = RewardManager.getInstance();
        // RewardManager's shared position is created lazily on first use.
        if (instance2.position == null) {
            instance2.position = RewardManager.getInitialPosition();
        }
        this.offsetX = instance2.position.x;
        // Example: a screen 1920 tall and 1080 wide subtracts (1920 - 1080) / 2 = 420, so position
        // y 1500 gives offsetY 1080.
        this.offsetY = instance2.position.y - ((UIHelper.getScreenHeight() - UIHelper.getScreenWidth(this)) / 2);
        this.resultReceiver = (ResultReceiver) getIntent().getParcelableExtra("resultReceiver");
        this.auto = getIntent().getBooleanExtra("auto", false);
        // Manual launches animate the card in; automatic ones rely on the window transition chosen
        // in start.
        if (!this.auto) {
            animateDialog(false);
        }
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void onBackPressed() {
        // The close icon fades over 300 ms in both paths. Automatic launches finish at once, and
        // manual ones finish when the exit animation ends.
        if (!this.closing) {
            this.closing = true;
            ((CardDetailBinding) this.binding).iconImage.animate().alpha(0.0f).setDuration(300).start();
            if (this.auto) {
                finish();
                overridePendingTransition(0, 0);
                return;
            }
            animateDialog(true);
        }
    }

    @Override
    public final void onDestroy() {
        // paymentManager is null if init did not run.
        PaymentManager paymentManager2 = this.paymentManager;
        if (paymentManager2 != null) {
            paymentManager2.release();
        }
        EventReporter.reportBaseEvent("event_billing_page_close");
        // Removes this activity from RewardManager's listeners only if it is present.
        ArrayList listeners = RewardManager.getInstance().listeners;
        if (listeners.contains(this)) {
            listeners.remove(this);
        }
        BillingManager instance = BillingManager.getInstance();
        BroadcastReceiver broadcastReceiver = this.rechargeReceiver;
        instance.getClass();
        BillingManager.unregisterRechargeReceiver(broadcastReceiver);
        super.onDestroy();
        // requestReward runs after super.onDestroy, when the teardown above is complete.
        RewardManager.getInstance().requestReward();
    }

    @Override
    public final void onMove(int i, int i2) {
    }

    @Override
    public final void onStartTime(int i) {
    }

    @Override
    public final void onStopTime(boolean z) {
    }

    /**
     * i is in seconds, and 0 closes the screen. Example: 125 shows "02" and "05". For 6500, the
     * 108 minutes exceed 99, so the fields show 1 hour and 48 minutes as "01" and "48".
     */
    @Override
    public final void onTime(int i) {
        if (i == 0) {
            finish();
            return;
        }
        int i2 = i / 60;
        int i3 = i % 60;
        // Switches to hours and minutes once the minutes exceed two digits.
        if (i2 > 99) {
            int hours = i2 / 60;
            i3 = i2 % 60;
            i2 = hours;
        }
        String str = (i2 < 10 ? "0" : "") + i2;
        String str2 = (i3 < 10 ? "0" : "") + i3;
        ((CardDetailBinding) this.binding).nameText.setText(str);
        ((CardDetailBinding) this.binding).extraText.setText(str2);
    }

    @Override
    public final void updateDiscount(int i) {
    }

    /**
     * Holds the launching activity weakly, so a pending receiver does not keep it from being
     * collected.
     */
    public static class WeakResultReceive extends ResultReceiver {
        public final WeakReference<Activity> activityRef;

        public WeakResultReceive(Handler handler, MiVideoChatActivity activity) {
            super(handler);
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void onReceiveResult(int result, Bundle bundle) {
            super.onReceiveResult(result, bundle);
            // Reacts only to result -1, which onVerifyResult sends, and only while the activity is
            // still valid.
            if (UIHelper.isValidActivity((Activity) this.activityRef.get()) && result == -1) {
                Context activity = (Context) this.activityRef.get();
                // The rush dialog appears at most once per install: it requires user role 3, and
                // the preference flag is set before the dialog is shown.
                if (SessionManager.getInstance().getUserInfo() != null && SessionManager.getInstance().getUserInfo().role == 3 && !PreferenceStore.getInstance().getBoolean("is_show_first_rush_dialog")) {
                    PreferenceStore.getInstance().putBoolean("is_show_first_rush_dialog", true);
                    TextGroupBinding rushBinding = (TextGroupBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), 2131493162, null, false);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setView(rushBinding.getRoot());
                    AlertDialog create = builder.create();
                    create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    create.setCancelable(false);
                    // The dialog is not cancelable, so its two views carry the only handlers, each
                    // given the dialog.
                    rushBinding.timeView.setOnClickListener(new DismissClickListener(create));
                    rushBinding.countView.setOnClickListener(new VisitorSignInClickListener(activity, create));
                    create.show();
                }
            }
        }
    }

    @Override
    public final void onVerifyResult(VCProto.IABVerifyResponse iABVerifyResponse, boolean cancelled, ProductType productType, com.android.billingclient.api.Purchase purchase) {
        boolean z2;
        // Loading is dismissed in every outcome, but a cancelled flow shows no toast.
        dismissLoading();
        if (!cancelled) {
            // Only a response with status 1 counts as success; a null response counts as failure.
            if (iABVerifyResponse == null || iABVerifyResponse.status != 1) {
                z2 = false;
            } else {
                z2 = true;
            }
            if (z2) {
                RewardManager.getInstance().stopCountDown();
                LBEToast.makeToast(this, 2131886994, 0).show();
                // Notifies the launcher, which may open the rush dialog, and then refreshes
                // account info before closing.
                this.resultReceiver.send(-1, null);
                SessionManager.getInstance().fetchAccountInfo(null);
                finish();
                return;
            }
            LBEToast.makeToast(this, 2131886993, 0).show();
        }
    }

}
