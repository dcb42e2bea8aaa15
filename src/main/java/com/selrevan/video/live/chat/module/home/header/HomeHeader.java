/*
 * Keeps the motion layout binding.pagerHeader in step with a four-page ViewPager whose pages are
 * the four index constants below. While the user swipes, pagerHeader is registered as one of the
 * pager's page-change listeners and follows the scroll. A tap on a header control, or a selection
 * reported by HomeRtlViewPager, takes a different path: pagerHeader is detached from the pager,
 * scrolling of a HomeRtlViewPager is switched off, a transition between two of pagerHeader's
 * states is chosen, and createAnimator drives its progress. When that animation finishes,
 * scrolling comes back on and pagerHeader is re-registered after REGISTER_DELAY. onPageSelected
 * then restyles the titles, rewires which controls respond and applies the message badge, while
 * lastPosition holds the page a back control returns to.
 */
package com.selrevan.video.live.chat.module.home.header;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.ui.widgets.ShareView;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import java.util.List;

import app.databinding.HomeHeaderBinding;

/**
 * Listens to the pager in two ways: as its own OnPageChangeListener for selection and scroll
 * state, and through binding.pagerHeader, which is added and removed separately.
 */
public class HomeHeader extends ConstraintLayout implements ViewPager.OnPageChangeListener, HomeRtlViewPager.PreCurrentItemSelectedCallback {

    /**
     * onPreCurrentItemSelected maps these pages to the motion states start, next, next1 and next2,
     * in this order.
     */
    public static final int MINE_INDEX = 0;
    public static final int FACEU_INDEX = 1;
    public static final int MEET_UP_INDEX = 2;
    public static final int MESSAGE_INDEX = 3;

    /**
     * The header animation currently in use; each handler calls resetAnimator before replacing it,
     * so an older animator no longer writes pagerHeader's progress.
     */
    public ValueAnimator transitionAnimator;

    public ViewPager viewPager;

    public HomeHeaderBinding binding;
    /**
     * Length of one header animation in milliseconds.
     */
    private final int ANIMATION_DURATION = 250;
    /**
     * Delay in milliseconds before pagerHeader is re-added to the pager after an animation.
     */
    private final int REGISTER_DELAY = 200;
    /**
     * Last state passed to onPageScrollStateChanged; 0 equals ViewPager.SCROLL_STATE_IDLE, and
     * interceptClick blocks clicks for any other value.
     */
    private int scrollState = 0;
    /**
     * Page that the back controls on MINE_INDEX and MESSAGE_INDEX return to. Click handlers set it
     * to the page they leave, and onPageSelected fills in a neighbouring default when the edge
     * page is reached by swiping.
     */
    private int lastPosition = FACEU_INDEX;
    private boolean showMessageBadge = false;

    /**
     * Set when the pager starts settling and cleared once it comes to rest on FACEU_INDEX, where
     * the constraint set is reset.
     */
    private boolean needAutoScroll = false;

    public HomeHeader(Context context) {
        super(context);
        init();
    }

