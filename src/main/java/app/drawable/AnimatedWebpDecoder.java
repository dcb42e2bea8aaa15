/*
 * Glide decoders turn animated WebP data, from an InputStream or a ByteBuffer, into an
 * AnimatedImageDrawable through the platform ImageDecoder. Each decoder's handles method reads the
 * header with the shared parser list and accepts only ANIMATED_WEBP. decode then calls
 * decodeAnimated, which wraps the drawable in a Resource that Glide sizes for caching and recycles
 * on release. Both decoders read the parsers from one shared AnimatedWebpDecoder, and the stream
 * decoder also uses its array pool.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedWebpDecoder {

    /**
     * Used only by the stream path to buffer header reads; the ByteBuffer check does not need a
     * pool.
     */
    public final ArrayPool arrayPool;
    public final List<ImageHeaderParser> parsers;

    public AnimatedWebpDecoder(List<ImageHeaderParser> list, ArrayPool pool) {
        this.parsers = list;
        this.arrayPool = pool;
    }

    /**
     * The default listener applies the requested width, height and options while the header is
     * read; a result that is not an AnimatedImageDrawable becomes an IOException.
     */
    public static AnimatedDrawableResource decodeAnimated(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        ImageDecoder.OnHeaderDecodedListener onHeaderDecodedListener = new DefaultOnHeaderDecodedListener(width, height, options);
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, onHeaderDecodedListener);
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated webp, failing: " + decodeDrawable);
    }

    public static final class AnimatedDrawableResource implements Resource {

        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        @Override
        public final Object get() {
            return this.drawable;
        }

        @Override
        public final int getSize() {
            // The estimate is pixels times bytes per pixel times two. The config is fixed at
            // ARGB_8888, which is 4 bytes, so a 100 x 50 drawable reports 100 * 50 * 4 * 2 =
            // 40000.
            int pixels = this.drawable.getIntrinsicHeight() * this.drawable.getIntrinsicWidth();
            // bytes per pixel of the bitmap config the frames are sized for
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            int bytesPerPixel = 1;
            switch (config) {
                case ALPHA_8:
                    break;
                case RGB_565:
                case ARGB_4444:
                    bytesPerPixel = 2;
                    break;
                case RGBA_F16:
                    bytesPerPixel = 8;
                    break;
                default:
                    bytesPerPixel = 4;
                    break;
            }
            return bytesPerPixel * pixels * 2;
        }

        @Override
        public final void recycle() {
            // Stops playback and removes callbacks so the drawable stops animating once Glide
            // releases it.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }

        @Override
        public final Class<Drawable> getResourceClass() {
            // Reported as plain Drawable, although the object held is an AnimatedImageDrawable.
            return Drawable.class;
        }
    }


    public static final class StreamDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder decoder;

        public StreamDecoder(AnimatedWebpDecoder webpDecoder) {
            this.decoder = webpDecoder;
        }

        @Override
        public final Resource decode(Object data, int width, int height, Options options) throws IOException {
            // The whole stream is first read into a ByteBuffer, because the decoder source is
            // built from a buffer here.
            ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) data));
            return AnimatedWebpDecoder.decodeAnimated(source, width, height, options);
        }

        @Override
        public final boolean handles(Object obj, Options options) throws IOException {
            List<ImageHeaderParser> parsers = this.decoder.parsers;
            // Reads the header through the array pool and accepts only ANIMATED_WEBP, so still
            // WebP and other formats are left to other decoders.
            return ImageHeaderParserUtils.getType(parsers, (InputStream) obj, this.decoder.arrayPool) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder decoder;

        public ByteBufferDecoder(AnimatedWebpDecoder webpDecoder) {
            this.decoder = webpDecoder;
        }

        @Override
        public final Resource decode(Object data, int width, int height, Options options) throws IOException {
            ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) data);
            return AnimatedWebpDecoder.decodeAnimated(source, width, height, options);
        }

        @Override
        public final boolean handles(Object obj, Options options) throws IOException {
            return ImageHeaderParserUtils.getType(this.decoder.parsers, (ByteBuffer) obj) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }
    }
}
