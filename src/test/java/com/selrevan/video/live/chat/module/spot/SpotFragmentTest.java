package com.selrevan.video.live.chat.module.spot;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import anchor.AnchorViewModel;

import app.databinding.LiveRoomListBinding;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.mine.MiUserDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home's spot tab shows the anchors that the API hands out, by language, and opens a card's anchor. */
@RunWith(RobolectricTestRunner.class)
public class SpotFragmentTest {
    @Test
    public void spotTabShowsTheAnchorsOfTheChosenLanguageAndOpensACard() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.api.addAnchor("ana@localhost", "Ana", "es");
            servers.api.addAnchor("bea@localhost", "Bea", "en");
            servers.api.addAnchor("eva@localhost", "Eva", "es");
            SpotFragment spot = openSpotTab(servers);
            assertEquals(List.of("Ana", "Bea", "Eva"), shownCards(spot));

            // The language sheet (a tap on the tab's language button) narrows the cards to Spanish.
            View button = ((LiveRoomListBinding) spot.binding).dialogButton;
            button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
            button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
            AppServers.await(() -> SpotLanguageDialog.instance != null && SpotLanguageDialog.instance.adapter != null);
            languageRow(SpotLanguageDialog.instance.mBinding.recyclerView, "Español").performClick();
            // Its close tells the tab that another language was picked.
            AppServers.await(() -> new ViewModelProvider(spot.requireActivity()).get(AnchorViewModel.class).spotChanged.getValue());
            assertEquals(List.of("Ana", "Eva"), shownCards(spot));

            // A card opens its anchor's detail page.
            spot.userItems.get(1).layout.performClick();
            Intent detail = AppServers.nextStarted(spot.requireActivity());
            assertEquals(MiUserDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("eva@localhost", detail.getStringExtra("jid"));
            MiUserDetailActivity page = Robolectric.buildActivity(MiUserDetailActivity.class, detail).setup().get();
            Fragment shown = AppServers.await(() -> page.getSupportFragmentManager().findFragmentById(R.id.content));
            assertEquals("eva@localhost", shown.getArguments().getString("jid"));
        }
    }

    @Test
    public void aFailedCardRequestShowsTheErrorPage() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.api.addAnchor("ana@localhost", "Ana", "es");
            servers.api.failing.add("anchor_list_grab");
            SpotFragment spot = openSpotTab(servers);
            LiveRoomListBinding binding = (LiveRoomListBinding) spot.binding;
            AppServers.await(() -> spot.stateData.getValue() == SpotFragment.LoadState.ERROR);
            assertEquals(View.VISIBLE, binding.emptyView.getVisibility());
            assertEquals(View.GONE, binding.anchorContainer.getVisibility());
            assertEquals(View.GONE, binding.actionButton.getVisibility());
            ArrayList<View> said = new ArrayList<>();
            binding.emptyView.findViewsWithText(said, spot.getString(R.string.spot_load_failed), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, said.size());
        }
    }

    /** Home's spot tab, chosen in the bottom bar. */
    public static SpotFragment openSpotTab(AppServers servers) {
        HomeActivity home = servers.openHome().get();
        home.findViewById(R.id.bottom_bar_index_start + 1).performClick();
        return AppServers.await(() -> (SpotFragment) home.currentFragment);
    }

    /** The names on the cards, once the tab shows them. */
    public static List<String> shownCards(SpotFragment spot) {
        AppServers.await(() -> spot.stateData.getValue() == SpotFragment.LoadState.NORMAL);
        List<String> names = new ArrayList<>();
        for (SpotUserItem item : spot.userItems) {
            assertEquals(View.VISIBLE, item.layout.getVisibility());
            names.add(item.binding.titleText.getText().toString());
        }
        return names;
    }

    /** The sheet's row of the language, once its list shows it. */
    static View languageRow(RecyclerView list, String title) {
        return AppServers.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.title);
                if (text != null && title.contentEquals(text.getText())) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
    }
}
