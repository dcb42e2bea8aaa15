/*
 * Shows a centered, full-screen payment prompt for one SKU as a dialog fragment whose specifics
 * come from subclasses. Subclasses set sku and the arguments and supply shouldDismiss and
 * refreshContent. The base inflates the layout, fills in the count, icon and price, then hands off
 * to refreshContent. A recharge broadcast receiver is registered once the view is bound and
 * unregistered in onDestroy; it closes the prompt, as do the close button and back press.
 * shouldDismiss is checked in onViewCreated, which then skips all binding, and again in
 * onActivityCreated, which then dismisses.
 */
package com.selrevan.video.live.chat.module.billing.ui.intent;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.module.billing.util.BillingManager;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.ScreenshotObserver;

import java.util.Locale;

import app.databinding.ShowSupportBinding;
import app.billing2.PaymentHandler;
import app.call.BaseBottomSheetFragment;
import sku.SkuType;

public abstract class BaseInvokeFragment extends BaseBottomSheetFragment implements InvokeDialog.DialogOwner {

    public static final int defaultFlag = 0;

    public ShowSupportBinding binding;

    /**
     * Set by the caller before the prompt is shown; onViewCreated reads its placement, counts or
     * duration, and price from it.
     */
    public SkuItem sku;
    /**
     * True only when sku is non-null and its placement is SkuType.SUBSCRIBE; recomputed on each
     * onViewCreated.
     */
    public boolean isSubscribe;

    /**
     * Dismissal allows state loss because a broadcast can arrive after state is saved; the
     * activity check skips it when the host is no longer valid.
     */
    public final BroadcastReceiver dismissReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, final Intent intent) {
            if (UIHelper.isValidActivity(getActivity())) {
                dismissAllowingStateLoss();
            }
        }
    };

    public PaymentHandler payHelper;

    public abstract void refreshContent();

    @Override
    public final void show(final FragmentManager manager, final String tag) {
        // Skips showing when a fragment under the same tag is already visible, so repeated calls
        // do not stack prompts; an existing but hidden one does not block a new show.
        final Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null || !fragment.isVisible()) {
            super.show(manager, tag);
        }
    }

    @Override
    public final void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, which returned early for the same condition, so a prompt that
        // should not appear closes before it is displayed.
        if (shouldDismiss()) {
            dismissAllowingStateLoss();
        }
    }

    public abstract boolean shouldDismiss();

    @Override
    public final Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        // Setting owner lets the dialog turn a back press into dismissal of this fragment.
        final InvokeDialog dialog = new InvokeDialog(requireContext());
        dialog.owner = this;
        return dialog;
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        initWindow();
        // Blocks normal cancelling, but back press still closes the prompt because InvokeDialog
        // overrides onBackPressed and dismisses through its owner.
        setCancelable(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.pment_invoke_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BillingManager.getInstance().unregisterRechargeReceiver(dismissReceiver);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.CENTER);
            getDialog().getWindow().setWindowAnimations(R.style.popUpDialog);
            // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
            getDialog().getWindow().setLayout(-1, -1);
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // binding is set in onCreateView before onStart, so the content layout is registered on
        // each start and unregistered in onStop.
        ScreenshotObserver.Holder.INSTANCE.register(binding.layoutContent);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (binding != null) {
            ScreenshotObserver.Holder.INSTANCE.unregister(binding.layoutContent);
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (shouldDismiss()) {
            return;
        }
        UIHelper.fixStatusBar(binding.statusBar);
        isSubscribe = sku != null && sku.getSkuPlacement() == SkuType.SUBSCRIBE;

        if (isSubscribe) {
            binding.tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            // Years when months is 12 or more (24 months gives 2 with the Year string), else weeks
            // when days is positive (14 days gives 2, 10 days gives 1 by integer division), else
            // the month count with the plural string above 1.
            binding.tvCount.setText(String.format(Locale.US, "%d %s VIP", sku.getMonths() >= 12 ? sku.getMonths() / 12 : sku.getDays() > 0 ? sku.getDays() / 7 : sku.getMonths(),
                    sku.getMonths() >= 12 ? getResources().getString(R.string.Year) : sku.getDays() > 0 ? getResources().getString(R.string.Week) : sku.getMonths() > 1 ? getResources().getString(R.string.Months) : getResources().getString(R.string.Month)));
            binding.ivIcon.setImageResource(R.drawable.ic_invoke_support_vip);
        } else {
            binding.tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            binding.ivIcon.setImageResource(R.drawable.ic_gem);
            binding.tvCount.setText(String.valueOf(sku.getCounts()));
            // A missing "RewardCoins" argument reads as 0, which hides the reward label.
            showRewardCoins(getArguments().getInt("RewardCoins"));
        }
        String button = binding.tvPrice.getResources().getString(R.string.invoke_recharge_price, sku.getPrice());
        binding.tvPrice.setText(button);
        refreshContent();
        binding.ivClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        // Registered only after the view is bound, so an early-dismissed prompt never listens for
        // recharge results.
        BillingManager.getInstance().registerRechargeReceiver(dismissReceiver);
    }

    public final void showRewardCoins(int reward) {
        // A reward of 50 shows "+50"; zero or a negative value hides the label.
        if (reward > 0) {
            binding.tvReward.setText(String.format(Locale.US, "+%d", reward));
            binding.tvReward.setVisibility(View.VISIBLE);
        } else {
            binding.tvReward.setVisibility(View.GONE);
        }
    }

}
