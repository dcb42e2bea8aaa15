/*
 * Implements four callback interfaces, and type chooses which body runs with the target and
 * argument given at construction. As an Rx Consumer, type 0 applies a reward response to a
 * RewardManager, and any other type passes a personal-info response to one of two Kotlin
 * functions. As a bottom sheet listener, it fills a chat message's menu. As a Task listener, type
 * 2 loads the remote API config. As an ObservableOnSubscribe, it runs face detection on a bitmap
 * for a capture session. Each body casts target and argument unchecked, so they must match the
 * interface used.
 */
package com.selrevan.video.live.chat.module.billing.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;

import app.call.VideoCallFragment2;

import app.media.capture.VideoCaptureSession;

import items.ChatMessageItem2;

import app.chat.MessageItem;
import app.chat.MessageType;

import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.chat.content.DismissClickListener;
import com.selrevan.video.live.chat.module.chat.content.ReportOrDeleteClickListener;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.module.chat.content.DeleteOrReportClickListener;
import com.selrevan.video.live.chat.ui.widgets.MenuBottomSheet;
import com.selrevan.video.live.chat.utility.ViewAnimations;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import app.config.FirebaseConfigLoader;
import app.config.RemoteConfigMapper;

import detection.DetectionResult;

import face.detection.FaceDetectionTask;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import app.ads.ClickDispatcher;

import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.observable.ObservableMap;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import app.callback.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.lazy.LazyHolders;

import kotlin.Unit;

import java.util.concurrent.Callable;

import com.google.mlkit.vision.common.InputImage;

import app.billing2.TaskResultHandler;

public final class DispatchCallback implements Consumer, MenuBottomSheet.MenuBottomSheetListener, OnCompleteListener, ObservableOnSubscribe {
    // selects which callback body this instance runs
    public final int type;
    /**
     * Typed as Object: a RewardManager, a Kotlin Function1, a message fragment, a
     * FirebaseConfigLoader or a VideoCaptureSession, depending on the callback that runs.
     */
    public final Object target;
    /**
     * Second object, again typed by the callback: an ApiCallback (may be null), a Function1, a
     * MessageItem, a ResultCallback or a Bitmap.
     */
    public final Object argument;

