package app.ui.touch;

import app.material.TextItem;

import com.selrevan.video.live.chat.module.chat.content.user.MiMessageUserFragment;

/**
 * Told by the chat's RecorderView how a voice recording goes: whether the finger is over the
 * cancel area, and whether the recording ended with a voice item or was canceled. getFragment()
 * is the chat screen whose input handler the recorder reports to.
 */
public interface RecordListener {
    void onCancelStateChanged(boolean canceling);

    void onRecordCanceled();

    void onRecordFinished(TextItem voiceInfo);

    MiMessageUserFragment getFragment();
}
