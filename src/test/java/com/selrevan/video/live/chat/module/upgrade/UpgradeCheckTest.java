package com.selrevan.video.live.chat.module.upgrade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The update check finds the server's newer version and its upgrade dialog opens that version's download. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeCheckTest {
    @Test
    public void aNewerVersionOpensItsDownload() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            String url = "market://details?id=" + MiApp.instance.getPackageName();
            servers.api.release = new VCProto.UpdateResponse();
            servers.api.release.selfUpdate = new VCProto.SelfUpdate();
            servers.api.release.selfUpdate.versionCode = 20;
            servers.api.release.selfUpdate.description = "Version 20";
            servers.api.release.selfUpdate.downloadURL = url;

            // As HomeActivity starts it.
            Robolectric.buildIntentService(MiUpgradeIntentService.class).create().get().onHandleIntent(new Intent());
            Intent open = AppServers.await(() -> shadowOf(MiApp.instance).getNextStartedActivity());
            MiUpgradeDialogActivity upgrade = Robolectric.buildActivity(MiUpgradeDialogActivity.class, open).setup().get();
            upgrade.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            Intent download = AppServers.nextStarted(upgrade);
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals(url, download.getDataString());
        }
    }

    @Test
    public void aForcedUpgradeIsAskedAgainFromTheSavedCheck() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            servers.api.release = new VCProto.UpdateResponse();
            servers.api.release.selfUpdate = new VCProto.SelfUpdate();
            servers.api.release.selfUpdate.versionCode = 20;
            servers.api.release.selfUpdate.ifForceUpgrade = true;
            servers.api.release.selfUpdate.downloadURL = "market://details?id=" + MiApp.instance.getPackageName();
            Robolectric.buildIntentService(MiUpgradeIntentService.class).create().get().onHandleIntent(new Intent());
            AppServers.await(() -> shadowOf(MiApp.instance).getNextStartedActivity());

            // As home does when it comes up again: the saved check asks for the forced upgrade.
            MiApp.instance.threadHandler.sendEmptyMessage(1);
            Intent again = AppServers.await(() -> shadowOf(MiApp.instance).getNextStartedActivity());
            assertEquals(MiUpgradeDialogActivity.class.getName(), again.getComponent().getClassName());
            assertEquals(20, again.getIntExtra("update_info_version_code", 0));
        }
    }
}
