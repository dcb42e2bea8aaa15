package com.selrevan.video.live.chat.module.live;

import static org.junit.Assert.assertEquals;


import androidx.recyclerview.widget.RecyclerView;

import app.call.VideoCallFragment;
import app.live.media.CallState;
import co.weldania.xmpp.XMPPManager;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.chat.ChatScreenTest;
import com.selrevan.video.live.chat.module.api.StandInCallHub;

import items.CategoryItem;

import org.jivesoftware.smack.StanzaCollector;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A sticker picked from a connected call's emoji panel goes to the callee and shows in the call's list. */
@RunWith(RobolectricTestRunner.class)
public class StickerInCallTest {
    @Test
    public void aStickerPickedInACallReachesTheCalleeAndIsListed() throws Exception {
        try (AppServers servers = new AppServers(); StandInCallHub hub = new StandInCallHub(servers)) {
            StanzaCollector callee = servers.connect("callee").createStanzaCollector(StanzaTypeFilter.MESSAGE);
            servers.startApp();
            VideoCallFragment call = (VideoCallFragment) MiLiveActivityTest.call(hub).currentFragment;
            hub.answer(null);
            AppServers.await(() -> call.callState.getValue() == CallState.CONVERSATION);

            call.viewBinding.matchInfoInclude.inputView.binding.emojiBtn.performClick();
            RecyclerView grid = AppServers.await(() -> ChatScreenTest.stickerGrid(call.viewBinding.matchInfoInclude.emojiPanel));
            AppServers.await(() -> grid.findViewHolderForAdapterPosition(0)).itemView.performClick();

            JSONObject sticker = new JSONObject(((StandardExtensionElement) AppServers.await(() -> (Message) callee.pollResult())
                    .getExtension(XMPPManager.EXTENSION_ELEMENT, XMPPManager.EXTENSION_NAMESPACE)).getText());
            assertEquals("smile", sticker.getString("res-id"));
            assertEquals("http://127.0.0.1:8080/stickers/smile.png", ((CategoryItem) AppServers.await(() -> call.chatAdapter.items.isEmpty()
                    ? null : call.chatAdapter.items.get(0))).stickerUrl);
        }
    }
}
