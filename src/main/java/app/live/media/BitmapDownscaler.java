/*
 * Shrinks a bitmap to a fifth of its size, blurs it with BitmapBlur and saves the result as a JPEG
 * at ActionCodes.BLUR_PATH, all as a side effect of subscribing, rather than emitting anything to
 * the observer. The blurred copy and the source bitmap are both recycled, so callers must not use
 * the source bitmap once subscribed.
 */
package app.live.media;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.utility.BitmapBlur;
import com.selrevan.video.live.chat.utility.FileUtil;

import constants.ActionCodes;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class BitmapDownscaler extends Observable<Bitmap> {
    public final Bitmap bitmap;

    public BitmapDownscaler(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override // Observable
    public final void subscribeActual(Observer<? super Bitmap> observer) {
        Bitmap bitmap2 = this.bitmap;
        if (bitmap2 != null) {
            int width = bitmap2.getWidth();
            int height = this.bitmap.getHeight();
            // Integer division: a 1083x1920 source gives a 216x384 target; if either side is under
            // 5, neither side is divided.
            if (width >= 5 && height >= 5) {
                width /= 5;
                height /= 5;
            }
            try {
                Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                // Scaling the canvas by 1/5 lets the full-size source, drawn at the origin, cover
                // the smaller target; the filter flag smooths the downsample.
                float f = 1.0f / 5;
                canvas.scale(f, f);
                Paint paint = new Paint();
                paint.setFlags(Paint.FILTER_BITMAP_FLAG);
                canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, paint);
                Bitmap blur = BitmapBlur.blur(MiApp.instance, createBitmap);
                FileUtil.saveBitmapAsJpeg(ActionCodes.BLUR_PATH, blur);
                blur.recycle();
            } catch (OutOfMemoryError unused) {
                MiApp.instance.onLowMemory();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.bitmap.recycle();
        }
    }
}
