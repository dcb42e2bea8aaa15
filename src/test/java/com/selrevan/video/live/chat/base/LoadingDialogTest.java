package com.selrevan.video.live.chat.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.databinding.ProfileInfoBinding;
import app.profile.EditProfileFragment;
import app.profile.PerfectInfoFragment;
import app.session.SessionManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.live.MiLiveActivityTest;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;
import com.selrevan.video.live.chat.module.messages.MessagesTabFragment;
import com.selrevan.video.live.chat.module.messages.converstions.RecentConversationFragment;
import com.selrevan.video.live.chat.module.mine.MiMineViewerFragment;
import com.selrevan.video.live.chat.module.mine.edit.CompleteProfileActivity;
import com.selrevan.video.live.chat.module.mine.edit.CompleteProfileTest;
import com.selrevan.video.live.chat.module.mine.edit.MiTextEditActivity;
import com.selrevan.video.live.chat.module.mine.edit.MiUserEditActivity;
import com.selrevan.video.live.chat.module.paymenthistory.PaymentHistoryActivity;
import com.selrevan.video.live.chat.module.spot.SpotFragment;
import com.selrevan.video.live.chat.module.spot.SpotFragmentTest;
import com.selrevan.video.live.chat.ui.widgets.CustomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A request's loader shows while it runs (the text edit page's save, not cancelable; the login page's visitor
 * sign-in, the complete profile page's submit) and is gone once the answer came; none stays over the loaded
 * messages tab or payment history.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {
    static boolean showing(CustomDialog loading) {
        return loading != null && loading.dialog.isShowing();
    }

    @Test
    public void aFinishedLoadLeavesNoLoadingDialog() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.api.paymentHistory = true;
            HomeActivity home = servers.openHome().get();
            // The messages tab, once its (empty) conversations have loaded.
            home.findViewById(R.id.bottom_bar_index_start + 2).performClick();
            MessagesTabFragment tab = AppServers.await(() -> (MessagesTabFragment) home.currentFragment);
            RecentConversationFragment list = AppServers.await(() -> (RecentConversationFragment) tab.binding.viewPager.getConversationsFragment());
            AppServers.await(() -> list.binding.emptyView.getVisibility() == View.VISIBLE);
            assertFalse(showing(list.loadingDialog));

            // The payment history, once its token has come and its page loads.
            home.findViewById(R.id.bottom_bar_index_start + 3).performClick();
            MiMineViewerFragment mine = AppServers.await(() -> home.currentFragment instanceof MiMineViewerFragment ? (MiMineViewerFragment) home.currentFragment : null);
            mine.binding.infoLayout.performClick();
            PaymentHistoryActivity history = Robolectric.buildActivity(PaymentHistoryActivity.class, AppServers.nextStarted(home)).setup().get();
            AppServers.await(() -> shadowOf(history.binding.webView).getLastLoadedUrl());
            assertFalse(showing(history.loadingDialog));

            // The edit page's gender save shows its loader while it works and takes it down once saved.
            mine.binding.avatarView.performClick();
            MiUserEditActivity edit = Robolectric.buildActivity(MiUserEditActivity.class, AppServers.nextStarted(home)).setup().get();
            EditProfileFragment page = (EditProfileFragment) edit.getSupportFragmentManager().getFragments().get(0);
            ProfileInfoBinding rows = (ProfileInfoBinding) page.binding;
            AppServers.await(() -> page.profile != null && rows.firstRow.hasOnClickListeners());
            rows.firstRow.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.right_container).performClick();
            assertTrue(showing(page.loadingDialog));
            AppServers.await(() -> servers.api.profile(SessionManager.getCurrentJid()).gender == 1 && !showing(page.loadingDialog));

            // The name's text edit page: Save shows a loader that back can't close while it saves, gone once saved.
            rows.secondRow.performClick();
            Intent started = AppServers.nextStarted(edit);
            MiTextEditActivity editor = Robolectric.buildActivity(MiTextEditActivity.class, started).setup().get();
            editor.binding.searchInput.setText("Nova");
            editor.binding.toolbar.findViewById(R.id.third_text_3).performClick();
            assertTrue(showing(editor.loadingDialog) && !shadowOf(editor.loadingDialog.dialog).isCancelable());
            AppServers.await(editor::isFinishing);
            assertFalse(showing(editor.loadingDialog));
            shadowOf(edit).receiveResult(started, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
            AppServers.await(() -> "Nova".equals(servers.api.profile(SessionManager.getCurrentJid()).nickName));

            // The login page's visitor sign-in shows the loader while the request runs, gone once answered.
            mine.binding.ageText.performClick();
            MiLoginActivity login = Robolectric.buildActivity(MiLoginActivity.class, AppServers.nextStarted(home)).setup().get();
            login.binding.bottomLayout.performClick();
            assertTrue(showing(login.loadingDialog));
            AppServers.await(() -> !showing(login.loadingDialog));
        }
    }

    @Test
    public void theCompleteProfilePageShowsItsLoaderWhileItsSubmitRuns() throws Exception {
        try (AppServers servers = new AppServers()) {
            // The page as a spot card's call button opens it, a photo picked and a name typed (CompleteProfileTest's steps).
            servers.api.completeProfileRequired = true;
            servers.api.addAnchor(MiLiveActivityTest.CALLEE, "Ana", "es");
            SpotFragment spot = SpotFragmentTest.openSpotTab(servers);
            SpotFragmentTest.shownCards(spot);
            spot.userItems.get(0).binding.userInfo.iconImage.performClick();
            CompleteProfileActivity page = Robolectric.buildActivity(CompleteProfileActivity.class, AppServers.nextStarted(spot.requireActivity())).setup().get();
            PerfectInfoFragment info = AppServers.await(() ->
                    (PerfectInfoFragment) page.getSupportFragmentManager().findFragmentByTag("CompleteProfileFragment"));
            AppServers.await(() -> info.getOriginalAvatarUrl() != null);
            CompleteProfileTest.pickPhoto(page, info);
            info.binding.editText.setText("Lena");
            info.binding.textView.performClick();

            // One main-thread task at a time: the loader is up once the submit goes out, before its answer is handled.
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            for (long end = System.currentTimeMillis() + 20000; !showing(info.loadingDialog) && System.currentTimeMillis() < end; ) {
                if (main.isIdle()) {
                    Thread.sleep(10);
                } else {
                    main.runOneTask();
                }
            }
            assertTrue(showing(info.loadingDialog));
            AppServers.await(() -> page.isFinishing() && !showing(info.loadingDialog));
        }
    }
}
