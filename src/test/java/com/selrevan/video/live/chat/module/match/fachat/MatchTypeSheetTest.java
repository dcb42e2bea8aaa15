package com.selrevan.video.live.chat.module.match.fachat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.databinding.MultiSlotBinding;
import app.session.SessionManager;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInMatchService;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.LiveRechargeDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * The match type sheet: a visitor with 30 coins opens it from the match tab, and it shows each option's
 * word and price and her balance; each option she picks closes it and sets the match's type, which the match service
 * then gets; an option that her coins don't cover opens the recharge dialog instead.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchTypeSheetTest {
    /** A tap on the tab's match type button, and its sheet once it has grown in. */
    private static MultiSlotBinding open(FaChatMatchFragment match) {
        AppServers.await(() -> match.idleView.binding).btnMatchType.performClick();
        MatchSexFilterDialog sheet = AppServers.await(() -> match.matchTypeDialog != null && match.matchTypeDialog.isResumed() ? match.matchTypeDialog : null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        return AppServers.await(() -> sheet.getMDataBinding().content.getScaleX() == 1f ? sheet.getMDataBinding() : null);
    }

    /** A tap on an option's row: the sheet closes and the match takes the option's type. */
    private static void pick(FaChatMatchFragment match, View option, String type) {
        MatchSexFilterDialog sheet = match.matchTypeDialog;
        option.performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        AppServers.await(() -> sheet.getDialog() == null);
        assertEquals(type, match.matchType);
    }

    @Test
    public void theOptionPickedIsTheMatchsType() throws Exception {
        try (AppServers servers = new AppServers(); StandInMatchService service = new StandInMatchService(servers)) {
            servers.api.signUpGems = 30;
            servers.api.matchFemalePrice = 10;
            servers.api.matchMalePrice = 20;
            FaChatMatchFragment match = FaChatMatchFragmentTest.matchTab(servers);
            MultiSlotBinding sheet = open(match);
            // Each option's row: its word and its price (random's free label), and her balance.
            assertEquals("Female 10", sheet.femaleItem.countText.getText() + " " + sheet.femaleItem.priceLabel.getText());
            assertEquals("Male 20", sheet.maleItem.subtitleText.getText() + " " + sheet.maleItem.costLabel.getText());
            assertEquals("Random Free", sheet.randomItem.title.getText() + " " + sheet.randomItem.subtitle.getText());
            assertEquals("30", sheet.label.getText().toString());
            pick(match, sheet.femaleItem.getRoot(), "female");
            pick(match, open(match).randomItem.getRoot(), "random");
            pick(match, open(match).maleItem.getRoot(), "male");

            // The server's female price goes up to 40; the app reads it with its main info's next refresh (two hours on).
            servers.api.matchFemalePrice = 40;
            ShadowSystemClock.advanceBy(Duration.ofHours(2));
            AppServers.await(() -> SessionManager.getInstance().getVeegoInfo().matchFemalePrice == 40);
            open(match).femaleItem.getRoot().performClick();
            assertTrue(AppServers.await(() -> match.getParentFragmentManager().findFragmentByTag("tag_video_chat")) instanceof LiveRechargeDialogFragment);
            assertEquals("male", match.matchType);

            FaChatMatchFragmentTest.startMatching(match);
            AppServers.await(() -> service.received.size() == 1);
            assertEquals("matchUsers", service.received.get(0).getAction());
            assertEquals("male", service.received.get(0).getParam("mainGender"));
        }
    }
}
