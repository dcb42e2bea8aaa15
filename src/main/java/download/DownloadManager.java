package download;

import android.text.TextUtils;

import com.selrevan.video.live.chat.MiApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the server's media files (materials, props, stickers, effects) into the app's files
 * folder, one file per url, and unpacks .zip packages into a folder beside it. Listeners hear
 * each download's progress, end and error.
 */
public final class DownloadManager {
    public static final DownloadManager INSTANCE = new DownloadManager();

    public static final Set<DownloadListener> listeners = new CopyOnWriteArraySet<>();
    /** url -> its running task. */
    public static final ConcurrentHashMap<String, FileDownloadTask> running = new ConcurrentHashMap<>();
    public static final ExecutorService executor = Executors.newFixedThreadPool(3);
    public static OkHttpClient client = new OkHttpClient();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public static File getRootDir() {
        File dir = new File(MiApp.context.getFilesDir(), "download");
        dir.mkdirs();
        return dir;
    }

    /** The file name of a url: the md5 of the url and the url's own extension. */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String path = url.replaceAll("[?#].*$", "");
        int dot = path.lastIndexOf('.');
        String extension = dot > path.lastIndexOf('/') ? path.substring(dot) : "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest)) + extension;
        } catch (Exception e) {
            return Integer.toHexString(url.hashCode()) + extension;
        }
    }

    /** Where the url's file is (or will be) kept. */
    public static String getLocalPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String name = url.startsWith("http") ? getFileName(url) : new File(url).getName();
        return new File(getRootDir(), name).getPath();
    }

    /** The folder a package url is unpacked into. */
    public static String getLocalDir(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String path = getLocalPath(url);
        int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') ? path.substring(0, dot) : path + "_dir";
    }

    public static boolean isDownloaded(String url) {
        return !TextUtils.isEmpty(url) && !running.containsKey(url) && new File(getLocalPath(url)).exists();
    }

    public static boolean isExtracted(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String[] files = new File(getLocalDir(url)).list();
        return files != null && files.length > 0;
    }

    public static boolean isDownloading(String url) {
        return !TextUtils.isEmpty(url) && running.containsKey(url);
    }

    /** True (a download mark to show) while the url is not downloaded. */
    public static boolean getVisibleState(String url) {
        return !isDownloaded(url);
    }

    public static void addListener(DownloadListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }

    public static void startDownload(String url) {
        download(url);
    }

    public static void enqueue(String url) {
        download(url);
    }

    /** Starts the url's download unless it is downloaded or running; returns its task. */
    public static FileDownloadTask download(final String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        FileDownloadTask task = new FileDownloadTask(url, getLocalPath(url));
        if (isDownloaded(url) || running.putIfAbsent(url, task) != null) {
            return running.containsKey(url) ? running.get(url) : task;
        }
        final FileDownloadTask started = task;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                fetch(started);
            }
        });
        return task;
    }

    static void fetch(FileDownloadTask task) {
        File target = new File(task.path);
        File part = new File(task.path + ".part");
        try {
            Response response = client.newCall(new Request.Builder().url(task.url).build()).execute();
            try {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code() + " for " + task.url);
                }
                int total = (int) response.body().contentLength();
                InputStream in = response.body().byteStream();
                OutputStream out = new FileOutputStream(part);
                try {
                    byte[] buffer = new byte[8192];
                    int current = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        current += n;
                        for (DownloadListener listener : listeners) {
                            listener.onProgress(task, current, total);
                        }
                    }
                } finally {
                    out.close();
                }
            } finally {
                response.close();
            }
            if (task.path.endsWith(".zip")) {
                unzip(part, new File(getLocalDir(task.url)));
            }
            if (!part.renameTo(target)) {
                throw new IOException("cannot move " + part + " to " + target);
            }
            running.remove(task.url);
            for (DownloadListener listener : listeners) {
                listener.onCompleted(task);
            }
        } catch (Exception e) {
            part.delete();
            running.remove(task.url);
            for (DownloadListener listener : listeners) {
                listener.onError(task, e);
            }
        }
    }

    static void unzip(File zip, File dir) throws IOException {
        dir.mkdirs();
        ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(zip));
        try {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File file = new File(dir, entry.getName());
                String root = dir.getCanonicalPath();
                String canonical = file.getCanonicalPath();
                if (!canonical.equals(root) && !canonical.startsWith(root + File.separator)) {
                    throw new IOException("entry " + entry.getName() + " is outside " + dir);
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
            }
        } finally {
            in.close();
        }
    }
}
