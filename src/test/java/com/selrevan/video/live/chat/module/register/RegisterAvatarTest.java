package com.selrevan.video.live.chat.module.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.ui.widgets.MenuBottomSheet;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The name step's avatar: a photo picked from the album and cropped is checked for a face; one without a face is refused and asks for another.
 * The camera is handed a content uri that it can write the photo to, and the crop one that it can read it from.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterAvatarTest {
    @Test
    public void aPhotoWithoutAFaceIsRefused() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            // As RegisterAgeActivity opens it for a visitor.
            RegisterNameActivity name = Robolectric.buildActivity(RegisterNameActivity.class, new Intent().putExtra("gender", 2)).setup().get();
            chooseFromAvatarMenu(name, R.string.choose_from_album);

            Intent pick = shadowOf(name).getNextStartedActivity();
            shadowOf(name).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
            Intent crop = shadowOf(name).getNextStartedActivity();
            // The crop screen writes the cut photo (a plain one, no face) to the file it was given.
            try (FileOutputStream out = new FileOutputStream(name.photoFile)) {
                Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(name).receiveResult(crop, Activity.RESULT_OK, new Intent());

            AppServers.await(() -> name.getSupportFragmentManager().findFragmentByTag("CheckFaceDialog"));
            assertNull(name.avatarUrl);
        }
    }

    @Test
    public void theCameraAndTheCropReachThePhotoThroughAContentUri() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            RegisterNameActivity name = Robolectric.buildActivity(RegisterNameActivity.class, new Intent().putExtra("gender", 2)).setup().get();
            shadowOf(name.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            chooseFromAvatarMenu(name, R.string.take_photo);

            // Android 7 and later let no file uri leave the app: the camera writes through the app's provider.
            Intent capture = shadowOf(name).getNextStartedActivity();
            Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            assertEquals("content", output.getScheme());
            try (OutputStream out = name.getContentResolver().openOutputStream(output)) {
                Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            assertTrue(name.photoFile.length() > 0);
            // The crop screen, opened next, reads the photo through the provider too.
            shadowOf(name).receiveResult(capture, Activity.RESULT_OK, new Intent());
            assertEquals("content", AppServers.nextStarted(name).getData().getScheme());
        }
    }

    /** Opens the avatar card's menu and taps the choice with that label. */
    private static void chooseFromAvatarMenu(RegisterNameActivity name, int label) {
        name.binding.cardRoot.performClick();
        MenuBottomSheet sheet = AppServers.await(() -> (MenuBottomSheet) name.getSupportFragmentManager().findFragmentByTag("BottomSelectDialog"));
        ArrayList<View> choice = new ArrayList<>();
        sheet.getView().findViewsWithText(choice, name.getString(label), View.FIND_VIEWS_WITH_TEXT);
        choice.get(0).performClick();
    }
}
