/*
 * Computes a message digest of a file's contents as a text string, and writes bitmaps to disk as
 * JPEG. The digest path reads the whole file through a digesting stream, then maps each digest
 * byte to two characters taken from HEX_DIGITS.
 */
package com.selrevan.video.live.chat.utility;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FileUtil {
    public static final char[] HEX_DIGITS = {};

    /**
     * Returns null in four cases: a null or all-whitespace path, a file that cannot be opened or
     * read, an unavailable algorithm, or an empty digest.
     */
    public static String fileDigestHex(String path) {
        String result = null;
        boolean blank = true;
        if (path != null) {
            int length = path.length();
            for (int index = 0; index < length; index++) {
                if (!Character.isWhitespace(path.charAt(index))) {
                    blank = false;
                    break;
                }
            }
        }
        File file;
        if (blank) {
            file = null;
        } else {
            file = new File(path);
        }
        byte[] digest = null;
        if (file != null) {
            DigestInputStream digestInputStream = null;
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(file);
                digestInputStream = new DigestInputStream(fileInputStream, MessageDigest.getInstance(""));
                // Reads in 256 KiB chunks (262144 bytes). The loop body is empty because each read
                // already feeds the digest.
                byte[] buffer = new byte[262144];
                while (digestInputStream.read(buffer) > 0) {
                }
                digest = digestInputStream.getMessageDigest().digest();
            } catch (NoSuchAlgorithmException | IOException e) {
                e.printStackTrace();
            } finally {
                StreamUtil.closeQuietly(digestInputStream);
                StreamUtil.closeQuietly(fileInputStream);
            }
        }
        if (digest != null) {
            int length = digest.length;
            if (length > 0) {
                // Uses two characters per byte, so a 16-byte digest yields 32 characters. The high
                // nibble comes first: byte -89 (0xA7) picks index 10 and then index 7.
                char[] chars = new char[length << 1];
                int position = 0;
                for (int index = 0; index < length; index++) {
                    byte value = digest[index];
                    int next = position + 1;
                    char[] digits = HEX_DIGITS;
                    chars[position] = digits[(value >>> 4) & 15];
                    position = next + 1;
                    chars[next] = digits[value & 15];
                }
                result = new String(chars);
            }
        }
        return result;
    }

    /**
     * Creates any missing parent folders, then writes at quality 80. If the file cannot be opened,
     * the error is only logged.
     */
    public static void saveBitmapAsJpeg(String path, Bitmap bitmap) {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        File file = new File(path);
        file.getParentFile().mkdirs();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(compressFormat, 80, fileOutputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                StreamUtil.closeQuietly(fileOutputStream);
            }
        }
    }
}
