package app.file;

import decode.DecodeOptions;
import decode.Decoder;

import java.io.File;
import java.io.IOException;

import resource.Resource;

/**
 * Accepts every source; any source that is not a File fails with ClassCastException when cast.
 */
public final class FileLoaderFactory implements Decoder {
    @Override
    public final Resource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        File file = (File) source;
        // Width, height and options are ignored, so the File is wrapped unchanged.
        return new FileResource(file);
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) throws IOException {
        File file = (File) source;
        return true;
    }
}
