package com.selrevan.video.live.chat.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.MessageChatBinding2;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;
import com.selrevan.video.live.chat.module.mine.MiMineViewerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The dialogs of module/dialog that the app opens. A guest's avatar on the mine tab opens the details
 * dialog, which leads to login; a sticker set for sale that the user's coins don't cover opens the coin-insufficient
 * dialog, which leads to the coin store.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /** The chat with a user, opened as the conversation list opens it. */
    static MiMessageChatActivity openChat(String jid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiMessageChatActivity.class)
                .putExtra("TARGET_JID", jid).putExtra("SOURCE", "message");
        return Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup().get();
    }

    /** The view of this id under view, reached through shown views only, or null. */
    private static View shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        for (int i = 0; view.getId() != id && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return view.getId() == id ? view : null;
    }

    @Test
    public void aGuestIsAskedToSignInAndAStickerSetTheCoinsDontCoverLeadsToTheCoinStore() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.api.guestVisitors = true;
            VCProto.MaterialCategory forSale = new VCProto.MaterialCategory();
            forSale.categoryId = 2;
            forSale.categoryType = 1;
            forSale.categoryName = "hearts";
            forSale.price = 50;
            servers.api.materials = new VCProto.MaterialCategory[] {forSale};
            HomeActivity home = servers.openHome().get();

            // The guest's avatar opens the details dialog, not the edit page: its sign-in text opens login.
            home.findViewById(R.id.bottom_bar_index_start + 3).performClick();
            ((MiMineViewerFragment) home.currentFragment).binding.avatarView.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.title_text_15).performClick();
            assertEquals(MiLoginActivity.class.getName(), AppServers.nextStarted(home).getComponent().getClassName());

            // The chat's sticker panel shows the set for sale locked; the new user has no coins for it.
            MiMessageChatActivity chat = openChat("bob@localhost");
            chat.findViewById(R.id.send_button).performClick();
            View emojis = ((MessageChatBinding2) chat.contentFragment.binding).emojisView;
            AppServers.await(() -> shown(emojis, R.id.progress_text)).performClick();
            Dialog insufficient = ShadowDialog.getLatestDialog();
            insufficient.findViewById(R.id.subtitle_text_4).performClick();
            AppServers.await(() -> chat.getSupportFragmentManager().findFragmentByTag("RalnoZaFragment"));
            assertFalse(insufficient.isShowing());
        }
    }
}
