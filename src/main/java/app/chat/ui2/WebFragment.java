/*
 * Hosts a WebView that loads a url, with optional POST data, taken from the fragment arguments,
 * and shows a progress view while pages load. configureWebView enables JavaScript, DOM storage,
 * zoom and multiple windows, and installs the clients. New windows become extra WebViews in
 * videoContainer, http and https links stay in the WebView, and other schemes are parsed as
 * intents and started as browsable activities. Back presses walk the WebView history first.
 * onDestroy detaches and destroys the main WebView and whatever remains in videoContainer.
 */
package app.chat.ui2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.selrevan.video.live.chat.ui.widgets.BackPressHandler;
import com.selrevan.video.live.chat.utility.UIHelper;

public class WebFragment extends Fragment implements BackPressHandler {
   public WebView webView;
   public View progressBar;
   public FrameLayout videoContainer;
   /**
    * Kept after the first load so reload can repeat it without arguments.
    */
   public String url;
   public byte[] postData;

   /**
    * Subclasses return an object to expose to pop-up windows under the JavaScript name callback;
    * null exposes nothing.
    */
   public Object createJsInterface() {
      return null;
   }

   @Override
   public final boolean onBackPressed() {
      // Returns false when there is no history, letting the back press go on to other handling.
      if (this.webView.canGoBack()) {
         this.webView.goBack();
         return true;
      } else {
         return false;
      }
   }

