/*
 * Wraps any Drawable as a Glide resource, with a size estimate of four bytes per intrinsic pixel
 * and nothing to release.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class DefaultDrawableResource extends DrawableResource<Drawable> {
    public DefaultDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final int getSize() {
        Drawable drawable = this.drawable;
        // A zero product is raised to 1, so the size is never 0; a 10 x 10 drawable gives 400.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public final void recycle() {
    }
}
