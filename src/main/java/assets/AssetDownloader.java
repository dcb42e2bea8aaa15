package assets;

import android.content.res.AssetManager;

import com.selrevan.video.live.chat.MiApp;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies files bundled in the app's assets to the file system.
 */
public final class AssetDownloader {
    private AssetDownloader() {
    }

    /** Copies one asset file to targetPath. */
    public static void copyAsset(String assetPath, String targetPath) throws IOException {
        File target = new File(targetPath);
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        InputStream in = MiApp.context.getAssets().open(assetPath);
        OutputStream out = null;
        try {
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /** Copies an asset folder, with its subfolders, into targetPath. */
    public static void copyAssets(String assetDir, String targetPath) throws IOException {
        AssetManager assets = MiApp.context.getAssets();
        String[] names = assets.list(assetDir);
        if (names == null || names.length == 0) {
            copyAsset(assetDir, targetPath);
            return;
        }
        new File(targetPath).mkdirs();
        for (String name : names) {
            copyAssets(assetDir + "/" + name, targetPath + "/" + name);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
