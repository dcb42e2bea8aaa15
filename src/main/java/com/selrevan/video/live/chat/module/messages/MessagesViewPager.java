/*
 * A pager that builds the messages screen's three pages in fixed order, conversations at 0,
 * friends at 1 and video history at 2, with a matching title list. init must run before the
 * titles, current fragment or adapter are used; it appends to the lists, so each call adds another
 * set of pages. The adapter reads the same lists the pager fills.
 */
package com.selrevan.video.live.chat.module.messages;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.friends.FriendsFragment;
import com.selrevan.video.live.chat.module.messages.converstions.MiConversationListFragment;
import com.selrevan.video.live.chat.module.messages.converstions.RecentConversationFragment;
import com.selrevan.video.live.chat.module.messages.history.MessageVideoHistoryFragment;
import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

import java.util.ArrayList;
import java.util.List;

public class MessagesViewPager extends RtlViewPager {

    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private PagerAdapter mPagerAdapter;
    /**
     * Kept so a scroll listener can be handed to the conversations page; null until init runs.
     */
    private MiConversationListFragment mConversationsFragment;

    public MessagesViewPager(Context context) {
        super(context);
    }

    public MessagesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MiConversationListFragment getConversationsFragment() {
        return mConversationsFragment;
    }

    public Fragment getCurrentFragment() {
        // Returns null when no pages exist yet, otherwise the page at the current index.
        return mFragments == null || mFragments.isEmpty() ? null : mFragments.get(getCurrentItem());
    }

    public List<String> getTitles() {
        return mTitles;
    }

    public void init(Fragment parentFragment) {
        mTitles.add(getContext().getResources().getString(R.string.messages_title));
        mFragments.add(mConversationsFragment = new RecentConversationFragment());

        mTitles.add(getContext().getResources().getString(R.string.match_tab_friend_title));
        mFragments.add(new FriendsFragment());

        mTitles.add(getContext().getResources().getString(R.string.message_tab_video_history_title));
        Bundle bundle = new Bundle();
        Fragment videoHistoryFragment = new MessageVideoHistoryFragment();
        videoHistoryFragment.setArguments(bundle);
        mFragments.add(videoHistoryFragment);

        mPagerAdapter = new PagerAdapter(parentFragment.getChildFragmentManager());
        // With three pages, a limit of 3 keeps every page alive when switching tabs.
        setOffscreenPageLimit(3);
        setAdapter(mPagerAdapter);
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener onScrollChangeListener) {
        // Before init this call does nothing, since the conversations page does not exist yet.
        if (mConversationsFragment != null) {
            mConversationsFragment.scrollListener = onScrollChangeListener;
        }
    }

    public class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE marks every page as changed, so notifyDataSetChanged makes the pager
            // rebuild all pages from the same fragment instances.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles and fragments are appended in pairs, so the title at a position names the
            // page at the same position.
            return mTitles.get(position);
        }
    }
}
