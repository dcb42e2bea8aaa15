/*
 * Lazily gathered, process-wide snapshot of device, locale, network, time zone and display
 * details, read through a double-checked singleton. The first getter call builds a CachedInfo via
 * the synchronized getCachedInfo, which calls buildCachedInfo. That method throws on the main
 * looper's thread, so the first read, and any refresh, must happen off the UI thread. Later reads
 * return the same snapshot until clean drops it or refresh rebuilds it. Most string fields pass
 * through checkNull, which turns null or empty into the empty string, while Build values are
 * stored as given.
 */
package com.selrevan.video.live.chat.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.LocaleSetter;

import prefs.PreferenceStore;

import java.net.NetworkInterface;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 当前设备信息的缓存
 */
public class DeviceInfoCache {
    /**
     * Created once by get, the only place it is assigned.
     */
    private static DeviceInfoCache instance;
    /**
     * Null until first read and again after clean; accessed under this object's monitor in
     * getCachedInfo, clean and refresh.
     */
    private CachedInfo cachedInfo;

    /**
     * 当前缓存的设备信息类
     */
    public class CachedInfo {
        private String androidId;//设备ID
        private String configLanguage;//配置语言
        private int density;//屏幕密度
        private String deviceCountry;//设备国家地区
        private String fingerprint;//指纹
        private String imei;//设备IMEI, 始终置空
        private String localLanguage;//本地语言
        private String mac;//网卡地址
        private String model;//手机型号
        /**
         * Holds a ConnectivityManager network type, or -1 when no active network or no
         * connectivity service is found.
         */
        private int networkType;//网络类型
        private String osVersion;//android版本
        private String product;//产品名
        private int sdkInt;//Android API 版本 例如: 21 为 android 5.0
        private int screenHeight;//屏幕像素高
        private int screenWidth;//屏幕像素宽
        private String vendor;//设备制造商
        /**
         * The raw offset ignores daylight saving, so a zone at UTC+8 stores 28800000 all year.
         */
        private int timezoneOffset;//时区偏移,毫秒, 获取的是原始偏移量
        private String timezoneId;//时区ID 例如 Asia/Shanghai
        /**
         * Read from preferences under gp_currency at build time, empty when not stored; a later
         * change there shows only after refresh or clean.
         */
        private String gpCurrency;//google play 货币单位
        private String networkCountry;//网络国家地区
        /**
         * Left null when no TelephonyManager is available, whereas networkCountry is then set to
         * an empty string.
         */
        private String netCarrier;//网络运营商

        public String getAndroidId() {
            return androidId;
        }

        public String getConfigLanguage() {
            return configLanguage;
        }

        public int getDensity() {
            return density;
        }

        public String getDeviceCountry() {
            return deviceCountry;
        }

        public String getFingerprint() {
            return fingerprint;
        }

        public String getImei() {
            return imei;
        }

        public String getLocalLanguage() {
            return localLanguage;
        }

        public String getMac() {
            return mac;
        }

        public String getModel() {
            return model;
        }

        public int getNetworkType() {
            return networkType;
        }

        public String getOsVersion() {
            return osVersion;
        }

        public String getProduct() {
            return product;
        }

        public int getSdkInt() {
            return sdkInt;
        }

        public int getScreenHeight() {
            return screenHeight;
        }

        public int getScreenWidth() {
            return screenWidth;
        }

        public String getVendor() {
            return vendor;
        }

        public int getTimezoneOffset() {
            return timezoneOffset;
        }

        public String getTimezoneId() {
            return timezoneId;
        }

        public String getGpCurrency() {
            return gpCurrency;
        }

        public String getNetworkCountry() {
            return networkCountry;
        }


        public void setAndroidId(String androidId) {
            this.androidId = androidId;
        }

        public void setConfigLanguage(String configLanguage) {
            this.configLanguage = configLanguage;
        }

        public void setDensity(int density) {
            this.density = density;
        }

        public void setDeviceCountry(String deviceCountry) {
            this.deviceCountry = deviceCountry;
        }

