/*
 * Computes a translucent tint from a bitmap's average colour, as an RxJava Function that takes a
 * Bitmap and returns an Integer colour. The bitmap is first scaled to a 24 dp square, so the
 * per-pixel loop always runs over a small area whatever the source size. Red, green and blue are
 * then summed separately and each sum is divided by the pixel count.
 */
package app.live.media;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.utility.DensityUtils;

import io.reactivex.functions.Function;

public final class AverageColorCalculator implements Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        Bitmap bitmap = (Bitmap) obj;
        int color = 0;
        try {
            // Filtering is on, so the downscale already blends neighbouring pixels. At a density
            // of 2.0 the square is 48 by 48, giving 2304 pixels to average.
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, DensityUtils.dpToPx(MiApp.instance, 24), DensityUtils.dpToPx(MiApp.instance, 24), true);
            long redSum = 0L;
            long count = 0L;
            long greenSum = 0L;
            long blueSum = 0L;
            for (int y = 0; y < createScaledBitmap.getHeight(); y++) {
                for (int x = 0; x < createScaledBitmap.getWidth(); x++) {
                    int pixel = createScaledBitmap.getPixel(x, y);
                    count += 1L;
                    // Integer division truncates each average. For example, a red sum of 4607 over
                    // 2304 pixels gives 1, not 2.
                    redSum += (long) Color.red(pixel);
                    greenSum += (long) Color.green(pixel);
                    blueSum += (long) Color.blue(pixel);
                }
            }
            // Average color of all pixels, with a fixed alpha of 51
            color = Color.argb(51, (int) (redSum / count), (int) (greenSum / count), (int) (blueSum / count));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays 0, fully transparent black, when scaling or averaging throws, for instance on a
        // zero pixel count.
        return color;
    }
}