   public final void loadFromArguments(Bundle args) {
      // Null args keep the current url and postData, which is how reload repeats the last request.
      if (args != null) {
         this.url = args.getString("EXTRA_URL");
         this.postData = args.getByteArray("extra_data");
      }

      // With an empty url nothing loads and the progress view stays shown, since only
      // onPageFinished hides it.
      this.progressBar.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(this.url)) {
         // postData present means a POST request; otherwise loadUrl issues a plain GET.
         if (this.postData != null) {
            this.webView.postUrl(this.url, this.postData);
         } else {
            this.webView.loadUrl(this.url);
         }
      }

   }

   /** Pull-to-refresh: loads the same url (and post data) again. */
   public final void reload() {
      this.loadFromArguments(null);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      try {
         View root = inflater.inflate(2131493522, null);
         this.progressBar = root.findViewById(2131297582);
         this.webView = (WebView)root.findViewById(2131298185);
         this.videoContainer = (FrameLayout)root.findViewById(2131298186);
         // Configured before loading, so the settings and clients apply from the first page.
         this.configureWebView(this.webView);
         this.loadFromArguments(this.getArguments());
         return root;
      } catch (Exception e) {
         if (UIHelper.isValidActivity(this.getActivity())) {
            this.getActivity().finish();
         }

         return new View(this.getContext());
      }
   }

   /**
    * Given a WebView, detaches and destroys it. Given another ViewGroup, destroys its WebView
    * children and only detaches the others. Null does nothing.
    */
   public final void destroyWebViews(ViewGroup parent) {
      if (parent != null) {
         if (parent instanceof WebView) {
            WebView webView = (WebView)parent;
            ViewGroup webViewParent = (ViewGroup)webView.getParent();
            if (webViewParent != null) {
               webViewParent.removeView(webView);
            }

            webView.removeAllViews();
            webView.destroy();
         } else if (parent.getChildCount() > 0) {
            // Walks from the top index down, so removing a child does not shift those still to
            // visit. getChildAt returns null past the end, and the null checks absorb that.
            for(int i = parent.getChildCount(); i >= 0; --i) {
               View view = parent.getChildAt(i);
               WebView webView;
               ViewGroup webViewParent;
               if (view instanceof WebView) {
                  webView = (WebView)view;
                  if (webView != null) {
                     webViewParent = (ViewGroup)webView.getParent();
                     if (webViewParent != null) {
                        webViewParent.removeView(webView);
                     }

                     webView.removeAllViews();
                     webView.destroy();
                  }
               } else if (view != null) {
                  // Non-WebView children are only detached, not searched for nested WebViews.
                  webViewParent = (ViewGroup)view.getParent();
                  if (webViewParent != null) {
                     webViewParent.removeView(view);
                  }
               }
            }
         }

      }
   }

   public final void configureWebView(WebView webView) {
      // CookieManager is process-wide, so only the main WebView wipes cookies and cache; pop-ups
      // keep the opener's session.
      if (webView == this.webView) {
         webView.clearCache(true);
         if (Build.VERSION.SDK_INT >= 22) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
         } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(webView.getContext());
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
         }
      }

      // DOM storage, cookies, JavaScript and multiple windows are set on every WebView passed in,
      // so pop-ups get the same settings as the main view.
      webView.getSettings().setDomStorageEnabled(true);
      CookieManager.getInstance().setAcceptCookie(true);
      // Third-party cookies are enabled per WebView, which is why each pop-up repeats this call.
      CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

      webView.getSettings().setLoadsImagesAutomatically(true);
      webView.getSettings().setLoadWithOverviewMode(true);
      webView.getSettings().setSupportZoom(true);
      webView.getSettings().setBuiltInZoomControls(true);
      webView.getSettings().setUseWideViewPort(true);
      webView.getSettings().setDefaultTextEncodingName("UTF-8");
      webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
      webView.getSettings().setSupportMultipleWindows(true);
      webView.getSettings().setJavaScriptEnabled(true);
      webView.setWebChromeClient(new WebChromeClient() {
         public WebView popupView;

         @Override
         public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
         }

         @Override
         @SuppressLint("JavascriptInterface")
         public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Each new window overwrites popupView; onCloseWindow removes the window that closes.
            this.popupView = new WebView(WebFragment.this.getContext());
            // Pop-ups sit in videoContainer above the page, and onDestroy cleans them up through
            // that container.
            WebFragment.this.videoContainer.addView(this.popupView);
            if (WebFragment.this.createJsInterface() != null) {
               this.popupView.addJavascriptInterface(WebFragment.this.createJsInterface(), "callback");
            }

            // Pop-ups get the same clients, so a pop-up can itself open further windows into
            // videoContainer.
            WebFragment.this.configureWebView(this.popupView);
            ((WebView.WebViewTransport)resultMsg.obj).setWebView(this.popupView);
            // Passing the new WebView through the transport and sending the message loads the
            // requested page into it; returning true reports the window as created.
            resultMsg.sendToTarget();
            return true;
         }

         @Override
         public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
            // Only pop-ups are destroyed here, never the main WebView.
            if (window != WebFragment.this.webView) {
               WebFragment.this.destroyWebViews(window);
            }

         }

         // Shows the alert as a non-cancelable dialog and confirms the JsResult only from its
         // button, so the page's alert stays pending until then. Returning true stops WebView
         // showing its own dialog.
         @Override
         public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            (new AlertDialog.Builder(WebFragment.this.getActivity())).setMessage(message).setCancelable(false).setPositiveButton(2131886911, new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                  result.confirm();
               }
            }).show();
            return true;
         }
      });
      webView.setWebViewClient(new WebViewClient() {
         @Override
         public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Pop-ups share this client, so their page loads also show and hide the same progress
            // view.
            WebFragment.this.progressBar.setVisibility(View.VISIBLE);
         }

         @Override
         public void onPageFinished(WebView view, String url) {
            WebFragment.this.progressBar.setVisibility(View.GONE);
         }

         @Override
         public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // A null url is left to the WebView's default handling.
            if (url == null) {
               return false;
            } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
               // The parse flags depend on the SDK level.
               int flags = Build.VERSION.SDK_INT >= 22 ? 3 : 1;
               Intent intent;
               try {
                  intent = Intent.parseUri(url, flags);
               } catch (Exception e) {
                  e.printStackTrace();
                  intent = null;
               }

               // An unparsable uri is handed back to the WebView by returning false.
               if (intent == null) {
                  return false;
               } else {
                  // Links from web content may only open browsable activities, not explicit components
                  intent.addCategory(Intent.CATEGORY_BROWSABLE);
                  intent.setComponent(null);
                  intent.setSelector(null);
                  try {
                     // If no activity can start the intent, the exception leads to false and the
                     // WebView handles the url itself.
                     WebFragment.this.startActivity(intent);
                     return true;
                  } catch (Exception e) {
                     e.printStackTrace();
                     return false;
                  }
               }
            } else {
               // http and https load in the same WebView or pop-up that asked, and the url counts
               // as handled.
               webView.loadUrl(url);
               return true;
            }
         }
      });
   }

   @Override
   public final void onDestroy() {
      // After super, the main WebView and everything left in videoContainer are destroyed.
      super.onDestroy();
      this.destroyWebViews(this.webView);
      this.destroyWebViews(this.videoContainer);
   }
}
