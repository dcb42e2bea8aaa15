package com.selrevan.video.live.chat.module.live;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.call.VideoCallFragment;
import app.databinding.ToggleBinding2;
import app.live.media.CallState;
import co.weldania.xmpp.XMPPManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInCallHub;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.StanzaCollector;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * In a call the gift panel lists the server's gifts, and a gift tapped goes to the other side
 * (one that the coins don't cover: GiftRefusedInCallTest, a class of its own as each test class signs in anew).
 */
@RunWith(RobolectricTestRunner.class)
public class GiftInCallTest {
    @Test
    public void aGiftTappedInACallGoesToTheCallee() throws Exception {
        try (AppServers servers = new AppServers(); StandInCallHub hub = new StandInCallHub(servers)) {
            servers.api.signUpGems = 100;
            StanzaCollector callee = servers.connect("callee").createStanzaCollector(StanzaTypeFilter.MESSAGE);
            VideoCallFragment call = openGifts(servers, hub);
            tap(call, "10");

            JSONObject gift = new JSONObject(((StandardExtensionElement) AppServers.await(() -> (Message) callee.pollResult())
                    .getExtension(XMPPManager.EXTENSION_ELEMENT, XMPPManager.EXTENSION_NAMESPACE)).getText());
            assertEquals("rose", gift.getString("gift-id"));
            assertEquals(10, gift.getInt("gift-price"));
            assertEquals(call.getCallSidOrEmpty(), gift.getString("sid"));
        }
    }

    /** A connected call, its gift panel opened (shown) by the input bar's gift button: the active gifts by priority. */
    static VideoCallFragment openGifts(AppServers servers, StandInCallHub hub) {
        servers.startApp();
        VideoCallFragment call = (VideoCallFragment) MiLiveActivityTest.call(hub).currentFragment;
        hub.answer(null);
        AppServers.await(() -> call.callState.getValue() == CallState.CONVERSATION);
        // the call's views and its gift panel, which start gone, show once the call connects and the panel opens
        assertEquals(View.VISIBLE, call.viewBinding.matchInfoInclude.getRoot().getVisibility());
        call.viewBinding.matchInfoInclude.inputView.findViewById(R.id.animation).performClick();
        AppServers.await(() -> call.viewBinding.matchInfoInclude.giftsView.getVisibility() == View.VISIBLE);
        AppServers.await(() -> !tiles(call.viewBinding.matchInfoInclude.giftsView, new ArrayList<>()).isEmpty());
        List<String> prices = new ArrayList<>();
        tiles(call.viewBinding.matchInfoInclude.giftsView, new ArrayList<>()).forEach(tile -> prices.add(tile.getText().toString()));
        assertEquals(List.of("50", "10"), prices);
        return call;
    }

    /** The price labels of the gift tiles under view. */
    static List<TextView> tiles(View view, List<TextView> found) {
        if (DataBindingUtil.getBinding(view) instanceof ToggleBinding2) {
            found.add(((ToggleBinding2) DataBindingUtil.getBinding(view)).labelView);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            tiles(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** Taps the gift tile of this price. */
    static void tap(VideoCallFragment call, String price) {
        for (TextView label : tiles(call.viewBinding.matchInfoInclude.giftsView, new ArrayList<>())) {
            if (price.equals(label.getText().toString())) {
                ((View) label.getParent()).performClick();
            }
        }
    }
}