    public DispatchCallback(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(final Object value) {
        switch (type) {
            case 0: {
                RewardManager manager = (RewardManager) target;
                ApiCallback callback = (ApiCallback) argument;
                VCProto.RewardResponse response = (VCProto.RewardResponse) value;
                if (response != null) {
                    // counting is set only for status 1 with a positive countDown, and no timer is
                    // started here. Otherwise the countdown stops and listeners get
                    // onStopTime(true); for example, status 1 with countDown 0 stops it.
                    if (response.status == 1 && response.countDown > 0) {
                        manager.counting = true;
                    } else {
                        manager.counting = false;
                        manager.stopCountDown();
                    }
                } else {
                    manager.counting = false;
                    manager.stopCountDown();
                }
                // The callback receives the response even when it is null or unsuccessful.
                if (callback != null) {
                    callback.onSuccess(response);
                }
                return;
            }
            default: {
                Function1 onFailure = (Function1) target;
                Function1 onSuccess = (Function1) argument;
                VCProto.GetManualPersonalInfoV2Response response = (VCProto.GetManualPersonalInfoV2Response) value;
                // result stays null unless onSuccess ran, so exactly one of the two functions is
                // called; a failure passes -1.
                Unit result = null;
                if (response != null && response.status == 1) {
                    onSuccess.invoke(response);
                    result = Unit.INSTANCE;
                }
                if (result == null) {
                    onFailure.invoke(-1);
                }
                return;
            }
        }
    }

    @Override
    public final void onSheetCreated(final MenuBottomSheet menuBottomSheet) {
        // Runs whatever the type; the message must also be a ChatMessageItem2 for the needPay
        // check below.
        MiAbsMessageFragment fragment = (MiAbsMessageFragment) target;
        MessageItem message = (MessageItem) argument;
        // Received pictures get an extra first item, and messages that do not need payment get
        // another; the remaining item and the dismiss item are always added.
        if (message.type == MessageType.ReceivedPicture) {
            menuBottomSheet.addItem(fragment.getString(2131887049), new DeleteOrReportClickListener(fragment, message, 1));
            menuBottomSheet.addThinDivider();
        }
        if (!((ChatMessageItem2) message).needPay) {
            menuBottomSheet.addItem(fragment.getString(2131887076), new ClickDispatcher(4, fragment, message));
            menuBottomSheet.addThinDivider();
        }
        menuBottomSheet.addItem(fragment.getString(2131886446), new ReportOrDeleteClickListener(fragment, message, 1));
        menuBottomSheet.addSpacer();
        menuBottomSheet.addNormalItem(fragment.getString(2131886275), new DismissClickListener(menuBottomSheet, 1));
    }

    @Override
    public final void onComplete(final Task task) {
        switch (type) {
            case 2: {
                FirebaseConfigLoader loader = (FirebaseConfigLoader) target;
                ResultCallback callback = (ResultCallback) argument;
                if (task.isSuccessful()) {
                    // The task result is a Boolean; null or false makes notActivated true, and
                    // that value is handed to RemoteConfigMapper.
                    Boolean result = (Boolean) task.getResult();
                    boolean enabled = false;
                    boolean notActivated = result == null || !result;
                    FirebaseRemoteConfig remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
                    String enabledValue = remoteConfig.getString("api_config_enabled_b1");
                    try {
                        // enabled is true only when the value equals "true", ignoring case; any
                        // other value leads to the "api config disabled" error.
                        enabled = Boolean.parseBoolean(enabledValue);
                    } catch (Exception ignored) {
                    }
                    if (enabled) {
                        // The config string is read on the io scheduler and mapped by
                        // RemoteConfigMapper. Results are delivered on the main thread to
                        // ApiCallbacks built with 7, and errors go to callback.onError.
                        Callable<String> configTask = () -> remoteConfig.getString("api_config_b1");
                        ObservableFromCallable source = new ObservableFromCallable<>(configTask);
                        RemoteConfigMapper mapper = new RemoteConfigMapper(loader, notActivated);
                        Observable observable = new ObservableMap<>(source, mapper)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        observable.subscribe(new ApiCallbacks(callback, 7), (Consumer<Throwable>) callback::onError, io.reactivex.internal.functions.Functions.EMPTY_ACTION);
                    } else {
                        callback.onError(new IllegalStateException("api config disabled"));
                    }
                } else {
                    Exception exception = task.getException();
                    // A failed task with no exception still reaches callback.onError, as an
                    // IllegalStateException.
                    callback.onError(exception == null ? new IllegalStateException("task failed") : exception);
                }
                return;
            }
            default:
                // Other types ignore the completed task.
                return;
        }
    }

    @Override
    public final void subscribe(final ObservableEmitter emitter) {
        VideoCaptureSession session = (VideoCaptureSession) target;
        Bitmap bitmap = (Bitmap) argument;
        // The emitter is stored on the session, and each subscription creates and initializes a
        // new FaceDetectionTask, replacing session.recorder, before processing starts.
        session.emitter = emitter;
        (session.recorder = new FaceDetectionTask(session)).initDetector();
        FaceDetectionTask detector = session.recorder;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The bitmap is wrapped with rotation 0.
        InputImage image = InputImage.fromBitmap(bitmap, 0);
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int allocationByteCount = bitmap.getAllocationByteCount();
        // A successful detection is handled by TaskResultHandler with the detector, the bitmap and
        // a new DetectionResult; a failure goes to session.onError with 0.
        detector.process(image).addOnSuccessListener(new TaskResultHandler(0, detector, bitmap, new DetectionResult()))
                .addOnFailureListener(e -> session.onError(0, e));
    }
}
