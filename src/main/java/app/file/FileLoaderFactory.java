/*
 * Glide decoder that wraps a File in a FileResource without reading its contents; handles accepts
 * any source that casts to File, and a source of another type fails that cast.
 */
package app.file;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public final class FileLoaderFactory implements ResourceDecoder {
    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        File file = (File) source;
        return new FileResource(file);
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        File file = (File) source;
        return true;
    }
}
