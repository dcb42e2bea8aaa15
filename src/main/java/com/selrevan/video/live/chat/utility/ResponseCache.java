/*
 * Stores raw response bytes as files in a "response" subfolder of the app cache directory, one
 * file per key. Reads are synchronous and return the whole file as a byte array. Writes run on
 * RxJava's IO scheduler and return at once. Both sides derive the file name from the key with the
 * same digest-to-hex scheme, so reading a key finds what was saved under it. A lazily created
 * singleton owns the directory.
 */
package com.selrevan.video.live.chat.utility;

import com.selrevan.video.live.chat.MiApp;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class ResponseCache {
    public static ResponseCache instance;
    public final File cacheDir;

    /**
     * Subscriber for fire-and-forget writes. It ignores both completion and errors, so a failure
     * inside the write task never reaches the caller.
     */
    public static final class EmptyObserver implements CompletableObserver {
        @Override
        public final void onComplete() {
        }

        @Override
        public final void onError(Throwable th) {
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
        }
    }

    public ResponseCache() {
        this.cacheDir = new File(MiApp.instance.getCacheDir(), "response");
        this.cacheDir.mkdirs();
    }

    /**
     * A failure while closing is printed and otherwise ignored, so cleanup never replaces the
     * method's own result.
     */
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
     * Uses the same scheme as CacheFileStore: two padded hex digits per byte, so byte 5 becomes
     * "05". The key's decimal hashCode is the fallback when the algorithm is unavailable.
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

    public static ResponseCache getInstance() {
        if (instance == null) {
            synchronized (ResponseCache.class) {
                if (instance == null) {
                    instance = new ResponseCache();
                }
            }
        }
        return instance;
    }

    public final FileInputStream openInputStream(String key) throws FileNotFoundException {
        return new FileInputStream(new File(this.cacheDir, keyToFileName(key)));
    }

    /**
     * Returns null when the key has no file or reading fails, and an empty array for an empty
     * file. available() only sizes the starting buffer, which grows as needed.
     */
    public final byte[] readBytes(String key) {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = openInputStream(key);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(fileInputStream.available());
            byte[] buffer = new byte[4096];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(fileInputStream);
        }
    }

    /**
     * Returns before the write happens, so a readBytes call right after may still see the old
     * contents or no file at all. Opening the output stream truncates any earlier file for the
     * same key.
     */
    public final void saveBytes(String key, byte[] data) {
        Scheduler scheduler = Schedulers.io();
        // The file is named after the key (keyToFileName, as openInputStream reads it), so the same
        // key overwrites the same file. Write errors are only logged; completion is signalled anyway.
        Completable.create(emitter -> {
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(new File(cacheDir, keyToFileName(key)));
                out.write(data);
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                closeQuietly(out);
            }
            emitter.onComplete();
        }).subscribeOn(scheduler).observeOn(scheduler).subscribe(new EmptyObserver());
    }
}
