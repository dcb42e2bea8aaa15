/*
 * Holds one shared list of users and a LiveData flag that signals when that list changed.
 */
package com.selrevan.video.live.chat.module.spot

import androidx.lifecycle.MutableLiveData
import co.weldania.core.dao.User
import java.util.ArrayList

class SpotUserStore {

    companion object {
        @JvmField @Volatile var instance: SpotUserStore? = null
        @JvmStatic fun getInstance() = instance ?:
            synchronized(SpotUserStore::class) {
                instance ?:
                SpotUserStore().also { instance = it }
            }
    }

    var users: List<User> = ArrayList()
    val changedLiveData = MutableLiveData<Boolean?>()

    fun containsUser(id: String?): Boolean {
        var contained = false
        // return@forEach only skips to the next user, so the whole list is scanned. The result is
        // true when any entityID equals id.
        users.forEach {
            if (it?.entityID == id)  {
                contained = true
                return@forEach
            }
        }
        return contained
    }
}
