/*
 * An ImageView that keeps an ordered list of Layer objects next to its drawable. Each call that
 * changes the list posts a redraw. onDraw draws the image first, sets a draw filter for
 * anti-aliasing and bitmap filtering, and then visits the layers in list order. Layer holds public
 * rotation, scale and alpha values, together with Property adapters that let animators read and
 * write them by name.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Property;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

public class MultiLayerImageView extends AppCompatImageView {

    /**
     * List order is the order onDraw visits the layers in, so index 0 comes first.
     */
    private List<Layer> layerList;
    /**
     * Kept at (0, 0, width, height) by onLayout.
     */
    private Rect canvasBounds;

    /**
     * Clears no paint flags and adds anti-aliasing and bitmap filtering to every paint used on the
     * canvas while the filter is set.
     */
    private DrawFilter mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public MultiLayerImageView(Context context) {
        super(context);
        init(context);
    }

    public MultiLayerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MultiLayerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this method, so the list exists before any addLayer call.
     */
    private void init(Context context) {
        layerList = new ArrayList<Layer>();
        canvasBounds = new Rect(0, 0, 0, 0);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Skips the call when the same bitmap is already shown. A null bitmap always reaches
        // super, so clearing the image still works.
        if (bm != null && bm == getBitmap())
            return;
        super.setImageBitmap(bm);
    }

    public void addLayer(Layer layer) {
        layerList.add(layer);
        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread,
        // and the redraw happens on a later frame.
        postInvalidate();
    }

    public void addLayer(int i, Layer layer) {
        // i must be between 0 and the size inclusive, otherwise ArrayList throws
        // IndexOutOfBoundsException.
        layerList.add(i, layer);
        postInvalidate();
    }

    public void addLayers(List<? extends Layer> layers) {
        // The layers are appended in the iteration order of the list passed in.
        layerList.addAll(layers);
        postInvalidate();
    }

    public void removeLayer(Layer layer) {
        // Removes the first equal element. If there is none, nothing is removed, but a redraw is
        // still posted.
        layerList.remove(layer);
        postInvalidate();
    }

    public void removeLayer(int i) {
        // The int overload removes by index, and an index out of range throws
        // IndexOutOfBoundsException.
        layerList.remove(i);
        postInvalidate();
    }

    public void removeAllLayers() {
        // No redraw is posted when the list is already empty.
        if (layerList.size() > 0) {
            layerList.clear();
            postInvalidate();
        }
    }

    public List<Layer> getAllLayers() {
        // Returns the live list, so changes made through it post no redraw.
        return layerList;
    }

    public Layer getLayerAt(int i) {
        // Returns null outside the range instead of throwing, unlike removeLayer(int).
        if (i >= 0 && i < getLayerCount())
            return layerList.get(i);
        return null;
    }

    public int getLayerCount() {
        return layerList.size();
    }

    public Bitmap getBitmap() {
        final Drawable drawable = getDrawable();
        // Returns null for a missing drawable or any drawable that is not a BitmapDrawable.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return null;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after the parent's layout so getWidth and getHeight already hold the new size.
        canvasBounds.set(0, 0, getWidth(), getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base image is drawn first, so the layers are visited on top of it.
        super.onDraw(canvas);
        canvas.setDrawFilter(mDrawFilter);

        ColorFilter colorFilter = getColorFilter();
        for (Layer layer : layerList) {
            canvas.save();
            if (colorFilter != null) {
                layer.getClass();
                throw null;
            } else {
                layer.getClass();
                throw null;
            }
        }
    }

    public static abstract class Layer {

        /**
         * Java sets float fields to 0 by default, so a new Layer has scale 0 and alpha 0 until
         * they are assigned.
         */
        public float rotation;
        public float scaleX;
        public float scaleY;
        public float alpha;

        private static final Property<Layer, Float> TRANSLATE_X =
                new Property<Layer, Float>(Float.class, "translationX") {
                    @Override
                    public Float get(Layer object) {
                        object.getClass();
                        throw null;
                    }

                    @Override
                    public void set(Layer object, Float value) {
                        value.floatValue();
                        object.getClass();
                        throw null;
                    }
                };
        private static final Property<Layer, Float> TRANSLATE_Y =
                new Property<Layer, Float>(Float.class, "translationY") {
                    @Override
                    public Float get(Layer object) {
                        object.getClass();
                        throw null;
                    }

                    @Override
                    public void set(Layer object, Float value) {
                        value.floatValue();
                        object.getClass();
                        throw null;
                    }
                };
        /**
         * Reads and writes the scaleX field directly. set unboxes the Float, so a null value
         * throws NullPointerException.
         */
        private static final Property<Layer, Float> SCALE_X =
                new Property<Layer, Float>(Float.class, "scaleX") {
                    @Override
                    public Float get(Layer object) {
                        return object.scaleX;
                    }

                    @Override
                    public void set(Layer object, Float value) {
                        object.scaleX = value;
                    }
                };
        private static final Property<Layer, Float> SCALE_Y =
                new Property<Layer, Float>(Float.class, "scaleY") {
                    @Override
                    public Float get(Layer object) {
                        return object.scaleY;
                    }

                    @Override
                    public void set(Layer object, Float value) {
                        object.scaleY = value;
                    }
                };
        /**
         * Like the scale adapters, it touches only the field. Nothing here posts a redraw of the
         * view.
         */
        private static final Property<Layer, Float> ROTATION =
                new Property<Layer, Float>(Float.class, "rotation") {
                    @Override
                    public Float get(Layer object) {
                        return object.rotation;
                    }

                    @Override
                    public void set(Layer object, Float value) {
                        object.rotation = value;
                    }
                };

        private static final Property<Layer, Float> ALPHA =
                new Property<Layer, Float>(Float.class, "alpha") {
                    @Override
                    public Float get(Layer object) {
                        return object.alpha;
                    }

                    @Override
                    public void set(Layer object, Float value) {
                        float floatValue = value;
                        object.getClass();
                        // alpha is clamped to [0, 1]
                        object.alpha = Math.min(Math.max(0, floatValue), 1);
                        throw null;
                    }
                };
    }
}
