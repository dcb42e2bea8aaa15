package com.selrevan.video.live.chat.module.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.messages.MessagesTabFragment;

import friendlist.FriendItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A user added as a friend from the chat shows in the messages tab's friends list, his row with his name. */
@RunWith(RobolectricTestRunner.class)
public class FriendsFragmentTest {
    @Test
    public void aFriendAddedInTheChatIsListed() throws Exception {
        try (AppServers servers = new AppServers()) {
            HomeActivity home = servers.openHome().get();
            String bob = servers.api.signIn("Bob");
            home.findViewById(R.id.bottom_bar_index_start + 2).performClick();
            MessagesTabFragment tab = AppServers.await(() -> (MessagesTabFragment) home.currentFragment);
            tab.binding.viewPager.setCurrentItem(1);
            FriendsFragment friends = AppServers.await(() -> (FriendsFragment) tab.binding.viewPager.getCurrentFragment());

            // The chat footer's add-friend button, confirmed in its dialog, makes bob a friend through the API.
            Intent intent = new Intent(home, MiMessageChatActivity.class).putExtra("TARGET_JID", bob).putExtra("SOURCE", "message");
            MiMessageChatActivity chat = Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup().get();
            chat.findViewById(R.id.hint_view).performClick();
            AppServers.await(ShadowDialog::getLatestDialog).findViewById(R.id.first_text_11).performClick();

            FriendItem row = AppServers.await(() -> (FriendItem) friends.binding10.recyclerView.getAdapter().items.stream()
                    .filter(item -> item instanceof FriendItem).findFirst().orElse(null));
            assertEquals(bob, row.card.jid);
            // Its row shows his name (he is offline: no state beside it).
            int position = friends.binding10.recyclerView.getAdapter().items.indexOf(row);
            View shown = AppServers.await(() -> friends.binding10.recyclerView.getRecyclerView().findViewHolderForAdapterPosition(position)).itemView;
            TextView name = shown.findViewById(R.id.user_name);
            assertEquals("Bob", name.getText().toString());
            assertTrue(name.isShown());
        }
    }
}
