/*
 * Finds the parent activity for Up navigation and builds an Intent for it. The framework's parent
 * intent is used first; otherwise the parent name comes from the manifest attribute or meta-data.
 * A parent that has no parent of its own gets a main-activity intent, and any other parent gets a
 * plain explicit intent.
 */
package app.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

public final class NavUtils {

    /**
     * Plain pass-throughs to the framework Activity methods of the same names.
     */
    public static final class NavUtilsImpl {

        public static Intent getParentActivityIntent(Activity activity) {
            return activity.getParentActivityIntent();
        }

        public static boolean navigateUpTo(Activity activity, Intent upIntent) {
            return activity.navigateUpTo(upIntent);
        }

        public static boolean shouldUpRecreateTask(Activity activity, Intent targetIntent) {
            return activity.shouldUpRecreateTask(targetIntent);
        }
    }

    /**
     * If the source activity cannot be found, IllegalArgumentException is thrown. If the parent
     * cannot be found later, the result is null.
     */
    public static Intent getParentActivityIntent(Activity sourceActivity) {
        Intent result = NavUtilsImpl.getParentActivityIntent(sourceActivity);
        if (result != null) {
            return result;
        }
        String parentName;
        try {
            parentName = getParentActivityName(sourceActivity, sourceActivity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        if (parentName == null) {
            return null;
        }
        ComponentName target = new ComponentName(sourceActivity, parentName);
        try {
            // makeMainActivity gives an ACTION_MAIN launcher intent for a top-level parent; a
            // parent that has its own parent gets an explicit component intent only.
            if (getParentActivityName(sourceActivity, target) == null) {
                return Intent.makeMainActivity(target);
            }
            return new Intent().setComponent(target);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Same resolution keyed by ComponentName. The parent is placed in that component's package,
     * and NameNotFoundException goes to the caller.
     */
    public static Intent getParentActivityIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentName = getParentActivityName(context, componentName);
        if (parentName == null) {
            return null;
        }
        ComponentName target = new ComponentName(componentName.getPackageName(), parentName);
        if (getParentActivityName(context, target) == null) {
            return Intent.makeMainActivity(target);
        }
        return new Intent().setComponent(target);
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        // The query flags come in three tiers by SDK level: 29 and up, 24 to 28, and older.
        int flags = Build.VERSION.SDK_INT >= 29 ? 269222528 : Build.VERSION.SDK_INT >= 24 ? 787072 : 640;
        ActivityInfo info = pm.getActivityInfo(componentName, flags);
        // The manifest parentActivityName attribute wins over the meta-data entry.
        if (info.parentActivityName != null) {
            return info.parentActivityName;
        }
        BaseBundle metaData = info.metaData;
        if (metaData == null) {
            return null;
        }
        String metadata = metaData.getString("android.support.PARENT_ACTIVITY");
        if (metadata == null) {
            return null;
        }
        // A leading dot is relative to the context's package, so ".Main" in package "a.b" becomes
        // "a.b.Main". An empty value throws StringIndexOutOfBoundsException at charAt(0).
        if (metadata.charAt(0) == '.') {
            return context.getPackageName() + metadata;
        }
        return metadata;
    }
}