        public void setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setLocalLanguage(String localLanguage) {
            this.localLanguage = localLanguage;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setNetworkType(int networkType) {
            this.networkType = networkType;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public void setSdkInt(int sdkInt) {
            this.sdkInt = sdkInt;
        }

        public void setScreenHeight(int screenHeight) {
            this.screenHeight = screenHeight;
        }

        public void setScreenWidth(int screenWidth) {
            this.screenWidth = screenWidth;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public void setTimezoneOffset(int timezoneOffset) {
            this.timezoneOffset = timezoneOffset;
        }

        public void setTimezoneId(String timezoneId) {
            this.timezoneId = timezoneId;
        }

        public void setGpCurrency(String gpCurrency) {
            this.gpCurrency = gpCurrency;
        }

        public void setNetworkCountry(String networkCountry) {
            this.networkCountry = networkCountry;
        }

        public String getNetCarrier() {
            return netCarrier;
        }

        public void setNetCarrier(String netCarrier) {
            this.netCarrier = netCarrier;
        }

        private CachedInfo() {
        }
    }

    private DeviceInfoCache() {

    }

    /**
     * 构建设备信息
     *
     * @param paramContext 上下文
     * @return 构建设备信息缓存
     */
    private CachedInfo buildCachedInfo(Context paramContext) {
        // Throws a RuntimeException on the main thread; getCachedInfo, refresh and any getter that
        // triggers a first build inherit this rule.
        if (isUiThread()) {
            throw new RuntimeException("buildCachedInfo must be run on a non-ui thread");
        }
        // May be null; the telephony fields then take the fallbacks in the else branch below.
        TelephonyManager telephonyManager = (TelephonyManager) paramContext.getSystemService(Context.TELEPHONY_SERVICE);
        CachedInfo cachedInfo = new CachedInfo();
        // Android id from DensityUtils, empty if unavailable; getAndroidId(true) can retry it
        // later.
        cachedInfo.setAndroidId(checkNull(DensityUtils.getAndroidId(paramContext)));
        //配置语言
        cachedInfo.setConfigLanguage(checkNull(LocaleSetter.getInstance().getCurrentLocale().toString()));
        //运营商及网络国家地区
        if (telephonyManager != null) {
            // Carrier and country come from the telephony service's network values.
            cachedInfo.setNetCarrier(checkNull(telephonyManager.getNetworkOperatorName()));
            cachedInfo.setNetworkCountry(checkNull(telephonyManager.getNetworkCountryIso()));
        } else {
            cachedInfo.setNetworkCountry("");
        }
        //网络类型
        int networkType = -1;
        // Connectivity is queried through MiApp.instance rather than the passed context, and the
        // instanceof test also rejects a null service; the type stays -1 unless an active network
        // is reported.
        Object objectService = MiApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        if ((objectService != null) && (objectService instanceof ConnectivityManager)) {
            NetworkInfo networkInfo = ((ConnectivityManager) objectService).getActiveNetworkInfo();
            if (networkInfo != null) {
                networkInfo.getType();
                networkType = networkInfo.getType();
            }
        }
        cachedInfo.setNetworkType(networkType);
        //设备国家地区
        cachedInfo.setDeviceCountry(checkNull(DensityUtils.getDeviceCountry()));
        cachedInfo.setFingerprint(Build.FINGERPRINT);
        cachedInfo.setImei("");
        // The default Locale's language code, such as en, separate from the config language taken
        // from LocaleSetter.
        cachedInfo.setLocalLanguage(checkNull(Locale.getDefault().getLanguage()));
        String macAddress = "";
        try {
            // Looks for an interface named wlan0, compared without case, and stops at the first
            // match; a null hardware address ends the loop with mac still empty.
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : networkInterfaces) {
                if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = networkInterface.getHardwareAddress();
                    if (macBytes == null) {
                        break;
                    }

                    StringBuilder macStringBuilder = new StringBuilder();
                    // Each byte becomes two uppercase hex digits plus a colon, and the trailing
                    // colon is then removed, so six bytes give a 17-character string in the form
                    // AA:BB:CC:DD:EE:FF.
                    for (int i = 0; i < macBytes.length; i++) {
                        macStringBuilder.append(String.format("%02X:", macBytes[i]));
                    }

                    // An empty address array leaves the builder empty, so nothing is deleted and
                    // the result is an empty string.
                    if (macStringBuilder.length() > 0) {
                        macStringBuilder.deleteCharAt(macStringBuilder.length() - 1);
                    }
                    macAddress = macStringBuilder.toString();
                    break;
                }

            }
        } catch (Exception e) {
        }
        // Stays empty when there is no wlan0 interface, no hardware address, or an exception
        // during the scan.
        cachedInfo.setMac(checkNull(macAddress));
        cachedInfo.setModel(Build.MODEL);
        cachedInfo.setOsVersion(Build.VERSION.RELEASE);
        cachedInfo.setProduct(Build.PRODUCT);
        cachedInfo.setSdkInt(Build.VERSION.SDK_INT);
        cachedInfo.setVendor(Build.MANUFACTURER);
        //时区id
        cachedInfo.setTimezoneId(checkNull(Calendar.getInstance().getTimeZone().getID()));
        //时区偏移, 毫秒
        cachedInfo.setTimezoneOffset(Calendar.getInstance().getTimeZone().getRawOffset());
        //google play货币类型
        cachedInfo.setGpCurrency(PreferenceStore.getPrefs().getString("gp_currency", ""));
        // Display values come from the passed context's resources; densityDpi is stored as the
        // density, for example 480 on an xxhdpi screen.
        DisplayMetrics displayMetrics = paramContext.getResources().getDisplayMetrics();
        cachedInfo.setDensity(displayMetrics.densityDpi);
        cachedInfo.setScreenHeight(displayMetrics.heightPixels);
        cachedInfo.setScreenWidth(displayMetrics.widthPixels);
        return cachedInfo;
    }

