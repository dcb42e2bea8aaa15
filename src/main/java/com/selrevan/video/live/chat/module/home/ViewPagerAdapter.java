/*
 * Fragment pager adapter over a list filled by addFragments, with lookups that return the position
 * of the messages tab or the mine tab.
 */
package com.selrevan.video.live.chat.module.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selrevan.video.live.chat.module.messages.MessagesTabFragment;
import com.selrevan.video.live.chat.module.mine.MiMineViewerFragment;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();

    public ViewPagerAdapter(@NonNull FragmentManager fm) {
        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
        // visible page reaches the resumed state.
        this(fm, 1);
    }

    public ViewPagerAdapter(@NonNull FragmentManager fm, int i) {
        super(fm, i);
    }

    public void addFragments(List<Fragment> fragments) {
        fragmentList.addAll(fragments);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /**
     * Returns the index of the last MessagesTabFragment, or 0 when there is none, so 0 cannot tell
     * a tab in the first position from a missing one. For example, with pages [Home, Messages,
     * Mine] it returns 1.
     */
    public int getMessageFragmentIndex() {
        int position = 0;
        for (Fragment fragment: fragmentList) {
            if (fragment instanceof MessagesTabFragment) {
               position = fragmentList.indexOf(fragment);
            }
        }
        return position;
    }

    /**
     * The same rule applies for MiMineViewerFragment: with the pages in that example it returns 2.
     */
    public int getMineFragmentIndex() {
        int position = 0;
        for (Fragment fragment: fragmentList) {
            if (fragment instanceof MiMineViewerFragment) {
                position = fragmentList.indexOf(fragment);
            }
        }
        return position;
    }
}
