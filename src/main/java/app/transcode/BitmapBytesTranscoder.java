/*
 * Turns a bitmap resource into a byte array by compressing it as JPEG at quality 100, then wraps
 * the bytes in a new resource.
 */
package app.transcode;

import android.graphics.Bitmap;

import app.bytes.BytesResource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(this.format, this.quality, baos);
        // The input resource is recycled once compression finishes, so the caller must not use
        // that bitmap after transcode returns.
        resource.recycle();
        return new BytesResource(baos.toByteArray());
    }
}
