/*
 * Reports whether a download model is actively running by looking up its task in a scheduler built
 * from the shared runtime's task store and the configured network thread count. A model counts as
 * running only when its task is in the scheduler's map and alive. Otherwise the check returns
 * false and logs an error if the model's status is not negative, meaning it is unfinished.
 */
package download;

import android.util.Log;

import com.selrevan.video.live.chat.module.download.model.DownloadingFileModel;

import download.engine.DownloadRuntime;
import download.engine.DownloadTask;
import download.monitor.DownloadMonitor;
import download.util.DownloadProperties;

public final class DownloadStatusChecker implements DownloadMonitor {
    public final DownloadTaskStore downloadManager;
    public final DownloadScheduler scheduler;

    public DownloadStatusChecker() {
        DownloadRuntime runtime = DownloadRuntime.Holder.INSTANCE;
        this.downloadManager = runtime.getTaskStore();
        // Both sides of the customConfig check pass the same maxNetworkThreadCount.
        this.scheduler = new DownloadScheduler(runtime.getInitParams().customConfig == null ? DownloadProperties.Holder.INSTANCE.maxNetworkThreadCount : DownloadProperties.Holder.INSTANCE.maxNetworkThreadCount);
    }

    public final boolean checkTaskState(final DownloadingFileModel model) {
        if (model == null) {
            return false;
        }
        final DownloadTask task = this.scheduler.tasks.get(model.id);
        final boolean isInTask = task != null && task.isAlive();

        final boolean isFinish = model.status < 0;
        // a task that is not alive in the pool is not downloading; report it only if it is not finished
        if (!isInTask) {
            if (!isFinish) {
                Log.e(getClass().getSimpleName(), String.format("%d status is[%s](not finish) & but not in the pool", model.id, model.status));
            }
            return false;
        }
        return true;
    }
}
