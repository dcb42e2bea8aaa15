/*
 * Drives the one-minute limit of a voice recording, reporting elapsed whole seconds to the chat
 * fragment's recorder view each second through the VoiceRecorder's listener. At the end it reports
 * the full 60 seconds and then signals a timeout. Both steps do nothing when the listener or the
 * fragment's binding is null.
 */
package app.audio;

import android.os.CountDownTimer;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.chat.content.user.MiMessageUserFragment;

import java.util.concurrent.TimeUnit;

import app.databinding.MessageChatBinding2;


public final class RecordCountdown extends CountDownTimer {
    public final VoiceRecorder recorder;

    public RecordCountdown(VoiceRecorder voiceRecorder) {
        // 60000 ms in total, with a tick every 1000 ms.
        super(60000, 1000);
        this.recorder = voiceRecorder;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        VoiceRecorder voiceRecorder = this.recorder;
        // Nothing is shown when the recorder has no listener.
        MiMessageUserFragment.InputStateHandler voiceRecordListener = voiceRecorder.listener;
        if (voiceRecordListener != null) {
            MiMessageUserFragment.InputStateHandler handler = voiceRecordListener;
            int i = MiMessageUserFragment.DEFAULT_STATE;
            ViewDataBinding binding = handler.fragment.binding;
            if (binding != null) {
                MessageChatBinding2 messageChatBinding = (MessageChatBinding2) binding;
                // Subtracting 0 reports the full 60 seconds, so the progress reaches the limit
                // just before the timeout is signalled.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(60000L) - 0L;
                messageChatBinding.recorderView.onProgress(seconds);
            }
            MiMessageUserFragment.InputStateHandler handler2 = voiceRecorder.listener;
            MiMessageUserFragment fragment = handler2.fragment;
            ViewDataBinding binding2 = fragment.binding;
            // The recorder view (the panel and its progress in one) is told of the timeout, only
            // while the binding still exists.
            if (binding2 != null) {
                ((MessageChatBinding2) binding2).recorderView.onTimeOut();
            }
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 42500 ms left gives 42.
        int i = (int) (millisUntilFinished / 1000);
        MiMessageUserFragment.InputStateHandler voiceRecordListener = this.recorder.listener;
        if (voiceRecordListener != null) {
            long remaining = i;
            MiMessageUserFragment.InputStateHandler handler = voiceRecordListener;
            int i2 = MiMessageUserFragment.DEFAULT_STATE;
            ViewDataBinding binding = handler.fragment.binding;
            if (binding != null) {
                MessageChatBinding2 messageChatBinding = (MessageChatBinding2) binding;
                // Elapsed seconds are 60 minus the remaining whole seconds: with 42 left the view
                // shows 18.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(60000L) - remaining;
                messageChatBinding.recorderView.onProgress(seconds);
            }
        }
    }
}