    private String checkNull(String vendor) {
        if (TextUtils.isEmpty(vendor)) return "";
        return vendor;
    }

    public static DeviceInfoCache get() {
        if (instance == null) {
            synchronized (DeviceInfoCache.class) {
                if (instance == null) {
                    instance = new DeviceInfoCache();
                }
            }
        }
        return instance;
    }

    /**
     * Builds on first use and otherwise returns the held snapshot without rechecking its contents.
     */
    private synchronized CachedInfo getCachedInfo() {
        if (cachedInfo == null) {
            cachedInfo = buildCachedInfo(MiApp.instance);
        }
        return cachedInfo;
    }

    private boolean invalid(String value) {
        return TextUtils.isEmpty(value) || TextUtils.equals(value, "");
    }

    /**
     * Compares the calling thread's looper with the main looper; a thread without a looper gets
     * null and so counts as non-UI.
     */
    private boolean isUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Drops the snapshot so the next getter rebuilds it, which must then happen off the UI thread.
     */
    public synchronized void clean() {
        if (cachedInfo != null) {
            cachedInfo = null;
        }
    }

    /**
     * 得到安卓设备id
     *
     * @param refresh 获取不到时, 是否重新获取
     * @return 安卓设备id
     */
    public String getAndroidId(boolean refresh) {
        // With refresh true and an empty cached id, queries DensityUtils again and writes the
        // result into the snapshot so later calls see it; with refresh false an empty id is
        // returned as is.
        String androidId = getCachedInfo().getAndroidId();
        if (invalid(androidId) && refresh) {
            androidId = checkNull(DensityUtils.getAndroidId(MiApp.instance));
            getCachedInfo().setAndroidId(androidId);
        }
        return androidId;
    }

    /**
     * 得到配置语言
     *
     * @return 配置语言
     */
    public String getConfigLanguage() {
        // Locale in its toString form, for example en_US, as captured at build time or as last set
        // through setConfigLanguage.
        return getCachedInfo().getConfigLanguage();
    }

