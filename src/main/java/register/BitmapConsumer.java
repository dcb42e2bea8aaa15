/*
 * Receives a captured bitmap on the name-registration screen and starts processing it. It releases
 * the activity's capture session, builds a task from that session and the bitmap, runs it on the
 * io scheduler and delivers its outcome to an UploadCallback on the main thread. The resulting
 * observer is stored on the session.
 */
package register;

import android.graphics.Bitmap;

import app.media.capture.VideoCaptureSession;

import com.selrevan.video.live.chat.module.billing.ui.intent.TaggedCallbackDispatcher;
import com.selrevan.video.live.chat.module.billing.util.DispatchCallback;
import com.selrevan.video.live.chat.module.register.RegisterNameActivity;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.operators.observable.ObservableCreate;

import app.ui.CallbackAdapter;

public final class BitmapConsumer implements Consumer {

    public final RegisterNameActivity activity;

    /**
     * Only passed on to UploadCallback.
     */
    public final long uid;

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        RegisterNameActivity activity = this.activity;
        VideoCaptureSession session = activity.captureSession;

        UploadCallback uploadCallback = new UploadCallback(activity, this.uid);

        // The session is released before the task starts; the task is still given the same session
        // object.
        session.release();

        // Success and error of the task both end in the same UploadCallback, reached through two
        // different dispatcher objects.
        DispatchCallback task = new DispatchCallback(5, session, bitmap);

        // Work runs on the io scheduler; results come back on the main thread because the
        // callbacks dismiss loading and touch views.
        session.disposable = (LambdaObserver) new ObservableCreate<>(task)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackAdapter(uploadCallback, 21), new TaggedCallbackDispatcher(uploadCallback, 17), Functions.EMPTY_ACTION);
    }

    public BitmapConsumer(RegisterNameActivity registerNameActivity, long uid) {
        activity = registerNameActivity;
        this.uid = uid;
    }
}
