package com.selrevan.video.live.chat.ui.widgets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import app.databinding.UserProfileBinding5;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.mine.MiMineViewerFragment;

import java.io.DataInputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Each of the mine tab's share targets answers: a missing app is named, an installed one is sent the share image. */
@RunWith(RobolectricTestRunner.class)
public class ShareViewTest {
    @Test
    public void eachShareTargetAnswers() throws Exception {
        try (AppServers servers = new AppServers()) {
            HomeActivity home = servers.openHome().get();
            ComponentName facebook = new ComponentName("com.facebook.katana", "com.facebook.katana.ShareActivity");
            IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
            send.addCategory(Intent.CATEGORY_DEFAULT);
            send.addDataType("image/png");
            shadowOf(home.getPackageManager()).addActivityIfNotPresent(facebook);
            shadowOf(home.getPackageManager()).addIntentFilterForActivity(facebook, send);
            home.findViewById(R.id.bottom_bar_index_start + 3).performClick();
            ShadowLooper.idleMainLooper();
            ((UserProfileBinding5) ((MiMineViewerFragment) home.currentFragment).binding).actionLayout.performClick();
            ShadowLooper.idleMainLooper();
            Dialog sheet = ShadowDialog.getLatestDialog();
            String[] channels = home.getResources().getStringArray(R.array.share_channels);
            String[] words = new String[5];
            for (int tag = 0; tag < 5; tag++) {
                TextView target = sheet.getWindow().getDecorView().findViewWithTag(String.valueOf(tag));
                words[tag] = target.getText().toString();
                if (tag == 1) continue;
                target.performClick();
                ShadowLooper.idleMainLooper();
                assertEquals(home.getString(R.string.share_not_installed, channels[tag]), ShadowToast.getTextOfLatestToast());
                assertTrue(sheet.isShowing());
            }
            assertArrayEquals(channels, words);

            sheet.getWindow().getDecorView().findViewWithTag("1").performClick();
            Intent shared = AppServers.nextStarted(home);
            assertFalse(sheet.isShowing());
            assertEquals(Intent.ACTION_SEND, shared.getAction());
            assertEquals("com.facebook.katana", shared.getPackage());
            byte[] signature = new byte[8];
            try (InputStream in = home.getContentResolver().openInputStream(shared.getParcelableExtra(Intent.EXTRA_STREAM))) {
                new DataInputStream(in).readFully(signature);
            }
            assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, signature);
        }
    }
}
