package com.selrevan.video.live.chat.module.mine.edit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.databinding.ProfileInfoBinding;
import app.profile.EditProfileFragment;
import app.session.SessionManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A photo picked from the album and cropped is uploaded, saved as the avatar and shown. */
@RunWith(RobolectricTestRunner.class)
public class AvatarUploadTest {
    /** A JPEG of random pixels, size x size. */
    static File photo(int size) throws Exception {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(size);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + size + ".jpg");
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** The avatar row's album choice; the system's picker and crop screen (devices here) hand back the photo. */
    static void pickAndCrop(EditProfileFragment page, File photo) throws Exception {
        Activity edit = page.requireActivity();
        ProfileInfoBinding binding = (ProfileInfoBinding) page.binding;
        AppServers.await(() -> binding.thirdRow.hasOnClickListeners());
        binding.thirdRow.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_container).performClick();
        handBack(edit, photo);
    }

    /** The system's picker and crop screen (devices here), which the screen opened, hand back the photo. */
    static void handBack(Activity edit, File photo) throws Exception {
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(photo.toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void aPickedPhotoBecomesTheAvatar() throws Exception {
        try (AppServers servers = new AppServers()) {
            EditProfileFragment page = MiUserEditActivityTest.openEditPage(servers);
            File photo = photo(200);
            pickAndCrop(page, photo);

            String saved = AppServers.await(() -> {
                String url = servers.api.profile(SessionManager.getCurrentJid()).avatarUrl;
                return url.isEmpty() ? null : url;
            });
            assertEquals(page.avatarUrl, saved);
            try (InputStream in = new URL(saved).openConnection(Proxy.NO_PROXY).getInputStream()) {
                assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
            }
        }
    }
}
