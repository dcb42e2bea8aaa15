package com.selrevan.video.live.chat.module.like;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.adapter.ViewHolder;
import app.chat.model.UserItem;
import app.databinding.ClickableItemBinding;
import app.likes2.UserItemBinder;
import app.session.SessionManager;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.AppServers;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The like list shows the users who like the signed-in one, as the API has them; a profile card shows its own user's like count. */
@RunWith(RobolectricTestRunner.class)
public class LikeListActivityTest {
    @Test
    public void theLikeListShowsWhoLikesTheUser() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            // Another user likes the signed-in one, through the API as that user's app does.
            String bob = servers.api.signIn("Bob");
            servers.api.call(bob, "evaluate", "targetJid", SessionManager.getCurrentJid(), "isLike", true);

            LikeListActivity likes = Robolectric.buildActivity(LikeListActivity.class).setup().get();
            ArrayList<View> rows = new ArrayList<>();
            AppServers.await(() -> {
                likes.getWindow().getDecorView().findViewsWithText(rows, "Bob", View.FIND_VIEWS_WITH_TEXT);
                return !rows.isEmpty();
            });
            assertEquals(View.VISIBLE, rows.get(0).getVisibility());
        }
    }

    /** The chat's profile card, rebound to another user before the first one's like count comes back, shows none of his count. */
    @Test
    public void aProfileCardReboundBeforeItsLikeCountKeepsTheNewUsersCount() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            String bob = servers.api.signIn("Bob");
            String carol = servers.api.signIn("Carol");
            servers.api.call(carol, "evaluate", "targetJid", bob, "isLike", true);
            UserItemBinder binder = new UserItemBinder();
            ViewHolder<ClickableItemBinding> card = binder.onCreateViewHolder(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                    new FrameLayout(RuntimeEnvironment.getApplication()));
            UserProfile first = new UserProfile();
            first.jid = bob;
            binder.bind(card, new UserItem(first));
            // Bob's count (1) comes back while the main looper waits; then the card is bound to carol (0 likes).
            Thread.sleep(3000);
            UserProfile second = new UserProfile();
            second.jid = carol;
            binder.bind(card, new UserItem(second));
            ShadowLooper.idleMainLooper();
            assertNotEquals("1", card.binding.countText.getText().toString());
            AppServers.await(() -> "0".equals(card.binding.countText.getText().toString()));
        }
    }
}
