/*
 * Hosts a full-screen web page whose address and title come from the launching intent, and lets
 * the page's scripts drive native navigation through a bridge. init configures the WebView with a
 * JsBridge, a BaseWebViewClient and a ChromeClient whose listeners point back at this activity,
 * then calls loadPage. Page start, finish and error events feed the ActivityDetailTracker timer or
 * the empty view. The reload icon and the empty view both retry through loadPage. onDestroy clears
 * the back-references those helpers hold to this activity.
 */
package com.selrevan.video.live.chat.module.activities.pages;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import app.ads.MainTaskRunnable;
import app.chat.callbacks.ChatHelper;
import app.databinding.ChatListBinding;
import app.pager.ActivityDetailTracker;
import app.pager.HomeTabJumpTask;
import app.pager.JsBridge;
import app.pager.PageListener;
import app.pager.ProgressListener;
import app.pager.TabJumpTask;
import app.webview2.BaseWebViewClient;
import app.webview2.ChromeClient;
import app.webview2.Destroyable;
import app.webview2.WebMessage;
import app.webview2.WebViewSetup;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;
import com.selrevan.video.live.chat.module.dialog.DialogManager;
import com.selrevan.video.live.chat.module.mine.MiUserDetailActivity;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import toast.ToastUtil;

import java.util.LinkedHashMap;

public class ActivityPageActivity extends MiVideoChatActivity<ChatListBinding> implements DialogManager.DialogStateListener, PageListener, BaseWebViewClient.PageListener {

    /**
     * Tab index that jumpMain passes to TabJumpTask.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Created in init. loadPage, the page-event callbacks and onEventLogged use it without a null
     * check, so they depend on init having run first.
     */
    public ActivityDetailTracker loadTimer;

    public BaseWebViewClient webViewClient;

    public ChromeClient webChromeClient;

    public JsBridge jsBridge = null;

    public String targetUrl = null;

    /**
     * Builds the final address from targetUrl with ChatHelper.buildUrl, starts the load, then
     * stamps startTime in nanoseconds. Every caller catches the declared exception and routes it
     * to onLoadError.
     */
    public void loadPage() throws Exception {
        String url = ChatHelper.buildUrl(targetUrl);
        binding.webView.loadUrl(url);
        loadTimer.startTime = System.nanoTime();
    }

    @Override
    public void onError(WebMessage error) {
        error.toString();
        if (binding != null) {
            if (!DensityUtils.isNetworkAvailable(this)) {
                binding.emptyView.showNoNetWork();
            } else {
                binding.emptyView.showLoadFail();
            }
        }
    }

    @Override
    public void onPageFinished2(String url) {
        loadTimer.trackLoadEnd();
    }

    @Override
    public void onPageStarted2(String url) {
        loadTimer.trackLoadStart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activity_page;
    }

    @Override
    public void init() {
        loadTimer = new ActivityDetailTracker(this);
        DialogManager.getInstance().addListener(this);

        UIHelper.fixStatusBar2(binding.bottomSpace);
        UIHelper.fixStatusBar(binding.topSpace);
        UIHelper.fixStatusBar(binding.chatHeader);

        Intent intent = getIntent();
        // Missing extras leave targetUrl null. The catch only logs, so a failure here still
        // reaches the empty-address check below.
        try {
            targetUrl = intent.getStringExtra("target_url");
            String targetName = intent.getStringExtra("target_title");
            binding.chatHeader.setTargetName(targetName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null or empty address shows the network-error toast and closes the activity.
        if (!!TextUtils.isEmpty(targetUrl)) {
            ToastUtil.makeText(getApplicationContext(), R.string.cv_network_error, Toast.LENGTH_SHORT).show();
            finish();
        }

        WebView webView = binding.webView;

        jsBridge = new JsBridge(this);
        LinkedHashMap<String, Destroyable> jsInterface = new LinkedHashMap<>();
        // "jsInteractive" is the name paired with jsBridge when WebViewSetup configures the view.
        jsInterface.put("jsInteractive", jsBridge);

        webViewClient = new BaseWebViewClient(this);
        webChromeClient = new ChromeClient(new ProgressListener(this));
        WebViewSetup.configureWebView(webView, jsInterface, webChromeClient, webViewClient);

        webView.setBackgroundColor(Color.WHITE);

        // If the first load fails to start, the error state is shown instead of letting the
        // exception escape init.
        try {
            loadPage();
        } catch (Exception e) {
            onLoadError();
        }

        Drawable drawable = getResources().getDrawable(R.drawable.ic_reload);
        // On right-to-left layouts the reload icon is auto-mirrored so it points the matching way.
        if (UIHelper.isRTL(ActivityPageActivity.this) && drawable != null){
            drawable.setAutoMirrored(true);
        }
        binding.iconView.setImageDrawable(drawable);
        binding.iconView.setOnClickListener(v -> {
            try {
                loadPage();
            } catch (Exception e) {
                onLoadError();
            }
        });
        // Retrying from the empty view hides it first, so a failed retry shows it again through
        // onError.
        binding.emptyView.setListener(v -> {
            binding.emptyView.setVisibility(View.GONE);
            try {
                loadPage();
            } catch (Exception e) {
                onLoadError();
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent before init reads its extras.
        setIntent(intent);
        init();
    }

    @Override
    public void onDestroy() {
        // Nulls the references held by the tracker and both clients so they stop pointing at this
        // destroyed activity. The WebView teardown is skipped when binding is already gone.
        super.onDestroy();
        DialogManager.getInstance().removeListener(this);
        if (loadTimer != null) {
            loadTimer.activity = null;
        }

        if (webViewClient != null) {
            webViewClient.listener = null;
        }

        if (webChromeClient != null) {
            webChromeClient.progressListener = null;
        }

        if (binding == null) {
            return;
        }

        UIHelper.fixWebViewLeak(binding.webView, binding.refreshLayout, jsBridge);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) {
            binding.webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            binding.webView.onResume();
        }
    }

    @Override
    public void onDialogShown() {
        finish();
    }

    @Override
    public void onEventLogged() {
        loadTimer.trackFirstTrack();
    }

    @Override
    public void jumpMessage(String userId) {
        // Bridge-driven navigation is posted with runOnUiThread so it starts on the main thread
        // whichever thread the call arrives on. The same applies to the jump and close methods
        // below.
        runOnUiThread(() -> MiMessageChatActivity.start(this, userId, "activity", UIHelper.getRoot(this)));
    }

    @Override
    public void jumpPersonDetail(String userId) {
        runOnUiThread(() -> MiUserDetailActivity.start(this, userId, "activity", UIHelper.getRoot(this)));
    }

    @Override
    public void jumpOnlineUser() {
        runOnUiThread(new HomeTabJumpTask(this));
    }

    @Override
    public void jumpMain() {
        runOnUiThread(new TabJumpTask(1, DEFAULT_INDEX, this));
    }

    @Override
    public void enterEventDetails(String language) {
        runOnUiThread(new MainTaskRunnable(1, this, language));
    }

    @Override
    public void closePager() {
        runOnUiThread(this::finish);
    }

    @Override
    public void onLoadError() {
        // Wraps a WebMessage built with code 0 and passes it to onError on the UI thread, so
        // failures raised off the main thread can still update the empty view.
        runOnUiThread(() -> onError(new WebMessage(0, "")));
    }

}
