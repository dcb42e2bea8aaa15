/*
 * Runs download tasks on a fixed-size thread pool and keeps a map of submitted tasks keyed by
 * model id, so other code can check whether a task is alive. submit first reconciles the
 * downloaded byte count with the stored segments. It then marks the task started in the store,
 * notifies the status, records the task and hands it to the pool. The map is written under this
 * object's lock, and is rebuilt periodically to keep only alive tasks.
 */
package download;

import android.util.SparseArray;

import com.selrevan.video.live.chat.module.download.model.DownloadingFileModel;

import download.engine.DownloadStatusCallback;
import download.engine.DownloadTask;
import download.segment.DownloadSegment;
import download.util.NamedThreadFactory;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DownloadScheduler {
    public SparseArray<DownloadTask> tasks;
    public int submitCount;
    public final ThreadPoolExecutor executor;

    public DownloadScheduler(final int maxDownloads) {
        super();
        this.tasks = new SparseArray<>();
        this.submitCount = 0;
        // Core and maximum sizes are equal, and allowCoreThreadTimeOut lets idle threads end after
        // 5 seconds; the unbounded queue holds tasks beyond maxDownloads.
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(maxDownloads, maxDownloads, 5L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("Network"));
        (this.executor = executor).allowCoreThreadTimeOut(true);
    }

    public final void submit(final DownloadTask task) {
        final DownloadingFileModel downloadingFileModel = task.model;
        if (downloadingFileModel.segmentCount > 1) {
            final List segments = task.store.getSegments(downloadingFileModel.id);
            // Segment progress is summed only when every segment is stored, e.g. segments 0..100
            // at offset 40 and 100..200 at 150 give 90 bytes; otherwise progress resets to zero
            // and the stored segments are removed.
            if (downloadingFileModel.segmentCount == segments.size()) {
                long currentSize = 0L;
                for (final DownloadSegment segment : (List<DownloadSegment>)segments) {
                    currentSize += segment.currentOffset - segment.startOffset;
                }
                downloadingFileModel.downloadedBytes = currentSize;
            } else {
                downloadingFileModel.downloadedBytes = 0L;
                task.store.removeSegments(downloadingFileModel.id);
            }
        }
        final DownloadStatusCallback segmentGrabber = task.statusCallback;
        segmentGrabber.model.status = 1;
        segmentGrabber.store.startTask(segmentGrabber.model.id);
        segmentGrabber.notifyStatus((byte)1);
        synchronized (this) {
            this.tasks.put(task.model.id, task);
        }
        this.executor.execute(task);
        // drop finished tasks from the map every 600 submissions
        final int submitCount = this.submitCount;
        if (submitCount >= 600) {
            this.pruneTasks();
            this.submitCount = 0;
        } else {
            this.submitCount = submitCount + 1;
        }
    }

    public final synchronized void pruneTasks() {
        final SparseArray<DownloadTask> tasks2 = new SparseArray<>();
        final int size = this.tasks.size();
        for (int i = 0; i < size; ++i) {
            final int key = this.tasks.keyAt(i);
            final DownloadTask task = this.tasks.get(key);
            if (task.isAlive()) {
                tasks2.put(key, task);
            }
        }
        this.tasks = tasks2;
    }
}
