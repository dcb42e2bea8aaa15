/*
 * Produces a blurred, slightly shrunk copy of a bitmap with the RenderScript intrinsic blur, and
 * returns null instead of throwing on any failure. The class also serves as an RxJava consumer
 * that prints the stack trace of a throwable it receives.
 */
package com.selrevan.video.live.chat.utility;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.selrevan.video.live.chat.MiApp;
import io.reactivex.functions.Consumer;

public final class BitmapBlur implements Consumer {

    /**
     * Shrinks the image to 80% first, so a 100x50 input becomes 80x40. It then blurs at radius 25,
     * the top of the intrinsic's allowed range, and returns the result at the reduced size. On
     * success the input bitmap is recycled, so callers must not draw it afterwards. A failure
     * before that step leaves the input alive and returns null.
     */
    @TargetApi(17)
    public static Bitmap blur(MiApp miApp, Bitmap bitmap) {
        Bitmap blurred;
        try {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * 0.8f), Math.round(bitmap.getHeight() * 0.8f), false);
            blurred = Bitmap.createBitmap(scaled);
            RenderScript renderScript = RenderScript.create(miApp);
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            Allocation input = Allocation.createFromBitmap(renderScript, scaled);
            Allocation output = Allocation.createFromBitmap(renderScript, blurred);
            blurScript.setRadius(25.0f);
            blurScript.setInput(input);
            blurScript.forEach(output);
            output.copyTo(blurred);
            blurScript.destroy();
            renderScript.destroy();
            bitmap.recycle();
            scaled.recycle();
            input.destroy();
            output.destroy();
        } catch (Throwable e) {
            blurred = null;
        }
        return blurred;
    }

    /**
     * The cast assumes the value is a Throwable; any other object ends in a ClassCastException.
     */
    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
