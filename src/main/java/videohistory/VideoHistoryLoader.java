/*
 * On subscribe, loads every video history row from the DAO and emits them as a single list. It
 * does not signal completion; an exception thrown by loadAll is routed by RxJava to onError.
 */
package videohistory;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.VideoHistoryInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import io.reactivex.internal.operators.observable.ObservableCreate;

public final class VideoHistoryLoader implements ObservableOnSubscribe<List<VideoHistoryInfo>> {

    @Override
    public final void subscribe(ObservableEmitter<List<VideoHistoryInfo>> emitter) throws Exception {
        List<VideoHistoryInfo> history = DaoCore.daoSession.getVideoHistoryInfoDao().loadAll();
        emitter.onNext(history);
    }
}
