package com.selrevan.video.live.chat.utility;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selrevan.video.live.chat.MiApp;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Sizes, device facts, network state and time formats. */
public final class DensityUtils {
    public static final String TAG = "DensityUtils";
    public static final String tag = TAG;
    public static final String value = "";
    public static final String defaultValue = "";
    public static final String PATTERN = "dd-MM-yyyy HH:mm:ss";
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /** MD5 of the installed package file, once computed. */
    public static String cachedFileMd5;

    private DensityUtils() {
    }

    private static Context app() {
        return MiApp.instance;
    }

    private static DisplayMetrics metrics(Context context) {
        return (context != null ? context : app()).getResources().getDisplayMetrics();
    }

    public static int dpToPx(float dp) {
        return dpToPx(null, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dpToPxFloat(context, dp));
    }

    public static float dpToPxFloat(Context context, float dp) {
        return dp * metrics(context).density;
    }

    public static int dpToPxInt(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(null, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp(float dp) {
        return dpToPx(null, dp);
    }

    public static int getScreenWidth() {
        return metrics(null).widthPixels;
    }

    public static int getScreenHeight() {
        return metrics(null).heightPixels;
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static int screenHeight() {
        return getScreenHeight();
    }

    public static boolean isRtl() {
        return app().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isTablet(Context context) {
        return (context != null ? context : app()).getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isTablet() {
        return isTablet(null);
    }

    public static boolean isTabletLayout() {
        return isTablet();
    }

    /** Whether full-screen dialogs take the common window animation: only on tablets. */
    public static boolean useComAnimation() {
        return isTablet();
    }

    /** Devices with a large, high-density screen count as premium. */
    public static boolean isPremium() {
        DisplayMetrics m = metrics(null);
        return m.densityDpi >= DisplayMetrics.DENSITY_XXHIGH;
    }

    /** The screen's size in pixels, "WIDTHxHEIGHT". */
    public static String getUserDimen(Context context) {
        DisplayMetrics m = metrics(context);
        return m.widthPixels + "x" + m.heightPixels;
    }

    /** A stable group, 0 to 9, of this device, taken from its Android id. */
    public static int getUserGroupId(Context context) {
        String id = getAndroidId(context);
        return TextUtils.isEmpty(id) ? 0 : Math.abs(id.hashCode() % 10);
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat(DEFAULT_FORMAT, Locale.US).format(new Date(millis));
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context != null ? context : app(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** A cropped photo can be uploaded once the app may read the storage that holds it. */
    public static boolean canUpload(Activity activity) {
        return hasPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                || android.os.Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) (context != null ? context : app()).getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) (context != null ? context : app()).getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString((context != null ? context : app()).getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceId() {
        return getAndroidId(null);
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** The SIM's country, else the network's, upper case; empty where neither is known. */
    public static String getDeviceCountry() {
        TelephonyManager tm = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        String country = null;
        if (tm != null) {
            country = tm.getSimCountryIso();
            if (TextUtils.isEmpty(country)) country = tm.getNetworkCountryIso();
        }
        return country == null ? "" : country.toUpperCase(Locale.US);
    }

    public static String getCountryCode() {
        String country = getDeviceCountry();
        return TextUtils.isEmpty(country) ? getDefaultCountryCode() : country;
    }

    public static String getDefaultCountryCode() {
        return Locale.getDefault().getCountry().toUpperCase(Locale.US);
    }

    /** MD5 of the app's signing certificate, as upper-case hex. */
    @SuppressWarnings("deprecation")
    public static String getSignatureMd5(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) return "";
            byte[] digest = MessageDigest.getInstance("MD5").digest(info.signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format(Locale.US, "%02X", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
