/*
 * ViewPager for the home tabs whose swiping is off unless setCanScroll(true) is called, so pages
 * change only through selectPage. init copies the fragment list, keeps every page in memory and
 * installs a state adapter over that copy. The lookups read the same copy, so init must run before
 * them.
 */
package com.selrevan.video.live.chat.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selrevan.video.live.chat.module.match.fachat.FaChatMatchFragment;
import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomeViewPager extends RtlViewPager {

    private List<Fragment> mFragments;
    private boolean isCanScroll = false;

    public HomeViewPager(Context context) {
        super(context);
    }

    public HomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(List<Fragment> fragments) {
        mFragments = new ArrayList<>();
        mFragments.addAll(fragments);
        // An offscreen limit equal to the page count keeps all pages alive, so switching tabs does
        // not rebuild them.
        setOffscreenPageLimit(mFragments.size());
        setAdapter(new HomeAdapter(((HomeActivity) getContext()).getSupportFragmentManager()));
    }

    public void selectPage(int index) {
        // false switches pages without the slide animation.
        setCurrentItem(index, false);
    }

    public void setCanScroll(boolean canScroll) {
        isCanScroll = canScroll;
    }

    public Fragment getCurrentFragment() {
        int currentIndex = getCurrentItem();
        // Returns null when init has not run or the current index is past the end of the list.
        if(mFragments != null && mFragments.size() > currentIndex) {
            return mFragments.get(currentIndex);
        }
        return null;
    }

    public FaChatMatchFragment getMatchFragment() {
        for (Fragment fragment : mFragments) {
            if (fragment instanceof FaChatMatchFragment) {
                return (FaChatMatchFragment) fragment;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrolling off, touch events are neither intercepted nor consumed by the pager, so
        // child views still receive them.
        if(isCanScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(isCanScroll) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    public class HomeAdapter extends FragmentStatePagerAdapter {

        public HomeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments == null? 0 : mFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged recreate all pages.
            return POSITION_NONE;
        }
    }
}
