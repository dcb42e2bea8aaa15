/*
 * Shows the in-app upgrade prompt, built from the intent extras written by
 * MiUpgradeIntentService.startUpgradeDialog. onCreate only copies the extras. onResume decides
 * whether anything should show, builds the AlertDialog once and shows it. A forced upgrade gives a
 * non-cancelable dialog with only an upgrade button. An optional upgrade adds a next-time button
 * and a cancel listener, and its click listeners also get this activity as the
 * UpgradeDialogCallback.
 */
package com.selrevan.video.live.chat.module.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.analytics.EventReporter;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.LocaleSetter;

import upgrade.UpgradeCancelListener;
import upgrade.UpgradeClickListener;
import upgrade.UpgradeDialogCallback;
import upgrade.UpgradeForcedClickListener;
import upgrade.UpgradeIgnoreClickListener;

public class MiUpgradeDialogActivity extends Activity implements UpgradeDialogCallback {

    @Override
    public final void attachBaseContext(Context newBase) {
        // Applies the same locale wrapping as the migrate dialog: API 24 and up use the app locale
        // and fall back to the default locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(LocaleSetter.wrapContext(newBase,
                    LocaleSetter.getInstance().appLocale != null ? LocaleSetter.getInstance().appLocale
                            : LocaleSetter.getInstance().defaultLocale));
        } else super.attachBaseContext(newBase);
    }

    public boolean forceUpgrade;
    public String description;
    public String downloadUrl;
    public int versionCode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        if (intent == null) {
            finish();
            return;
        }

        forceUpgrade = intent.getBooleanExtra("update_info_isforceupgrade", false);
        description = intent.getStringExtra("update_info_description");
        downloadUrl = intent.getStringExtra("update_info_down_url");
        // Holds -1 when the extra is missing, and the version check in onResume rejects that
        // value.
        versionCode = intent.getIntExtra("update_info_version_code", -1);
    }

    public AlertDialog dialog;


    @Override
    public final void onResume() {
        super.onResume();
        // Returning early keeps a resume from calling show() again or reporting a second event
        // while the dialog is up.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        // Closes the activity when there is nothing to show, for example a missing description, or
        // versionCode 13 or lower, which includes the -1 from a missing extra.
        // overridePendingTransition(0, 0) right after finish removes the closing animation.
        if (TextUtils.isEmpty(description) || versionCode <= 13) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        // A dialog kept from an earlier resume is reused as it is.
        if (dialog == null) {
            final View view = LayoutInflater.from(this).inflate(R.layout.item_layout, null);
            TextView txtContent = (TextView) view.findViewById(R.id.txt_content);
            txtContent.setText(description);

            // Any exception while building leaves dialog null, so the block below shows nothing
            // and reports no event.
            try {
                if (forceUpgrade) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setView(view).setCancelable(false)
                            .setPositiveButton(builder.getContext().getText(R.string.upgrade_now),
                                    new UpgradeForcedClickListener(this));
                    dialog = builder.create();
                    // Text direction follows the locale, so in right-to-left languages the
                    // description lays out from the right.
                    txtContent.setTextDirection(View.TEXT_DIRECTION_LOCALE);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setView(view)
                            .setCancelable(true)
                            .setPositiveButton(builder.getContext().getText(R.string.upgrade_now),
                                    new UpgradeClickListener(this, this))
                            .setNegativeButton(builder.getContext().getText(R.string.upgrade_next_time),
                                    new UpgradeIgnoreClickListener(this, this))
                            .setOnCancelListener(new UpgradeCancelListener(this));
                    dialog = builder.create();
                    txtContent.setTextDirection(View.TEXT_DIRECTION_LOCALE);
                }
            } catch (Exception e) {
            }
        }

        if (dialog != null) {
            dialog.show();
            // The negative button is recolored after show(). The null check skips recoloring when
            // getButton returns no negative button; the forced dialog sets none.
            TextView negativeButton = (TextView) dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if(negativeButton != null)
                negativeButton.setTextColor(getResources().getColor(R.color.text_ac));
            // Reported on every resume that shows the dialog, including re-shows of a kept one.
            EventReporter.reportBaseEvent("event_upgrade_dialog_show");
        }
    }

}
