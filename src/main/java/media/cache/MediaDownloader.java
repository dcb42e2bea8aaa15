/*
 * Downloads and prepares media files on disk. downloadFile streams a URL into a target file.
 * createDownloadTask wraps this in a one-item Observable whose DownloadMapper downloads only when
 * the target under baseDir is missing, and which emits the local path. resolvePaths copies a file
 * into cacheDir and, for recognized image extensions, may compress it; it returns the path to use
 * plus the copied path. Creating an instance immediately starts a background Completable on the io
 * scheduler and ignores its outcome.
 */
package media.cache;

import android.text.TextUtils;

import app.chat.callbacks.EventDispatcher;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.live.adapter.BillingErrorFactory;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import image.compress.CompressEngine;
import image.compress.ImageFileCompressor;
import image.compress.MediaTypes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import io.reactivex.internal.operators.observable.ObservableMap;

import util.FileUtils;

public final class MediaDownloader {
    public String localPath;
    public String mediaType;
    public String cacheDir;
    public String extension;
    public String sourceUrl;
    public String thumbnailPath;
    public String coverUrl;
    public String baseDir;
    public String cacheKey;

    /**
     * Replaces target with the bytes read from source, 4096 bytes at a time. A failure while
     * opening or copying deletes whatever was written and is rethrown to the caller. Failures
     * while closing the streams are only reported and never thrown.
     */
    public static void downloadFile(String source, String target) throws Exception {
        InputStream inputStream = null;
        File oldFile = null;
        FileOutputStream fileOutputStream = null;
        try {
            oldFile = new File(target);
            // An existing target is removed before it is rewritten; otherwise its parent
            // directories are created so the FileOutputStream can open.
            if (oldFile.exists()) {
                oldFile.delete();
            } else if (!oldFile.getParentFile().exists()) {
                oldFile.getParentFile().mkdirs();
            }
            inputStream = new URL(source).openConnection().getInputStream();
            fileOutputStream = new FileOutputStream(oldFile);
            byte[] buff = new byte[4096];
            while (true) {
                int length = inputStream.read(buff);
                // read returns -1 at the end of the stream, which ends the copy loop.
                if (length <= 0) {
                    break;
                }
                fileOutputStream.write(buff, 0, length);
            }
            fileOutputStream.flush();
        } catch (Exception e) {
            // Drop the partially written file
            if (oldFile != null && oldFile.exists()) {
                oldFile.delete();
            }
            throw e;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception e) {
                BillingErrorFactory.reportException(e);
            }
        }
    }

    /**
     * Construction starts the background pipeline, so every new instance triggers it once.
     */
    public MediaDownloader() {
        startPipeline();
    }

    /**
     * Builds a lazy task: nothing is downloaded until the returned Observable is subscribed. Even
     * then, the download happens only if the file named after the URL under baseDir does not exist
     * yet.
     */
    public final ObservableMap createDownloadTask(String str) {
        String str2 = this.baseDir + File.separator + FileUtils.getFileName(str);
        Observable source = Observable.just(str);
        return new ObservableMap<>(source, new DownloadMapper(this, str2, str));
    }

    public final void startPipeline() {
        // The EventDispatcher supplies the work. Subscribing and observing both happen on the io
        // scheduler, and NoOpObserver discards completion and errors alike.
        Completable create = Completable.create(new EventDispatcher(this, 7));
        Scheduler scheduler = Schedulers.io();
        create.subscribeOn(scheduler).observeOn(scheduler).subscribe(new NoOpObserver());
    }

    /**
     * Returns {pathToUse, copiedPath}. The original is first copied into cacheDir under its own
     * name. The first entry is the compressed or original image file when one is produced;
     * otherwise it falls back to the copy.
     */
    public final String[] resolvePaths(String originalPath) {
        File originalFile = new File(originalPath);
        String tempCandidate = this.cacheDir + File.separator + originalFile.getName();
        String compressedPath = this.cacheDir + File.separator + originalFile.getName();
        File resultFile = null;
        FileUtils.copyFile(originalPath, compressedPath, null);
        MiApp app = MiApp.instance;
        CompressEngine.Config config = new CompressEngine.Config(app);
        config.targetPath = originalPath;
        config.quality = 0;
        config.cacheDir = this.coverUrl;
        CompressEngine engine = new CompressEngine(config);
        String sourcePath = engine.targetPath;
        // Only files with a known image extension get compressed
        boolean isImage;
        if (TextUtils.isEmpty(sourcePath)) {
            isImage = false;
        } else {
            // The extension is the text after the last dot, lowercased before the lookup;
            // "photo.JPG" gives "jpg". A path with no dot yields the whole path as the suffix.
            String suffix = sourcePath.substring(sourcePath.lastIndexOf(".") + 1, sourcePath.length());
            isImage = MediaTypes.extensions.contains(suffix.toLowerCase());
        }
        if (isImage) {
            try {
                boolean shouldCompress;
                int quality = engine.quality;
                // A quality of zero or below forces compression. Otherwise quality acts as a size
                // threshold: quality 200 compresses only files larger than 200 << 10 = 204800
                // bytes.
                if (quality <= 0) {
                    shouldCompress = true;
                } else {
                    File sourceFile = new File(sourcePath);
                    // A missing source file is not compressed, and resultFile still points at
                    // sourcePath.
                    if (sourceFile.exists()) {
                        shouldCompress = sourceFile.length() > ((long) (quality << 10));
                    } else {
                        shouldCompress = false;
                    }
                }
                if (shouldCompress) {
                    // The compressed output keeps the source's suffix including the dot, for
                    // example ".png".
                    resultFile = new ImageFileCompressor(engine.createThumbnailFile(app, TextUtils.isEmpty(sourcePath) ? ".jpg" : sourcePath.substring(sourcePath.lastIndexOf("."), sourcePath.length())), sourcePath).compress();
                } else {
                    resultFile = new File(sourcePath);
                }
            } catch (IOException e) {
            }
        }
        // An IOException from compression leaves resultFile null, so the copied path is returned
        // in both slots.
        String outputPath = resultFile != null ? resultFile.getAbsolutePath() : tempCandidate;
        return new String[]{outputPath, tempCandidate};
    }

    public static final class NoOpObserver implements CompletableObserver {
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
}
