package com.selrevan.video.live.chat.module.mine.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.databinding.SearchBarBinding;
import app.profile.EditProfileFragment;
import app.session.SessionManager;
import com.google.protobuf.nano.MessageNano;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile's name editor: the edit screen opens MiTextEditActivity, which refuses a blank
 * name and hands a new one back; the edit screen saves it through the API.
 */
@RunWith(RobolectricTestRunner.class)
public class MiTextEditActivityTest {

    /** The caller's profile as the server holds it (the API's get_manual_personal_info_v2). */
    /** A blank name keeps the page's confirm button disabled and the name enables it; then it is tapped. */
    static void nameAndConfirm(EditText input, View confirm, String name) {
        input.setText("   ");
        assertFalse(confirm.isEnabled());
        input.setText(name);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
    }

    private static VCProto.GetManualPersonalInfoV2Response serverProfile(String jid) throws Exception {
        VCProto.ApiRequest request = new VCProto.ApiRequest();
        request.userInfo = new VCProto.UserInfo();
        request.userInfo.jid = jid;
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8080/api/get_manual_personal_info_v2").openConnection(java.net.Proxy.NO_PROXY);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(MessageNano.toByteArray(request));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(body);
        }
        return VCProto.GetManualPersonalInfoV2Response.parseFrom(body.toByteArray());
    }

    @Test
    public void aBlankNameIsRefusedAndANewOneIsSavedThroughTheApi() throws Exception {
        try (AppServers servers = new AppServers()) {
            // Signed in as the start job signs a new visitor in.
            servers.startApp();
            String jid = SessionManager.getInstance().getUserInfo().jid;

            // The profile edit screen loads the profile, then its name row opens the editor.
            MiUserEditActivity edit = Robolectric.buildActivity(MiUserEditActivity.class).setup().get();
            EditProfileFragment profile = (EditProfileFragment) edit.getSupportFragmentManager()
                    .findFragmentByTag(EditProfileFragment.class.getName());
            AppServers.await(() -> profile.profile != null);
            profile.onClose();
            Intent started = shadowOf(edit).getNextStartedActivityForResult().intent;
            assertEquals(MiTextEditActivity.class.getName(), started.getComponent().getClassName());

            MiTextEditActivity editor = Robolectric.buildActivity(MiTextEditActivity.class, started).setup().get();
            SearchBarBinding binding = editor.binding;
            View confirm = binding.toolbar.findViewById(R.id.third_text_3);
            nameAndConfirm(binding.searchInput, confirm, "Nova");
            AppServers.await(editor::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
            Intent result = shadowOf(editor).getResultIntent();
            assertEquals("Nova", result.getStringExtra("text"));

            // The edit screen gets the result and saves the name through the API.
            shadowOf(edit).receiveResult(started, Activity.RESULT_OK, result);
            AppServers.await(() -> {
                try {
                    return "Nova".equals(serverProfile(jid).nickName);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            assertNotNull(profile.profile);
        }
    }
}
