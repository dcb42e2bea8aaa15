package app.giftanim;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Pair;
import android.widget.ImageView;

import java.io.File;

import app.giftanim.callback.AnimationListener;
import app.giftanim.player.AnimatorHandle;
import download.PropFileType;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a gift's animation file (the prop source chain's entry: local path and file type) off the
 * main thread; the answer is put on a view with ImageRequest.into, which hands the listener the
 * handle to start it. Animated WebP plays through Android's ImageDecoder; no SVGA player is served
 * by any registry the build reaches, so an SVGA file (or one that can't be decoded) closes at once.
 * A path under file:///android_asset/ is read from the app's assets.
 */
public final class GiftAnimationLoader {
    public static final String ASSET_PREFIX = "file:///android_asset/";

    public final Context context;

    public GiftAnimationLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public Single<ImageRequest> load(Pair<String, PropFileType> entry, AnimationListener listener) {
        return Single.fromCallable(() -> new ImageRequest(decode(entry), listener))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    Drawable decode(Pair<String, PropFileType> entry) {
        if (entry == null || entry.first == null || entry.second == PropFileType.SVGA
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        try {
            ImageDecoder.Source source = entry.first.startsWith(ASSET_PREFIX)
                    ? ImageDecoder.createSource(context.getAssets(), entry.first.substring(ASSET_PREFIX.length()))
                    : ImageDecoder.createSource(new File(entry.first));
            return ImageDecoder.decodeDrawable(source);
        } catch (Exception e) {
            return null;
        }
    }

    /** A decoded animation (or none) waiting for its view. */
    public static final class ImageRequest {
        public final Drawable drawable;
        public final AnimationListener listener;

        public ImageRequest(Drawable drawable, AnimationListener listener) {
            this.drawable = drawable;
            this.listener = listener;
        }

        public void into(ImageView view) {
            if (drawable == null) {
                if (listener != null) {
                    listener.onClose();
                }
                return;
            }
            view.setImageDrawable(drawable);
            if (listener != null) {
                listener.onOpen(new AnimatorHandle(drawable));
            }
        }
    }
}
