/*
 * Abstract holder for an image crop screen's views: a CropView and three image views. It also
 * holds the MiImageCropActivity field that a concrete subclass handles through setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.camera.CropView;
import com.selrevan.video.live.chat.module.camera.MiImageCropActivity;

public abstract class ImageCropBinding extends ViewDataBinding {
    /**
     * Not final and not set in the constructor, so it stays null until a subclass assigns it.
     */
    public MiImageCropActivity activity;
    public final CropView cropView;
    public final ImageView closeView;
    public final ImageView rotateView;
    public final ImageView cropActionView;

    public ImageCropBinding(Object bindingComponent, View root, ImageView closeView, ImageView rotateView, CropView cropView, ImageView cropActionView) {
        super(bindingComponent, root, 0);
        this.closeView = closeView;
        this.rotateView = rotateView;
        this.cropView = cropView;
        this.cropActionView = cropActionView;
    }


    public abstract void setActivity(MiImageCropActivity activity);
}
