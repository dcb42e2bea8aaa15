package com.selrevan.video.live.chat.module.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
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

/**
 * A returning user (her Google account, made on her old phone) signs in with Google on a fresh install from
 * the mine tab: her stored profile (her vCard) is loaded at sign-in, so she skips the age step and the sign-in's push
 * keeps her vCard; a new Google account is still asked its birthday.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturningGoogleUserTest {
    @Test
    public void herProfileStaysAndTheAgeStepIsSkipped() throws Exception {
        try (AppServers servers = new AppServers()) {
            VCProto.UserInfo her = ((VCProto.LoginResponse) servers.api.call(null, "login", "openId", "g-zofia")).userInfo;
            servers.api.profile(her.jid).nickName = "Zofia Nowak";
            XMPPTCPConnection oldPhone = AppServers.connect(her.jid.split("@")[0], her.vcToken);
            VCard card = new VCard();
            card.setNickName("Zofia Nowak");
            card.setField("BDAY", "1990-04-12");
            card.setField("GENDER", "2");
            VCardManager.getInstanceFor(oldPhone).saveVCard(card);

            HomeActivity home = servers.openHome().get();
            home.findViewById(R.id.bottom_bar_index_start + 3).performClick();
            ((MiMineViewerFragment) home.currentFragment).binding.ageText.performClick();
            MiLoginActivity login = Robolectric.buildActivity(MiLoginActivity.class, AppServers.nextStarted(home)).setup().get();
            Intent next = AppServers.nextStarted(GoogleSignInTest.signIn(login, "g-zofia"));

            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            HomeActivity herHome = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
            herHome.findViewById(R.id.bottom_bar_index_start + 3).performClick();
            MiMineViewerFragment mine = (MiMineViewerFragment) herHome.currentFragment;
            AppServers.await(() -> "Zofia Nowak".equals(mine.binding.nicknameText.getText().toString()));
            VCard stored = VCardManager.getInstanceFor(oldPhone).loadVCard(JidCreate.entityBareFrom(her.jid));
            assertEquals("Zofia Nowak", stored.getNickName());
            assertEquals("1990-04-12", stored.getField("BDAY"));
            assertEquals("2", stored.getField("GENDER"));
            oldPhone.disconnect();

            Intent intent = new Intent().putExtra("fromVisitor", true).putExtra("source", "me_signin");
            MiLoginActivity again = Robolectric.buildActivity(MiLoginActivity.class, intent).setup().get();
            GoogleSignInTest.passAgeStep(AppServers.nextStarted(GoogleSignInTest.signIn(again, "g-new")));
        }
    }
}
