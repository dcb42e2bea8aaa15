package com.selrevan.video.live.chat.module.like;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.session.SessionManager;
import com.selrevan.video.live.chat.module.api.AppServers;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The like list shows the users who like the signed-in one, as the API has them. */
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
}
