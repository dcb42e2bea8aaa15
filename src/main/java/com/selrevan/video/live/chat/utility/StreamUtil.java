package com.selrevan.video.live.chat.utility;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers. */
public final class StreamUtil {
    private StreamUtil() {
    }

    /** Closes the stream, if any, and ignores a failure to close it. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
