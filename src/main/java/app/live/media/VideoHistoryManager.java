/*
 * Singleton that saves and deletes video history records through the DAO and notifies registered
 * listeners. Saving runs through VideoHistorySaver, and on success each listener gets
 * onHistorySaved with the stored record. Deleting removes the given keys and then calls
 * onHistoryDeleted on each listener.
 */
package app.live.media;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.VideoHistoryInfo;

import errors.ErrorConsumer;
import io.reactivex.functions.Consumer;
import runtime.internal.RxUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class VideoHistoryManager {
    /**
     * Listeners, called in list order on each save and delete.
     */
    public final ArrayList<VideoHistoryListener> listeners = new ArrayList<>();
    public static final VideoHistoryManager instance = new VideoHistoryManager();

    public interface VideoHistoryListener {
        void onHistoryDeleted();

        void onHistorySaved(VideoHistoryInfo videoHistoryInfo);
    }

    public VideoHistoryManager() {
    }

    public final void deleteByIds(Long... lArr) {
        // deleteByKeyInTx removes all the keys in one transaction before any listener is told.
        DaoCore.daoSession.getVideoHistoryInfoDao().deleteByKeyInTx(lArr);
        ArrayList<VideoHistoryListener> arrayList = this.listeners;
        if (arrayList != null && arrayList.size() > 0) {
            Iterator<VideoHistoryListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                it.next().onHistoryDeleted();
            }
        }
    }

    public final void saveHistory(VideoHistoryInfo videoHistoryInfo) {
        // A null record is ignored: nothing is saved and no listener is called.
        if (videoHistoryInfo != null) {
            // Listeners hear only about successful inserts; a failed insert goes to the
            // ErrorConsumer instead.
            RxUtils.subscribe(new VideoHistorySaver(videoHistoryInfo), new Consumer() {
                @Override // Consumer
                public final void accept(Object obj) throws Exception {
                    VideoHistoryInfo videoHistoryInfo = (VideoHistoryInfo) obj;
                    ArrayList<VideoHistoryListener> arrayList = VideoHistoryManager.this.listeners;
                    if (arrayList != null && arrayList.size() > 0) {
                        Iterator<VideoHistoryListener> it = VideoHistoryManager.this.listeners.iterator();
                        while (it.hasNext()) {
                            it.next().onHistorySaved(videoHistoryInfo);
                        }
                    }
                }
            }, new ErrorConsumer());
        }
    }
}
