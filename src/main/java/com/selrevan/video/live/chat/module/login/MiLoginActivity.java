/*
 * Runs the sign-in screen: a muted looping background video, Facebook, Google, visitor and user-id
 * entry points, and an account form fragment in an overlay that slides in and out. Taps set the
 * loginChannel string and then call signIn, which branches on it. Google results return through
 * onActivityResult and reach loginMigrate, and login requests share loginCallback. A "json" extra
 * switches on migration mode, where migrating, channelType and migrateCode steer logins to
 * requestRealMigrate, and failures open a retry dialog whose skip path clears migrating.
 */
package com.selrevan.video.live.chat.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentManager;

import app.analytics.EventReporter;
import app.databinding.VideoBinding;
import params.EventParams;
import facebooklogin.FacebookLoginHelper;
import googlesignin.GoogleSignInHelper;
import app.analytics.EventLogger;
import app.maintenance.MaintenanceStatusManager;
import prefs.PreferenceStore;
import runtime.internal.RxUtils;
import app.session.SessionManager;
import app.login.AgreementSpan;
import app.login.AvatarDialog;
import app.login.FacebookLoginClickListener;
import app.login.FacebookRetryClickListener;
import app.login.LoginHelper;
import app.login.MenuItem;
import app.login.MigrateCallback;
import app.login.PolicySpan;
import app.login.TwoButtonDialogFragment;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.notify.NotifyManager2;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class MiLoginActivity extends MiVideoChatActivity<VideoBinding> implements GoogleSignInHelper.Listener, FacebookLoginHelper.Listener, View.OnClickListener {

    /**
     * Both helpers are created lazily by signIn the first time their channel is used, then kept
     * for later attempts. onActivityResult null-checks them because a result can arrive before
     * either one exists.
     */
    public FacebookLoginHelper facebookHelper;
    public GoogleSignInHelper googleHelper;
    /**
     * Copied from the launching intent in init. When true, the close image replaces frameLayout2,
     * and back exits without the double-press check.
     */
    public boolean fromVisitor;
    /**
     * Set in init when a "json" extra is present and cleared by SkipConfirmListener. It decides
     * whether loginMigrate migrates or logs in, and which branch loginCallback takes.
     */
    public boolean migrating;
    /**
     * Numeric channel code sent in migrate requests. Init's switch pairs 1 with facebook, 2 with
     * google and 4 with visitor, so this default of 4 matches loginChannel's default.
     */
    public int channelType = 4;
    /**
     * Selects the branch in signIn, onActivityResult and loginCallback. Each tap in onClick sets
     * it before calling signIn, and a successful login stores it under login_channel for the next
     * auto login.
     */
    public String loginChannel = "visitor";
    /**
     * Empty until a Google sign-in succeeds. showRetryDialog reuses these values, so a retry
     * before any Google sign-in sends them empty.
     */
    public String googleUserId = "";
    public String googleIdToken = "";
    /**
     * optString returns "" for an absent key, so migrate JSON without migrateCode gives
     * MenuItem.extra an empty string.
     */
    public String migrateCode = "";
    public AvatarDialog migrateDialog;

    /**
     * Read from the migrate JSON and forwarded to HomeActivity after a successful migration; it
     * stays null outside migration mode.
     */
    public String userName = null;

    /**
     * Shared result handler for every migrate, credential and auto login request. Both outcomes
     * hide the loading state first and report the channel afterwards.
     */
    public final ApiCallback<Void> loginCallback = new ApiCallback<Void>() {

        @Override
        public void onSuccess(Void result) {
            NotifyManager2.cancelAll();
            dismissLoading();
            // A successful migration goes straight to HomeActivity with the migrated userName and
            // channel, clearing the existing task so back cannot return here. An ordinary login
            // leaves the choice of guide or home to UIHelper.
            if (migrating) {
                dismissLoading();
                Intent intent = new Intent(MiLoginActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("userName", userName);
                intent.putExtra("channel", loginChannel);
                startActivity(intent);
            } else {
                UIHelper.launchGuideOrHome(MiLoginActivity.this);
            }
            EventReporter.reportSigninSuccess(loginChannel);
            // Saved after every success; init reads this key back when the autoLogin extra is set.
            PreferenceStore.getInstance().put("login_channel", loginChannel);
        }

        @Override
        public void onFail(String message) {
            dismissLoading();
            // A failed migration reopens the retry dialog instead of leaving the plain login
            // screen, and Facebook failures get their own merge message.
            if (migrating) {
                showRetryDialog();
                if ("facebook".equals(loginChannel)) {
                    UIHelper.showToast(getString(R.string.account_merge_failed));
                } else {
                    UIHelper.showToast(getString(R.string.something_wrong));
                }
            } else {
                if ("user_id".equals(loginChannel)) {
                    UIHelper.showToast(getString(R.string.login_user_id_failed));
                } else {
                    UIHelper.showToast(getString(R.string.something_wrong));
                }

                // Only ordinary, non-migration failures ask the maintenance manager for its
                // status.
                MaintenanceStatusManager.getInstance().requestStatus();
            }
            EventReporter.reportSigninFailure(loginChannel, message);
        }

    };

    public MiLoginActivity() {
        addCallback(loginCallback);
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }


    public static final int DEFAULT_CODE = 0;

    /** The account fragment's input listener: its click handlers reach the activity as owner. */
    public static final class LoginInputListener implements AccountLoginFragment.InputListener {
        public final MiLoginActivity owner;

        public LoginInputListener(MiLoginActivity owner) {
            this.owner = owner;
        }
    }

    /**
     * Plain launch from an existing context. In init, fromVisitor controls the close button and
     * back behaviour, while source only goes into the event_signin_show report.
     */
    public static void start(Context context, String source, boolean fromVisitor) {
        Intent intent =new Intent(context, MiLoginActivity.class);
        intent.putExtra("fromVisitor", fromVisitor);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * Opens the login screen in a new, cleared task.
     */
    public static void startNewTask(Context context, String source) {
        Intent intent = new Intent(context.getApplicationContext(), MiLoginActivity.class);
        intent.putExtra("fromVisitor", false);
        intent.putExtra("source", source);
        // The application context is not an activity, so NEW_TASK is needed to start from it, and
        // CLEAR_TASK removes the activities beneath.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Launches in migration mode: init parses the json for channel, migrateCode, userName and, for
     * Facebook, userAvatarUrl. No fromVisitor extra is set, so it reads as false.
     */
    public static void startMigrate(Context context, String json) {
        Intent intent = new Intent(context.getApplicationContext(), MiLoginActivity.class);
        intent.putExtra("source", "migrateLogin");
        intent.putExtra("json", json);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final void init() {
        String policyHint = getString(R.string.policy_text);
        String policyTarget = getString(R.string.policy_target);
        String agreementTarget = getString(R.string.service_agreement_target);
        // indexOf gives -1 when a target is missing from policyHint, making the start -1, so
        // setSpan throws. The catch then logs, and the text is shown without any span not yet set.
        // For example, a translation lacking the agreement phrase keeps the policy span but drops
        // the agreement span.
        int policyStart = policyHint.indexOf(policyTarget);
        int policyEnd = policyStart + policyTarget.length();
        int serviceStart = policyHint.indexOf(agreementTarget);
        int serviceEnd = serviceStart + agreementTarget.length();
        SpannableString span = new SpannableString(policyHint);
        try {
            PolicySpan policySpan = new PolicySpan(this);
            span.setSpan(policySpan, policyStart, policyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            AgreementSpan agreementSpan = new AgreementSpan(this);
            span.setSpan(agreementSpan, serviceStart, serviceEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.textView.setText(span);
        // Without LinkMovementMethod, taps on clickable spans in a TextView are not delivered.
        binding.textView.setMovementMethod(LinkMovementMethod.getInstance());

        Intent intent = getIntent();
        boolean fromVisitor = intent.getBooleanExtra("fromVisitor", false);
        boolean autoLogin = getIntent().getBooleanExtra("autoLogin", false);
        String source = getIntent().getStringExtra("source");
        final String json = getIntent().getStringExtra("json");

        EventParams params = EventReporter.baseParams();
        params.put("source", source);
        params.put("has_visitor", fromVisitor);
        EventReporter.trackEvent("event_signin_show", params);

        // Background asset video, muted and looping; onPause, onResume and onDestroy forward to
        // it.
        binding.videoView.initPlayer();
        binding.videoView.setMute(true);
        binding.videoView.setLooping(true);
        binding.videoView.prepare("asset:///login_video.mp4");
        binding.videoView.start();

        binding.frameLayout2.setVisibility(fromVisitor ? View.GONE : View.VISIBLE);
        binding.imageView.setVisibility(fromVisitor ? View.VISIBLE : View.GONE);
        this.fromVisitor = fromVisitor;

        binding.bottomLayout.setOnClickListener(this);
        binding.leftLayout.setOnClickListener(this);
        binding.rightLayout.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
        binding.textView2.setOnClickListener(this);

        // The form goes into R.id.root_layout, the overlay that textView2 reveals and the back key
        // hides again.
        Bundle args = new Bundle();
        AccountLoginFragment accountFragment = new AccountLoginFragment();
        accountFragment.setArguments(args);
        // The account fragment's clicks (sign in, clear) reach this activity through it.
        accountFragment.inputListener = new LoginInputListener(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.root_layout, accountFragment, null);
        transaction.commit();

        // 上次登录过 自动登录
        if (autoLogin) {
            // This runs before the migrate JSON below is parsed, which may overwrite loginChannel
            // after this sign-in has started.
            loginChannel = PreferenceStore.getInstance().getString("login_channel");
            signIn();
        }


        // migrating is set before parsing, so it stays true even when the JSON is malformed and
        // the catch only logs.
        if (!TextUtils.isEmpty(json)) {
            migrating = true;
            try {
                JSONObject object = new JSONObject(json);
                // optInt yields 0 when "channel" is absent, which falls to the default case and
                // leaves loginChannel empty.
                int channel = object.optInt("channel");
                channelType = channel;
                switch (channel) {
                    case 1:
                        loginChannel = "facebook";
                        break;
                    case 2:
                        loginChannel = "google";
                        break;
                    case 4:
                        loginChannel = "visitor";
                        break;
                    default:
                        loginChannel = "";
                        break;
                }
                migrateCode = object.optString("migrateCode");
                userName = object.optString("userName");
                // A Facebook migration first asks for confirmation with the account's avatar and
                // name; every other channel opens the retry dialog directly.
                if (channelType == 1) {
                    String avatarUrl = object.optString("userAvatarUrl");
                    // Shadows the field, but reads the same key, so both hold the same value.
                    String userName = object.optString("userName");
                    migrateDialog = new AvatarDialog();
                    Bundle dialogArgs = new Bundle();
                    dialogArgs.putString("avatar", avatarUrl);
                    dialogArgs.putString("name", userName);
                    migrateDialog.setArguments(dialogArgs);
                    migrateDialog.confirmListener = new FacebookLoginClickListener(this);
                    migrateDialog.cancelListener = new FacebookRetryClickListener(this);
                    migrateDialog.show(getSupportFragmentManager(), "FacebookMigrateDialog");
                    EventReporter.reportBaseEvent("event_accreditFb_dialog_show");
                } else {
                    showRetryDialog();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Provider buttons keep their layout visibility until the server flags arrive; on error,
        // ErrorLogger only logs and the buttons stay unchanged.
        RxUtils.subscribe(ApiProvider.requestLoginType(),
                new Consumer<VCProto.LoginTypeResponse>() {
                    @Override
                    public void accept(VCProto.LoginTypeResponse loginTypeResponse) throws Exception {
                        binding.leftLayout.setVisibility(loginTypeResponse.enableFacebook ? View.VISIBLE : View.GONE);
                        binding.rightLayout.setVisibility(loginTypeResponse.enableGoogle ? View.VISIBLE : View.GONE);
                    }
                },
                new ErrorLogger()
        );
    }

    /**
     * Common exit for a provider sign-in that produced a MenuItem. In migration mode the item goes
     * to requestRealMigrate wrapped in MigrateCallback; otherwise it becomes a credential login.
     * Both paths report to loginCallback.
     */
    public final void loginMigrate(MenuItem menuItem) {
        setLoading(false);

        UIHelper.showToast(getResources().getString(R.string.signing));
        if (migrating) {
            ApiProvider.requestRealMigrate(bindUntilDestroy(), menuItem, new MigrateCallback(this, loginCallback));
        } else {
            LoginHelper.loginWithCredentials(this, menuItem, loginCallback);
        }
    }

    /**
     * Slides the account overlay out and sets it GONE only in onAnimationEnd, so it stays visible
     * while the animation plays.
     */
    public final void fadeOutOverlay() {
        Animation fadeOut = AnimationUtils.loadAnimation(MiLoginActivity.this,
                R.anim.slide_out_bottom);
        binding.rootLayout.setAnimation(fadeOut);

        binding.rootLayout.startAnimation(fadeOut);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.rootLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public final void showRetryDialog() {
        TwoButtonDialogFragment dialog = new TwoButtonDialogFragment();
        dialog.setArguments(new Bundle());

        View.OnClickListener retryListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilds the migrate request from stored state: channelType, any Google id and
                // token, an empty fourth argument, and migrateCode as extra. It calls
                // requestRealMigrate directly rather than going through loginMigrate.
                MenuItem menuItem = new MenuItem(channelType, googleUserId, googleIdToken, "");
                menuItem.extra = migrateCode;
                dialog.dismissAllowingStateLoss();
                setLoading(false);
                ApiProvider.requestRealMigrate(bindUntilDestroy(), menuItem, new MigrateCallback(MiLoginActivity.this, loginCallback));
                EventLogger.logEvent("channel", loginChannel, "event_signin_fail_dialog_retry_click");
            }
        };
        // Skip does not close this dialog at once; SkipDialogClickListener asks for confirmation
        // first.
        View.OnClickListener skipListener = new SkipDialogClickListener(this, dialog);

        dialog.positiveListener = retryListener;
        dialog.negativeListener = skipListener;

        dialog.show(getSupportFragmentManager(), "RetryDialog");
        EventLogger.logEvent("channel", loginChannel, "event_signin_fail_dialog_show");
    }

    public final void signIn() {
        try {
            // An offline attempt stops here with a toast and sends no sign-in event.
            if (!DensityUtils.isNetworkConnected(this)) {
                UIHelper.showToast(getResources().getString(R.string.network_error));
                return;
            }

            String channel = loginChannel;
            EventParams params = EventReporter.baseParams();
            params.put("channel", channel);
            EventReporter.trackEvent("event_signin_click", params);

            // "visitor", "user_id" and any other value, including the empty channel from an
            // unknown migrate code, fall to the default auto login.
            switch (loginChannel) {
                case "google":

                    if (googleHelper == null) {
                        googleHelper = new GoogleSignInHelper(this, this);
                    }
                    // the result comes back in onActivityResult with request code 10
                    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleHelper.apiClient);
                    googleHelper.activity.startActivityForResult(signInIntent, 10);
                    break;
                case "facebook":
                    if (facebookHelper == null) {
                        facebookHelper = new FacebookLoginHelper(this, this);
                    }
                    // The Facebook result arrives through onActivityResult, which hands it to the
                    // helper's callbackManager.
                    facebookHelper.login();
                    break;
                default:
                    setLoading(false);
                    UIHelper.showToast(getResources().getString(R.string.signing));
                    LoginHelper.autoLogin(this, loginCallback);

            }

        } catch (Exception e) {

            // Any exception thrown while starting a sign-in ends here with this toast.
            UIHelper.showToast(getResources().getString(R.string.network_error2));

        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // With the Facebook channel and a helper present, every result goes to its callbackManager
        // whatever the request code, and nothing else runs.
        if (TextUtils.equals(loginChannel, "facebook")) {
            if (facebookHelper != null) {
                facebookHelper.callbackManager.onActivityResult(requestCode, resultCode, data);
                return;
            }
        }

        if (TextUtils.equals(loginChannel, "google")) {
            // Only request code 10 from signIn is handled. The cast below throws
            // ClassCastException if the helper's listener is not a MiLoginActivity.
            if (googleHelper != null && requestCode == 10) {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                MiLoginActivity signInListener = (MiLoginActivity) googleHelper.listener;
                if (result != null && result.isSuccess()) {

                    GoogleSignInAccount account = result.getSignInAccount();
                    if (account != null) {
                        EventReporter.reportAuthorizeResult(signInListener.loginChannel, "", true);

                        signInListener.googleUserId = account.getId();
                        signInListener.googleIdToken = account.getIdToken();
                        // Code 2 matches "google" in init's channel switch. The current jid and
                        // migrateCode travel with the ids, so loginMigrate can use one item in
                        // both modes.
                        MenuItem loginItem = new MenuItem(2, signInListener.googleUserId, signInListener.googleIdToken, SessionManager.getCurrentJid());
                        loginItem.extra = signInListener.migrateCode;
                        signInListener.loginMigrate(loginItem);
                        return;
                    }
                }
                // Reached when the result is null, was not successful, or carries no account.
                UIHelper.showToast(signInListener.getResources().getString(R.string.something_wrong));
                EventReporter.reportAuthorizeResult(signInListener.loginChannel, "Google onGoogleLoginResult isSuccess false", false);
                EventReporter.reportSigninFailure(signInListener.loginChannel, "Google onGoogleLoginResult isSuccess false");
            }
        }

    }

    /**
     * Starts at 0, so the first back press always shows the exit toast.
     */
    public long lastBackPressTime = 0;

    @Override
    public final void onBackPressed() {
        if (fromVisitor) {
            super.onBackPressed();
        } else {
            // Two presses within 2000 ms exit. For example, presses at 10000 and 11500 give a gap
            // of 1500 and leave, while a second press at 12500 gives 2500 and only restarts the
            // window.
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                super.onBackPressed();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                UIHelper.showToast(getString(R.string.press_again_exit_app));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The three provider areas set loginChannel and then call signIn, so each attempt uses the
        // channel just chosen.
        if (view == binding.leftLayout) {
            loginChannel = "facebook";
            signIn();
        } else if (view == binding.rightLayout) {
            loginChannel = "google";
            signIn();
        } else if (view == binding.bottomLayout) {
            loginChannel = "visitor";
            signIn();
        } else if (view == binding.imageView) {
            finish();
        } else if (view == binding.textView2) {
            // The user-id choice only sets the channel and slides the account overlay in; it does
            // not call signIn here.
            loginChannel = "user_id";
            Animation fadeOut = AnimationUtils.loadAnimation(MiLoginActivity.this,
                    R.anim.slide_in_top);
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.rootLayout.setAnimation(fadeOut);
            binding.rootLayout.startAnimation(fadeOut);
            EventReporter.reportBaseEvent("event_signin_account_click");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player is released after the base class has torn down, since no lifecycle callback
        // reaches it afterwards.
        binding.videoView.release();
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.videoView.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        binding.videoView.onPause();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is caught here before onBackPressed, so an open overlay is closed first and the
        // double-press exit check is not touched.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.rootLayout.getVisibility() == View.VISIBLE) {
                fadeOutOverlay();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
