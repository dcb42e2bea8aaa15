/*
 * Persistence contract for download tasks. It covers lookups of in-progress and finished file
 * models, status, size and file-info updates, and per-segment records and progress. It also covers
 * the start, error, fail and finish transitions for a task.
 */
package download;

import com.selrevan.video.live.chat.module.download.model.DownloadedFileModel;
import com.selrevan.video.live.chat.module.download.model.DownloadingFileModel;

import download.segment.DownloadSegment;

import java.util.ArrayList;

public interface DownloadTaskStore {
    boolean isDownloading(int taskId);
    DownloadingFileModel getDownloadingFile(int taskId);
    DownloadedFileModel getFinishedFile(int taskId);

    void updateStatus(int fileId, int status);
    void updateFileInfo(int fileId, String filename, long filesize, long lastModify);
    void updateSize(int fileId, long size);
    void updateDownloaded(int taskId, long downloadSize);

    boolean remove(int taskId);

    void addTask(DownloadingFileModel fileModel);

    /**
     * The list is raw; DownloadScheduler casts its elements to DownloadSegment and compares its
     * size with the model's segmentCount before trusting it.
     */
    ArrayList getSegments(int taskId);

    void createTask(int taskId, String url, String absolutePath, long startOffset);

    void startTask(int taskId);

    void addSegment(DownloadSegment downloadSegment);

    void updateProgress(long offset, int taskId, int segmentIndex);

    void reportError(int taskId, long chunkOffset, Exception e);

    void failTask(int taskId, Exception e);

    void finishTask(int taskId);

    void removeSegments(int taskId);




    interface DownloadingFileIterable extends Iterable<DownloadingFileModel> {}
}
