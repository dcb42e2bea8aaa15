/*
 * Bottom-anchored dialog fragment that hosts a gift list for one chat partner. Arguments written
 * by the input-state observer are read in setUpViews and passed to the bound gifts view. A
 * selection there is forwarded to callback before the dialog dismisses itself. onCreateDialog
 * makes the window full width with a transparent background, and onStart pins it to the bottom
 * with no dim.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.chat.ui2.BindingFragment;
import app.databinding.GiftsViewBinding;
import app.material.ActionListener;
import app.material.ItemListener;
import app.material.ListItem;

public class GiftSendDialogFragment extends BindingFragment<GiftsViewBinding> {
    /**
     * These three fields are filled from the arguments bundle in setUpViews. callback is set
     * directly by the caller before show.
     */
    public String targetJid;
    public int step;
    public String storyId;
    public ItemListener callback;

    @Override
    public final int getLayoutId() {
        return 2131493200;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        try {
            // Full width with zero decor padding lets the dialog span the screen edge to edge
            // while its height wraps the content. These attributes are applied after the dialog
            // has been shown.
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        } catch (Exception e) {

        }
        return dialog;
    }

    public final void loadData() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void setUpViews() {
        // Without a dismiss listener the dialog is dismissed, but setup still continues below.
        if (dismissListener == null) {
            this.dismissAllowingStateLoss();
        }
        // By Bundle defaults, a missing key gives 0 for step and null for the two strings.
        Bundle arguments = getArguments();
        if (arguments != null) {
            step = arguments.getInt("step");
            storyId = arguments.getString("storyId");
            targetJid = arguments.getString("target_jid");
        }
        if (null != this.binding) {
            this.binding.giftsView.setTargetJid(targetJid);
            this.binding.giftsView.setFragmentManager(getChildFragmentManager());
            this.binding.giftsView.setStep(step);
            this.binding.giftsView.setStoryId(storyId);
            // Selecting an item forwards it to callback when one is set, then always dismisses.
            // Allowing state loss lets this work even after the state has been saved.
            this.binding.giftsView.setICoinEnoughSendGiftListener(new ActionListener() {
                @Override
                public void onAction() {
                }

                @Override
                public void onItemSelected(ListItem item) {
                    if (null != callback) {
                        callback.onItemSelected(item);
                    }
                    dismissAllowingStateLoss();
                }
            });
        }
    }

    /**
     * Gravity, zero dim and the window animation are applied on every start, not only the first.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // safety check
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setDimAmount(0F);
            dialog.getWindow().setWindowAnimations(2131951946);
        }
    }
}
