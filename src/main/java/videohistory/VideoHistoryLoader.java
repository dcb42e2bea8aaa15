package videohistory;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.VideoHistoryInfo;

import di.q_2;
import di.r_2;

import java.util.List;

import qi.d_2;

/**
 * Emits the whole video history table as one list on every subscription, loading on the
 * subscribing thread.
 */
public final class VideoHistoryLoader implements r_2<List<VideoHistoryInfo>> {

    @Override
    public final void subscribe(q_2<List<VideoHistoryInfo>> emitter) throws Exception {
        List<VideoHistoryInfo> history = DaoCore.daoSession.getVideoHistoryInfoDao().loadAll();
        ((d_2.a_2) emitter).d(history);
    }
}
