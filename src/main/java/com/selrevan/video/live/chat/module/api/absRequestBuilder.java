/*
 * Supplies the client, device and user sections shared by request builders, and subclasses add the
 * payload type P. Each method builds a new proto object per call and copies values from
 * ClientInfoCache, DeviceInfoCache, PreferenceStore or SessionManager. A call therefore reflects
 * whatever those sources hold at that moment.
 */
package com.selrevan.video.live.chat.module.api;

import com.selrevan.video.live.chat.model.ClientInfoCache;
import com.selrevan.video.live.chat.model.DeviceInfoCache;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import prefs.PreferenceStore;

import app.session.SessionManager;

public abstract class absRequestBuilder<P> implements IRequestBuilder<P> {

    @Override
    public VCProto.ClientInfo buildClientInfo() {
        ClientInfoCache cache = ClientInfoCache.get();
        VCProto.ClientInfo info = new VCProto.ClientInfo();
        info.channel = cache.getChannel();
        info.pkgName = cache.getPkgName();
        info.signatureMD5 = cache.getSignatureMD5(true);
        info.versionName = cache.getVersionName();
        info.versionCode = cache.getVersionCode();
        info.installerPackageName = cache.getInstallerPackageName();
        info.userGroupId = cache.getUserGroupId();
        PreferenceStore preferences = PreferenceStore.getInstance();
        // Absent ad-attribution keys fall back to the empty-string default given here.
        info.channelNetwork = preferences.getString("ad_channel_net_work", "");
        info.channelCampaign = preferences.getString("ad_channel_campaign", "");
        info.channelAdGroup = preferences.getString("ad_channel_ad_group", "");
        // rechargePrizeAble is always sent as 1, whatever any cache or preference holds.
        info.rechargePrizeAble = 1;
        return info;
    }

    @Override
    public VCProto.DeviceInfo buildDeviceInfo() {
        DeviceInfoCache cache = DeviceInfoCache.get();
        VCProto.DeviceInfo info = new VCProto.DeviceInfo();
        info.androidId = cache.getAndroidId(true);
        info.deviceCountry = cache.getDeviceCountry();
        info.networkCountry = cache.getNetworkCountry();
        info.configLanguage = cache.getConfigLanguage();
        info.deviceModel = cache.getModel();
        info.deviceVendor = cache.getVendor();
        info.fingerprint = cache.getFingerprint();
        info.localLanguage = cache.getLocalLanguage();
        info.sdkInt = cache.getSdkInt();
        info.imei = cache.getImei();
        info.timezoneId = cache.getTimezoneId();
        info.timezoneOffset = cache.getTimezoneOffset();
        // osName is fixed to "android", while the other fields come from DeviceInfoCache or stored
        // preferences.
        info.osName = "android";
        info.gpCurrency = cache.getGpCurrency();
        info.density = cache.getDensity();
        info.screenHeight = cache.getScreenHeight();
        info.screenWidth = cache.getScreenWidth();
        PreferenceStore preferences = PreferenceStore.getInstance();
        // The app instance id and advertising id are read from preferences with an empty-string
        // default.
        info.appInstanceId = preferences.getString("fb_app_instance_id", "");
        info.gaid = preferences.getString("android_adid", "");

        return info;
    }

    @Override
    public VCProto.UserInfo buildUserInfo() {
        VCProto.UserInfo userInfo = new VCProto.UserInfo();
        VCProto.UserInfo session = SessionManager.getInstance().getUserInfo();
        // With no session, the user section is sent with an empty jid and token and role 0 instead
        // of failing.
        userInfo.jid = session == null ? "" : session.jid;
        userInfo.vcToken = session == null ? "" : session.vcToken;
        userInfo.role = session == null ? 0 : session.role;
        return userInfo;
    }
}
