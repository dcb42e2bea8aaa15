/*
 * Abstract base for the app's data-bound activities. attachBaseContext first wraps the context in
 * the locale chosen through LocaleSetter. onCreate then secures the window, sets the status bar
 * style, inflates the layout through initBinding, registers home screens as user-info listeners
 * and reads the "root" extra, and only then calls the subclass's init. One lazily created
 * CustomDialog serves as the loading indicator, and a lock-guarded callback list is nulled on
 * destroy so later addCallback calls are dropped. onDestroy mirrors that setup: it releases the
 * dialog and removes the home listener before the superclass runs.
 */
package com.selrevan.video.live.chat.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.ui2.RootProvider;
import app.session.SessionManager;
import app.session.UserInfoListener;

import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;
import com.selrevan.video.live.chat.module.mine.edit.MiLanguageEditActivity;
import com.selrevan.video.live.chat.ui.widgets.CustomDialog;
import com.selrevan.video.live.chat.utility.LocaleSetter;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;

public abstract class MiVideoChatActivity<T extends ViewDataBinding>
        extends RxAppCompatActivity implements UserInfoListener, RootProvider {

    /**
     * Guarded by callbackLock; set to null in onDestroy, after which addCallback ignores new
     * callbacks.
     */
    public ArrayList<ApiCallback> callbacks = new ArrayList<>();
    /**
     * Created on the first setLoading call and cleared in onDestroy.
     */
    public CustomDialog loadingDialog;
    /**
     * The Bundle passed to onCreate, kept so init can read it; null on a fresh start.
     */
    public Bundle savedState;
    /**
     * Value of the "root" intent extra, or null when the intent or extra is absent; exposed
     * through getRoot.
     */
    public String root;
    public final Object callbackLock = new Object();
    /**
     * Assigned by initBinding during onCreate, before init runs.
     */
    public T binding;

    public void dismissLoading() {
        // Dismissal is skipped once the activity is finishing, and the catch absorbs the
        // exceptions a dismiss can raise when the dialog's window is already gone.
        if (!isFinishing()) {
            try {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            } catch (IllegalArgumentException | WindowManager.BadTokenException ignored) {
            }
        }
    }

    /**
     * Empty default; only home activities are registered with SessionManager, so only they receive
     * this call unless a subclass registers otherwise.
     */
    @Override
    public void onUserInfoUpdated(VCProto.UserInfo userInfo) {

    }

    /**
     * Called last in onCreate, after binding, savedState and root are set.
     */
    public abstract void init();

    public abstract int getLayoutId();

    /**
     * A subclass that overrides this takes over assigning binding, which otherwise stays null.
     */
    public void initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    public boolean isLanguageEditActivity() {
        return this instanceof MiLanguageEditActivity;
    }

    public boolean isHomeActivity() {
        return this instanceof HomeActivity;
    }

    public void showLoading() {
        setLoading(true);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Only on API 24 and later is the base context replaced; the selected locale wins, falling
        // back to LocaleSetter's default when none is selected, while earlier versions get the
        // context unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale local = LocaleSetter.getInstance().selectedLocale;
            Context context = LocaleSetter.createLocaleContext(newBase, local == null ? LocaleSetter.getInstance().defaultLocale : local);
            super.attachBaseContext(context);
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public void finish() {
        // The transition is overridden only for the language edit screen, with 0 as the enter
        // animation.
        super.finish();
        if (isLanguageEditActivity()) {
            overridePendingTransition(0, 2130772054);
        }
    }

    @Override
    public String getRoot() {
        return this.root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
        if (getWindow() != null) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The light status bar bit is cleared for the login screen and set for every other screen,
        // leaving all other visibility bits as they were.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions = (this instanceof MiLoginActivity)
                    ? (uiOptions & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                    : (uiOptions | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            decorView.setSystemUiVisibility(uiOptions);
        }
        // Runs before init so that binding is already set when the subclass starts.
        initBinding();
        // Only home activities join SessionManager's listener list; the add is synchronized on the
        // manager, and onDestroy removes the entry under the same isHomeActivity check.
        if (isHomeActivity()) {
            SessionManager sessionManager = SessionManager.getInstance();
            synchronized (sessionManager) {
                sessionManager.userInfoListeners.add(this);
            }
        }
        this.savedState = savedInstanceState;
        if (getIntent() != null) {
            root = getIntent().getStringExtra("root");
        }
        init();
    }

    @Override
    public void onDestroy() {
        // Holding callbackLock makes nulling the list atomic with respect to addCallback.
        synchronized (this.callbackLock) {
            if (this.callbacks != null) {
                Iterator<ApiCallback> it = this.callbacks.iterator();
                while (it.hasNext()) {
                    ApiCallback callback = it.next();
                }
                this.callbacks = null;
            }
        }
        // The dialog is dismissed and its inner dialog field cleared before the reference is
        // dropped, releasing objects tied to this activity.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog.dialog = null;
            this.loadingDialog = null;
        }
        if (isHomeActivity()) {
            SessionManager.getInstance().removeUserInfoListener(this);
        }
        super.onDestroy();
    }

    /**
     * Reuses one dialog per activity, creating it on demand, and passes the flag straight to its
     * show method.
     */
    public final void setLoading(boolean isLoading) {
        if (this.loadingDialog == null) {
            this.loadingDialog = new CustomDialog(this);
        }
        this.loadingDialog.show(isLoading);
    }

    /**
     * No-op once onDestroy has nulled the list.
     */
    public final void addCallback(ApiCallback callback) {
        synchronized (this.callbackLock) {
            if (callbacks != null) {
                this.callbacks.add(callback);
            }
        }
    }

    /**
     * Streams composed with this transformer are ended when the activity reaches DESTROY.
     */
    public final <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }
}
