/*
 * Payment step that shows a WebView page for collecting user details and reports the outcome back
 * to its caller. init rejects launches without payload and sku, copies the extras into
 * FillUserInfoViewModel, reports a page-show event, styles the toolbar, registers two JavaScript
 * bridges with the WebView, observes urlLiveData and requests a payment token bound to the
 * activity's lifecycle. Back and close actions first use the WebView history. When the page config
 * is mandatory and the view model has no success, they offer an exit dialog instead of leaving.
 * finish() turns resultCancelled, the config and the success flag into the result intent.
 */
package com.selrevan.video.live.chat.module.billing.ui.userInfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.EventReporter;
import app.databinding.WebViewBinding3;
import app.ads.DispatchClickListener2;
import app.chat.handler.ActionHandler;
import com.trello.rxlifecycle3.LifecycleTransformer;
import payment.pager.PagerCallback;
import payment.pager.PagerJsBridge;
import params.EventParams;
import runtime.internal.RxUtils;
import app.billing.userinfo.ChannelItemView;
import app.billing.userinfo.FillUserInfoViewModel;
import app.billing.userinfo.TypedObserver;
import app.billing.userinfo.WebBridge;
import app.billing.userinfo.UserInfoCallback;
import app.webview2.BaseWebViewClient;
import app.webview2.Destroyable;
import app.webview2.WebMessage;
import app.webview2.WebViewSetup;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragmentClickListener;
import com.selrevan.video.live.chat.module.dialog.DialogManager;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;
import com.selrevan.video.live.chat.utility.UIHelper;

import java.util.LinkedHashMap;

