/*
 * A full-screen activity that hosts one video call screen, chosen from the extras of the intent
 * that started it. Static start methods build those intents for outgoing calls, scripted ring
 * calls and incoming rings. onCreate reads them and puts either a call fragment in the overlay
 * container or a call or ring fragment in the main container, and finishes at once when nothing
 * fits. While an overlay fragment is set, back presses are ignored until dismissOverlayFragment
 * removes it. The activity also requests the live permissions, stops the ringtone when it stops or
 * finishes, and tells the session when it finishes.
 */
package com.selrevan.video.live.chat.module.live;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.live.present.FragmentHolder;
import com.selrevan.video.live.chat.utility.LocaleSetter;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.ViewAnimations;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import pub.devrel.easypermissions.EasyPermissions;

import app.chat.ui2.BaseLoadingFragment;
import app.chat.ui2.RootProvider;

import app.call.CallBackFragment;
import app.call.RingFragment;
import app.call.StoryCallFragment;
import app.call.VideoCallFragment;
import app.call.VideoCallFragment2;
import app.call.VideoChatFragment;
import app.live.media.CallState;
import app.live.media.ChatHelper;
import app.match.MatchSuccessFragment;
import app.match.ProgressCancelable;
import app.session.SessionManager;
import permission.dialog.PermissionDialogHelper;
import runtime.internal.StringUtils;
import permission.LivePermissions;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MiLiveActivity extends RxAppCompatActivity implements EasyPermissions.PermissionCallbacks, RootProvider {

    /**
     * Request code passed to EasyPermissions when onCreate asks for the live permissions.
     */
    public static final int NO_VALUE = 0;
    // current fragment being displayed
    public Fragment currentFragment;
    /**
     * Set for the ring, call and match screens shown over the main frame. While it is non-null,
     * onBackPressed does nothing.
     */
    public Fragment overlayFragment;
    /**
     * This class reads only its fragmentManager, to look up a call or ring fragment it can reuse.
     */
    public FragmentHolder pagerAdapter;
    /**
     * Read from the extra_check_permission extra, default true. When false, onCreate asks for no
     * permissions and denials show no dialog.
     */
    public boolean checkPermission = true;
    /**
     * Taken from the root extra and returned by getRoot. startRingFromCallId sets no root, so it
     * is null for rings.
     */
    public String root;

    /**
     * Starts a scripted story call: the account becomes the contact, "story" the source and
     * "message" the root. Resource type 1 makes onCreate build a StoryCallFragment, and no
     * resource name is passed.
     */
    public static void startStoryMessage(int type, MiApp context, String account, String storyId) {
        startFakeRingCall(context, account, "story", "message", storyId, type, null, 1);
    }

    public static void startCall(Context context, String anchorId, String senderId, String source, int extraPrices, String storyId, int type) {
        VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfo();
        // With no logged-in user, the account extra is an empty string rather than null.
        final String account = userInfo == null ? "" : userInfo.jid;
        // Nothing starts unless the connection is authenticated; otherwise the user sees only a
        // network error toast.
        if (StringUtils.getConnection().isAuthenticated()) {
            Intent callIntent = new Intent(context, MiLiveActivity.class);
            //传给Activity对话双方参数数据
            callIntent.putExtra("EXTRA_ACCOUNT", account);//My UserId
            callIntent.putExtra("EXTRA_CONTACT", anchorId);//anchorId
            callIntent.putExtra("EXTRA_CALL_STREAMS", "VIDEO");
            callIntent.putExtra("EXTRA_CONVER_STATE", CallState.CALL);
            callIntent.putExtra("source", senderId);//拨打你的senderId
            callIntent.putExtra("source_type", "private_video");
            callIntent.putExtra("root", source);//跟着你的root
            callIntent.putExtra("extra_prices", extraPrices);
            callIntent.putExtra("story_id", storyId);
            callIntent.putExtra("step", type);
            // NEW_TASK lets a context that is not an activity, such as the application, start this
            // activity.
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(callIntent);
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.message_network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the intent for the extra_fake_ring branch of onCreate. libraryResourceType goes into
     * the type extra, where 2 selects CallBackFragment, 1 selects StoryCallFragment, and any other
     * value makes the activity finish at once.
     */
    public static void startFakeRingCall(MiApp context, String anchorId, String senderId, String source, String storyId, int type, String libraryRef, int libraryResourceType) {
        if (StringUtils.getConnection().isAuthenticated()) {
            Intent callIntent = new Intent(context, MiLiveActivity.class);
            //传给Activity对话双方参数数据
            callIntent.putExtra("EXTRA_ACCOUNT", SessionManager.getCurrentJid());//My UserId
            callIntent.putExtra("EXTRA_CONTACT", anchorId);//anchorId
            callIntent.putExtra("resource_name", libraryRef);
            callIntent.putExtra("EXTRA_CALL_STREAMS", "VIDEO");
            callIntent.putExtra("EXTRA_CONVER_STATE", CallState.CALL);
            callIntent.putExtra("source", senderId);//拨打你的senderId
            callIntent.putExtra("extra_fake_ring", true);
            callIntent.putExtra("root", source);//跟着你的root
            callIntent.putExtra("story_id", storyId);
            callIntent.putExtra("step", type);
            callIntent.putExtra("type", libraryResourceType);
            callIntent.putExtra("source_type", "private_video");
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(callIntent);
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.message_network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the incoming ring screen for callid. Unlike the other start methods, it does not check
     * the connection and sets no account, contact or root.
     */
    public static void startRingFromCallId(MiApp context, String callid) {
        Intent ringIntent = new Intent(context, MiLiveActivity.class);
        ringIntent.putExtra("EXTRA_CALL_STREAMS", "VIDEO");
        ringIntent.putExtra("EXTRA_CONVER_STATE", CallState.RING);
        ringIntent.putExtra("callid", callid);
        ringIntent.putExtra("source", "byAplication");
        ringIntent.putExtra("source_type", "private_video");
        ringIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(ringIntent);
    }

    public final void showCallFragment(BaseLoadingFragment fragment) {
        // Recording the overlay blocks back presses until dismissOverlayFragment clears it. The
        // commit tolerates state loss, so it can run after the activity has saved its state.
        overlayFragment = fragment;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.overlay_frame, fragment, null);
        ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, 0, 0);
        ft.commitAllowingStateLoss();
    }

    public final void showCurrentFragment(VideoCallFragment2 fragment) {
        // The fragment stored here receives back presses and forwarded permission results.
        currentFragment = fragment;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.frame_layout, currentFragment, null);
        ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, 0, 0);
        ft.commitAllowingStateLoss();
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List<String> perms) {
        // Works on a copy so the caller's list is left unchanged. Example on Android 12 or later:
        // a denial of [CAMERA, BLUETOOTH_CONNECT] leaves [CAMERA] to check, while a denial of
        // BLUETOOTH_CONNECT alone ends here with no dialog.
        List<String> list = new ArrayList<>(perms);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            list.remove(Manifest.permission.BLUETOOTH_CONNECT);
        }
        if (list.isEmpty()) {
            return;
        }
        // The dialog needs checkPermission set and EasyPermissions.somePermissionPermanentlyDenied to accept the remaining list.
        if (checkPermission) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
                PermissionDialogHelper.showPermissionDialog(this, list, "");
            }
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Below API 24 the context is used as given, without the app locale.
        if (Build.VERSION.SDK_INT >= 24) {
            Locale locale = LocaleSetter.getInstance().locale;
            if (locale == null) {
                // fall back to the default locale when none has been set
                locale = LocaleSetter.getInstance().defaultLocale;
            }

            super.attachBaseContext(LocaleSetter.wrap(newBase, locale));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // Stopping the ringtone inside finish means every path that finishes the activity silences
        // a ring, and the exit animation replaces the default one.
        ChatHelper.stopRingtone();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final String getRoot() {
        return root;
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List<String> perm) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        if (null != overlayFragment) {//ring or call status
            return;
        }
        // Otherwise the back press goes to the main fragment through UIHelper; super.onBackPressed
        // is not called.
        UIHelper.dispatchBackable(currentFragment);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Plays the enter slide, which mirrors the exit slide set in finish.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // These flags let the call screen appear over the lock screen, wake the display and keep
        // it on during the call.
        lp.flags = lp.flags | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
        getWindow().setAttributes(lp);

        DataBindingUtil.setContentView(this, R.layout.activity_live_fragments);

        // Restore the animator duration scale when system animations are switched off
        float durationScale;
        try {
            ArgbEvaluator evaluator = ViewAnimations.argbEvaluator;
            // Reads the static sDurationScale field of ValueAnimator by reflection. Any failure
            // yields -1, which skips the reset below.
            Field scaleField = ValueAnimator.class.getDeclaredField("sDurationScale");
            scaleField.setAccessible(true);
            durationScale = scaleField.getFloat(null);
        } catch (Exception e) {
            e.printStackTrace();
            durationScale = -1.0f;
        }
        // Only a scale of exactly 0 is forced to 1; any other value, including the -1 failure
        // marker, is kept.
        if (durationScale == 0.0f) {
            try {
                ArgbEvaluator evaluator = ViewAnimations.argbEvaluator;
                Field scaleField = ValueAnimator.class.getDeclaredField("sDurationScale");
                scaleField.setAccessible(true);
                scaleField.setFloat(null, 1.0f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The holder is created before the branches below because the last branch reads its
        // fragment manager.
        pagerAdapter = new FragmentHolder(getSupportFragmentManager());
        if (null != getIntent()) {
            root = getIntent().getStringExtra("root");
            checkPermission = getIntent().getBooleanExtra("extra_check_permission", true);
        }

        Intent intent = getIntent();

        // Three exclusive start modes follow: a scripted ring call, a match result, or a call
        // state read from the extras. The first two use the overlay container, the last uses the
        // main one.
        if (null != intent && intent.getBooleanExtra("extra_fake_ring", false)) {
            int type = intent.getIntExtra("type", -1);
            String account = intent.getStringExtra("EXTRA_CONTACT");
            String source = intent.getStringExtra("source");
            String resource = intent.getStringExtra("resource_name");
            String storyId = intent.getStringExtra("story_id");
            int step = intent.getIntExtra("step", 0);
            Bundle extras = intent.getBundleExtra("extra_bundle");
            VideoChatFragment videoChatFragment = null;
            switch (type) {
                case 2:
                    videoChatFragment = new CallBackFragment();
                    break;
                case 1:
                    videoChatFragment = new StoryCallFragment();
                    break;
            }

            // An unknown type leaves no fragment, so the activity finishes without showing
            // anything.
            if (null == videoChatFragment) {
                finish();
            } else {
                Bundle arguments = new Bundle();
                CallState state = CallState.CALL;
                arguments.putSerializable("EXTRA_CONVER_STATE", state);
                // In this branch the caller is the current session jid, not the EXTRA_ACCOUNT
                // extra.
                arguments.putString("EXTRA_ACCOUNT", SessionManager.getCurrentJid());
                arguments.putString("EXTRA_CONTACT", account);
                arguments.putString("source", source);
                arguments.putString("story_id", storyId);
                arguments.putInt("step", step);
                arguments.putString("resource_name", resource);
                arguments.putParcelable("extra_bundle", extras);
                arguments.putString("source_type", intent.getStringExtra("source_type")); //视频通话
                videoChatFragment.setArguments(arguments);
                // Set here as well as in showCallFragment, so back presses are blocked from this
                // point on.
                overlayFragment = videoChatFragment;
                showCallFragment(videoChatFragment);
            }
        } else if (null != intent && intent.getBooleanExtra("from_faceu", false)) {
            String account = intent.getStringExtra("EXTRA_CONTACT");
            String source = intent.getStringExtra("source");
            String sourceType = intent.getStringExtra("source_type");
            Bundle extras = intent.getBundleExtra("extra_bundle");

            MatchSuccessFragment matchSuccessFragment = new MatchSuccessFragment();
            CallState state = CallState.CALL;
            Bundle arguments = new Bundle();
            arguments.putSerializable("EXTRA_CONVER_STATE", state);
            arguments.putString("EXTRA_ACCOUNT", SessionManager.getCurrentJid());
            arguments.putString("EXTRA_CONTACT", account);
            arguments.putString("source", source);
            arguments.putString("source_type", sourceType);
            arguments.putParcelable("extra_bundle", extras);
            matchSuccessFragment.setArguments(arguments);
            overlayFragment = matchSuccessFragment;
            showCallFragment(matchSuccessFragment);
        } else {
            FragmentHolder holder = pagerAdapter;
            Intent startIntent = getIntent();
            Fragment fragment;
            // With no extras or no EXTRA_CONVER_STATE there is nothing to show, so fragment stays
            // null and the activity finishes.
            if (startIntent != null && startIntent.getExtras() != null) {
                Bundle extras = startIntent.getExtras();
                CallState state = (CallState) extras.getSerializable("EXTRA_CONVER_STATE");
                String sourceType = extras.getString("source_type");
                if (state != null) {
                    FragmentManager holderManager = holder.fragmentManager;
                    // By ordinal: 3 starts an outgoing call, 4 shows an incoming ring
                    switch (state.ordinal()) {
                        case 3: {
                            // A VideoCallFragment found under its simple class name is reused;
                            // otherwise a new one is built from the contact, source and price
                            // extras that startCall puts in.
                            fragment = holderManager.findFragmentByTag(VideoCallFragment.class.getSimpleName());
                            if (fragment == null) {
                                String contact = extras.getString("EXTRA_CONTACT");
                                String source = extras.getString("source");
                                int prices = extras.getInt("extra_prices");
                                Bundle arguments = new Bundle();
                                arguments.putSerializable("EXTRA_CONVER_STATE", CallState.CALL);
                                arguments.putString("EXTRA_ACCOUNT", SessionManager.getCurrentJid());
                                arguments.putString("EXTRA_CONTACT", contact);
                                arguments.putString("source", source);
                                arguments.putString("source_type", sourceType);
                                arguments.putInt("extra_prices", prices);
                                fragment = new VideoCallFragment();
                                fragment.setArguments(arguments);
                            }
                            break;
                        }
                        case 4: {
                            // Likewise, a RingFragment found under its simple class name is
                            // reused.
                            fragment = holderManager.findFragmentByTag(RingFragment.class.getSimpleName());
                            if (fragment == null) {
                                // A new RingFragment is built only when none came back. It
                                // gets the call id and source from startRingFromCallId.
                                String callId = extras.getString("callid");
                                String source = extras.getString("source");
                                Bundle arguments = new Bundle();
                                arguments.putSerializable("EXTRA_CONVER_STATE", CallState.RING);
                                arguments.putString("callid", callId);
                                arguments.putString("source", source);
                                fragment = new RingFragment();
                                fragment.setArguments(arguments);
                            }
                            break;
                        }
                        default:
                            fragment = null;
                            break;
                    }
                    if (fragment != null) {
                        fragment.setArguments(extras);
                    }
                } else {
                    fragment = null;
                }
            } else {
                fragment = null;
            }
            // The main fragment is recorded before the null check, so back presses and permission
            // results go to it.
            currentFragment = fragment;
            if (null == fragment) {
                finish();
            } else {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // Unlike the overlay branches, this branch adds the main fragment to the back
                // stack.
                ft.replace(R.id.frame_layout, currentFragment, null);
                ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, 0, 0);
                // add to the back stack without a name
                ft.addToBackStack(null);
                ft.commitAllowingStateLoss();
            }
        }

        // Permissions are requested only when some required ones are missing, and the answer
        // arrives in onRequestPermissionsResult.
        if (checkPermission) {
            if (!EasyPermissions.hasPermissions(this, LivePermissions.getRequired(this))) {
                EasyPermissions.requestPermissions(this, null, NO_VALUE, LivePermissions.getRequired(this));
            }
        }

        // Block screenshots and screen recording while this activity is shown
        if (UIHelper.isValidActivity(this) && null != getWindow()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Checking isFinishing in onPause tells the session as soon as the call screen starts
        // closing, instead of on every pause.
        if (isFinishing()) {
            SessionManager.getInstance().onLiveFinished();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The main fragment sees the results first; EasyPermissions then dispatches them to
        // onPermissionsGranted or onPermissionsDenied.
        if (null != currentFragment) {
            currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stopping the ringtone here also silences a ring when the screen is hidden without
        // finishing.
        ChatHelper.stopRingtone();
    }

    public final void dismissOverlayFragment() {
        // Does nothing when no overlay is showing.
        if (null != overlayFragment) {
            // A fragment that shows progress is told to complete it before it is removed.
            if (overlayFragment instanceof ProgressCancelable) {
                ((ProgressCancelable) overlayFragment).completeProgress();
            }

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(overlayFragment);
            ft.commitAllowingStateLoss();
            // Clearing the field lets onBackPressed hand back presses to the main fragment again.
            overlayFragment = null;
        }
    }
}
