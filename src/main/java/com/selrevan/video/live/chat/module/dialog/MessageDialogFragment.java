/*
 * Bottom sheet that shows a title and body read from its arguments, with a close icon and an
 * action text that both dismiss it. It reports a show event when no action argument is given.
 * onStart then narrows the window to the screen width less a margin.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.analytics.EventReporter;
import app.databinding.ThreeTextImageBinding;
import app.call.BaseBottomSheetFragment;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.utility.DpUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

public class MessageDialogFragment extends BaseBottomSheetFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String title;
        String body;
        String action;
        initWindow();
        if (getArguments() != null) {
            title = getArguments().getString("title");
            body = getArguments().getString("body");
            action = getArguments().getString("action");
        } else {
            title = null;
            body = null;
            action = null;
        }
        // An empty or missing title or body requests dismissal, yet the method still inflates and
        // returns the view below.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(body)) {
            dismiss();
        }
        ThreeTextImageBinding threeTextImageBinding = (ThreeTextImageBinding) DataBindingUtil.inflate(layoutInflater, 2131493137, null, false);
        // The title goes to subtitleText and the body to titleText.
        threeTextImageBinding.subtitleText.setText(title);
        threeTextImageBinding.titleText.setText(body);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                MessageDialogFragment.this.dismiss();
            }
        };
        threeTextImageBinding.iconView.setOnClickListener(onClickListener);
        // Only an absent or empty action argument reports the success-show event.
        if (TextUtils.isEmpty(action)) {
            EventReporter.reportBaseEvent("event_review_dialog_success_show");
        }
        TextView actionText = threeTextImageBinding.actionText;
        // The action text is made visible with a fixed string and closes the sheet, whatever the
        // action argument holds.
        actionText.setVisibility(0);
        actionText.setText(2131886911);
        actionText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                MessageDialogFragment.this.dismiss();
            }
        });
        return threeTextImageBinding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Width is the screen width minus 30dp on each side, and height wraps content. At
            // density 3 on a 1080px screen that is 1080 - 180 = 900px.
            dialog.getWindow().setLayout(UIHelper.getScreenWidth(MiApp.instance) - (DpUtils.dpToPx(30.0f) * 2), -2);
        }
    }
}
