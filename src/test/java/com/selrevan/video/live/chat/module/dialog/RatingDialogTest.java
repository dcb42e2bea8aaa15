package com.selrevan.video.live.chat.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.session.SessionManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.home.HomeActivity;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import net.aihelp.init.AIHelpSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * RatingPrompter asks on its second chance (as the face cards call it), and the rating
 * dialog sends the stars and the suggestion through the API and thanks the user; it asks only once.
 * The two-button prompt's ok opens the user's support conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    @Test
    public void theDialogSendsTheStarsAndTheSuggestion() throws Exception {
        try (AppServers servers = new AppServers()) {
            HomeActivity home = servers.openHome().get();
            AtomicBoolean closed = new AtomicBoolean();
            RatingPrompter prompter = RatingPrompter.Holder.INSTANCE;
            assertFalse(prompter.show(home, dialog -> closed.set(true)));
            assertTrue(prompter.show(home, dialog -> closed.set(true)));
            ShadowLooper.idleMainLooper();
            RatingDialog rating = (RatingDialog) home.getSupportFragmentManager().findFragmentByTag("RatingFragment");

            // Three stars: the stars slide up and the suggestion box opens; its send button rates.
            rating.binding.searchIcon.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue(rating.binding.emojiIcon.isEnabled() && rating.binding.sizeView.isEnabled());
            rating.binding.editText.setText("  More people online  ");
            rating.binding.hintView.performClick();
            String jid = SessionManager.getCurrentJid();
            assertEquals("3 More people online", AppServers.await(() -> servers.api.ratings.get(jid)));
            ShadowLooper.idleMainLooper();
            assertTrue(closed.get());
            assertEquals(home.getString(R.string.rating_thanks), ShadowToast.getTextOfLatestToast());

            // Asked once: later chances show nothing.
            assertFalse(prompter.show(home, null));
            ShadowLooper.idleMainLooper();
            assertNull(home.getSupportFragmentManager().findFragmentByTag("RatingFragment"));
        }
    }

    @Test
    public void theRatingPromptsOkOpensSupport() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            MiRateSuggestionActivity prompt = Robolectric.buildActivity(MiRateSuggestionActivity.class).setup().get();
            prompt.binding.titleView.performClick();
            assertEquals(SessionManager.getCurrentJid(), AIHelpSupport.getUserId());
            assertEquals("rating", AIHelpSupport.getEntrance());
        }
    }
}
