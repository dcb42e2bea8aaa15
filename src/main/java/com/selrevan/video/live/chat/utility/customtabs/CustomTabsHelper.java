package com.selrevan.video.live.chat.utility.customtabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

import java.util.ArrayList;

import app.analytics.EventReporter;

/**
 * Opens a payment page in a custom tab when a browser on the device serves one; otherwise the
 * caller's fallback decides (a plain browser, an app picker or a no-app message).
 */
public final class CustomTabsHelper {

    /** Runs when no browser can show the page in a custom tab. */
    public interface CustomTabFallback {
        void onFallback(Activity activity);
    }

    private CustomTabsHelper() {
    }

    /**
     * Packages of the apps that open a web link, in the order the package manager gives them.
     */
    public static ArrayList<String> getBrowserPackages(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        ArrayList<String> packages = new ArrayList<>();
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PackageManager.MATCH_ALL : 0;
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, flags)) {
            if (info.activityInfo != null && !packages.contains(info.activityInfo.packageName)) {
                packages.add(info.activityInfo.packageName);
            }
        }
        return packages;
    }

    /**
     * Launches the tab in the browser that serves custom tabs and reports the launch with the
     * order's bundle; with no such browser, or when the launch fails, the fallback runs.
     */
    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri,
            CustomTabFallback fallback, Bundle extras, String productId) {
        String packageName = CustomTabsClient.getPackageName(activity, getBrowserPackages(activity));
        if (packageName != null) {
            customTabsIntent.intent.setPackage(packageName);
            try {
                customTabsIntent.launchUrl(activity, uri);
                EventReporter.reportPaymentBrowserLaunch(extras, productId, "ChromeTab", true);
                return;
            } catch (Exception ignored) {
            }
        }
        if (fallback != null) {
            fallback.onFallback(activity);
        }
    }
}
