/*
 * Requests the recommended-friends list from the API. Before each request it stamps
 * lastRequestTime into the JSON state kept in preferences, and it maps the reply through
 * ResultMapper kind 0. describeResponse builds a short text explaining an unusable reply.
 */
package friends2;

import app.friends2.RecommendFriendsState;

import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.google.gson.Gson;

import prefs.PreferenceStore;

import io.reactivex.internal.operators.observable.ObservableMap;

public final class FriendRecommendSource {

    public static String describeResponse(VCProto.RecommendFriendListResponse response) {
        // A null reply and a status other than 1 get specific text, for example status 0 gives
        // "status:0"; any status-1 reply gets the last message whatever its contents.
        if (response == null) return "resp null";
        if (response.status != 1) return "status:" + response.status;
        return "anchorInfo null or empty";
    }

    public ObservableMap fetchRecommendFriends() {
        try {
            String json = PreferenceStore.getInstance().getString("friend_recommend_info");
            // If nothing is stored, Gson returns null and the next line throws; the catch swallows
            // that, so nothing is saved but the request below still goes out.
            RecommendFriendsState state = new Gson().fromJson(json, RecommendFriendsState.class);
            state.lastRequestTime = System.currentTimeMillis();
            String json2 = new Gson().toJson(state);
            PreferenceStore.getInstance().putString("friend_recommend_info", json2);
        } catch (Exception e) {
        }
        return new ObservableMap<>(ApiProvider.requestRecommendFriendList(), new ResultMapper(this, 0));
    }
}
