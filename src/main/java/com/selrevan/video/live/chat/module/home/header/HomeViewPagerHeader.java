/*
 * A MotionLayout header that animates in step with a ViewPager scrolling through four pages.
 * onPageScrolled picks the transition between the constraint set of the current page and that of
 * the next page, then sets its progress to the swipe offset. The page-selection and scroll-state
 * callbacks do nothing. The intercept flag freezes the header by making onPageScrolled return
 * early. Every constructor runs initPos, so the layout starts in a known state before any pager
 * events arrive.
 */
package com.selrevan.video.live.chat.module.home.header;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewpager.widget.ViewPager;

import com.selrevan.video.live.chat.R;

public class HomeViewPagerHeader extends MotionLayout implements ViewPager.OnPageChangeListener {

    /**
     * While true, pager scroll callbacks leave the header where it is.
     */
    private boolean intercept = false;

    public HomeViewPagerHeader(Context context) {
        super(context);
        initPos();
    }

    public HomeViewPagerHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPos();
    }

    public HomeViewPagerHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPos();
    }

    private void initPos() {
        // Position 0 with offset 1 selects the nearby-to-message transition at its end, so the
        // header starts in the message set.
        onPageScrolled(0, 1, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (intercept) {
            return;
        }
        // Example: position 1 at offset 0.4 sets the message-to-story transition at progress 0.4.
        // Position 3 has no following page, so it animates to the user-item state instead. Any
        // other position is ignored.
        switch (position) {
            case 0:
                setTransition(R.id.xml_nearby_header_nearby_pager, R.id.xml_nearby_header_message_pager);
                setProgress(positionOffset);
                break;
            case 1:
                setTransition(R.id.xml_nearby_header_message_pager, R.id.xml_nearby_header_story_pager);
                setProgress(positionOffset);
                break;
            case 2:
                setTransition(R.id.xml_nearby_header_story_pager, R.id.xml_nearby_header_user_item_pager);
                setProgress(positionOffset);
                break;
            case 3:
                transitionToState(R.id.xml_nearby_header_user_item_pager);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    public void setProgress(float progress) {
        super.setProgress(progress);
    }

    @Override
    public void setTransition(int beginId, int endId) {
        super.setTransition(beginId, endId);
    }
}
