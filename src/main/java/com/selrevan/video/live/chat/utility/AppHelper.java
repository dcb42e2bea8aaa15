package com.selrevan.video.live.chat.utility;

import com.selrevan.video.live.chat.MiApp;

public class AppHelper {

    public static volatile AppHelper instance = null;

    public static String getStringById(int id) {
        return MiApp.instance.getResources().getString(id);
    }

    public static AppHelper getInstance() {
        AppHelper helper = instance;
        if (helper == null) {
            synchronized (AppHelper.class) {
                helper = instance;
                if (helper == null) {
                    helper = new AppHelper();
                    instance = helper;
                }
            }
        }
        return helper;
    }
}
