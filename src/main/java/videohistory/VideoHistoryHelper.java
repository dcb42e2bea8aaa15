/*
 * Turns stored video-history records into display items and supplies the ordering used to sort
 * them. toItem looks up the user by jid, converts it to a profile, and formats the start time as
 * the remark.
 */
package videohistory;

import co.weldania.core.dao.VideoHistoryInfo;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.messages.videohistory.VideoHistoryItem;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

import threads.ThreadTypes;

public abstract class VideoHistoryHelper {

    public static VideoHistoryItem toItem(VideoHistoryInfo info) {
        VideoHistoryItem item = new VideoHistoryItem();
        item.historyInfo = info;
        item.highlighted = false;
        // The fetched user is kept on the item and is also converted into item.profile.
        item.profile = UserProfile.convert(item.user = ThreadTypes.fetchUser(info.getJId()));
        // Uses the default locale and time zone, giving hour:minute, two spaces, then month/day.
        item.remark = new SimpleDateFormat("HH:mm  MM/dd").format(new Date(info.getVideoStartTime()));
        return item;
    }

    // Orders items by video start time, newest first.
    public static final class StartTimeComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            VideoHistoryItem item = (VideoHistoryItem) obj;
            // Arguments are swapped, so start times 100 and 200 sort as 200 then 100.
            return Long.compare(((VideoHistoryItem) obj2).historyInfo.getVideoStartTime(), item.historyInfo.getVideoStartTime());
        }
    }
}
