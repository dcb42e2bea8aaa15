/*
 * Hosts a web page as an overlay inside a given ViewGroup, using BaseActivityView's binding and
 * helper fields. attachWebView inflates the layout, wires the web clients, a JS bridge named
 * jsInteractive and the listeners, loads the url and adds the root hidden; reattach later brings
 * that root to the front and shows it. releaseResources undoes both, and Home activity lifecycle
 * events pause, resume or release the web view. The attached and pendingShow flags tie the calls
 * together: attach before show, and a repeat show rebuilds the page.
 */
package app.ads;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.chat.header.ActivityViewHeader;
import com.selrevan.video.live.chat.module.dialog.DialogManager;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.chat.callbacks.AppState;
import app.databinding.ActivityHeaderBinding;
import entry.ActivityEntry;
import entry.ActivityEntryCache;
import app.chat.type.EntryType;
import popup.PopupListener;
import app.pager.ActivityDetailTracker;
import app.pager.JsBridge;
import app.webview2.BaseWebViewClient;
import app.webview2.ChromeClient;
import app.webview2.Destroyable;
import app.webview2.WebViewSetup;

import toast.ToastUtil;

import java.util.LinkedHashMap;

public final class WebOverlay extends BaseActivityView<ActivityHeaderBinding> {
    public boolean attached;
    public DialogDismissListener dialogListener;
    public PopupListener closeListener;
    /**
     * True after the first reattach; a later reattach then tears down and rebuilds the page with
     * its new url before showing it.
     */
    public boolean pendingShow = false;

    public final void reattach(String url, ViewGroup viewGroup, String targetName, PopupListener dismissListener) {
        // On the first reattach pendingShow is false, so the page built by an earlier
        // attachWebView is shown as is; from the second call on, the old page is released and a
        // new one attached with url.
        if (pendingShow) {
            releaseResources();
            attachWebView(url, viewGroup, targetName);
        }
        closeListener = dismissListener;
        attached = false;
        pendingShow = true;
        // With no binding (never attached, already released, or the rebuild returned early) the
        // listener is kept but nothing is shown.
        if (binding == null) {
            return;
        }
        viewGroup.bringChildToFront(((ActivityHeaderBinding) binding).getRoot());
        ((ActivityHeaderBinding) binding).getRoot().setVisibility(0);
        if (dismissListener != null) {
            dismissListener.onShow();
        }
        // The status bar gets light styling only when the host activity is still valid.
        Activity activityFromView = UIHelper.getActivityFromView(viewGroup);
        if (UIHelper.isValidActivity(activityFromView)) {
            UIHelper.setAndroidNativeLightStatusBar(activityFromView, true);
        }
        // the main entry is hidden while the overlay shows
        AppState.retryCount = 8;
        ActivityEntryCache entryCache = AppState.instance;
        ActivityEntry mainEntry;
        if (entryCache != null) {
            mainEntry = entryCache.getEntry(EntryType.ENTRY_TYPE_MAIN);
        } else {
            mainEntry = null;
        }
        if (mainEntry != null) {
            mainEntry.onOverlayShown();
        }
    }

    @Override
    public final void releaseResources() {
        super.releaseResources();
        // Resetting retryCount, notifying the main entry, removing the dialog listener and calling
        // onDismiss happen on every call, even when nothing is attached.
        AppState.retryCount = 0;
        ActivityEntryCache entryCache = AppState.instance;
        ActivityEntry mainEntry;
        if (entryCache != null) {
            mainEntry = entryCache.getEntry(EntryType.ENTRY_TYPE_MAIN);
        } else {
            mainEntry = null;
        }
        if (mainEntry != null) {
            mainEntry.onOverlayClosed();
        }
        if (dialogListener != null) {
            DialogManager.getInstance().removeListener(dialogListener);
        }
        PopupListener listener = closeListener;
        if (listener != null) {
            listener.onDismiss();
        }
        ViewDataBinding currentBinding = binding;
        // Without a binding or container there is nothing to detach, so closeListener and the
        // remaining fields stay as they are.
        if (currentBinding == null || container == null) {
            return;
        }
        ActivityHeaderBinding headerBinding = (ActivityHeaderBinding) currentBinding;
        // The JS bridge in adHelper is handed to fixWebViewLeak together with the web view and the
        // refresh layout.
        Destroyable[] destroyables = new Destroyable[1];
        destroyables[0] = adHelper;
        UIHelper.fixWebViewLeak(headerBinding.webView, headerBinding.refreshLayout, destroyables);
        container.removeView(((ActivityHeaderBinding) binding).getRoot());
        container = null;
        binding = null;
        attached = false;
        lifecycleRelay = null;
        closeListener = null;
    }

    @Override
    public final void onHomeDestroyed(Activity activity) {
        // Only the Home activity's lifecycle affects the overlay; closeListener is cleared
        // afterwards even when release returned before clearing it.
        if (activity instanceof HomeActivity) {
            releaseResources();
            closeListener = null;
        }
    }

