/*
 * Hosts the messages tab: a three page pager of conversations, friends and video history under a
 * tab strip with badges. tryLoadData wires the pager and tabs, then fetches the current user and
 * starts listening for friend events; the friend listener is removed again in onDestroy. Friend
 * requests light the badge on the friends tab, and selecting that tab clears it. Actions from
 * outside are forwarded to whichever page is showing.
 */
package com.selrevan.video.live.chat.module.messages;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.match.fachat.MatchEventObserver;
import com.selrevan.video.live.chat.ui.widgets.ActionCallback;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.chat.ui2.BaseLoadingFragment;

import app.databinding.MessagesHeadBinding;

import friends2.FriendManager;

import friends.FriendsManager;

import app.session.SessionManager;

import app.analytics.EventReporter;

import prefs.PreferenceStore;

public class MessagesTabFragment extends BaseLoadingFragment<MessagesHeadBinding> implements FriendManager.FriendListener, ActionCallback {

    /**
     * Makes the first visible notification refresh the pages and the friend list once; later
     * visibility changes do nothing extra here.
     */
    public boolean firstLoad = true;

    public static final int initialTab = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_messages;
    }

    @Override
    public final void tryLoadData() {
        binding.viewPager.init(this);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public final void onPageSelected(int position) {
                int index = initialTab;
                MessagesTabFragment fragment = MessagesTabFragment.this;

                // Pages 0 and 2 each report a show event; page 1 instead clears the stored badge
                // flag and hides its tab badge.
                if (position == 0) {
                    EventReporter.reportBaseEvent("event_message_show");
                } else if (position == 2) {
                    EventReporter.reportBaseEvent("event_message_video_history_show");
                }


                if (position == 1) {
                    PreferenceStore.getInstance().putBoolean("show_friend_page_badge", false);
                    fragment.updateTabBadge(0, 1);
                }

                // Every page change passes onAction to the new page if it accepts actions.
                if (fragment.binding != null && fragment.binding.viewPager.getCurrentFragment() instanceof ActionCallback) {
                    ((ActionCallback) fragment.binding.viewPager.getCurrentFragment()).onAction();
                }
            }
        });
        UIHelper.fixStatusBar(binding.statusBar);

        binding.tabLayout.bindWithViewPager(binding.viewPager);
        binding.tabLayout.setTabView(binding.viewPager.getTitles(), binding.viewPager.getAdapter());

        // Role 101 gets 75dp of bottom padding on the pager; other roles get none.
        if (SessionManager.getInstance().getRole() == 101) {
            binding.viewPager.setPadding(0, 0, 0, DensityUtils.dpToPx(75));
        } else {
            binding.viewPager.setPadding(0, 0, 0, 0);
        }

        // The request is bound to this fragment's lifetime, and its callback writes the result
        // into the session profile.
        ApiHelper.requestCurrentUserFromServer(bindUntilDestroy(), new CurrentUserCallback());
        FriendManager.getInstance().addListener(this);
        FriendsManager.getInstance().observe(this, new MatchEventObserver(this, 1));
    }

    @Override
    public final void notifyChildren(boolean visible) {
        super.notifyChildren(visible);
        if (visible && firstLoad) {
            firstLoad = false;
            if (binding != null && binding.viewPager.getAdapter() != null) {
                // The adapter reports every page as changed, so this rebuilds the pages once the
                // tab first becomes visible.
                binding.viewPager.getAdapter().notifyDataSetChanged();
            }
            FriendsManager.getInstance().refresh();
        }
    }

    @Override
    public final boolean interceptTrack(String event) {
        return false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        FriendManager.getInstance().removeListener(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onFriendRequest(String jid, String reason) {
        // No badge while the friends tab is shown or for automatic requests
        int currentTab = binding == null ? 0 : binding.viewPager.getCurrentItem();
        if (currentTab == 1) {
            return;
        }
        if (TextUtils.equals(reason, "auto") || TextUtils.equals(reason, "video")) {
            return;
        }
        // Requests from blocked jids are dropped before any badge or stored flag changes.
        if(ApiHelper.isBlocked(jid)) {
            return;
        }
        // For example, a request with reason "gift" on tab 0 sets the stored flag and shows the
        // badge, while reason "none" shows the badge without setting the flag.
        if (!TextUtils.equals(reason, "none") && !TextUtils.equals(reason, "auto") && !TextUtils.equals(reason, "video")) {
            PreferenceStore.getInstance().putBoolean("show_friend_page_badge", true);
        }

        updateTabBadge(1, 1);
    }

    @Override
    public final void onFriend(String str, String str2) {
    }

    @Override
    public final void onFriendRejected(String str, String str2) {
    }

    @Override
    public final void onUnfriend(String str) {
    }

    /**
     * The count only decides visibility: any positive value shows the badge on tab tabIndex, and
     * zero or less hides it; with no binding the call does nothing.
     */
    public final void updateTabBadge(int badgeCount, int tabIndex) {
        if (binding != null) {
            binding.tabLayout.showTabBadge(tabIndex, badgeCount > 0);
        }
    }

    @Override
    public final void onAction() {
        if (binding != null && binding.viewPager.getCurrentFragment() instanceof ActionCallback) {
            ((ActionCallback) binding.viewPager.getCurrentFragment()).onAction();
        }
    }
}
