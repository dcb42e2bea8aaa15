package com.selrevan.video.live.chat.module.mine.edit;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import app.databinding.EditBinding;
import app.profile.PerfectInfoFragment;
import app.session.SessionManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInCallHub;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.live.MiLiveActivityTest;
import com.selrevan.video.live.chat.module.spot.SpotFragment;
import com.selrevan.video.live.chat.module.spot.SpotFragmentTest;
import com.selrevan.video.live.chat.ui.widgets.MenuBottomSheet;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * With the server asking for a complete profile, a visitor's tap on a spot card's call button opens the
 * completion page instead of the call; a name and a photo saved there close it, and the next tap calls.
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteProfileTest {
    @Test
    public void aCallWaitsForANameAndAPhoto() throws Exception {
        try (AppServers servers = new AppServers(); StandInCallHub hub = new StandInCallHub(servers)) {
            servers.api.completeProfileRequired = true;
            servers.api.addAnchor(MiLiveActivityTest.CALLEE, "Ana", "es");
            SpotFragment spot = SpotFragmentTest.openSpotTab(servers);
            SpotFragmentTest.shownCards(spot);
            View call = spot.userItems.get(0).binding.userInfo.iconImage;
            call.performClick();

            Intent opened = AppServers.nextStarted(spot.requireActivity());
            assertEquals(CompleteProfileActivity.class.getName(), opened.getComponent().getClassName());
            CompleteProfileActivity page = Robolectric.buildActivity(CompleteProfileActivity.class, opened).setup().get();
            PerfectInfoFragment info = AppServers.await(() ->
                    (PerfectInfoFragment) page.getSupportFragmentManager().findFragmentByTag("CompleteProfileFragment"));
            assertEquals("spot", info.getArguments().getString("source"));
            assertEquals("video_call", info.getArguments().getString("mode"));
            EditBinding binding = info.binding;
            AppServers.await(() -> info.getOriginalAvatarUrl() != null);

            String uploaded = pickPhoto(page, info);

            // A blank name keeps the submit button disabled; a name enables it.
            MiTextEditActivityTest.nameAndConfirm(binding.editText, binding.textView, "Lena");

            AppServers.await(page::isFinishing);
            VCProto.GetManualPersonalInfoV2Response saved = servers.api.profile(SessionManager.getCurrentJid());
            assertEquals("Lena", saved.nickName);
            assertEquals(uploaded, saved.avatarUrl);

            // The next tap places the call.
            call.performClick();
            MiLiveActivityTest.ringing(hub);
        }
    }

    /** The photo: the avatar's sheet, its album item, then the picker and the crop screen; gives the uploaded URL. */
    public static String pickPhoto(CompleteProfileActivity page, PerfectInfoFragment info) throws Exception {
        info.binding.imageView4.performClick();
        MenuBottomSheet sheet = AppServers.await(() -> (MenuBottomSheet) page.getSupportFragmentManager().findFragmentByTag("BottomSelectDialog"));
        ArrayList<View> album = new ArrayList<>();
        AppServers.await(() -> {
            sheet.binding.container.findViewsWithText(album, page.getString(R.string.choose_from_album), View.FIND_VIEWS_WITH_TEXT);
            return !album.isEmpty();
        });
        album.get(0).performClick();
        AvatarUploadTest.handBack(page, AvatarUploadTest.photo(200));
        return AppServers.await(info::getPendingAvatarUrl);
    }
}
