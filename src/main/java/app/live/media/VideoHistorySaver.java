/*
 * Observable that, when subscribed, inserts or replaces one video history record and then emits
 * that record, or passes the exception to onError if the insert fails.
 */
package app.live.media;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.VideoHistoryInfo;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public final class VideoHistorySaver extends Observable<VideoHistoryInfo> {
    public final VideoHistoryInfo info;

    public VideoHistorySaver(VideoHistoryInfo videoHistoryInfo) {
        this.info = videoHistoryInfo;
    }

    @Override // Observable
    public final void subscribeActual(Observer<? super VideoHistoryInfo> observer) {
        // onSubscribe comes first, as the Rx contract requires; the empty disposable means the
        // write cannot be cancelled.
        observer.onSubscribe(Disposables.empty());
        try {
            DaoCore.daoSession.getVideoHistoryInfoDao().insertOrReplace(this.info);
        } catch (Exception e) {
            observer.onError(e);
            // Returning here keeps the record from being emitted after an error.
            return;
        }
        observer.onNext(this.info);
    }
}
