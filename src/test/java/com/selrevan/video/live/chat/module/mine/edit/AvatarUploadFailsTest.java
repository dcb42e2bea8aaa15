package com.selrevan.video.live.chat.module.mine.edit;

import static org.junit.Assert.assertEquals;

import app.profile.EditProfileFragment;
import app.session.SessionManager;
import co.weldania.xmpp.ProsodyServer;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The upload server refuses a photo over its size limit; the avatar stays and the user is told. */
@RunWith(RobolectricTestRunner.class)
public class AvatarUploadFailsTest {
    @Test
    public void aPhotoTheServerRefusesLeavesTheAvatar() throws Exception {
        try (AppServers servers = new AppServers()) {
            EditProfileFragment page = MiUserEditActivityTest.openEditPage(servers);
            File photo = AvatarUploadTest.photo(1500);
            assertEquals(true, photo.length() > ProsodyServer.UPLOAD_LIMIT);
            AvatarUploadTest.pickAndCrop(page, photo);

            AppServers.await(() -> page.getString(R.string.edit_avatar_fail).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("", servers.api.profile(SessionManager.getCurrentJid()).avatarUrl);
        }
    }
}