    public HomeHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every control gets its listener here, and until the first onPageSelected call all of them
     * respond; after that, only the controls the current page uses keep a listener.
     */
    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), this, true);
        // In right-to-left layouts, the drawables of image2 and image4 are mirrored automatically.
        if (UIHelper.isRTL(getContext())) {
            binding.image2.getDrawable().setAutoMirrored(true);
            binding.image4.getDrawable().setAutoMirrored(true);
        }
        binding.image5.setOnClickListener(shareClickListener);
        binding.title.setOnClickListener(faceUClickListener);
        binding.subtitle.setOnClickListener(meetUpClickListener);
        binding.image2.setOnClickListener(messageBackClickListener);
        binding.image1.setOnClickListener(messageClickListener);
        binding.image3.setOnClickListener(mineClickListener);
        binding.image4.setOnClickListener(mineBackClickListener);
    }

    private int getLayoutId() {
        return R.layout.view_home_head;
    }

    /**
     * Moves to MINE_INDEX, playing the start-to-next transition backwards so that progress runs
     * from 1 to 0.
     */
    private View.OnClickListener mineClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (interceptClick()) return;

            if (viewPager instanceof HomeRtlViewPager) {
                ((HomeRtlViewPager) viewPager).setScroll(false);
            }
            // Stops the earlier animator without its end callbacks, so scrolling stays off and
            // pagerHeader stays detached until this new animation completes.
            resetAnimator();
            int position = 0;
            if (null != viewPager) {
                // Detached so the pager's own scroll does not move pagerHeader's progress while
                // the animator drives it; the animator's completion re-adds it.
                viewPager.removeOnPageChangeListener(binding.pagerHeader);
                position = viewPager.getCurrentItem();
            }
            binding.pagerHeader.setTransition(R.id.start, R.id.next);
            transitionAnimator = createAnimator(true);
            transitionAnimator.start();
            if (null != viewPager) {
                viewPager.setCurrentItem(MINE_INDEX);
            }
            // Assigned after setCurrentItem, so the page actually left (for example MEET_UP_INDEX)
            // replaces the FACEU_INDEX default that onPageSelected stores for MINE_INDEX.
            lastPosition = position;
        }
    };


    // Clicks are ignored while the pager is moving or not yet bound.
    private boolean interceptClick() {
        return scrollState != 0 || viewPager == null || binding == null;
    }

    /**
     * Returns from MINE_INDEX to lastPosition, playing a transition forward from state start.
     */
    private View.OnClickListener mineBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (interceptClick()) return;

            if (viewPager instanceof HomeRtlViewPager) {
                ((HomeRtlViewPager) viewPager).setScroll(false);
            }

            resetAnimator();

            if (null != viewPager) {
                viewPager.removeOnPageChangeListener(binding.pagerHeader);
            }

            int position = lastPosition;
            // Targets two or more pages away get start-to-next1, and neighbours get start-to-next.
            // For example, lastPosition MEET_UP_INDEX gives |2 - 0| = 2 and next1, while
            // FACEU_INDEX gives 1 and next.
            if (Math.abs(lastPosition - MINE_INDEX) > 1) {
                binding.pagerHeader.setTransition(R.id.start, R.id.next1);
            } else {
                binding.pagerHeader.setTransition(R.id.start, R.id.next);
            }
            transitionAnimator = createAnimator(false);
            transitionAnimator.start();

            if (null != viewPager) {
                viewPager.setCurrentItem(position);
            }
        }
    };

    /**
     * Opens ShareView only when the header sits in a valid activity; onPageSelected keeps this
     * listener only on MINE_INDEX.
     */
    private View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (interceptClick()) {
                return;
            }
            Activity activity = UIHelper.getActivityFromView(HomeHeader.this);
            if (UIHelper.isValidActivity(activity)) {
                new ShareView(activity).show();
            }
        }
    };

    /**
     * Switches to FACEU_INDEX by playing next-to-next1 backwards, with progress going from 1 to 0;
     * a tap while already on FACEU_INDEX does nothing.
     */
    private View.OnClickListener faceUClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (interceptClick()) return;

            if (null != viewPager && viewPager.getCurrentItem() == FACEU_INDEX) return;

            if (viewPager instanceof HomeRtlViewPager) {
                ((HomeRtlViewPager) viewPager).setScroll(false);
            }

            resetAnimator();
            if (null != viewPager) {
                viewPager.removeOnPageChangeListener(binding.pagerHeader);
            }
            binding.pagerHeader.setTransition(R.id.next, R.id.next1);
            transitionAnimator = createAnimator(true);
            transitionAnimator.start();
            if (null != viewPager) {
                viewPager.setCurrentItem(FACEU_INDEX);
            }
        }
    };

    /**
     * Leaves MESSAGE_INDEX for lastPosition, playing a transition forward from state next2.
     */
    private View.OnClickListener messageBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (interceptClick()) return;

            if (viewPager instanceof HomeRtlViewPager) {
                ((HomeRtlViewPager) viewPager).setScroll(false);
            }
            resetAnimator();
            if (null != viewPager) {
                viewPager.removeOnPageChangeListener(binding.pagerHeader);
            }

            int position = lastPosition;
            // A target two or more pages from MESSAGE_INDEX ends at next, and a neighbour ends at
            // next1. For example, lastPosition FACEU_INDEX gives |1 - 3| = 2 and next, while
            // MEET_UP_INDEX gives 1 and next1.
            if (Math.abs(lastPosition - MESSAGE_INDEX) > 1) {
                binding.pagerHeader.setTransition(R.id.next2, R.id.next);
            } else {
                binding.pagerHeader.setTransition(R.id.next2, R.id.next1);
            }
            transitionAnimator = createAnimator(false);
            transitionAnimator.start();

            if (null != viewPager) {
                viewPager.setCurrentItem(position);
            }
        }
    };

    /**
     * Opens MESSAGE_INDEX with the next1-to-next2 transition and, like the MINE_INDEX handler,
     * records the page left in lastPosition after setCurrentItem.
     */
    private View.OnClickListener messageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (interceptClick()) return;

            if (viewPager instanceof HomeRtlViewPager) {
                ((HomeRtlViewPager) viewPager).setScroll(false);
            }
            resetAnimator();
            int position = 0;
            if (null != viewPager) {
                viewPager.removeOnPageChangeListener(binding.pagerHeader);
                position = viewPager.getCurrentItem();
            }
            binding.pagerHeader.setTransition(R.id.next1, R.id.next2);
            transitionAnimator = createAnimator(false);
            transitionAnimator.start();

            if (null != viewPager) {
                viewPager.setCurrentItem(MESSAGE_INDEX);
            }

            lastPosition = position;

        }
    };


    /**
     * Switches to MEET_UP_INDEX by playing next-to-next1 forward; a tap while already there is
     * ignored.
     */
    private View.OnClickListener meetUpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (interceptClick()) return;

            if (null != viewPager && viewPager.getCurrentItem() == MEET_UP_INDEX) return;

            if (viewPager instanceof HomeRtlViewPager) {
                ((HomeRtlViewPager) viewPager).setScroll(false);
            }

            if (binding != null){
                // The animation and page change run later from pagerHeader's message queue, after
                // scrolling has already been switched off in the click itself.
                binding.pagerHeader.post(() -> {
                    resetAnimator();
                    if (null != viewPager) {
                        viewPager.removeOnPageChangeListener(binding.pagerHeader);
                    }
                    binding.pagerHeader.setTransition(R.id.next, R.id.next1);
                    transitionAnimator = createAnimator(false);
                    transitionAnimator.start();
                    if (null != viewPager) {
                        viewPager.setCurrentItem(MEET_UP_INDEX);
                    }
                });
            }
        }
    };

    // Drives the motion layout progress from 1 to 0 when isLeftToRight, otherwise from 0 to 1.
    public final ValueAnimator createAnimator(boolean isLeftToRight) {
        // Drops any re-registration still pending from an earlier animation, so it cannot reattach
        // pagerHeader while this one runs.
        removeCallbacks(registerMotionLayoutPageChangeListenerRunnable);
        // Integer steps between 0 and 100 are divided by 100 in the update listener; a value of 40
        // gives progress 0.4.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(isLeftToRight ? 100 : 0, isLeftToRight ? 0 : 100);
        valueAnimator.setDuration(ANIMATION_DURATION);
        valueAnimator.addListener(new AnimatorListenerAdapter() {

            // A cancel that reaches this listener still turns scrolling back on and schedules
            // re-registration, so the header is not left detached.
            @Override
            public void onAnimationCancel(Animator animation) {
                if (viewPager instanceof HomeRtlViewPager) {
                    ((HomeRtlViewPager) viewPager).setScroll(true);
                }
                postDelayed(registerMotionLayoutPageChangeListenerRunnable, REGISTER_DELAY);
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                // Settles pagerHeader on the final progress, 0 or 1.
                if (binding != null) {
                    float progress = binding.pagerHeader.getProgress();
                    if (progress != (isLeftToRight ? 0 : 100)) {
                        binding.pagerHeader.setProgress(isLeftToRight ? 0 : 1);
                    }
                }
                if (viewPager instanceof HomeRtlViewPager) {
                    ((HomeRtlViewPager) viewPager).setScroll(true);
                }
                // Together with the update listener's last frame, this can post the runnable
                // twice; registerMotionLayoutPageChangeListener removes before adding, so
                // pagerHeader still ends up registered once.
                postDelayed(registerMotionLayoutPageChangeListenerRunnable, REGISTER_DELAY);
            }
        });
        valueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            float progress = value * 1.0f / 100;
            if (binding != null) {
                binding.pagerHeader.setProgress(progress);
            }
            // The last animated value, 0 when isLeftToRight and 100 otherwise, completes the
            // transition here as well as in onAnimationEnd.
            if (isLeftToRight ? value == 0 : value == 100) {
                if (binding != null && binding.pagerHeader.getProgress() != (isLeftToRight ? 0 : 100)) {
                    binding.pagerHeader.setProgress(isLeftToRight ? 0 : 1);
                }
                if (viewPager instanceof HomeRtlViewPager) {
                    ((HomeRtlViewPager) viewPager).setScroll(true);
                }
                postDelayed(registerMotionLayoutPageChangeListenerRunnable, REGISTER_DELAY);
            }
        });
        return valueAnimator;
    }

    /**
     * Kept in a field so the same instance can be passed to removeCallbacks in createAnimator and
     * onDetachedFromWindow.
     */
    private Runnable registerMotionLayoutPageChangeListenerRunnable = () -> {
        HomeHeader.this.registerMotionLayoutPageChangeListener();
    };

    /**
     * The removal before the add keeps repeated runs from registering pagerHeader more than once.
     */
    private void registerMotionLayoutPageChangeListener() {
        if (null != viewPager && binding != null) {
            viewPager.removeOnPageChangeListener(binding.pagerHeader);
            viewPager.addOnPageChangeListener(binding.pagerHeader);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindViewViewPager(ViewPager rtlViewPager) {
        viewPager = rtlViewPager;
        if (null == binding || null == viewPager) {
            return;
        }
        if (rtlViewPager instanceof HomeRtlViewPager) {
            ((HomeRtlViewPager) rtlViewPager).setScroll(false);
            // Scrolling stays off until this queued runnable on pagerHeader turns it back on.
            binding.pagerHeader.post(() -> ((HomeRtlViewPager) rtlViewPager).setScroll(true));
        }
        viewPager.addOnPageChangeListener(binding.pagerHeader);
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Removing before adding keeps a single registration of each listener when the pager was bound
     * before the view was attached.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null && binding != null) {
            unregisterPageChangeListener();
            registerPageChangeListener();
        }
    }

    /**
     * Unhooks both listeners, stops the animator with its callbacks stripped, and drops any
     * pending re-registration, so nothing reattaches pagerHeader while the view is detached.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterPageChangeListener();
        resetAnimator();
        removeCallbacks(registerMotionLayoutPageChangeListenerRunnable);
    }

    private void registerPageChangeListener() {
        if (null != viewPager && binding != null) {
            viewPager.addOnPageChangeListener(binding.pagerHeader);
            viewPager.addOnPageChangeListener(this);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The selected page's title turns bold, only the controls that page uses keep a click
     * listener, and those controls are raised to 5 dp elevation while the rest sit at 4 dp.
     */
    @Override
    public void onPageSelected(int position) {
        // Defaults for a swipe into an edge page; a click handler that called setCurrentItem
        // overwrites them afterwards with the page it left.
        if (position == MINE_INDEX) {
            lastPosition = FACEU_INDEX;
        } else if (position == MESSAGE_INDEX) {
            lastPosition = MEET_UP_INDEX;
        }
        int pxP = DensityUtils.dpToPx(5);
        int valuePx = DensityUtils.dpToPx(4);
        if (position == FACEU_INDEX) {
            binding.subtitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            binding.image5.setOnClickListener(null);

            binding.title.setOnClickListener(faceUClickListener);
            binding.subtitle.setOnClickListener(meetUpClickListener);

            binding.image2.setOnClickListener(null);
            binding.image1.setOnClickListener(messageClickListener);

            binding.image3.setOnClickListener(mineClickListener);
            binding.image4.setOnClickListener(null);

            binding.image4.setElevation(valuePx);
            binding.subtitle.setElevation(pxP);
            binding.title.setElevation(pxP);
            binding.image4.setElevation(valuePx);
            binding.image5.setElevation(valuePx);
            binding.image2.setElevation(valuePx);
        } else if (position == MINE_INDEX) {
            binding.subtitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            binding.image5.setOnClickListener(shareClickListener);

            binding.title.setOnClickListener(null);
            binding.subtitle.setOnClickListener(null);

            binding.image2.setOnClickListener(null);
            binding.image1.setOnClickListener(null);

            binding.image3.setOnClickListener(null);
            binding.image4.setOnClickListener(mineBackClickListener);

            // On MINE_INDEX, image4 and image5, the two controls given listeners above, are raised
            // above the titles.
            binding.image4.setElevation(pxP);
            binding.subtitle.setElevation(valuePx);
            binding.title.setElevation(valuePx);
            binding.image4.setElevation(pxP);
            binding.image5.setElevation(pxP);
            binding.image2.setElevation(valuePx);
        } else if (position == MESSAGE_INDEX) {
            binding.subtitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            binding.image5.setOnClickListener(null);

            binding.title.setOnClickListener(null);
            binding.subtitle.setOnClickListener(null);

            binding.image2.setOnClickListener(messageBackClickListener);
            binding.image1.setOnClickListener(null);

            binding.image3.setOnClickListener(null);
            binding.image4.setOnClickListener(null);

            binding.image4.setElevation(valuePx);
            binding.subtitle.setElevation(valuePx);
            binding.title.setElevation(valuePx);
            binding.image4.setElevation(valuePx);
            binding.image5.setElevation(valuePx);
            // Only image2, the control wired to messageBackClickListener, is raised.
            binding.image2.setElevation(pxP);
        } else if (position == MEET_UP_INDEX) {
            binding.subtitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            binding.image5.setOnClickListener(null);

            binding.title.setOnClickListener(faceUClickListener);
            binding.subtitle.setOnClickListener(meetUpClickListener);

            binding.image2.setOnClickListener(null);
            binding.image1.setOnClickListener(messageClickListener);

            binding.image3.setOnClickListener(mineClickListener);
            binding.image4.setOnClickListener(null);

            binding.image4.setElevation(valuePx);
            binding.subtitle.setElevation(pxP);
            binding.title.setElevation(pxP);
            binding.image4.setElevation(valuePx);
            binding.image5.setElevation(valuePx);
            binding.image2.setElevation(valuePx);
        } else {
            // Any other index only resets both typefaces and leaves listeners and elevations as
            // they were.
            binding.subtitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        updateMessageBadge();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Stored for interceptClick.
        scrollState = state;
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            needAutoScroll = true;
        }

        if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (viewPager != null && viewPager.getCurrentItem() == FACEU_INDEX) {
                // The flag stays set when the pager comes to rest on another page, so a later idle
                // on FACEU_INDEX still triggers the reset.
                if (needAutoScroll) {
                    needAutoScroll = false;
                    // Runs on a later pass and replaces pagerHeader's constraints with those of
                    // state next.
                    binding.pagerHeader.post(() -> resetConstraintSet());
                }
            }
        }
    }

    /**
     * The avatar view acts as the badge and is hidden on MESSAGE_INDEX and MINE_INDEX whatever
     * showMessageBadge holds. Without a bound pager, the flag is kept but applied only on a later
     * call.
     */
    private void updateMessageBadge() {
        if (viewPager == null) return;
        if (viewPager.getCurrentItem() == MESSAGE_INDEX || viewPager.getCurrentItem() == MINE_INDEX) {
            binding.avatar.setVisibility(GONE);
        } else {
            if (showMessageBadge) {
                binding.avatar.setVisibility(VISIBLE);
            } else {
                binding.avatar.setVisibility(GONE);
            }
        }
    }

    /**
     * Called through HomeRtlViewPager.PreCurrentItemSelectedCallback with a target page; it
     * animates pagerHeader from the current page's state to the target's.
     */
    @Override
    public void onPreCurrentItemSelected(int position) {
        // The old animator is stopped even when the method returns early below.
        resetAnimator();
        if (viewPager == null) {
            return;
        }

        if (position == viewPager.getCurrentItem()) {
            return;
        }
        viewPager.removeOnPageChangeListener(binding.pagerHeader);
        int currentItem = viewPager.getCurrentItem();
        if (viewPager instanceof HomeRtlViewPager) {
            ((HomeRtlViewPager) viewPager).setScroll(false);
        }

        // Map the current and the target page to their motion layout states.
        int stateRes = R.id.next;
        switch (viewPager.getCurrentItem()) {
            case FACEU_INDEX:
                stateRes = R.id.next;
                break;
            case MEET_UP_INDEX:
                stateRes = R.id.next1;
                break;
            case MESSAGE_INDEX:
                stateRes = R.id.next2;
                break;
            case MINE_INDEX:
                stateRes = R.id.start;
                break;
        }

        int endRes = R.id.next;
        switch (position) {
            case FACEU_INDEX:
                endRes = R.id.next;
                break;
            case MEET_UP_INDEX:
                endRes = R.id.next1;
                break;
            case MESSAGE_INDEX:
                endRes = R.id.next2;
                break;
            case MINE_INDEX:
                endRes = R.id.start;
                break;
        }
        // For example, current MEET_UP_INDEX and target MINE_INDEX give setTransition(next1,
        // start), played from progress 0 to 1; an index outside the four keeps state next.
        binding.pagerHeader.setTransition(stateRes, endRes);
        transitionAnimator = createAnimator(false);
        transitionAnimator.start();
    }

    /**
     * Copies state next's constraint set onto pagerHeader, leaving it laid out as for FACEU_INDEX.
     */
    private void resetConstraintSet() {
        ConstraintSet end = binding.pagerHeader.getConstraintSet(R.id.next);
        binding.pagerHeader.setConstraintSet(end);
    }

    /**
     * Only the second and third strings are used: index 1 becomes title and index 2 becomes
     * subtitle, so [a, b, c] shows b and c. A list shorter than two leaves the title unchanged.
     */
    public void applyTitle(List<String> licenseList) {
        if (binding == null) return;
        int i = 0;
        for (String text : licenseList) {
            switch (i++) {
                case 1:
                    binding.title.setText(text);
                    break;
                case 2:
                    binding.subtitle.setText(text);
                    break;
            }
        }
    }

    /**
     * Only type MESSAGE_INDEX is handled: login becomes the badge flag and is applied at once, and
     * other types are ignored.
     */
    public void updateBadge(boolean login, int type) {
        if (MESSAGE_INDEX == type) {
            showMessageBadge = login;
            updateMessageBadge();
        }
    }

    /**
     * Listeners are removed before end or cancel, so the stopped animator neither writes progress
     * nor re-enables scrolling nor posts re-registration; the animator the caller starts next does
     * those when it finishes.
     */
    public final void resetAnimator() {
        if (null != transitionAnimator) {
            transitionAnimator.removeAllUpdateListeners();
            transitionAnimator.removeAllListeners();
            if (transitionAnimator.isRunning()) {
                transitionAnimator.end();
            } else {
                transitionAnimator.cancel();
            }
        }
    }

    /**
     * Removes both listeners that registerPageChangeListener and bindViewViewPager add.
     */
    private void unregisterPageChangeListener() {
        if (null != viewPager && binding != null) {
            viewPager.removeOnPageChangeListener(binding.pagerHeader);
            viewPager.removeOnPageChangeListener(this);
        }
    }
}
