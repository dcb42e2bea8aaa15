/*
 * Reads a bundled JSON asset as one string and renders a captioned snapshot image.
 * saveWatermarkedImage draws the source onto a fixed 480x640 canvas, stamps a timestamp near the
 * bottom and optional text near the top, and writes the result as WEBP. Both the source and the
 * canvas bitmap are recycled before it returns, so the caller's bitmap is unusable afterwards.
 */
package com.selrevan.video.live.chat.utility;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.selrevan.video.live.chat.MiApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class ImageUtil {
    /**
     * Lines are joined without their line breaks, which JSON tolerates. Any read failure yields
     * null.
     */
    public static String readDefaultJson(MiApp miApp) {
        BufferedReader bufferedReader = null;
        try {
            InputStream inputStream = miApp.getAssets().open("bi_default.json");
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void saveWatermarkedImage(String path, Bitmap bitmap, int quality, String text) {
        // RGB_565 has no alpha channel. The source is drawn unscaled at the top-left, so anything
        // beyond 480x640 is cropped.
        Bitmap canvasBitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(canvasBitmap);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        Paint paint = new Paint(257);
        paint.setTextSize(20.0f);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setColor(-65536);
        String tag = DensityUtils.TAG;
        // Current time shifted by a fixed offset, then printed as UTC
        long currentTimeMillis = System.currentTimeMillis() + ((long) 1.98E7f);
        // Locale.US keeps digits and separators fixed whatever the device locale is. The pattern
        // prints month-day-year followed by a 24-hour clock.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.US);
        try {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        } catch (Exception e) {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        // Coordinates are text baselines. The timestamp sits 40 px above the bottom edge and the
        // caption 40 px below the top, both 30 px from the left.
        canvas.drawText(simpleDateFormat.format(new Date(currentTimeMillis)), 30.0f, 600.0f, paint);
        if (!TextUtils.isEmpty(text)) {
            canvas.drawText(text, 30.0f, 40.0f, paint);
        }
        canvas.save();
        canvas.restore();
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.WEBP;
        File file = new File(path);
        file.getParentFile().mkdirs();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // quality goes straight to WEBP compression, where 0 to 100 trades file size for
            // fidelity.
            canvasBitmap.compress(compressFormat, quality, fileOutputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            StreamUtil.closeQuietly(fileOutputStream);
            if (canvasBitmap != null && !canvasBitmap.isRecycled()) {
                canvasBitmap.recycle();
            }
        }
    }
}
