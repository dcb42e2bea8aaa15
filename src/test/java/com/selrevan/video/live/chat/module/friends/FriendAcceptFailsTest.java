package com.selrevan.video.live.chat.module.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import app.session.SessionManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;
import com.selrevan.video.live.chat.module.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Adding (accepting) a friend in the chat when the server fails the request. */
@RunWith(RobolectricTestRunner.class)
public class FriendAcceptFailsTest {
    @Test
    public void aFailedAcceptLeavesNoFriendship() throws Exception {
        try (AppServers servers = new AppServers()) {
            HomeActivity home = servers.openHome().get();
            String bob = servers.api.signIn("Bob");
            servers.api.failing.add("friend_auto_add_friend");
            Intent intent = new Intent(home, MiMessageChatActivity.class).putExtra("TARGET_JID", bob).putExtra("SOURCE", "message");
            MiMessageChatActivity chat = Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup().get();
            chat.findViewById(R.id.hint_view).performClick();
            AppServers.await(ShadowDialog::getLatestDialog).findViewById(R.id.first_text_11).performClick();

            // The request fails: the loading ends, the add button stays and the server holds no friendship.
            AppServers.await(() -> chat.loadingDialog != null && !chat.loadingDialog.dialog.isShowing());
            assertEquals(View.VISIBLE, chat.findViewById(R.id.hint_view).getVisibility());
            assertFalse(servers.api.isFriend(bob, SessionManager.getCurrentJid()));
        }
    }
}
