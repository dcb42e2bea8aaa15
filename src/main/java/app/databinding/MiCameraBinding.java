/*
 * Holds the camera layout's preview SurfaceView, capture button, switch and flash icons, overlay
 * and timer text for a subclass, along with recording and activity fields. The two abstract
 * setters let a subclass take the MiCameraActivity and the recording state and apply them to these
 * views.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.camera.CaptureButton;
import com.selrevan.video.live.chat.module.camera.MiCameraActivity;

public abstract class MiCameraBinding extends ViewDataBinding {

    public boolean recording;

    public final ImageView switchIcon;
    public final SurfaceView previewView;
    public final CaptureButton captureButton;

    public final ImageView flashIcon;

    public final FrameLayout overlay;

    public final TextView timerText;

    /**
     * Both ImageView parameters share a type, so switchIcon and flashIcon are told apart only by
     * their position in this signature.
     */
    public MiCameraBinding(Object bindingComponent, View view, ImageView switchIcon, SurfaceView previewView, CaptureButton captureButton, ImageView flashIcon, FrameLayout overlay, TextView timerText) {
        super(bindingComponent, view, 0);
        this.switchIcon = switchIcon;
        this.previewView = previewView;
        this.captureButton = captureButton;
        this.flashIcon = flashIcon;
        this.overlay = overlay;
        this.timerText = timerText;
    }

    public MiCameraActivity activity;

    public abstract void setCameraActivity(MiCameraActivity miCameraActivity);

    public abstract void setRecording(boolean recording);
}
