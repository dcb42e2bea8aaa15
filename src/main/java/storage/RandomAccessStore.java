/*
 * Wraps one file opened for both reading and writing; the caller releases it through close.
 */
package storage;

import filecache.FileCache;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessStore {

    public final RandomAccessFile file;

    public RandomAccessStore(File file) throws FileNotFoundException {
        // Mode rw creates the file if it does not exist and throws FileNotFoundException if it
        // cannot be opened.
        this.file = new RandomAccessFile(file, "rw");
    }

    public final void close() throws IOException {
        file.close();
    }

    public static final class StoreCallback implements FileCache.Listener {
    }
}
