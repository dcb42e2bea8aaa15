package com.miui.referrer.api;

/**
 * Stand-in for the GetApps store's install-referrer API (Xiaomi; not on Maven Central), which the
 * served AppsFlyer SDK links against: what AppsFlyer's referrer listener implements.
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
