/*
 * Runs one of many deferred tasks, picked by the integer given at construction, against the object
 * stored with it. The tasks cover Lottie result delivery, match and call screen animations, a call
 * timeout, marking a message read, WebRTC audio and Bluetooth start-up, continuing a media load,
 * and writing a joined string list to SharedPreferences. run() casts the stored object to whatever
 * type its case needs without checking, so the creator must pair each code with a matching object.
 * Each run() executes one branch and keeps no state between calls.
 */
package androidx.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.mediarouter.media.s_2;

import app.call.BaseCallFragment;
import app.call.VideoCallFragment;
import app.call.VideoCallFragment2;
import app.call.VideoChatFragment;
import callbacks.CommitCallback;
import app.chat.MessageItem;
import app.chat.MessageStatus;
import chatlist.MessageListAdapter;
import controls.ControlsView;
import app.databinding.LiveRoomBinding6;
import greet.TipAnimatorListener;
import logging.Logs;
import app.match.MatchAnimatorListener;
import app.match.MatchSuccessFragment;
import media.LoadablePeriod;
import media.LoadableSource;
import app.chat.messages.ChatManager;
import app.chat.messages.GiftSender;
import app.chat.messages.MessageSendCallback;
import renderer.RendererController;
import report.Reason;
import report.ReasonReporter;
import rtc.AudioDeviceListener;
import rtc.RtcConstants;

import com.airbnb.lottie.g0_2;
import com.airbnb.lottie.j0_2;
import com.airbnb.lottie.k0_2;
import com.selrevan.video.live.chat.module.activities.pages.ActivityPageActivity;
import com.selrevan.video.live.chat.module.chat.footer.MessageChatFooter;
import com.selrevan.video.live.chat.module.home.header.HomeHeader;
import com.selrevan.video.live.chat.module.live.view.VideoChatInputView;
import com.selrevan.video.live.chat.module.match.fachat.EvaluationDialog;
import com.selrevan.video.live.chat.module.match.fachat.MatchSuccessDialog;
import com.selrevan.video.live.chat.ui.widgets.LBEToast;
import com.selrevan.video.live.chat.ui.widgets.animtebtn.BasicButtonLinearLayout;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.DpUtils;
import com.selrevan.video.live.chat.utility.ViewAnimations;
import com.fachat.apprtc.AppRTCAudioManager;
import com.fachat.apprtc.AppRTCBluetoothManager;
import com.fachat.apprtc.AudioFocusListener;
import com.google.firebase.messaging.a0_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import org.webrtc.JavaI420Buffer;
import org.webrtc.ThreadUtils;

public final class k_2 implements Runnable {
    public final int a;
    public final Object b;

    /**
     * Nothing checks that the object fits the code, so a wrong pairing surfaces as
     * ClassCastException only when run() executes.
     */
    public k_2(Object _this, int i) {
        this.a = i;
        this.b = _this;
    }

