package image;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives an image that ImageBinder.loadBitmap loaded. Subclasses override onLoaded or onResult;
 * onLoaded hands the image on to onResult.
 */
public abstract class ImageCallback<T> extends CustomTarget<T> {
    @Override
    public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        onLoaded(resource);
    }

    public void onLoaded(T resource) {
        onResult(resource);
    }

    public void onResult(T resource) {
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
