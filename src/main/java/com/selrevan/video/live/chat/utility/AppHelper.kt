/*
 * Provides a lazily created shared AppHelper and looks up strings through the application's
 * resources.
 */
package com.selrevan.video.live.chat.utility

import com.selrevan.video.live.chat.MiApp

class AppHelper {

    companion object {

        @Volatile
        @JvmField
        var instance: AppHelper? = null

        @JvmStatic
        fun getStringById(id: Int): String {
            return MiApp.instance.resources.getString(id)
        }

        @JvmStatic
        fun getInstance(): AppHelper = instance ?: synchronized(AppHelper::class) {
            instance ?: AppHelper().also { instance = it }
        }
    }

}