    @Override
    public final void run() {
        // i starts as the 8 dp overshoot offset for case 7, which flips it to -8 in right-to-left
        // layouts.
        int i = 8;
        int i2 = this.a;
        Object obj = this.b;
        // Every code without its own case, 6 included, falls through to default and must carry a
        // ByteBuffer.
        switch (i2) {
            case 0:
                ((OnBackPressedDispatcher) obj).b();
                break;
            case 1:
                ContentLoadingProgressBar.d((ContentLoadingProgressBar) obj);
                break;
            case 2:
                ((s_2.e_2) obj).a();
                break;
            case 3:
                j0_2 lottieResult;
                k0_2 task = (k0_2) obj;
                // While the task's result d is still null, nothing is delivered and run() just
                // returns.
                lottieResult = task.d;
                if (lottieResult != null) {
                    // A non-null a is the success value and goes to task.b(...); otherwise b is
                    // the Throwable passed to the failure listeners.
                    if (lottieResult.a != null) {
                        task.b(lottieResult.a);
                        break;
                    } else {
                        Throwable th = lottieResult.b;
                        synchronized (task) {
                            // Listeners are copied under the task's lock, so a listener that
                            // changes task.b during onResult cannot disturb the loop below.
                            ArrayList arrayList = new ArrayList(task.b);
                            // With no listener registered, the error is only logged as a warning
                            // and then dropped.
                            if (arrayList.isEmpty()) {
                                Logs.warn("Lottie encountered an error but no failure listener was added:", th);
                                break;
                            } else {
                                Iterator it = arrayList.iterator();
                                while (it.hasNext()) {
                                    ((g0_2) it.next()).onResult(th);
                                }
                                return;
                            }
                        }
                    }
                }
                return;
            case 4:
                ((ActivityPageActivity) obj).finish();
                break;
            case 5:
                MessageChatFooter.onSingleLineModeStart((MessageChatFooter) obj);
                break;
            case 7:
                MatchSuccessFragment matchSuccessFragment = (MatchSuccessFragment) obj;
                int i4 = MatchSuccessFragment.defaultFlag;
                matchSuccessFragment.getClass();
                // With i at 8, the right avatar slides from -screenWidth to +8 dp and the left
                // from +screenWidth to -8 dp. For example, on a 1080 px screen at 3 px per dp,
                // that is -1080 to 24 and 1080 to -24. In right-to-left layouts the two end points
                // swap sign.
                if (DensityUtils.isRtl()) {
                    i = -8;
                }
                Animator ofFloat = ObjectAnimator.ofFloat(((LiveRoomBinding6) matchSuccessFragment.binding).rightAvatar, "translationX", new float[]{-DensityUtils.screenWidth(), DpUtils.dpToPx((float) i)});
                Animator ofFloat1 = ObjectAnimator.ofFloat(((LiveRoomBinding6) matchSuccessFragment.binding).leftAvatar, "translationX", new float[]{DensityUtils.screenWidth(), -DpUtils.dpToPx((float) i)});
                // A tension of 2.0 lets each avatar pass its end point briefly before settling
                // back.
                ofFloat.setInterpolator(new OvershootInterpolator(2.0f));
                ofFloat1.setInterpolator(new OvershootInterpolator(2.0f));
                // The container fades in from transparent while rising from half the screen height
                // to its resting position.
                PropertyValuesHolder ofFloat2 = PropertyValuesHolder.ofFloat("alpha", new float[]{0.0f, 1.0f});
                PropertyValuesHolder ofFloat3 = PropertyValuesHolder.ofFloat("translationY", new float[]{(float) (DensityUtils.screenHeight() / 2), 0.0f});
                Animator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(matchSuccessFragment.container, new PropertyValuesHolder[]{ofFloat2, ofFloat3});
                // The center badge fades out as the other views arrive.
                Animator ofFloat4 = ObjectAnimator.ofPropertyValuesHolder(((LiveRoomBinding6) matchSuccessFragment.binding).centerBadge, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("alpha", new float[]{1.0f, 0.0f})});
                // The set is kept on the fragment together with its listener, so its completion is
                // reported through MatchAnimatorListener.
                matchSuccessFragment.animatorSet = new AnimatorSet();
                matchSuccessFragment.animatorSet.addListener(new MatchAnimatorListener(matchSuccessFragment));
                // All four animations run together for 400 ms.
                matchSuccessFragment.animatorSet.setDuration(400).playTogether(new Animator[]{ofFloat, ofFloat1, ofPropertyValuesHolder, ofFloat4});
                AnimatorSet animatorSet = new AnimatorSet();
                // The outer set only adds a 500 ms start delay, so the whole sequence runs from
                // about 500 ms to 900 ms after run().
                animatorSet.playSequentially(new Animator[]{matchSuccessFragment.animatorSet});
                animatorSet.setStartDelay(500);
                animatorSet.start();
                return;
            case 8:
                MessageListAdapter.MessageViewHolder holder = (MessageListAdapter.MessageViewHolder) obj;
                // Nothing happens unless the message and its thread are both present, because the
                // thread is needed for the callbacks below.
                if (!(holder.item.getMessage() == null || holder.item.getMessage().getThread() == null)) {
                    holder.item.getMessage().setIsRead(Boolean.valueOf(true));
                    MessageItem messageItem = holder.item;
                    // The item is marked read and SendSuccess before update() and before any
                    // callback sees it.
                    messageItem.status = MessageStatus.SendSuccess;
                    messageItem.getMessage().update();
                    GiftSender giftSender = ChatManager.getInstance().getGiftSender();
                    co.weldania.core.dao.Thread thread = holder.item.getMessage().getThread();
                    MessageItem messageItem2 = holder.item;
                    // Every registered send callback of the gift sender receives the same thread
                    // and item.
                    for (MessageSendCallback sendCallback : (ArrayList<MessageSendCallback>) giftSender.callbacks) {
                        sendCallback.onMessageSent(thread, messageItem2);
                    }
                    return;
                }
                return;
            case 9:
                HomeHeader.runRegisterMotionLayoutListener((HomeHeader) obj);
                return;
            case 10:
                VideoCallFragment videoCallFragment = (VideoCallFragment) obj;
                // The shake animator is added to the fragment's animators list. CommitCallback
                // receives the fragment and i2, which is 10 here.
                videoCallFragment.animators.add(ViewAnimations.playShakeAnimation(videoCallFragment.shakeView, new CommitCallback(videoCallFragment, i2)));
                return;
            case 11:
                VideoChatFragment videoChatFragment = (VideoChatFragment) obj;
                i = VideoChatFragment.DEFAULT_INDEX;
                // The toast is shown only while the fragment is attached to an activity.
                if (videoChatFragment.getActivity() != null) {
                    LBEToast.makeToast(videoChatFragment.getActivity(), 2131887188, 0).show();
                }
                // The timeout event is stored under error_reason in the call parameters before
                // hangUp runs, and only when a call session exists.
                BaseCallFragment baseCallFragment = videoChatFragment.callSession;
                if (baseCallFragment != null) {
                    baseCallFragment.callParams.put("error_reason", videoChatFragment.timeoutEvent);
                }
                videoChatFragment.hangUp(5, "timeout");
                return;
            case 12:
                VideoCallFragment2 videoCallFragment22 = (VideoCallFragment2) obj;
                i2 = VideoCallFragment2.DEFAULT_SOURCE_FLAG;
                String string = videoCallFragment22.getString(2131886727);
                TextView textView = videoCallFragment22.binding.tipsText;
                videoCallFragment22.pendingRequests.getClass();
                // Cancelling first and resetting alpha to 0 makes each tip fade in from fully
                // transparent over 1000 ms, even if an earlier fade was only half done.
                textView.animate().cancel();
                textView.setAlpha(0.0f);
                textView.setVisibility(0);
                textView.setText(string);
                textView.animate().alpha(1.0f).setListener(new TipAnimatorListener()).setDuration(1000).start();
                return;
            case 13:
                VideoChatInputView.runPendingAction((VideoChatInputView) obj);
                return;
            case 14:
                ((EvaluationDialog) obj).handleDelayedTask();
                return;
            case 15:
                MatchSuccessDialog matchSuccessDialog = (MatchSuccessDialog) obj;
                // The overlay views are hidden only when the dialog's binding is still non-null.
                if (matchSuccessDialog.binding != null) {
                    matchSuccessDialog.binding.overlayView.setVisibility(8);
                    matchSuccessDialog.binding.overlayLabel.setVisibility(8);
                    return;
                }
                return;
            case 16:
                BasicButtonLinearLayout.applyScalePadding((BasicButtonLinearLayout) obj);
                return;
            case 17:
                Reason reason = (Reason) obj;
                String str = ReasonReporter.TAG;
                ReasonReporter.report(reason);
                return;
            case 18: {
                RtcConstants rtcConstants = (RtcConstants) obj;
                // Without a context, no audio manager is created and the task does nothing.
                Context context = rtcConstants.context;
                if (context != null) {
                    // A new manager is created and stored on rtcConstants before it is started.
                    AppRTCAudioManager manager = new AppRTCAudioManager(context);
                    rtcConstants.audioManager = manager;
                    AudioDeviceListener events = new AudioDeviceListener(rtcConstants);
                    // The start steps require the main thread; WebRTC's check throws when called
                    // from any other thread.
                    ThreadUtils.checkIsOnMainThread();
                    AppRTCAudioManager.AudioManagerState running = AppRTCAudioManager.AudioManagerState.RUNNING;
                    // Start-up runs only once per manager: the state is set to RUNNING at its
                    // beginning, so later calls skip the whole block.
                    if (manager.state != running) {
                        manager.events = events;
                        manager.state = running;
                        AudioManager audioManager = manager.audioManager;
                        // The mode, speakerphone and mute states are recorded as they were before
                        // this start changes them.
                        manager.savedAudioMode = audioManager.getMode();
                        manager.savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn();
                        manager.savedIsMicrophoneMute = audioManager.isMicrophoneMute();
                        boolean hasWiredHeadset;
                        // On API 23 and later, the wired headset flag comes from scanning the
                        // AudioDeviceInfo entries yielded by u(); earlier APIs use
                        // isWiredHeadsetOn().
                        if (Build.VERSION.SDK_INT >= 23) {
                            hasWiredHeadset = false;
                            for (AudioDeviceInfo info : android.support.v4.media.c_2.u(audioManager)) {
                                int type = info.getType();
                                // 3 is a wired headset, 11 a USB device
                                if (type == 3 || type == 11) {
                                    hasWiredHeadset = true;
                                    break;
                                }
                            }
                        } else {
                            hasWiredHeadset = audioManager.isWiredHeadsetOn();
                        }
                        manager.hasWiredHeadset = hasWiredHeadset;
                        // The focus listener is stored on the manager in the same expression that
                        // passes it to requestAudioFocus.
                        audioManager.requestAudioFocus(manager.audioFocusListener = new AudioFocusListener(), 0, 2);
                        audioManager.setMode(3);
                        // The microphone is unmuted only if it was muted, so a call never starts
                        // silenced.
                        if (manager.audioManager.isMicrophoneMute()) {
                            manager.audioManager.setMicrophoneMute(false);
                        }
                        // Both the selected and the user-selected device are reset to NONE, and
                        // the device list is emptied before updateDeviceState runs.
                        manager.selectedAudioDevice = manager.userSelectedAudioDevice = AppRTCAudioManager.AudioDevice.NONE;
                        manager.audioDevices.clear();
                        AppRTCBluetoothManager bluetoothManager = manager.bluetoothManager;
                        bluetoothManager.getClass();
                        ThreadUtils.checkIsOnMainThread();
                        Context btContext = bluetoothManager.context;
                        int myPid = android.os.Process.myPid();
                        int myUid = android.os.Process.myUid();
                        // Every granted path leaves this labelled block through break bluetooth.
                        // The permission warning at its end is reached only when BLUETOOTH is
                        // denied, or when BLUETOOTH_CONNECT is denied on API 31 and later.
                        bluetooth: {
                            // checkPermission returns 0 when the permission is granted.
                            if (bluetoothManager.context.checkPermission("android.permission.BLUETOOTH", myPid, myUid) == 0) {
                                boolean granted;
                                // Below API 31 only BLUETOOTH is checked; for example, on API 30
                                // granted is true without any BLUETOOTH_CONNECT check.
                                if (Build.VERSION.SDK_INT >= 31) {
                                    int myPid1 = android.os.Process.myPid();
                                    int myUid1 = android.os.Process.myUid();
                                    granted = bluetoothManager.context.checkPermission("android.permission.BLUETOOTH_CONNECT", myPid1, myUid1) == 0;
                                } else {
                                    granted = true;
                                }
                                if (granted) {
                                    // Bluetooth set-up runs only from the UNINITIALIZED state; any
                                    // other state logs a warning and skips it.
                                    if (bluetoothManager.bluetoothState != AppRTCBluetoothManager.State.UNINITIALIZED) {
                                        Log.w("AppRTCBluetoothManager", "Invalid BT state");
                                        break bluetooth;
                                    }
                                    // The headset, device and connection-attempt count are cleared
                                    // before the adapter lookup, so stale values never survive a
                                    // failed start.
                                    bluetoothManager.bluetoothHeadset = null;
                                    bluetoothManager.bluetoothDevice = null;
                                    bluetoothManager.connectionAttempts = 0;
                                    // Without a default adapter, the Bluetooth steps stop here and
                                    // the audio start continues.
                                    if ((bluetoothManager.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()) == null) {
                                        Log.w("AppRTCBluetoothManager", "Device does not support Bluetooth");
                                        break bluetooth;
                                    }
                                    // If SCO audio is not available outside calls, Bluetooth is
                                    // skipped without a log entry.
                                    if (!bluetoothManager.audioManager.isBluetoothScoAvailableOffCall()) {
                                        break bluetooth;
                                    }
                                    BluetoothAdapter adapter = bluetoothManager.bluetoothAdapter;
                                    adapter.isEnabled();
                                    adapter.getState();
                                    adapter.getName();
                                    adapter.getAddress();
                                    Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
                                    if (!bondedDevices.isEmpty()) {
                                        for (BluetoothDevice device : bondedDevices) {
                                            device.getName();
                                            device.getAddress();
                                        }
                                    }
                                    // getProfileProxy only starts an asynchronous connection; the
                                    // proxy later arrives at profileListener. When it returns
                                    // false, the receiver is never registered.
                                    if (!bluetoothManager.bluetoothAdapter.getProfileProxy(btContext, bluetoothManager.profileListener, 1)) {
                                        break bluetooth;
                                    }
                                    IntentFilter filter = new IntentFilter();
                                    filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
                                    filter.addAction("android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED");
                                    // The receiver follows headset connection and audio state
                                    // changes from this point on.
                                    btContext.registerReceiver(bluetoothManager.receiver, filter);
                                    bluetoothManager.bluetoothAdapter.getProfileConnectionState(1);
                                    // The state leaves UNINITIALIZED only on this full-success
                                    // path, so a later start with the same bluetooth manager logs
                                    // Invalid BT state.
                                    Objects.toString(bluetoothManager.bluetoothState = AppRTCBluetoothManager.State.HEADSET_UNAVAILABLE);
                                    break bluetooth;
                                }
                            }
                            Log.w("AppRTCBluetoothManager",
                                    "Process (pid=" + android.os.Process.myPid() + ") lacks BLUETOOTH permission");
                        }
                        // The device state is updated whatever happened in the Bluetooth block.
                        manager.updateDeviceState();
                        BroadcastReceiver receiver = manager.wiredHeadsetReceiver;
                        IntentFilter headsetFilter = new IntentFilter("android.intent.action.HEADSET_PLUG");
                        // Wired headset plug events are received on the application context once
                        // start-up completes.
                        manager.appContext.registerReceiver(receiver, headsetFilter);
                    }
                }
                return;
            }
            case 19:
                LoadablePeriod period = (LoadablePeriod) obj;
                // A released period is skipped, so loading is never resumed after release.
                if (!period.released) {
                    LoadableSource.Callback loadCallback = period.callback;
                    loadCallback.getClass();
                    loadCallback.onContinueLoading(period);
                    return;
                }
                return;
            case 20:
                RendererController rendererController = (RendererController) obj;
                int i5 = RendererController.DEFAULT_MODE;
                // The controller's state is updated with false.
                rendererController.updateState(false);
                return;
            case 21:
                ((ControlsView) obj).runScheduled();
                return;
            case 22:
                a0_2 userProfileAcceptor = (a0_2) obj;
                // Locking on d for the whole write keeps other holders of that lock from changing
                // d while it is joined and saved.
                synchronized (userProfileAcceptor.d) {
                    SharedPreferences.Editor edit = userProfileAcceptor.a.edit();
                    String str2 = userProfileAcceptor.b;
                    StringBuilder stringBuilder = new StringBuilder();
                    // Each entry is followed by the separator c, the last one included. For
                    // example, entries x and y with c "," are stored as x,y,.
                    for (String str3 : userProfileAcceptor.d) {
                        stringBuilder.append(str3);
                        stringBuilder.append(userProfileAcceptor.c);
                    }
                    // The joined string is written under key b with commit(), which writes before
                    // returning.
                    edit.putString(str2, stringBuilder.toString()).commit();
                }
                return;
            default:
                JavaI420Buffer.a((ByteBuffer) obj);
                return;
        }
    }
}
