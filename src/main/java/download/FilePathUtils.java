package download;

import android.text.TextUtils;

import java.io.File;

/**
 * Paths of downloaded files.
 */
public final class FilePathUtils {
    private FilePathUtils() {
    }

    public static String join(String dir, String name) {
        return new File(dir, name).getPath();
    }

    /** The path with the type's extension, unless it already ends with it. */
    public static String withExtension(String path, PropFileType type) {
        return path.endsWith(type.extension) ? path : path + type.extension;
    }

    /** The local file of a downloaded name, with the type's extension; null for an empty name. */
    public static String getFilePath(String fileName, PropFileType type) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        return withExtension(DownloadManager.getLocalPath(fileName), type);
    }
}
