package com.selrevan.video.live.chat.ui.widgets;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The shadow over a background looks the same on each draw. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HollowLayoutTest {
    @Test
    public void shadowIsTheSameOnEachDraw() {
        HollowLayout layout = new HollowLayout(RuntimeEnvironment.getApplication());
        layout.setBackgroundColor(Color.WHITE);
        layout.measure(View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 10, 10);
        int[] pixels = new int[2];
        for (int draw = 0; draw < 2; draw++) {
            Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            layout.draw(new Canvas(bitmap));
            pixels[draw] = bitmap.getPixel(5, 5);
        }
        assertEquals(pixels[0], pixels[1]);
    }
}
