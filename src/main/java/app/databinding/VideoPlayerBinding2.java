/*
 * Abstract binding that keeps four views from its subclass: an ImageView, a FrameLayout, a
 * ProgressBar and an ExoVideoView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.video.ExoVideoView;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {

    public final ImageView playerIcon;
    public final FrameLayout playerContainer;
    public final ProgressBar loadingProgress;
    public final ExoVideoView videoView;

    /**
     * Each field is assigned from the parameter of the same position. The 0 passed up tells
     * ViewDataBinding there are no local fields to observe.
     */
    public VideoPlayerBinding2(Object _bindingComponent, View _root, ImageView playerIcon, FrameLayout playerContainer, ProgressBar loadingProgress, ExoVideoView videoView) {
        super(_bindingComponent, _root, 0);
        this.playerIcon = playerIcon;
        this.playerContainer = playerContainer;
        this.loadingProgress = loadingProgress;
        this.videoView = videoView;
    }
}
