package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** Shows images (an url, path, uri, bitmap or drawable id) and texts in the app's views. */
public final class ImageBinder {
    private ImageBinder() {
    }

    public static void load(ImageView view, Object model) {
        if (view == null) return;
        Glide.with(view).load(model).into(view);
    }

    /** Shows the placeholder while loading and where the image can't be had. */
    public static void load(ImageView view, Object model, int placeholder) {
        if (view == null) return;
        Glide.with(view).load(model).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(view);
    }

    public static void load(ImageView view, RequestOptions options, Object model) {
        if (view == null) return;
        Glide.with(view).load(model).apply(options).into(view);
    }

    /** Shows the image cut to a circle. */
    public static void loadCircle(ImageView view, Object model) {
        if (view == null) return;
        Glide.with(view).load(model).apply(RequestOptions.circleCropTransform()).into(view);
    }

    /** Loads the image as a bitmap and hands it to the callback. */
    public static void loadBitmap(Context context, Object model, ImageCallback<Bitmap> callback) {
        if (context == null) return;
        Glide.with(context).asBitmap().load(model).into(callback);
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) view.setText(text);
    }
}
