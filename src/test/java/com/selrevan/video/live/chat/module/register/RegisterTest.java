package com.selrevan.video.live.chat.module.register;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import app.session.SessionManager;
import co.weldania.core.dao.User;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.mine.MiMineViewerFragment;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import runtime.internal.StringUtils;

/**
 * Registration after sign-in: gender, then birthday, then name; the name step saves them to the signed-in user and opens the guide.
 * They reach the chat server as her vCard, which another user reads, her own user loads back and her mine tab shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Test
    public void genderBirthdayAndNameAreSaved() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            // Nothing in the app starts the gender step; it signs the stored user in again itself.
            RegisterGenderActivity gender = Robolectric.buildActivity(RegisterGenderActivity.class).setup().get();
            gender.binding.radioGroup.check(R.id.male_button);
            gender.binding.secondText.performClick();

            RegisterAgeActivity age = Robolectric.buildActivity(RegisterAgeActivity.class, AppServers.nextStarted(gender)).setup().get();
            AppServers.await(() -> age.binding.countView.isEnabled());
            age.binding.labelView.performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(1990, 4, 20);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppServers.await(() -> age.binding.labelView.getText().toString().equals("1990-05-20"));
            age.binding.countView.performClick();

            RegisterNameActivity name = Robolectric.buildActivity(RegisterNameActivity.class, AppServers.nextStarted(age)).setup().get();
            AppServers.await(() -> name.user);
            name.binding.editText.setText("Anna");
            name.binding.footer.performClick();

            Intent next = AppServers.nextStarted(name);
            assertEquals(GuideFilterActivity.class.getName(), next.getComponent().getClassName());
            User user = StringUtils.currentUser();
            assertEquals("Anna", user.getName());
            assertEquals(1, user.getGender());
            assertEquals("1990-05-20", user.getDateOfBirth());

            String me = SessionManager.getCurrentJid();
            XMPPTCPConnection bob = servers.connect("bob");
            VCard card = VCardManager.getInstanceFor(bob).loadVCard(JidCreate.entityBareFrom(me));
            assertEquals("Anna", card.getNickName());
            assertEquals("1", card.getField("GENDER"));
            assertEquals("1990-05-20", card.getField("BDAY"));
            assertEquals("Anna", StringUtils.core().loadUserFromJid(me).getName());
            bob.disconnect();

            // Her mine tab shows that name: the API server, one backend with the chat server, names her profile from it.
            GuideFilterActivity guide = Robolectric.buildActivity(GuideFilterActivity.class, next).setup().get();
            HomeActivity.startNewTask(guide);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppServers.nextStarted(guide)).setup().get();
            home.findViewById(R.id.bottom_bar_index_start + 3).performClick();
            MiMineViewerFragment mine = (MiMineViewerFragment) home.currentFragment;
            AppServers.await(() -> "Anna".equals(mine.binding.nicknameText.getText().toString()));
        }
    }
}