    /**
     * 得到屏幕密度
     *
     * @return 屏幕密度
     */
    public int getDensity() {
        return getCachedInfo().getDensity();
    }

    /**
     * 得到设备国家地区
     *
     * @return 设备国家地区
     */
    public String getDeviceCountry() {
        return getCachedInfo().getDeviceCountry();
    }

    public String getNetworkCountry() {
        return getCachedInfo().getNetworkCountry();
    }

    public String getNetCarrier() {
        return getCachedInfo().getNetCarrier();
    }

    /**
     * 得到指纹
     *
     * @return 指纹
     */

    public String getFingerprint() {
        return getCachedInfo().getFingerprint();
    }

    /**
     * 得到google play货币单位
     *
     * @return google play货币单位
     */
    public String getGpCurrency() {
        return getCachedInfo().getGpCurrency();
    }

    /**
     * 得到设备IMEI, 始终为空
     *
     * @return 设备IMEI, 始终为空
     */
    public String getImei() {
        return getCachedInfo().getImei();
    }

    /**
     * 得到本地语言
     *
     * @return 本地语言
     */
    public String getLocalLanguage() {
        return getCachedInfo().getLocalLanguage();
    }

    /**
     * 得到网卡地址
     *
     * @return 网卡地址
     */
    public String getMac() {
        // Empty when wlan0 was absent or the scan failed at build time.
        return getCachedInfo().getMac();
    }

    /**
     * 得到手机型号
     *
     * @return 手机型号
     */

    public String getModel() {
        return getCachedInfo().getModel();
    }

    /**
     * 得到网络类型
     *
     * @return 网络类型
     */

    public int getNetworkType() {
        // A value of -1 means no active network was found at build time; connectivity changes show
        // only after refresh or clean.
        return getCachedInfo().getNetworkType();
    }

    /**
     * 得到android版本
     *
     * @return android版本
     */

    public String getOsVersion() {
        return getCachedInfo().getOsVersion();
    }

    /**
     * 得到产品名
     *
     * @return 产品名
     */

    public String getProduct() {
        return getCachedInfo().getProduct();
    }

    /**
     * 得到屏幕像素高
     *
     * @return 屏幕像素高
     */

    public int getScreenHeight() {
        return getCachedInfo().getScreenHeight();
    }

    /**
     * 得到屏幕像素宽
     *
     * @return 屏幕像素宽
     */

    public int getScreenWidth() {
        return getCachedInfo().getScreenWidth();
    }

    /**
     * 得到Android API 版本 例如: 21 为 android 5.0
     *
     * @return Android API 版本 例如: 21 为 android 5.0
     */

    public int getSdkInt() {
        return getCachedInfo().getSdkInt();
    }

    /**
     * 得到时区ID 例如 Asia/Shanghai
     *
     * @return 时区ID 例如 Asia/Shanghai
     */

    public String getTimezoneId() {
        return getCachedInfo().getTimezoneId();
    }

    /**
     * 得到时区偏移,毫秒, 获取的是原始偏移量
     *
     * @return 时区偏移量
     */

    public int getTimezoneOffset() {
        return getCachedInfo().getTimezoneOffset();
    }

    /**
     * 得到设备制造商
     *
     * @return 设备制造商
     */
    public String getVendor() {
        return getCachedInfo().getVendor();
    }

    /**
     * 重新构建当前设备信息
     *
     * @return 返回当前设备信息
     */
    public synchronized String refresh() {
        // Rebuilds unconditionally and replaces the held snapshot; CachedInfo has no toString of
        // its own, so the returned text is Object's default form.
        cachedInfo = buildCachedInfo(MiApp.instance);
        return cachedInfo.toString();
    }

    /**
     * Writes into the current snapshot only, building it first if absent; a later refresh or clean
     * replaces it with the locale LocaleSetter reports.
     */
    public void setConfigLanguage(String configLanguage) {
        getCachedInfo().setConfigLanguage(configLanguage);
    }
}
