/*
 * Holds a camera preview screen's back, switch and flash buttons and its VideoView as final
 * fields, and leaves the activity and visibility variables to subclasses through the abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.camera.MiCameraPreviewActivity;

public abstract class CameraPreviewBinding extends ViewDataBinding {

    /**
     * Starts null, because the constructor does not assign it.
     */
    public MiCameraPreviewActivity activity;

    public final ImageView backButton;

    public final ImageView switchButton;

    public final ImageView flashButton;

    public final VideoView previewView;

    public CameraPreviewBinding(Object _bindingComponent, View _root, ImageView back, ImageView switchButton, ImageView btnflahlight, VideoView preview) {
        // Zero local observed fields, so nothing here reacts to data changes.
        super(_bindingComponent, _root, 0);
        this.backButton = back;
        this.switchButton = switchButton;
        // btnflahlight is stored as flashButton.
        this.flashButton = btnflahlight;
        this.previewView = preview;
    }

    public abstract void setActivity(MiCameraPreviewActivity activity);

    public abstract void setVisible(boolean visible);
}
