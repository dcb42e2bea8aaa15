/*
 * Holds a voice recorder's progress bar, container layout and VoiceLineView for the code that
 * drives them; it binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.recorder.VoiceLineView;

public abstract class VoiceRecorderBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final ConstraintLayout recorderLayout;

    public final VoiceLineView voiceLineView;

    /**
     * Parameters map by position to progressBar, recorderLayout and voiceLineView, and zero local
     * observed fields are registered.
     */
    public VoiceRecorderBinding(
        Object _bindingComponent, View _root, ProgressBar mProgressBar,
        ConstraintLayout mVoiceContainer, VoiceLineView mVoiceLineView
    ) {
        super(_bindingComponent, _root, 0);
        this.progressBar = mProgressBar;
        this.recorderLayout = mVoiceContainer;
        this.voiceLineView = mVoiceLineView;
    }
}
