/*
 * Shows a full-screen bottom sheet that cannot be cancelled and announces coinAmount, with a
 * shimmer that runs from view creation until the view is destroyed. coinAmount must be set before
 * onCreateView, which writes it into the subtitle and the formatted title and reports
 * event_receivecoin_show.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragmentClickListener;

import app.analytics.EventReporter;
import app.call.BaseBottomSheetFragment;
import app.databinding.ShimmerCardBinding;

public class ReceiveCoinDialog extends BaseBottomSheetFragment {
    public ShimmerCardBinding binding;
    public int coinAmount;
    public android.view.View.OnClickListener clickListener;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        initWindow();
        // Inflated with no parent and attachToRoot false; the returned root becomes the dialog's
        // content.
        binding = (ShimmerCardBinding) DataBindingUtil.inflate(layoutInflater, R.layout.match_reward_count_dialog,
                null, false);
        binding.cardView.setOnClickListener(new RalnoZaFragmentClickListener(this, 8));
        binding.shimmerLayout.startShimmerAnimation();
        binding.subtitleView.setText(String.valueOf(coinAmount));
        binding.titleView.setText(MiApp.instance.getString(R.string.text_receive_title, coinAmount));
        EventReporter.reportBaseEvent("event_receivecoin_show");
        // Back presses and taps outside do not close the sheet.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        if (binding != null) {
            // The null check covers a view that was never created; stopping here keeps the
            // animation from outliving the view.
            binding.shimmerLayout.stopShimmerAnimation();
        }
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // -1 is MATCH_PARENT, so the window fills the screen in both width and height.
            dialog.getWindow().setLayout(-1, -1);
        }
    }
}
