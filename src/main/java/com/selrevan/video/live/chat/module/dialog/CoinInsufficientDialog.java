/*
 * Shows a non-cancelable dialog telling the user their coins are insufficient. The dialog has one
 * button that simply dismisses it and another that reports a click and opens the purchase screen
 * with the caller's source. The dialog is created, wired, shown, and only then sized, and a show
 * event is reported last.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.analytics.EventReporter;
import app.databinding.FooterBinding;

import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragment;
import com.selrevan.video.live.chat.utility.DensityUtils;

public final class CoinInsufficientDialog {
    public static void show(final Context context, final String source) {
        FooterBinding footerBinding = (FooterBinding) DataBindingUtil.inflate(LayoutInflater.from(context), 2131493111, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(footerBinding.getRoot());
        final AlertDialog create = builder.create();
        // A transparent window background lets the inflated layout's own shape show.
        create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so it closes only through one of its two buttons.
        create.setCancelable(false);
        footerBinding.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                create.dismiss();
            }
        });
        // Tapping this view reports the click and opens RalnoZaFragment tagged
        // "coins_insufficient" with the caller's source, then closes this dialog.
        footerBinding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.reportBaseEvent("event_chatroom_coins_insufficient_click_paid");
                RalnoZaFragment.showRalnoZa(context, "coins_insufficient", source);
                create.dismiss();
            }
        });
        // Sizing happens after show, once the window's decor view and attributes are in place.
        create.show();
        // Stretches the dialog to full width with side padding.
        try {
            Window window = create.getWindow();
            window.getDecorView().setPadding(DensityUtils.dp(30), 0, DensityUtils.dp(30), 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = -1;
            // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, leaving 30 dp of padding on
            // each side.
            attributes.height = -2;
            window.setAttributes(attributes);
        } catch (Exception unused) {
        }
        // The event is sent even if the sizing step threw.
        EventReporter.reportBaseEvent("event_chatroom_coins_insufficient");
    }
}
