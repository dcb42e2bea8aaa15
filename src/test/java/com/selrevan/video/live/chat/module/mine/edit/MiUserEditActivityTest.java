package com.selrevan.video.live.chat.module.mine.edit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import app.databinding.ProfileInfoBinding;
import app.profile.EditProfileFragment;
import app.session.SessionManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.mine.MiMineViewerFragment;
import runtime.internal.StringUtils;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The edit page, opened from the mine tab, saves birthday and gender through the API and the picked country. */
@RunWith(RobolectricTestRunner.class)
public class MiUserEditActivityTest {
    /** Signs in, opens home's mine tab and, through its avatar, the edit page; hands back its loaded fragment. */
    static EditProfileFragment openEditPage(AppServers servers) {
        HomeActivity home = servers.openHome().get();
        home.findViewById(R.id.bottom_bar_index_start + 3).performClick();
        ((MiMineViewerFragment) home.currentFragment).binding.avatarView.performClick();
        MiUserEditActivity edit = Robolectric.buildActivity(MiUserEditActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        EditProfileFragment page = (EditProfileFragment) edit.getSupportFragmentManager().getFragments().get(0);
        AppServers.await(() -> page.profile);
        return page;
    }

    @Test
    public void birthdayGenderAndCountryAreSaved() throws Exception {
        try (AppServers servers = new AppServers()) {
            EditProfileFragment page = openEditPage(servers);
            ProfileInfoBinding binding = (ProfileInfoBinding) page.binding;
            VCProto.GetManualPersonalInfoV2Response saved = servers.api.profile(SessionManager.getCurrentJid());

            // Birthday: its row opens a date picker.
            AppServers.await(() -> binding.mboundView1.hasOnClickListeners());
            binding.mboundView1.performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(1990, 4, 20);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppServers.await(() -> "1990-05-20".equals(saved.birthday));
            assertEquals("1990-05-20", binding.statusText.getText().toString());

            // Gender: its row opens a choice of two.
            binding.firstRow.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.right_container).performClick();
            AppServers.await(() -> saved.gender == 1);

            // Country: the picked country comes back under request code 1.
            MiSelectCountryActivity countries = Robolectric.buildActivity(MiSelectCountryActivity.class).setup().get();
            RecyclerView list = countries.binding.recycler.getRecyclerView();
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            list.getChildAt(0).performClick();
            String picked = shadowOf(countries).getResultIntent().getStringExtra("country");
            page.onActivityResult(1, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
            AppServers.await(() -> picked.startsWith(StringUtils.currentUser().getCountryCode() + "|"));
        }
    }
}