public class FillUserInfoActivity extends MiVideoChatActivity<WebViewBinding3> implements UserInfoCallback, PagerCallback,
        BaseWebViewClient.PageListener, DialogManager.DialogStateListener {

    public static final int defaultResult = Activity.RESULT_CANCELED;
    /**
     * Bridges keyed by the names passed to WebViewSetup.configureWebView; onDestroy hands the same
     * values to UIHelper.fixWebViewLeak.
     */
    public final LinkedHashMap<String, Destroyable> jsInteractives = new LinkedHashMap<>();
    /**
     * Current exit dialog, replaced each time showExitDialog runs.
     */
    public ChannelItemView exitDialog;
    public BaseWebViewClient webBridge;
    /**
     * When true, finish() reports RESULT_CANCELED with result false, whatever the success flag.
     */
    public boolean resultCancelled = false;
    public FillUserInfoViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.user_info_webview_layout;
    }

    @Override
    public final void init()    {
        // Both extras are required; leaving early keeps viewModel null.
        if (getIntent() == null
                || !getIntent().hasExtra("payload")
                || !getIntent().hasExtra("sku")) {
            finish();
            return;
        }
        if (getIntent() == null) {
            finish();
        } else {
            FillUserInfoViewModel viewModel = new ViewModelProvider(this).get(FillUserInfoViewModel.class);
            this.viewModel = viewModel;
            // Read the launch parameters into the view model and report the page view.
            Intent intent = getIntent();
            if (intent != null) {
                viewModel.pageConfig = (VCProto.FillUserInfoPageConfig) intent.getParcelableExtra("payload");
                viewModel.sku = intent.getStringExtra("sku");
                viewModel.channelName = intent.getStringExtra("payment_channel");
                viewModel.channelType = intent.getStringExtra("channel_type");
                // The bundle extra is optional, so an empty Bundle is used instead, and sku is
                // always added so every event built from extras carries it.
                if ((viewModel.extras = intent.getBundleExtra("bundle")) == null) {
                    viewModel.extras = new Bundle();
                }
                viewModel.extras.putString("sku", viewModel.sku);
                Bundle extras = viewModel.extras;
                EventParams params = EventReporter.baseParams();
                params.putAll(EventReporter.bundleParams(extras));
                EventReporter.trackEvent("event_payment_user_info_page_show", params);
            }
        }

        // Registered here and removed in onDestroy; a dialog notification closes this page through
        // onDialogShown.
        DialogManager.getInstance().addListener(this);

        binding.toolbar.title.setText(R.string.text_fill_user_info);
        binding.toolbar.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        binding.toolbar.title.setTextColor(getResources().getColor(R.color.C_1A000000_50_COFF000000_50));
        binding.toolbar.title.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        binding.toolbar.icon.setImageResource(R.drawable.ic_arrow_back);
        binding.toolbar.icon.setImageTintList(null);
        binding.toolbar.container.setBackgroundColor(getResources().getColor(R.color.face_background_end));
        // In right-to-left layouts the back arrow is turned 180 degrees to point the right way.
        binding.toolbar.icon.setRotation(UIHelper.isRTL(this) ? 180 : 0);
        binding.toolbar.image.setVisibility(View.INVISIBLE);
        binding.toolbar.icon.setOnClickListener(new RalnoZaFragmentClickListener(this, 3));
        UIHelper.fixStatusBar(binding.spacer);

        // The loading label is visible until the first page finishes loading.
        binding.label.getRoot().setVisibility(View.VISIBLE);

        WebBridge userInfoBridge = new WebBridge(this);
        PagerJsBridge pagerBridge = new PagerJsBridge(this);
        jsInteractives.put("userInfoInteractive", userInfoBridge);
        jsInteractives.put("jsInteractive", pagerBridge);

        webBridge = new BaseWebViewClient(this);
        WebViewSetup.configureWebView(binding.webView, jsInteractives, null, webBridge);
        // The observer is bound to this activity, so it stops receiving updates when the activity
        // is destroyed.
        viewModel.urlLiveData.observe(this, new TypedObserver(this, 0));
        FillUserInfoViewModel model = viewModel;
        LifecycleTransformer transformer = bindUntilDestroy();
        // bindUntilDestroy ties the token request to this activity's lifecycle; both handlers
        // receive the view model.
        RxUtils.subscribe(ApiProvider.requestPaymentToken(), transformer, new FriendsTaskHandler(model, 0),
                new ActionHandler(model, 3));
    }

    @Override
    public final void onError(WebMessage webError) {
    }

    @Override
    public final void onBackPressed() {
        // WebView history comes first. When it is empty, a mandatory page that has not succeeded
        // shows the exit dialog instead of closing.
        if (binding == null) {
            super.onBackPressed();
        } else if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            if (viewModel.pageConfig != null && viewModel.pageConfig.isMandatory && !viewModel.success) {
                showExitDialog();
            } else {
                super.onBackPressed();
            }
        }
    }

    public final void showExitDialog() {
        try {
            // Any exception from dismissing the old dialog is ignored, so a new dialog is still
            // shown.
            if (exitDialog != null) {
                exitDialog.dismissDialog();
            }
        } catch (Exception e) {
        }
        exitDialog = new ChannelItemView(this, new DispatchClickListener2(this, 2));
        exitDialog.show();
        Bundle extras = viewModel.extras;
        EventParams params = EventReporter.baseParams();
        params.putAll(EventReporter.bundleParams(extras));
        // Event parameters are the base parameters plus the launch extras, including sku.
        EventReporter.trackEvent("event_payment_user_info_exit_dialog_show", params);
    }

    @Override
    public final void onDestroy() {
        // Clears the client's listener and releases the WebView and its bridges; when binding is
        // null there is no WebView to release.
        super.onDestroy();
        DialogManager.getInstance().removeListener(this);
        if (webBridge != null) {
            webBridge.listener = null;
        }
        if (binding == null) {
            return;
        }
        WebView webView = binding.webView;
        UIHelper.fixWebViewLeak(webView, (ViewGroup) webView.getParent(), jsInteractives.values().toArray(new Destroyable[0]));
    }

    @Override
    public final void onClosePager() {
        // Same mandatory-and-not-successful gate as onBackPressed, but closing goes through
        // finish() so the result intent is set.
        if (viewModel.pageConfig != null && viewModel.pageConfig.isMandatory && !viewModel.success) {
            showExitDialog();
        } else {
            finish();
        }
    }

    @Override
    public final String getToken() {
        // LiveData returns null until a value has been posted.
        return viewModel.urlLiveData.getValue();
    }

    @Override
    public final void onPageStarted2(String url) {
        // Page callbacks do nothing when there is no binding; the label shows while a page loads
        // and hides when it finishes.
        if (binding == null) {
            return;
        }
        binding.label.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageFinished2(String url) {
        if (binding == null) {
            return;
        }
        binding.label.getRoot().setVisibility(View.GONE);
    }

    @Override
    public final void onJumpToAiHelp() {
    }

    @Override
    public final void onDialogShown() {
        // Any dialog-shown notification closes this page, and finish() still sets the result.
        finish();
    }

    @Override
    public final void finish() {
        if (viewModel == null) {
            // Closed before the launch parameters were read; there is no result to report.
            super.finish();
            return;
        }
        // reason is included in every result. For example, a mandatory config with success false
        // gives RESULT_CANCELED and result false. A non-mandatory config always gives RESULT_OK
        // and result true unless resultCancelled is set.
        Intent intent = new Intent();
        intent.putExtra("reason", viewModel.reason);
        if (resultCancelled) {
            intent.putExtra("result", false);
            setResult(Activity.RESULT_CANCELED, intent);
        } else {
           if (viewModel.pageConfig != null && viewModel.pageConfig.isMandatory) {
               boolean isBillingSuc = viewModel.success;
               intent.putExtra("result", isBillingSuc);
               setResult(isBillingSuc ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
           } else {
               intent.putExtra("result", true);
               setResult(Activity.RESULT_OK, intent);
           }
        }
        super.finish();

    }
}
