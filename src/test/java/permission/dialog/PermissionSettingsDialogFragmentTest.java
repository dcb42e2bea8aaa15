package permission.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import app.databinding.RecyclerButtonsBinding;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.home.HomeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Home's match button asks for the camera and the microphone before matching; refused for
 * good, the permission dialog names both and its ok button opens the system settings.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionSettingsDialogFragmentTest {
    @Test
    public void refusedCameraAndMicrophoneLeadToTheSettingsDialog() throws Exception {
        try (AppServers servers = new AppServers()) {
            HomeActivity home = servers.openHome().get();
            // The match tab's start button asks for the camera and the microphone before matching.
            // (Its clicks count once two seconds of uptime have passed; the test's clock starts at zero.)
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            home.findViewById(2131296960).performClick();
            ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
            assertArrayEquals(new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);

            // The user refuses and asks not to be asked again (no rationale to show any more).
            home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            ShadowLooper.idleMainLooper();
            PermissionSettingsDialogFragment dialog = (PermissionSettingsDialogFragment) home.getSupportFragmentManager()
                    .findFragmentByTag(PermissionSettingsDialogFragment.class.getName());
            assertEquals(2, dialog.adapter.getItemCount());
            assertEquals(R.string.perm_camera, ((PermissionItem) dialog.adapter.items.get(0)).titleRes);
            assertEquals(R.string.perm_mic, ((PermissionItem) dialog.adapter.items.get(1)).titleRes);

            ((RecyclerButtonsBinding) dialog.binding).getRoot().findViewById(R.id.ok_btn).performClick();
            Intent settings = AppServers.nextStarted(home);
            // The app's details page, or (no such screen here) the settings screen.
            assertTrue(settings.getAction().equals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    || settings.getAction().equals(Settings.ACTION_SETTINGS));
        }
    }
}
