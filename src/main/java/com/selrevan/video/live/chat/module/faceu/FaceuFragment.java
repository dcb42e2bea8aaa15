/*
 * Runs a camera-based matching screen. tryLoadData wires a MatchAnchorViewModel, the click
 * listeners and the card layout; startCameraFlow gets camera permission, loads anchors and plays
 * an intro animation. Opening the camera is routed through the main-thread Handler as message
 * 10006, which attaches a CameraView to leftFrame and starts it. The camera callback builds a face
 * detector on the first preview frame under lock and passes later frames to it; detections and
 * errors come back as messages 10007 and 10008, which hide or show the loading view.
 * showAnchorsIfReady does nothing until both cameraReady and animationEnded are true, and onPause
 * and onDestroyView undo the window flags, camera, listeners and greet animator.
 */
package com.selrevan.video.live.chat.module.faceu;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.EventReporter;
import app.chat.ui2.BaseLoadingFragment;
import capture.FaceCameraDetector;
import app.ads.ErrorConsumer;
import app.databinding.LiveVideoBinding2;
import detector.DetectionListener;
import detection.DetectionResult;
import face.detection.FaceDetectionTask;
import detector.FaceDetectorBase;
import com.google.mlkit.vision.face.Face;
import app.chat.greet.GradientColorUpdater;
import app.chat.greet.GreetBackgroundDrawable;
import app.match.FaceuAnimationRunnable;
import app.match.FaceuClickListener;
import app.match.MatchAnchorViewModel;
import app.match.ResultObserver;
import pub.devrel.easypermissions.EasyPermissions;
import runtime.internal.RxUtils;
import app.session.AccountHelper;
import app.session.AccountInfoListener;
import app.session.SessionManager;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaViewClickListener;
import com.selrevan.video.live.chat.module.billing.ui.intent.ActionClickListener;
import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher;
import com.selrevan.video.live.chat.module.dialog.RatingPrompter;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.ui.widgets.camera.CameraView;
import com.selrevan.video.live.chat.ui.widgets.camera.base.AspectRatio;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.ViewAnimations;
import com.google.android.gms.common.images.Size;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as its own permission callback, account listener, Handler callback and detection listener,
 * so all four kinds of event land on the same fields and the same binding.
 */
