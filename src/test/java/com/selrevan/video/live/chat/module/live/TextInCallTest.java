package com.selrevan.video.live.chat.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.call.VideoCallFragment;
import app.databinding.EditInputBinding;
import app.live.media.CallState;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInCallHub;

import items.TextMessage;

import org.jivesoftware.smack.StanzaCollector;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A text typed in a connected call's input goes to the callee and shows in the call's list. */
@RunWith(RobolectricTestRunner.class)
public class TextInCallTest {
    @Test
    public void aTextSentInACallReachesTheCalleeAndIsListed() throws Exception {
        try (AppServers servers = new AppServers(); StandInCallHub hub = new StandInCallHub(servers)) {
            StanzaCollector callee = servers.connect("callee").createStanzaCollector(StanzaTypeFilter.MESSAGE);
            VideoCallFragment call = send(hub, servers, "hello callee");

            assertEquals("hello callee", AppServers.await(() -> (Message) callee.pollResult()).getBody());
            assertEquals("hello callee", ((TextMessage) AppServers.await(() -> call.chatAdapter.items.isEmpty()
                    ? null : call.chatAdapter.items.get(0))).text);
        }
    }

    @Test
    public void aBlankTextIsNotSent() throws Exception {
        try (AppServers servers = new AppServers(); StandInCallHub hub = new StandInCallHub(servers)) {
            StanzaCollector callee = servers.connect("callee").createStanzaCollector(StanzaTypeFilter.MESSAGE);
            VideoCallFragment call = send(hub, servers, "   ");

            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.message_empty), ShadowToast.getTextOfLatestToast());
            assertNull(callee.pollResult());
            assertEquals(0, call.chatAdapter.items.size());
        }
    }

    /** A connected call whose input bar sends this text by its send button. */
    static VideoCallFragment send(StandInCallHub hub, AppServers servers, String text) {
        servers.startApp();
        VideoCallFragment call = (VideoCallFragment) MiLiveActivityTest.call(hub).currentFragment;
        hub.answer(null);
        AppServers.await(() -> call.callState.getValue() == CallState.CONVERSATION);
        EditInputBinding input = call.viewBinding.matchInfoInclude.inputView.binding;
        input.input.setText(text);
        input.sendBtn.performClick();
        return call;
    }
}
