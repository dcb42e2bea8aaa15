/*
 * Shows a dialog that cannot be dismissed by back press or outside touch, asking the user to move
 * to another app; the package name, scheme, app name, description and download URL come from
 * intent extras. onCreate stores the extras and initializes MigrateViewModel with the package
 * name. onResume checks whether that package is installed and, if it is, marks it in the view
 * model and requests a migrate code. The dialog's views are bound once and then driven by
 * observers on the view model's appInstalled and migrateCodeData LiveData, so init must run before
 * the first onResume.
 */
package com.selrevan.video.live.chat.module.upgrade;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.EventReporter;
import app.databinding.ProfileScrollBaseBinding;
import app.ads.ClickDispatcher;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.billing.ui.intent.ActionClickListener;
import com.selrevan.video.live.chat.module.upgrade.migrate.MigrateViewModel;
import com.selrevan.video.live.chat.utility.LocaleSetter;

import upgrade.DialogHeightLayoutListener;
import upgrade.MigrateButtonObserver;
import upgrade.MigrateStatusObserver;

public class MiMigrateDialogActivity extends AppCompatActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        // On API 24 and up the base context is wrapped with the app's chosen locale, or with the
        // default locale when none is set, so resources resolve in that language. Older versions
        // get the context unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.attachBaseContext(LocaleSetter.wrapContext(newBase,
                    LocaleSetter.getInstance().appLocale != null ? LocaleSetter.getInstance().appLocale
                            : LocaleSetter.getInstance().defaultLocale));
        } else super.attachBaseContext(newBase);
    }

    public static final int DEFAULT_INT = 0;
    public String packageName;
    public String scheme;
    public String appName;
    public String description;
    public String downloadUrl;
    /**
     * Created in onCreate. onResume reads its context, appInstalled and migrateCodeData, so it
     * must be set before the first resume.
     */
    public MigrateViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        viewModel = new ViewModelProvider(this).get(MigrateViewModel.class);
        packageName = intent.getStringExtra("update_info_pkgname");
        // The checks in onResume throw when the view model's LiveData fields are null, and their
        // message asks for this init call to come first.
        viewModel.init(this, packageName);

        scheme = intent.getStringExtra("update_info_scheme");
        appName = intent.getStringExtra("update_info_appname");
        description = intent.getStringExtra("update_info_description");
        downloadUrl = intent.getStringExtra("update_info_down_url");
    }

    /**
     * Built on the first resume and kept for later ones. It also marks that the views and
     * observers are already set up.
     */
    public AlertDialog dialog;

    @Override
    public final void onResume() {
        super.onResume();
        // While the dialog is still showing, nothing below is redone, including the install check.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws when the package is not installed. The catch leaves
            // packageInfo null, so the view model is updated only when the target app is present.
            packageInfo = viewModel.context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            // the target app is not installed
        }
        if (packageInfo != null) {
            viewModel.appInstalled.setValue(true);
            viewModel.requestMigrateCode();
        }

        // A dialog that exists but is hidden is shown again without rebuilding the views or adding
        // the observers a second time.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        } else {
            // The description becomes the binding's title, and the app name is formatted into both
            // title strings.
            ProfileScrollBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.migrate_dialog,
                    null, false);
            binding.setTitle(description);
            binding.badgeText.setText(getString(R.string.upgrade_migrate_title_1, appName));
            binding.titleView.setText(getString(R.string.upgrade_migrate_title_2, appName));
            LiveData appInstalled = viewModel.appInstalled;
            if (appInstalled == null) {
                throw new RuntimeException("Call init before");
            }
            // Observers are tied to this activity's lifecycle, so LiveData stops delivering to
            // them once it is destroyed.
            appInstalled.observe(this, new MigrateButtonObserver(this, binding));
            LiveData migrateCodeData = viewModel.migrateCodeData;
            if (migrateCodeData == null) {
                throw new RuntimeException("Call init before");
            }
            migrateCodeData.observe(this, new MigrateStatusObserver(this, binding));
            binding.iconView.getViewTreeObserver().addOnGlobalLayoutListener(new DialogHeightLayoutListener(binding));
            binding.downloadContainer.setOnClickListener(new ClickDispatcher(6, this, binding));
            binding.retryContainer.setOnClickListener(new ActionClickListener(this, 15));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // setCancelable(false) keeps back presses and outside touches from dismissing the
            // dialog.
            builder.setView(binding.getRoot())
                    .setCancelable(false);
            dialog = builder.create();
            // A transparent window background lets the layout's own shape show in place of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // The show event is reported only when the dialog is first built, not when an existing
            // one is shown again.
            EventReporter.reportBaseEvent("event_upgrade_force_dialog_show");
        }

    }

}