public class FaceuFragment extends BaseLoadingFragment<LiveVideoBinding2> implements
        EasyPermissions.PermissionCallbacks, AccountInfoListener, Handler.Callback, DetectionListener {
    /** The listener of the card layout; the layout reaches this fragment through owner. */
    public abstract class LayoutCallback implements FaceLayout.FaceLayoutListener {
        public final FaceuFragment owner = FaceuFragment.this;
    }

    /**
     * Created in tryLoadData; startCameraFlow, the empty-layout listener and the face layout all
     * use it, so tryLoadData must run before any of them.
     */
    public MatchAnchorViewModel anchorViewModel;
    /**
     * Together these gate showAnchorsIfReady. startCameraFlow resets both to false, and the intro
     * animation's end sets animationEnded.
     */
    public boolean cameraReady, animationEnded;
    /**
     * Cleared to null by startCameraFlow before a new load; showAnchorsIfReady hands it to
     * faceLayout.addAnchors.
     */
    public List<VCProto.MatchAnchorItem> anchors;
    /**
     * sightMode is read once in tryLoadData and turns off the camera, the account listener and the
     * camera views. returnedFromVideoChat lets onResume skip one notifyHomeActivity call that
     * onActivityResult has already made. guideEnabled chooses between animated and immediate
     * switching in startCameraFlow.
     */
    public boolean sightMode, returnedFromVideoChat, guideEnabled;
    /**
     * Bound to the main looper with this fragment as callback, so handleMessage always runs on the
     * UI thread, whatever thread sends the message.
     */
    public Handler uiHandler;
    /**
     * Built lazily by attachCameraView, detached from its parent in onPause, and dropped in
     * onDestroyView after its callback is removed.
     */
    public CameraView cameraView;
    public final AtomicBoolean cameraOpened = new AtomicBoolean(false);
    /**
     * Volatile so the unlocked first check in onFrame sees a detector published under lock; null
     * means the next frame builds a new one.
     */
    public volatile FaceDetectorBase faceDetector;
    /**
     * Guards both detector creation in onFrame and teardown in onCameraClosed, so a frame cannot
     * build a detector while the camera is closing.
     */
    public final Object lock = new Object();
    /**
     * Animated gradient shown while the view model is loading; onPause pauses its animator,
     * onResume resumes it and onDestroyView cancels it.
     */
    public GreetBackgroundDrawable greetBackground;
    /**
     * Registered in attachCameraView and removed in onDestroyView; it ties the camera's lifecycle
     * to the avatar placeholder and the detector.
     */
    public final CameraView.CameraCallback cameraCallback = new CameraView.CameraCallback() {
        @Override
        public void onCameraOpened() {
            // The avatar placeholder hides once the live preview is showing.
            ViewAnimations.hideView(binding.avatarImage);
            cameraOpened.set(true);
        }

        @Override
        public void onCameraClosed() {
            // Shows the avatar placeholder again when the preview goes away.
            ViewAnimations.transitionVisibility(UNUSED_INDEX, binding.avatarImage);
            cameraOpened.set(false);
            // Stopping and clearing the detector here means that, after a reopen, the next frame
            // builds a fresh detector with the new preview size and rotation.
            synchronized (lock) {
                if (faceDetector != null) {
                    ((FaceCameraDetector) faceDetector).stopCapture();
                }
                faceDetector = null;
            }
        }

        @Override
        public void onCaptureComplete() {

        }

        @Override
        public void onFrame(int width, int height, int rotation, byte[] data) {
            // The detector is created and started on the first preview frame.
            if (faceDetector == null) {
                // The outer null check avoids locking on every frame, and this inner check stops
                // two racing frames from each building a detector.
                synchronized (lock) {
                    if (faceDetector == null) {
                        faceDetector = new FaceCameraDetector();
                        ((FaceCameraDetector) faceDetector).attach(new FaceDetectionTask(FaceuFragment.this));
                        FaceCameraDetector detector = (FaceCameraDetector) faceDetector;
                        // The frame's own width, height and rotation become the detector's preview
                        // geometry before capture begins.
                        detector.previewSize = new Size(width, height);
                        detector.rotation = rotation;
                        if (detector.startPending) {
                            detector.startPending = false;
                            try {
                                detector.beginCapture();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        FaceCameraDetector capture = (FaceCameraDetector) faceDetector;
                        if (capture.previewSize == null) {
                            capture.startPending = true;
                            throw new IllegalStateException("attach must be called before startCapture");
                        }
                        try {
                            capture.beginCapture();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Clearing the field after a failed start sends the next frame through
                            // creation again, so a start that fails is retried on every frame
                            // until one succeeds.
                            faceDetector = null;
                        }
                    }
                }
            }
            // Frames reach the detector only while one exists; frames that arrive after a failed
            // start are dropped.
            if (faceDetector != null) {
                ((FaceCameraDetector) faceDetector).onPreviewFrame(data, null);
            }
        }
    };

    /**
     * FLAG_SECURE blocks screenshots and hides the window content in the recents list. The other
     * three flags keep the screen on, show the window over the lock screen and wake the screen.
     * onPause clears all four, and startEntryAnimation and onActivityResult set them again.
     */
    public final void applyWindowFlags() {
        if (UIHelper.isValidActivity(getActivity()) && getActivity().getWindow() != null) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
            WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            attrs.flags |= WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
            attrs.flags |= WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
            getActivity().getWindow().setAttributes(attrs);
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131493185;
    }

    @Override
    public final void tryLoadData() {
        // onResume and showAnchorsIfReady send to uiHandler without a null check, so it has to be
        // created before they run.
        uiHandler = new Handler(Looper.getMainLooper(), this);
        sightMode = SessionManager.isSight();
        // Scoped to this fragment, and its disposable ends with the fragment's destruction, so the
        // subscriptions below stop with it.
        anchorViewModel = new ViewModelProvider(FaceuFragment.this).get(MatchAnchorViewModel.class);
        anchorViewModel.disposable = bindUntilDestroy();
        anchorViewModel.anchorList.observe(this, new ResultObserver(this, 0));
        // The remaining-card-video request shares the view model's disposable, so it is disposed
        // together with the anchor loads.
        RxUtils.subscribe(ApiProvider.requestCardVideoRemaining(), anchorViewModel.disposable,
                new FriendsTaskHandler(anchorViewModel, 5), new ErrorConsumer(2));
        binding.matchLayout.getRoot().setOnClickListener(new FaceuClickListener());
        binding.matchLayout.skipButton.setOnClickListener(new ActionClickListener(this, 7));
        binding.faceLayout.setFaceViewModel(anchorViewModel);
        binding.faceLayout.setPlayer(binding.videoPlayer);
        binding.switchButton.setOnClickListener(new ClickDispatcher(this, 9));
        // Posted so that the player is hidden after it has been laid out.
        binding.videoPlayer.post(() -> binding.videoPlayer.hide());
        // Runs when the card layout has no card to show. While the view model is still loading it
        // shows the animated greet background; otherwise it reveals containerLayout.
        binding.faceLayout.setListener(new LayoutCallback() {
            @Override
            public void onEmpty() {
                // binding is null after onDestroyView, so a callback that arrives late returns
                // here.
                if (binding == null) {
                    return;
                }
                if (anchorViewModel.loading) {
                    // Cancels the previous drawable's animator and strips its listeners before it
                    // is replaced, so it stops driving a drawable that is no longer shown.
                    if (greetBackground != null) {
                        if (greetBackground.animator != null) {
                            greetBackground.animator.cancel();
                            greetBackground.animator.removeAllUpdateListeners();
                            greetBackground.animator.removeAllListeners();
                            greetBackground.animator = null;
                        }
                        greetBackground = null;
                    }
                    greetBackground = new GreetBackgroundDrawable();
                    binding.greetLayout.greetContainer.setVisibility(View.VISIBLE);
                    binding.greetLayout.greetImage.setImageDrawable(greetBackground);
                    GreetBackgroundDrawable drawable = greetBackground;
                    if (drawable.animator == null) {
                        int[] colors = {MiApp.instance.getResources().getColor(2131100249),
                                MiApp.instance.getResources().getColor(2131100250)};
                        ArgbEvaluator evaluator = new ArgbEvaluator();
                        // Goes from 0 to 2 over 3600 ms and repeats forever (a repeat count of -1
                        // is ValueAnimator.INFINITE); GradientColorUpdater blends the two colours
                        // with the ArgbEvaluator.
                        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 2.0F).setDuration(3600L);
                        animator.setRepeatCount(-1);
                        animator.addUpdateListener(new GradientColorUpdater(drawable, evaluator, colors));
                        drawable.animator = animator;
                    }
                    // Starts the animator unless it is already started and running; a freshly
                    // built animator always starts.
                    if (!drawable.animator.isStarted() || !drawable.animator.isRunning()) {
                        drawable.animator.start();
                    }
                } else {
                    binding.containerLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // These layout changes apply only when the host is HomeActivity. The account listener
        // added here is removed in onDestroyView under the same non-sight condition.
        if (getActivity() instanceof HomeActivity) {
            if (sightMode) {
                binding.topFrame.setVisibility(View.INVISIBLE);
                binding.leftFrame.setVisibility(View.INVISIBLE);
                binding.avatarImage.setVisibility(View.INVISIBLE);
                binding.rootView.setVisibility(View.INVISIBLE);
                binding.filterBar.setVisibility(View.INVISIBLE);
                binding.rightFrame.setVisibility(View.INVISIBLE);
                binding.greetLayout.greetHint.setVisibility(View.GONE);
            } else {
                SessionManager.getInstance().addAccountListener(this);
                updateVipViews();
            }
            // Tablet layouts use a different pair of images for the toggles.
            if (DensityUtils.isTabletLayout()) {
                binding.leftToggle.setImageResource(2131231932);
                binding.rightToggle.setImageResource(2131231931);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the greet animator that onPause paused.
        binding.faceLayout.onUserCome();
        if (greetBackground != null && greetBackground.animator != null) {
            greetBackground.animator.resume();
        }
        // onActivityResult has already called notifyHomeActivity for this return, so this resume
        // skips it once and clears the flag.
        if (returnedFromVideoChat) {
            returnedFromVideoChat = false;
        } else {
            notifyHomeActivity();
        }
        // Opens the camera 1.5 s after resume; onPause removes a pending 10006, so a quick pause
        // cancels the open.
        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(10006), 1500L);
    }

    @Override
    public final void onPause() {
        // Outside a video chat the screen goes back to its guide state: right away normally, or
        // through a FaceuAnimationRunnable posted after 1000 ms while billing is shown.
        if (!binding.faceLayout.isInVideoChat()) {
            if (!binding.faceLayout.isInBilling()) {
                showGuide();
            } else {
                binding.getRoot().postDelayed(new FaceuAnimationRunnable(this, 0), 1000L);
            }
        }
        if (uiHandler != null) {
            uiHandler.removeMessages(10006);
        }
        // The camera is stopped and taken out of its parent so that the next 10006 re-attaches it.
        // Exceptions are swallowed so the rest of the pause still runs.
        if (!sightMode && cameraView != null) {
            if ((cameraView.getParent() != null || cameraView.isCameraOpened())) {
                try {
                    ViewAnimations.transitionVisibility(UNUSED_INDEX, binding.avatarImage);
                    cameraView.stop();
                    if (cameraView != null && cameraView.getParent() != null) {
                        ((ViewGroup) cameraView.getParent()).removeView(cameraView);
                    }
                    cameraView.isCameraOpened();
                } catch (Exception e) {

                }
            }
        }
        // Reverses applyWindowFlags for the time the fragment is paused.
        if (UIHelper.isValidActivity(getActivity()) && getActivity().getWindow() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        // Stops the match animation from startEntryAnimation. The greet animator is only paused,
        // so onResume can pick it up where it stopped.
        binding.matchLayout.animationView.cancelAnimation();
        if (greetBackground != null && greetBackground.animator != null) {
            greetBackground.animator.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        // The callback is removed before the reference is dropped, so a late camera event cannot
        // touch this fragment's detector.
        if (cameraView != null) {
            cameraView.removeCallback(cameraCallback);
            cameraView = null;
        }
        // 10007 and 10008 touch binding, so pending ones are removed before binding is cleared;
        // handleMessage's null checks cover any that are already running.
        if (uiHandler != null) {
            uiHandler.removeMessages(10007);
            uiHandler.removeMessages(10008);
        }
        if (!sightMode) {
            SessionManager.getInstance().removeAccountListener(FaceuFragment.this);
        }
        if (binding != null) {
            binding.videoPlayer.finish();
            binding = null;
        }
        // Clears a listener kept on a shared singleton, so that holder no longer refers to this
        // fragment.
        RatingPrompter.Holder.INSTANCE.dismissListener = null;
        // Fully tears down the greet animator here, where onPause only paused it.
        if (greetBackground != null && greetBackground.animator != null) {
            greetBackground.animator.cancel();
            greetBackground.animator.removeAllUpdateListeners();
            greetBackground.animator.removeAllListeners();
            greetBackground.animator = null;
        }
        greetBackground = null;
        super.onDestroyView();
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List list) {

    }

    @Override
    public final void onPermissionsGranted(int requestCode, List list) {
        // Running startCameraFlow again now takes its permission-granted branch.
        startCameraFlow();
    }

    public final void startCameraFlow() {
        if (getActivity() == null) {
            return;
        }
        // Without camera permission this only asks for it and returns; onPermissionsGranted calls
        // the method again.
        if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CAMERA)) {
            EasyPermissions.requestPermissions(getActivity(), null, 6, Manifest.permission.CAMERA);
        } else {
            // Resetting the gates and the anchors first makes showAnchorsIfReady wait for this new
            // load and this intro animation.
            cameraReady = false;
            animationEnded = false;
            anchors = null;
            anchorViewModel.loadAnchors(bindUntilDestroy());
            if (guideEnabled) {
                ViewAnimations.hideView(binding.matchLayout.guideView);
                ViewAnimations.transitionVisibility(UNUSED_INDEX, binding.matchLayout.cameraHint);
            } else {
                binding.matchLayout.guideView.setVisibility(View.GONE);
                binding.matchLayout.cameraHint.setVisibility(View.VISIBLE);
            }
            // Opens the camera now that the permission is there (handleMessage 10006).
            binding.getRoot().post(() -> uiHandler.sendEmptyMessage(10006));
            EventReporter.trackEvent("event_oncam_load_show", EventReporter.baseParams());
            startEntryAnimation();
        }
    }

    /**
     * Returns the UI to its guide state. The running view animations are cancelled before each
     * visibility change so that a fade still in progress cannot override it.
     */
    public final void showGuide() {
        binding.hintView.setVisibility(View.GONE);
        binding.leftToggle.setVisibility(View.GONE);
        binding.faceLayout.onUserLeft();
        binding.matchLayout.guideView.animate().cancel();
        binding.matchLayout.guideView.setVisibility(View.VISIBLE);
        EventReporter.trackEvent("event_oncam_guide_show", EventReporter.baseParams());
        binding.matchLayout.cameraHint.animate().cancel();
        binding.matchLayout.cameraHint.setVisibility(View.GONE);
        binding.matchLayout.getRoot().animate().cancel();
        binding.matchLayout.getRoot().setVisibility(View.VISIBLE);
    }

    public static final int UNUSED_INDEX = 0;

    /**
     * Reapplies the window flags cleared in onPause. The intro animation's end is one half of the
     * gate in showAnchorsIfReady.
     */
    public final void startEntryAnimation() {
        applyWindowFlags();
        binding.matchLayout.introAnimation.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationEnded = true;
                showAnchorsIfReady();
            }
        });
        binding.matchLayout.introAnimation.start();
        binding.matchLayout.animationView.playAnimation();
    }

    /**
     * Builds the CameraView once, with a 3:2 aspect ratio and this fragment's callback, and reuses
     * it afterwards.
     */
    public final void attachCameraView() {
        if (cameraView == null) {
            cameraView = new CameraView(getActivity());
            cameraView.setAdjustViewBounds(true);
            cameraView.setAspectRatio(AspectRatio.of(3, 2));
            cameraView.setFacing(1);
            cameraView.setFlash(3);
            cameraView.addCallback(cameraCallback);
        }
        if (cameraView != null) {
            // A View that already has a parent cannot be added to another one, so it is detached
            // before being placed in leftFrame at full size.
            if (cameraView.getParent() != null) {
                if (cameraView != null && cameraView.getParent() != null) {
                    ((ViewGroup) cameraView.getParent()).removeView(cameraView);
                }
            }
            binding.leftFrame.addView(cameraView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    // 10006 opens the camera, 10007 hides the loading view after a detection, 10008 shows it again on an error.
    @Override
    public final boolean handleMessage(Message msg) {
        // The camera opens only with camera permission (checked both through EasyPermissions and
        // ContextCompat), outside sight mode, and while the activity is live. If it is already
        // attached and open, nothing happens; otherwise it is attached and started, and exceptions
        // are printed rather than thrown.
        if (msg.what == 10006) {
            if (EasyPermissions.hasPermissions(MiApp.instance, Manifest.permission.CAMERA) &&
                    !sightMode && getActivity() != null && !getActivity().isFinishing() &&
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                try {
                    if (cameraView != null && cameraView.getParent() != null && cameraView.isCameraOpened()) {
                    } else {
                        attachCameraView();
                        cameraView.start();
                        cameraView.isCameraOpened();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (msg.what == 10007) {
            if (binding != null) {
                ViewAnimations.hideView(binding.matchLayout.loadingView);
            }
        } else if (msg.what == 10008) {
            if (binding != null) {
                ViewAnimations.transitionVisibility(UNUSED_INDEX, binding.matchLayout.loadingView);
            }
        }
        // Returns true for every message, so the Handler treats each one as handled.
        return true;
    }

    public final void notifyHomeActivity() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 372 marks the return from a video chat. The window flags cleared in onPause
        // are set again, and the face layout is told that the chat ended.
        if (requestCode == 372) {
            returnedFromVideoChat = true;
            notifyHomeActivity();
            applyWindowFlags();
            if (binding != null) {
                binding.faceLayout.onVideoChatFinish();
            }
        }
    }

    @Override
    public final void onChange(VCProto.AccountInfo info) {
        updateVipViews();
    }

    /**
     * Only ever makes the VIP icon and the right toggle visible, when VIP is enabled and the
     * account is VIP; in any other case they are left as they are.
     */
    public final void updateVipViews() {
        if (SessionManager.isVipEnabled() && AccountHelper.getInstance().isVip()) {
            binding.vipIcon.setVisibility(View.VISIBLE);
            binding.rightToggle.setVisibility(View.VISIBLE);
        }
    }

    public final void showAnchorsIfReady() {
        // Example: if the intro animation ends first, animationEnded is true and cameraReady
        // false, so this returns; a later call once cameraReady is true gets past this check.
        if (!cameraReady || !animationEnded) {
            return;
        }
        // Schedules another camera open 1.5 s later, and after 300 ms runs a
        // FaceuAnimationRunnable while the match layout is hidden and the cards receive the
        // anchors.
        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(10006), 1500L);
        binding.matchLayout.getRoot().postDelayed(new FaceuAnimationRunnable(this, 1), 300L);
        ViewAnimations.hideView(binding.matchLayout.getRoot());
        binding.faceLayout.addAnchors(anchors);
        if (SessionManager.isSight()) {
            binding.vipButton.setVisibility(View.VISIBLE);
            binding.vipButton.setOnClickListener(new RalnoZaViewClickListener(this, 8));
        } else {
            binding.vipButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFacesDetected(Bitmap cloned, List<Face> faceInfoList, DetectionResult result) {
        // Sends the work through uiHandler so the view change runs on the main thread. The null
        // check covers results that arrive before tryLoadData has created the Handler.
        if (uiHandler != null) {
            uiHandler.sendEmptyMessage(10007);
        }
    }

    @Override
    public final void onError(int code, Throwable error) {
        // Errors bring the loading view back through message 10008, in the same way as 10007 hides
        // it.
        if (uiHandler != null) {
            uiHandler.sendEmptyMessage(10008);
        }
    }
}
