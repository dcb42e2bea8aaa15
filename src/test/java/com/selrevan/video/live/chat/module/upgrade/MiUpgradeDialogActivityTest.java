package com.selrevan.video.live.chat.module.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.selrevan.video.live.chat.MiApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import prefs.PreferenceStore;

/** The optional upgrade dialog: "upgrade now" opens the download, "next time" closes it and never reminds of that version again. */
@RunWith(RobolectricTestRunner.class)
public class MiUpgradeDialogActivityTest {
    private static final String URL = "https://example.com/app.apk";

    private static MiUpgradeDialogActivity open() {
        MiUpgradeIntentService.startUpgradeDialog(MiApp.instance, "New version", 14, false, URL);
        Intent intent = shadowOf(MiApp.instance).getNextStartedActivity();
        assertEquals(MiUpgradeDialogActivity.class.getName(), intent.getComponent().getClassName());
        MiUpgradeDialogActivity activity = Robolectric.buildActivity(MiUpgradeDialogActivity.class, intent).setup().get();
        assertTrue(activity.dialog.isShowing());
        return activity;
    }

    @Test
    public void upgradeNowOpensTheDownloadAndNextTimeIsRemembered() {
        MiUpgradeDialogActivity first = open();
        first.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent download = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(URL, download.getDataString());
        assertTrue(first.isFinishing());

        MiUpgradeDialogActivity second = open();
        AlertDialog dialog = second.dialog;
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(second.isFinishing());
        assertTrue(PreferenceStore.getInstance().getStringSet("versions_never_remind").contains("14"));
    }
}
