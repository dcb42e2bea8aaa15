package com.selrevan.video.live.chat.module.spot

import co.weldania.core.dao.User
import com.selrevan.video.live.chat.module.api.ApiCallback
import java.util.ArrayList

class SpotUsersCallback(val state: SpotUserStore): ApiCallback<Any?> {
    override fun onFail(error: String?) {}

    /**
     * Null entries are dropped before the comparison, so they never reach the store.
     */
    override fun onSuccess(user: Any?) {
        val users = user as MutableList<User?>
        val items = ArrayList<User>()
        for (u in users)
            if (u != null)
                items.add(u)
        // Unchanged only when both lists hold the same users by entity id, in the same order
        val current = state.users
        var same = false
        if (current.size == items.size) {
            same = true
            for (i in current.indices) {
                if (current[i].entityID != items[i].entityID) {
                    same = false
                    break
                }
            }
        }
        // Posts true whenever order or ids differ, e.g. [a, b] against [b, a]. The store is
        // replaced before posting.
        state.users = items
        state.changedLiveData.setValue(!same)
    }
}
