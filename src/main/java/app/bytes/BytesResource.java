/*
 * Glide Resource that hands out a wrapped byte array and reports the array's length as its size.
 */
package app.bytes;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

/**
 * A resource wrapping a byte[].
 */
public final class BytesResource implements Resource<byte[]> {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        // Rejects a null array at construction.
        Preconditions.checkNotNull(bytes);
        this.bytes = bytes;
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final byte[] get() {
        // Returns the stored array itself, so changes made by a caller alter the resource's
        // contents.
        return bytes;
    }

    @Override
    public final int getSize() {
        return bytes.length;
    }

    @Override
    public final void recycle() {
        // Do nothing.
    }
}