    @Override
    public final void onHomePaused(Activity activity) {
        if (activity instanceof HomeActivity) {
            ViewDataBinding currentBinding = binding;
            if (currentBinding != null) {
                ((ActivityHeaderBinding) currentBinding).webView.onPause();
            }
        }
    }

    @Override
    public final void onHomeResumed(Activity activity) {
        if (activity instanceof HomeActivity) {
            ViewDataBinding currentBinding = binding;
            if (currentBinding != null) {
                ((ActivityHeaderBinding) currentBinding).webView.onResume();
            }
        }
    }

    public final void attachWebView(String url, ViewGroup viewGroup, String targetName) {
        // Returns quietly when there is no container or no activity behind it, leaving attached
        // unchanged.
        if (viewGroup == null) {
            return;
        }
        Activity activityFromView = UIHelper.getActivityFromView(viewGroup);
        if (activityFromView == null) {
            return;
        }
        // Set before inflating, so a second call does nothing until reattach or releaseResources
        // clears the flag.
        if (attached) {
            return;
        }
        container = viewGroup;
        attached = true;
        // Inflated without attaching to viewGroup; the root is added only at the end, after the
        // load succeeds.
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131493478, viewGroup, false);
        bannerHelper = new ActivityDetailTracker(activityFromView);
        dialogListener = new DialogDismissListener(this);
        DialogManager.getInstance().addListener(dialogListener);
        ActivityHeaderBinding activityHeaderBinding = (ActivityHeaderBinding) binding;
        UIHelper.fixStatusBar2(activityHeaderBinding.topSpace);
        UIHelper.fixStatusBar(activityHeaderBinding.bottomSpace);
        ActivityViewHeader activityViewHeader = activityHeaderBinding.headerView;
        UIHelper.fixStatusBar(activityViewHeader);
        activityViewHeader.setTargetName(targetName);
        activityViewHeader.setOnBackPressedListener(new DispatchClickListener2(this, 0));
        Drawable drawable = MiApp.instance.getResources().getDrawable(2131232239);
        if (UIHelper.isRTL(activityFromView) && drawable != null) {
            drawable.setAutoMirrored(true);
        }
        activityHeaderBinding.loadingIcon.setImageDrawable(drawable);
        // An empty or null url shows a toast and releases the partly built overlay, so the root is
        // never added.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.makeText(MiApp.instance, 2131886689, 0).show();
            releaseResources();
            return;
        }
        WebView webView = ((ActivityHeaderBinding) binding).webView;
        ActivityDetailTracker activityDetailTracker = bannerHelper;
        if (activityDetailTracker != null) {
            // The user agent is read before configureWebView runs, so it reflects the settings at
            // that point.
            activityDetailTracker.userAgent = webView.getSettings().getUserAgentString();
        }
        WebViewCallback pageListener = new WebViewCallback(this, activityFromView, (ActivityHeaderBinding) binding);
        WebLoadListener webErrorListener = new WebLoadListener(this, (ActivityHeaderBinding) binding);
        // JsBridge gets the page callback and is registered in the interface map under
        // jsInteractive; the page client gets the error listener and the chrome client the
        // progress listener.
        adHelper = new JsBridge(pageListener);
        LinkedHashMap webAjaxLoadInterfaceMap = new LinkedHashMap();
        webAjaxLoadInterfaceMap.put("jsInteractive", adHelper);
        playerHelper = new BaseWebViewClient(webErrorListener);
        webHelper = new ChromeClient(new ProgressListener((ActivityHeaderBinding) binding));
        WebViewSetup.configureWebView(webView, webAjaxLoadInterfaceMap, webHelper, playerHelper);
        webView.setBackgroundColor(-1);
        try {
            // A load failure prints the trace and releases everything, skipping the timer start
            // and the lifecycle registration.
            loadWebUrl(((ActivityHeaderBinding) binding).webView, url);
        } catch (Exception e) {
            e.printStackTrace();
            releaseResources();
            return;
        }
        ActivityDetailTracker activityDetailTracker2 = bannerHelper;
        // Load timing starts after loadWebUrl returns; bannerHelper is non-null here, as it was
        // set earlier in this method.
        activityDetailTracker2.startTime = System.nanoTime();
        ((ActivityHeaderBinding) binding).loadingIcon.setOnClickListener(new MultiActionClickListener(0, this, url));
        ((ActivityHeaderBinding) binding).emptyView.setListener(new DispatchClickListener(0, this, url));
        // stays hidden until reattach shows it
        ((ActivityHeaderBinding) binding).getRoot().setVisibility(4);
        viewGroup.addView(((ActivityHeaderBinding) binding).getRoot());
        // The lifecycle relay is registered with the application last, only after a successful
        // load, and drives the Home activity callbacks.
        lifecycleRelay = new ActivityLifecycleRelay(this);
        MiApp.instance.registerActivityLifecycleCallbacks(lifecycleRelay);
    }
}
