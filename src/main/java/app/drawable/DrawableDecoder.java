/*
 * Glide decoder that accepts any data and wraps it as a Drawable resource.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import java.io.IOException;

public final class DrawableDecoder implements ResourceDecoder {
    @Override
    public final Resource decode(Object data, int width, int height, Options options) throws IOException {
        Drawable drawable = (Drawable) data;
        // The data must be a Drawable or the cast throws; null data gives null instead of a
        // resource.
        return drawable != null ? new DefaultDrawableResource(drawable) : null;
    }

    @Override
    public final boolean handles(Object data, Options options) throws IOException {
        // Accepts every input, so any data that reaches decode must be a Drawable.
        return true;
    }
}
