/*
 * Shows payment history as a web page. init reads the target URL from the intent, and finishes
 * with a toast when the URL is absent. It then registers a JS bridge as "jsInteractive", wires the
 * web and chrome clients, puts up a loader and requests a payment token. The activity is also the
 * bridge's PagerCallback: it supplies the token and handles close and help requests from the page.
 * It listens to DialogManager and closes itself whenever a dialog is shown.
 */
package com.selrevan.video.live.chat.module.paymenthistory;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;



import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.dialog.DialogManager;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.chat.handler.ActionHandler;
import app.databinding.WebViewBinding6;
import app.webview2.BaseWebViewClient;
import app.webview2.ChromeClient;
import app.webview2.WebMessage;
import app.webview2.Destroyable;
import app.webview2.WebViewSetup;
import app.analytics.EventReporter;
import app.session.SessionManager;
import payment.pager.PagerCallback;
import payment.pager.PagerJsBridge;
import payment.pager.PaymentHistoryViewBridge;
import runtime.internal.RxUtils;
import support.AIHelpLauncher;

import java.util.LinkedHashMap;

public class PaymentHistoryActivity extends MiVideoChatActivity<WebViewBinding6> implements
        DialogManager.DialogStateListener, PagerCallback, BaseWebViewClient.PageListener {
    public static final int DEFAULT_CODE = 0;
    public ChromeClient chromeClient;
    public PagerJsBridge pagerJsBridge = null;
    public String token;
    public String url = null;
    public BaseWebViewClient webViewClient;

    @Override
    public final int getLayoutId() {
        return 2131492918;
    }

    @Override
    public final void init() {
        // Paired with removeListener in onDestroy.
        DialogManager.getInstance().addListener(this);
        UIHelper.fixStatusBar2(binding.space);
        Intent intent = getIntent();
        // If reading the extra throws, url keeps its previous value, and the emptiness check below
        // decides what happens next.
        try {
            this.url = intent.getStringExtra("target_url");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null or empty URL: toast and finish before any WebView setup, which leaves the clients
        // null. onDestroy checks for that.
        if (TextUtils.isEmpty(this.url)) {
            Toast.makeText(this.getApplicationContext(), 2131886689, Toast.LENGTH_SHORT).show();
            this.finish();
            return;
        }
        WebView webView = binding.webView;
        this.pagerJsBridge = new PagerJsBridge(this);
        // The map key is the name the page's JavaScript uses to reach the bridge.
        LinkedHashMap<String, Destroyable> jsInterfaces = new LinkedHashMap<>();
        jsInterfaces.put("jsInteractive", this.pagerJsBridge);
        this.webViewClient = new BaseWebViewClient(this);
        this.chromeClient = new ChromeClient(new PaymentHistoryViewBridge(this));
        WebViewSetup.configureWebView(webView, jsInterfaces,
                this.chromeClient, this.webViewClient);
        webView.setBackgroundColor(Color.WHITE);
        setLoading(true);
        // The token request is bound to the activity's lifetime through bindUntilDestroy, with
        // separate handlers for the result and for the error.
        RxUtils.subscribeWithLifecycle(ApiProvider.requestPaymentToken(), bindUntilDestroy(),
                new FriendsTaskHandler(this, 20), new ActionHandler(this, 22));
        EventReporter.reportBaseEvent("event_payment_history_page_show");
    }

    /**
     * The payment token request has answered (an empty token when it failed): the loader that init
     * put up is dismissed (dismissLoading) before the history page loads.
     */
    public final void onTokenLoaded() {
        dismissLoading();
    }

    @Override
    public final void onError(WebMessage webMessage) {
    }

    @Override
    public final void onBackPressed() {
        if(this.binding == null) {
            super.onBackPressed();
        } else if(this.binding.webView.canGoBack()) {
            this.binding.webView.goBack();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        DialogManager.getInstance().removeListener(this);
        // Clearing the client listeners stops late page callbacks from reaching a destroyed
        // activity.
        if(this.webViewClient != null) {
            this.webViewClient.listener = null;
        }

        if(this.chromeClient != null) {
            this.chromeClient.progressListener = null;
        }

        // binding can be null when the activity is destroyed before its layout was bound, so the
        // WebView cleanup is skipped.
        if(this.binding == null) {
            return;
        }
        UIHelper.fixWebViewLeak(this.binding.webView, this.binding.container, this.pagerJsBridge);
    }

    @Override
    public final void onNewIntent(Intent i) {
        super.onNewIntent(i);
        // setIntent must come before init, so that init reads target_url from the new intent
        // rather than the old one.
        this.setIntent(i);
        this.init();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if(this.binding != null) {
            this.binding.webView.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(this.binding != null) {
            this.binding.webView.onResume();
        }
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    @Override
    public final void onClosePager() {
        // finish is posted to the UI thread, since the page may call this from a non-UI thread.
        this.runOnUiThread(this::finish);
    }

    @Override
    public final void onJumpToAiHelp() {
        AIHelpLauncher.launch(SessionManager.getCurrentJid(), "payment_history", "recharge");
    }

    @Override
    public final void onPageFinished2(String url) {

    }

    @Override
    public final void onPageStarted2(String url) {

    }

    @Override
    public final void onDialogShown() {
        // Any dialog shown through DialogManager closes this page.
        this.finish();
    }
}
