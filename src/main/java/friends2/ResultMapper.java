/*
 * One Function class whose behaviour is picked by kind; source carries the context object, and its
 * type must match the kind or the cast fails. Kind 0 records a status of -3 in stored preferences
 * and passes the reply on. Kind 1 sends a chat event's text to a thread, and kind 2 stores a Pair
 * on a presenter and emits it. Kind 3 splits video history into quick-match and other lists, each
 * newest first. Any other kind copies superstar levels from an account reply onto friend items and
 * emits whether any level changed.
 */
package friends2;

import android.text.TextUtils;
import android.util.Pair;

import app.chat.messages.ChatManager;
import app.chat.messages.MessageSender;
import app.friends2.RecommendFriendsState;
import app.friends3.FriendItem;

import co.weldania.core.dao.VideoHistoryInfo;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.home.FriendRecommendPresenter;
import com.google.gson.Gson;

import events.ChatEvent;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import prefs.PreferenceStore;

import videohistory.VideoHistoryHelper;

// Maps the results of several friend and video-history streams, selected by kind.
public final class ResultMapper implements Function {

    /**
     * Values 0 to 3 pick a branch; any other value runs the default account-level branch.
     */
    public final int kind;
    /**
     * A FriendRecommendSource for kind 0, a ChatEvent for 1, a FriendRecommendPresenter for 2,
     * unused for 3, and a List of FriendItem for the default branch.
     */
    public final Object source;

    public ResultMapper(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object apply(Object value) {
        // i is the loop index in kind 3 and the changed flag in the default branch, where it
        // starts at 0 because the loop never ran.
        Boolean hasChange; int i =0;
        Object result;
        switch (kind) {
            case 0:
                VCProto.RecommendFriendListResponse response = (VCProto.RecommendFriendListResponse) value;
                // Only status -3 is written back into the stored state; every reply is emitted
                // unchanged.
                if (response.status == -3) {
                    // A missing stored state makes Gson return null, and the catch swallows the
                    // resulting exception, so nothing is written.
                    try {
                        String json = PreferenceStore.getInstance().getString("friend_recommend_info");
                        RecommendFriendsState _state = new Gson().fromJson(json, RecommendFriendsState.class);
                        _state.status = response.status;
                        String _json = new Gson().toJson(_state);
                        PreferenceStore.getInstance().putString("friend_recommend_info", _json);
                    } catch (Exception e) {
                    }
                }
                result = response;
                break;
            case 1:
                ChatEvent chatEvent = (ChatEvent) source;
                co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) value;
                ChatManager.getInstance().getMessageSender();
                // sendTextMessage is static, so the call above only obtains the sender and
                // discards it.
                return MessageSender.sendTextMessage(thread, chatEvent.message.getTextString(), 0);
            case 2:
                FriendRecommendPresenter presenter = (FriendRecommendPresenter) source;
                Pair pair = (Pair) value;
                // The assignment expression evaluates to pair, so the presenter field is set and
                // the same pair is emitted.
                return presenter.recommendResult = pair;
            case 3:
                List<VideoHistoryInfo> list = (List) value;
                HashMap hashMap = new HashMap();
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                VideoHistoryHelper.StartTimeComparator comparator = new VideoHistoryHelper.StartTimeComparator();
                for (i = 0; i < list.size(); i++) {
                    VideoHistoryInfo historyInfo = list.get(i);
                    // Entries with an empty jid are dropped. For example, {a, quick_match}, {b,
                    // live} and {empty jid} give match [a], video [b], and the third is discarded;
                    // a null source counts as not quick_match.
                    if (!TextUtils.isEmpty(historyInfo.getJId()) && !TextUtils.equals(historyInfo.getSource(), "quick_match")) {
                        arrayList2.add(VideoHistoryHelper.toItem(list.get(i)));
                    } else if (!TextUtils.isEmpty(historyInfo.getJId()) && TextUtils.equals(historyInfo.getSource(), "quick_match")) {
                        arrayList.add(VideoHistoryHelper.toItem(list.get(i)));
                    }
                }
                // Both lists are sorted newest first by video start time.
                Collections.sort(arrayList, comparator);
                Collections.sort(arrayList2, comparator);
                // The map always holds both keys, even when a list is empty.
                hashMap.put("match", arrayList);
                hashMap.put("video", arrayList2);
                return hashMap;
            default:
                List<FriendItem> list2 = (List) source;
                VCProto.AccountServiceResponse accountServiceResponse = (VCProto.AccountServiceResponse) value;
                // A null reply or a status other than 1 emits false without touching any item.
                if (accountServiceResponse == null || accountServiceResponse.status != 1) {
                    hasChange = false;
                } else {
                    // Indexes account info by jid; when a jid repeats, the later entry wins.
                    SimpleArrayMap params = new ArrayMap<>();
                    for (VCProto.AccountInfo accountInfo : accountServiceResponse.accountInfo) {
                        params.put(accountInfo.jid, accountInfo);
                    }
                    // Copies the list of references, so setLevel below still changes the caller's
                    // FriendItem objects.
                    ArrayList arrayList3 = new ArrayList(list2);
                    if (arrayList3.isEmpty()) {
                        hasChange = false;
                    } else {
                        Iterator it = arrayList3.iterator();
                        while (it.hasNext()) {
                            FriendItem next = (FriendItem) it.next();
                            String jid = next.getJid();
                            // Only items with a non-empty jid that appears in the reply, and whose
                            // anchorAccount is present, are updated.
                            if (!TextUtils.isEmpty(jid) && params.containsKey(jid)) {
                                VCProto.AccountInfo accountInfo2 = (VCProto.AccountInfo) params.getOrDefault(jid, null);
                                if (accountInfo2 != null && accountInfo2.anchorAccount != null) {
                                    int level = next.getLevel();
                                    int superstar = accountInfo2.anchorAccount.superstar;
                                    // For example, level 2 with superstar 3 sets i to 1 and the
                                    // result becomes true; equal levels leave i unchanged.
                                    if (level != superstar) {
                                        i = 1;
                                    }
                                    // The level is written even when it already matches.
                                    next.setLevel(superstar);
                                }
                            }
                        }
                        hasChange = i != 0;
                    }
                }
                result = hasChange;
                break;
        }
        return result;
    }
}
