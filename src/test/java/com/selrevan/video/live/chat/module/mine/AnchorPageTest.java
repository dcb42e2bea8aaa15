package com.selrevan.video.live.chat.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.call.VideoFragment;
import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.xmpp.iq.AnchorIQ;
import com.google.gson.Gson;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInAnchorVideoService;
import com.selrevan.video.live.chat.module.display.MiDisplayPictureActivity;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;

import java.util.List;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An anchor's page shows the videos that the anchor set with the video service and its like count, and opens them. */
@RunWith(RobolectricTestRunner.class)
public class AnchorPageTest {
    @Test
    public void anAnchorsPageShowsItsVideosAndLikesAndOpensThem() throws Exception {
        try (AppServers servers = new AppServers(); StandInAnchorVideoService service = new StandInAnchorVideoService(servers)) {
            Activity guide = Robolectric.buildActivity(GuideFilterActivity.class, servers.startApp()).setup().get();
            // The anchor's app sets its video with the video service; a fan likes the anchor.
            XMPPTCPConnection anchorApp = servers.connect("anchor_ana");
            String anchor = anchorApp.getUser().asBareJid().toString();
            AnchorIQ update = new AnchorIQ("updateAnchorVideo");
            update.setTo(JidCreate.from(service.jid));
            update.putParam("list", new Gson().toJson(List.of(new AnchorVideoInfo("http://127.0.0.1:8080/cover.jpg", "http://127.0.0.1:8080/ana.mp4", "ana-1", 0))));
            anchorApp.createStanzaCollectorAndSend(update).nextResultOrThrow();
            servers.api.call(servers.api.signUp("fan"), "evaluate", "targetJid", anchor, "isLike", true);

            MiUserDetailActivity.start(guide, anchor, "chatroom", "");
            MiUserDetailActivity detail = Robolectric.buildActivity(MiUserDetailActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
            MiUserDetailAnchorFragment page = (MiUserDetailAnchorFragment) detail.getSupportFragmentManager().getFragments().get(0);
            View video = AppServers.await(() -> page.binding.profileTagRecycler.getChildAt(0));
            assertEquals("ana-1", page.videoList.get(0).videoId);
            AppServers.await(() -> page.binding.idText.getVisibility() == View.VISIBLE);
            assertEquals("1", page.binding.idText.getText().toString());

            // The video opens the viewer on it; the header picture opens the picture screen.
            video.performClick();
            Intent viewer = AppServers.nextStarted(detail);
            VideoPhotoActivity shown = Robolectric.buildActivity(VideoPhotoActivity.class, viewer).setup().get();
            assertTrue(shown.fragments.get(0) instanceof VideoFragment);
            page.binding.headerImage.performClick();
            assertEquals(MiDisplayPictureActivity.class.getName(), AppServers.nextStarted(detail).getComponent().getClassName());
        }
    }
}
