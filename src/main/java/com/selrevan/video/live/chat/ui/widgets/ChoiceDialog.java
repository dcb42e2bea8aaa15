/*
 * Builds a choice popup from a fixed layout whose icons and labels depend on type, and reports the
 * pick to a ChoiceListener as 1 or 2. Four views share this object as their click listener, and
 * onClick maps the known view ids either to a choice followed by dismissal or to a plain
 * dismissal. show() opens the dialog and then stretches it to fill the screen with a transparent
 * background and a set window animation.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ControlPanelBinding;

import app.listener3.ChoiceListener;

public final class ChoiceDialog implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ChoiceListener listener;

    public ChoiceDialog(FragmentActivity activity, int type, ChoiceListener listener) {
        this.listener = listener;
        dialog = new AlertDialog.Builder(activity).create();
        dialog.setCanceledOnTouchOutside(true);
        ControlPanelBinding binding = (ControlPanelBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), 2131493132, null, false);
        // type 1 picks one set of icon and label resources; every other value, including 0 or
        // negatives, gets the second set.
        if (type == 1) {
            binding.iconTertiary.setImageResource(2131232255);
            binding.iconSecondary.setImageResource(2131232254);
            binding.labelSecondary.setText(2131886720);
            binding.labelPrimary.setText(2131886563);
            binding.labelTertiary.setText(2131886611);
        } else {
            binding.iconTertiary.setImageResource(2131232312);
            binding.iconSecondary.setImageResource(2131232313);
            binding.labelSecondary.setText(2131886192);
            binding.labelPrimary.setText(2131886949);
            binding.labelTertiary.setText(2131887172);
        }

        binding.divider.setOnClickListener(this);
        binding.iconPrimary.setOnClickListener(this);
        binding.leftContainer.setOnClickListener(this);
        binding.rightContainer.setOnClickListener(this);
        dialog.setView(binding.getRoot());
    }

    public final void show() {
        // copyFrom keeps the shown window's attributes and only width and height change to
        // MATCH_PARENT (-1); the no-arg ColorDrawable is transparent, so only the layout's own
        // background shows.
        if (dialog != null) {
            dialog.show();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(window.getAttributes());
            lp.width = -1;
            lp.height = -1;
            window.setAttributes(lp);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable());
            window.setWindowAnimations(2131952964);
        }
    }

    @Override
    public void onClick(View view) {
        ChoiceListener mListener = this.listener;
        switch (view.getId()) {
            case 2131296987:
                // The listener hears the choice before the dialog closes; with a null listener the
                // click still closes the dialog.
                if (mListener != null) {
                    mListener.onChoice(2);
                }
                if (this.dialog != null && this.dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case 2131296988:
                if (mListener != null) {
                    mListener.onChoice(1);
                }
                if (this.dialog != null && this.dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            // These ids close the dialog without calling the listener.
            case 2131297112:
            case 2131297717:
                if (this.dialog != null && this.dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }
}
