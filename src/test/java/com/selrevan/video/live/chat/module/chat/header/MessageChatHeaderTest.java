package com.selrevan.video.live.chat.module.chat.header;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInReportService;
import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;
import com.selrevan.video.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.selrevan.video.live.chat.module.dialog.ReportDialog;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.mine.BlockConfirmDialog;

import runtime.internal.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The chat header's badge reports the other user to the report service and blocks him. */
@RunWith(RobolectricTestRunner.class)
public class MessageChatHeaderTest {
    @Test
    public void theChatHeaderReportsAndBlocksTheOtherUser() throws Exception {
        try (AppServers servers = new AppServers(); StandInReportService reports = new StandInReportService(servers)) {
            HomeActivity home = servers.openHome().get();
            String bob = servers.api.signIn("Bob");
            Intent intent = new Intent(home, MiMessageChatActivity.class).putExtra("TARGET_JID", bob).putExtra("SOURCE", "message");
            MiMessageChatActivity chat = Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup().get();
            View badge = AppServers.await(() -> {
                View view = ((MiMessageUserFragment) chat.contentFragment).binding.chatHeader.mChatHeaderBinding.badgeView;
                return view.getVisibility() == View.VISIBLE ? view : null;
            });

            // The badge's menu: report, with a reason, goes to the report service.
            badge.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.first_view_3).performClick();
            ReportDialog report = AppServers.await(() -> (ReportDialog) chat.getSupportFragmentManager().findFragmentByTag("ReportFragment"));
            report.reasonRows[0].performClick();
            report.binding.footerText.performClick();
            AppServers.await(() -> !reports.received.isEmpty());
            assertTrue(reports.received.get(0).toXML().toString().contains(bob));

            // Block, confirmed, blocks him and closes the chat.
            badge.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.second_view_3).performClick();
            BlockConfirmDialog confirm = AppServers.await(() -> (BlockConfirmDialog) chat.getSupportFragmentManager().findFragmentByTag("BlockConfirmDialog"));
            confirm.binding.thirdText.performClick();
            AppServers.await(chat::isFinishing);
            assertTrue(StringUtils.blocking().getBlockList().blockingFirst().stream().anyMatch(u -> bob.equals(u.getEntityID())));
        }
    }
}
