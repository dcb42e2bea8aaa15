package com.selrevan.video.live.chat.module.login.accountkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A phone binding whose request fails says so, and its button closes the dialog and leaves the screen open to try again. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneFailsTest {
    @Test
    public void aFailedBindingSaysSoAndItsButtonClosesTheDialog() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            BindPhoneTransparentActivity bind = BindPhoneTest.openBinding();
            servers.api.close();
            BindPhoneResultDialog dialog = BindPhoneTest.bind(bind, "phone-8");
            assertEquals(BindPhoneResultDialog.BindPhoneResultType.FAILED, dialog.resultType);
            TextView text = dialog.requireDialog().findViewById(R.id.labelView);
            assertEquals(bind.getString(R.string.bind_phone_failed), text.getText().toString());

            dialog.requireDialog().findViewById(R.id.btn_confirm).performClick();
            ShadowLooper.idleMainLooper();
            assertNull(bind.getSupportFragmentManager().findFragmentByTag(BindPhoneResultDialog.class.getName()));
            assertFalse(bind.isFinishing());
        }
    }
}
