/*
 * Maps string keys to files in a "caches" subfolder of the app cache directory and opens them for
 * reading. Each key is digested into a zero-padded hex string, so any key, even one containing
 * slashes, yields a flat file name. A single lazily created instance owns the directory, which is
 * made when that instance is built.
 */
package com.selrevan.video.live.chat.utility;

import com.selrevan.video.live.chat.MiApp;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CacheFileStore {
    public static CacheFileStore instance;
    public final File cacheDir;

    public CacheFileStore() {
        this.cacheDir = new File(MiApp.instance.getCacheDir(), "caches");
        this.cacheDir.mkdirs();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes the key bytes in the platform default charset. Masking with 255 turns a signed byte
     * such as -1 into 255, giving "ff", and a one-digit value such as 10 is padded to "0a". If the
     * algorithm is unavailable, the key's decimal hashCode is used instead, and that can start
     * with a minus sign.
     */
    public static String keyToFileName(String key) {
        String fileName;
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            digest.update(key.getBytes());
            byte[] hash = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte value : hash) {
                String hexString = Integer.toHexString(value & 255);
                if (hexString.length() == 1) {
                    sb.append('0');
                }
                sb.append(hexString);
            }
            fileName = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            fileName = String.valueOf(key.hashCode());
        }
        return fileName;
    }

    public static CacheFileStore getInstance() {
        if (instance == null) {
            synchronized (CacheFileStore.class) {
                if (instance == null) {
                    instance = new CacheFileStore();
                }
            }
        }
        return instance;
    }

    /**
     * Throws FileNotFoundException when nothing has been stored under the key.
     */
    public final FileInputStream openInputStream(String key) throws FileNotFoundException {
        return new FileInputStream(new File(this.cacheDir, keyToFileName(key)));
    }
}
