package com.selrevan.video.live.chat.module.register;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import app.session.SessionManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;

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

/** Issue 20: register's gender, birthday and name reach the chat server as her vCard, which another user reads and her own user loads back. */
@RunWith(RobolectricTestRunner.class)
public class RegisterVCardTest {
    @Test
    public void theNameGenderAndBirthdayReachTheChatServer() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            RegisterGenderActivity gender = Robolectric.buildActivity(RegisterGenderActivity.class).setup().get();
            gender.binding.radioGroup.check(R.id.form1GroupGender3);
            gender.binding.secondText.performClick();

            RegisterAgeActivity age = Robolectric.buildActivity(RegisterAgeActivity.class, AppServers.nextStarted(gender)).setup().get();
            AppServers.await(() -> age.binding.countView.isEnabled());
            age.binding.labelView.performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(1987, 10, 3);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppServers.await(() -> age.binding.labelView.getText().toString().equals("1987-11-03"));
            age.binding.countView.performClick();

            RegisterNameActivity name = Robolectric.buildActivity(RegisterNameActivity.class, AppServers.nextStarted(age)).setup().get();
            AppServers.await(() -> name.user);
            name.binding.editText.setText("Mirela Dobre");
            name.binding.footer.performClick();
            AppServers.nextStarted(name);

            String me = SessionManager.getCurrentJid();
            XMPPTCPConnection bob = servers.connect("bob");
            VCard card = VCardManager.getInstanceFor(bob).loadVCard(JidCreate.entityBareFrom(me));
            assertEquals("Mirela Dobre", card.getNickName());
            assertEquals("2", card.getField("GENDER"));
            assertEquals("1987-11-03", card.getField("BDAY"));
            assertEquals("Mirela Dobre", StringUtils.core().loadUserFromJid(me).getName());
            bob.disconnect();
        }
    }
}
