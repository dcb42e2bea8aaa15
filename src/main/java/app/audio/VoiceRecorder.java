/*
 * Holds the state of one voice recording: the output file name, the fragment handlers, the
 * MediaRecorder, the 60-second RecordCountdown and an Rx observer. stopAndClose tears these down.
 * onError, the MediaRecorder error callback, also deletes the partial file and hides the recording
 * panel.
 */
package app.audio;

import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.chat.content.user.MiMessageUserFragment;

import java.io.File;

import app.databinding.MessageChatBinding2;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.disposables.DisposableHelper;

public final class VoiceRecorder implements MediaRecorder.OnErrorListener {
    /**
     * Name of the output file, resolved against the app's files directory in onError.
     */
    public String filePath;
    public MiMessageUserFragment.InputStateHandler fragment;
    public MiMessageUserFragment.InputStateHandler listener;
    public MediaRecorder mediaRecorder;
    public RecordCountdown timer;
    public LambdaObserver closeable;
    public long startTime = -1;

    /**
     * Immutable value holder for a recording's type, timestamp, path and enabled flag.
     */
    public static final class RecordingInfo {
        public final boolean enabled;
        public final String path;
        public final long timestamp;
        public final int type;

        public RecordingInfo(int type, long timestamp, String path, boolean enabled) {
            this.timestamp = timestamp;
            this.path = path;
            this.type = type;
            this.enabled = enabled;
        }
    }

    public final void stopAndClose() {
        try {
            CountDownTimer countDownTimer = this.timer;
            if (countDownTimer != null) {
                // The timer is cancelled first, so no tick or timeout reaches the UI while the
                // recorder is being torn down.
                countDownTimer.cancel();
            }
            MediaRecorder mediaRecorder = this.mediaRecorder;
            if (mediaRecorder != null) {
                try {
                    this.mediaRecorder.stop();
                } finally {
                    // release runs in finally, so the recorder is freed even when stop throws.
                    this.mediaRecorder.release();
                }
            }
        } catch (Exception e) {
            // Ordinary exceptions are only printed; the observer below is still disposed.
            e.printStackTrace();
        } catch (Throwable th) {
            // Throwables that are not Exceptions dispose the observer here before being rethrown,
            // so it is disposed on both paths.
            LambdaObserver disposable = this.closeable;
            if (disposable != null) {
                DisposableHelper.dispose(disposable);
            }
            throw th;
        }
        LambdaObserver disposable2 = this.closeable;
        if (disposable2 != null) {
            DisposableHelper.dispose(disposable2);
        }
    }

    @Override // android.media.MediaRecorder.OnErrorListener
    public final void onError(MediaRecorder mediaRecorder, int what, int extra) {
        File file = new File(MiApp.instance.getFilesDir(), this.filePath);
        // The partial file is deleted before teardown, so a failed recording leaves no file
        // behind.
        if (file.exists()) {
            file.delete();
        }
        stopAndClose();
        MiMessageUserFragment.InputStateHandler recordingFragment = this.fragment;
        if (recordingFragment != null) {
            ViewDataBinding binding = recordingFragment.fragment.binding;
            if (binding != null) {
                ((MessageChatBinding2) binding).recorderLayout.setVisibility(View.GONE);
            }
        }
    }
}
