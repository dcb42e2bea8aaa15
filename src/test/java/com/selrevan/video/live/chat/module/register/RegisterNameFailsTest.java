package com.selrevan.video.live.chat.module.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import co.weldania.xmpp.XMPPManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** When the chat server can't take her profile (her connection has dropped), the name step says the save failed and stays open for another try. */
@RunWith(RobolectricTestRunner.class)
public class RegisterNameFailsTest {
    @Test
    public void aNameThatDoesNotReachTheChatServerIsNotSaved() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            Intent step = new Intent(RuntimeEnvironment.getApplication(), RegisterNameActivity.class)
                    .putExtra("gender", 2).putExtra("dateOfBirth", "1987-11-03");
            RegisterNameActivity name = Robolectric.buildActivity(RegisterNameActivity.class, step).setup().get();
            AppServers.await(() -> name.user);
            XMPPManager.shared().getConnection().disconnect();
            name.binding.editText.setText("Mirela Dobre");
            name.binding.footer.performClick();

            String failed = RuntimeEnvironment.getApplication().getString(R.string.save_failed);
            AppServers.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(name).getNextStartedActivity());
            assertEquals(false, name.isFinishing());
        }
    }
}
