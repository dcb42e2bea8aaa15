package app.audio;

import android.os.CountDownTimer;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.chat.content.user.MiMessageUserFragment;

import java.util.concurrent.TimeUnit;

import app.databinding.MessageChatBinding2;

import app.chat.ui2.BaseLoadingFragment;

/**
 * Counts down 60 seconds in one-second ticks, which limits a voice recording to one minute.
 */
public final class RecordCountdown extends CountDownTimer {
    public final VoiceRecorder recorder;

    public RecordCountdown(VoiceRecorder voiceRecorder) {
        super(60000, 1000);
        this.recorder = voiceRecorder;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        VoiceRecorder voiceRecorder = this.recorder;
        RecordingListener voiceRecordListener = voiceRecorder.listener;
        if (voiceRecordListener != null) {
            // The listener must be an InputStateHandler; any other implementation fails this cast.
            MiMessageUserFragment.InputStateHandler handler = (MiMessageUserFragment.InputStateHandler) voiceRecordListener;
            int i = MiMessageUserFragment.DEFAULT_STATE;
            ViewDataBinding binding = handler.fragment.binding;
            if (binding != null) {
                MessageChatBinding2 messageChatBinding = (MessageChatBinding2) binding;
                // At finish the progress view shows the full 60 seconds as elapsed.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(60000L) - 0L;
                messageChatBinding.recordProgressView.onProgress(seconds);
            }
            MiMessageUserFragment.InputStateHandler handler2 = (MiMessageUserFragment.InputStateHandler) voiceRecorder.listener;
            BaseLoadingFragment fragment = handler2.fragment;
            ViewDataBinding binding2 = fragment.binding;
            // Both the recorder panel and the progress view are told of the timeout, only while
            // the binding still exists.
            if (binding2 != null) {
                ((MessageChatBinding2) binding2).recorderPanel.onTimeOut();
                ((MessageChatBinding2) fragment.binding).recordProgressView.onTimeOut();
            }
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // Remaining whole seconds, truncated: 59500 ms gives 59.
        int i = (int) (millisUntilFinished / 1000);
        RecordingListener voiceRecordListener = this.recorder.listener;
        if (voiceRecordListener != null) {
            long remaining = i;
            MiMessageUserFragment.InputStateHandler handler = (MiMessageUserFragment.InputStateHandler) voiceRecordListener;
            int i2 = MiMessageUserFragment.DEFAULT_STATE;
            ViewDataBinding binding = handler.fragment.binding;
            if (binding != null) {
                MessageChatBinding2 messageChatBinding = (MessageChatBinding2) binding;
                // Elapsed seconds are 60 minus remaining, so 59 remaining shows 1.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(60000L) - remaining;
                messageChatBinding.recordProgressView.onProgress(seconds);
            }
        }
    }
}
