/*
 * Hosts a web payment page for a URL passed in the "extra_bundle" intent extra, and reports how
 * the payment ended through the activity result. onCreate reads "EXTRA_URL" from that bundle. If
 * the URL is missing or empty, it finishes at once with code 2. Otherwise it inflates the layout
 * and adds a PaymentWebFragment for the URL. The PaymentCallback methods, the back button and the
 * header icon all lead to finishWithResult: code 0 when the payment finished, code 4 when the user
 * confirms cancelling in the dialog. The incoming bundle goes back under "extra_data" so the
 * caller gets its own order data back.
 */
package com.selrevan.video.live.chat.module.billing.ui.webview;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.databinding.ActionPairBinding;


import java.util.Locale;

import payment.web.PaymentCallback;
import payment.web.PaymentWebFragment;

public class WebPaymentActivity extends AppCompatActivity implements PaymentCallback {
    /**
     * Result code sent by onPaymentFinished; callers compare the activity result against it.
     */
    public static final int RESULT_SUCCESS = 0;
    public ActionPairBinding binding;
    public String url;
    /**
     * Latest dialog built by showCancelDialog; each call replaces it, and the "No" button
     * dismisses whatever this field holds at that moment.
     */
    public AlertDialog cancelDialog;
    /**
     * Bundle received under "extra_bundle"; it may be null, and it is passed back unchanged with
     * every result.
     */
    public Bundle extraBundle;

    @Override
    public final void onBackPressed() {
        showCancelDialog();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Removes FLAG_SECURE from the window, if there is one, before any content is set.
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        Intent intent = getIntent();
        if (null != intent) {
            extraBundle = intent.getBundleExtra("extra_bundle");
            if (extraBundle != null && extraBundle.containsKey("EXTRA_URL")) {
                url = extraBundle.getString("EXTRA_URL");
            }
        }

        // result code 2: no payment URL was supplied
        if (TextUtils.isEmpty(url)) {
            finishWithResult(2, extraBundle);
            return;
        }

        // The layout is inflated only after a URL is known, so the early finish above never builds
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.web_payment_layout);

        UIHelper.fixStatusBar(binding.secondAction.getRoot());
        binding.secondAction.title.setText("Payments");
        binding.secondAction.image.setVisibility(View.INVISIBLE);
        // The header icon behaves like the back button: both open the cancel dialog instead of
        // leaving directly.
        binding.secondAction.icon.setOnClickListener(v -> showCancelDialog());

        // Arguments for the fragment: the URL, progress display turned off, and "extra_data" put
        // explicitly as null.
        Bundle arguments = new Bundle();
        arguments.putString("EXTRA_URL", url);
        arguments.putBoolean("EXTRA_SHOW_PROGRESS", false);
        arguments.putByteArray("extra_data", null);
        Fragment videoFragment = new PaymentWebFragment();
        videoFragment.setArguments(arguments);
        // Resolves to "fragment_tag_WebPaymentActivity"; Locale.US keeps the formatting
        // independent of the device locale.
        String tag = String.format(Locale.US, "fragment_tag_%s", "WebPaymentActivity");
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.video_fragment_container, videoFragment, tag);
        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved, instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Each call builds and shows a new dialog; touching outside it does not close it, so only
     * "Yes" or "No" ends it.
     */
    public final synchronized void showCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        builder.setTitle("Cancel Transaction");
        builder.setMessage("Are you sure you want to cancel transaction");

        // result code 4: the user cancelled the transaction
        builder.setPositiveButton("Yes", (dialog, which) -> {
            // Finishes only when UIHelper.isValidActivity accepts this activity at the time of the
            // tap.
            if (UIHelper.isValidActivity(this)) {
                finishWithResult(4, extraBundle);
            }
        });

        builder.setNegativeButton("No", (dialog, which) -> {
            cancelDialog.dismiss();
        });

        cancelDialog = builder.create();
        cancelDialog.setCanceledOnTouchOutside(false);
        cancelDialog.show();
    }

    /**
     * Always sets a result Intent, adding "extra_data" only when a bundle is given, then finishes;
     * the caller's onActivityResult sees resultCode as passed.
     */
    public final void finishWithResult(int resultCode, Bundle extraData) {
        Intent intent = new Intent();
        if (extraData != null) {
            intent.putExtra("extra_data", extraData);
        }
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public final void onPaymentFinished() {
        if (!UIHelper.isValidActivity(this)) {
            return;
        }
        finishWithResult(WebPaymentActivity.RESULT_SUCCESS, extraBundle);
    }

    @Override
    public final void onPaymentResult() {
        if (UIHelper.isValidActivity(this)) {
            // Does not finish: it asks the user through the cancel dialog, posted with
            // runOnUiThread so the dialog is built on the main thread whichever thread calls this.
            runOnUiThread(this::showCancelDialog);
        }
    }
}
