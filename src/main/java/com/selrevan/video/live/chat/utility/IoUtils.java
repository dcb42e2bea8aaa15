package com.selrevan.video.live.chat.utility;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Zip helpers for the call logs (WebrtcFileLogger.zipLogs). */
public final class IoUtils {
    private IoUtils() {
    }

    /**
     * Writes a file, or every file under a folder, into the zip. Entry names are the path below
     * pathPrefix: a folder adds its own name and a "/" for its children.
     */
    public static void addToZip(File file, ZipOutputStream out, String pathPrefix) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    addToZip(child, out, pathPrefix + file.getName() + "/");
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(pathPrefix + file.getName()));
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            closeQuietly(in);
        }
        out.closeEntry();
    }

    public static void closeQuietly(Closeable closeable) {
        StreamUtil.closeQuietly(closeable);
    }
}
