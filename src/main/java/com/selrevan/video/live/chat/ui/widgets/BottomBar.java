/*
 * Builds a bottom tab bar whose items are inflated into an inner ConstraintLayout and chained
 * horizontally, and switches the home screen's pager when a tab is chosen. initData fills three
 * icon tables keyed by tab position: checked, unchecked, and the one used while the first tab is
 * selected. init creates one item per unchecked entry, gives it a sequential id and a label, and
 * chains the items together. checkAt swaps the icons, drives HomeActivity's view pager and status
 * bar, and makes per-tab requests. init has to run before checkAt, setBadgeShow or setItemShow,
 * because those look up the items it adds.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import app.databinding.HomeContentBinding;
import app.session.SessionManager;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.home.MessageResultConsumer;
import com.selrevan.video.live.chat.module.match.fachat.FaChatMatchFragment;
import com.selrevan.video.live.chat.module.match.fachat.MatchCountViewModel;
import com.selrevan.video.live.chat.module.messages.MessagesTabFragment;
import com.selrevan.video.live.chat.module.notify.NotificationPermissionHelper;
import com.selrevan.video.live.chat.utility.UIHelper;

public class BottomBar extends ConstraintLayout {
    private ConstraintLayout rootView;
    /**
     * Icon resources keyed by tab position 0 to 3; the size of the unchecked table decides how
     * many tabs init creates.
     */
    private final SparseIntArray uncheckedImageResArray = new SparseIntArray();
    private final SparseIntArray checkedImageResArray = new SparseIntArray();
    private final SparseIntArray defaultImageResArray = new SparseIntArray();

    private OnTabCheckedListener onCheckedListener;
    /**
     * Starts at -1 so that the first checkAt call goes through for any index.
     */
    private int currentIndex = -1;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching and then added, so the tab items go into this inner layout
        // rather than directly into the bar.
        rootView = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(
                2131493021, this, false);
        addView(rootView);
        initData();
    }

    private void initData() {
        uncheckedImageResArray.append(0, 2131232290);
        uncheckedImageResArray.append(1, 2131232281);
        uncheckedImageResArray.append(2, 2131232287);
        uncheckedImageResArray.append(3, 2131232284);

        checkedImageResArray.append(0, 2131232291);
        checkedImageResArray.append(1, 2131232283);
        checkedImageResArray.append(2, 2131232289);
        checkedImageResArray.append(3, 2131232286);

        defaultImageResArray.append(0, 2131232292);
        defaultImageResArray.append(1, 2131232282);
        defaultImageResArray.append(2, 2131232288);
        defaultImageResArray.append(3, 2131232285);
    }

    public void init(OnTabCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
        for (int index = 0; index < uncheckedImageResArray.size(); index++) {
            View itemView = LayoutInflater.from(getContext()).inflate(2131493239, rootView, false);
            // Ids run consecutively from R.id.bottom_bar_index_start, which lets the constraint
            // loop find a tab's neighbours as its id plus or minus one.
            itemView.setId(R.id.bottom_bar_index_start + index);
            // The tab's word, under its icon.
            ((android.widget.TextView) itemView.findViewWithTag("bottom_bar_label")).setText(getResources().getStringArray(R.array.bottom_bar_tabs)[index]);
            // Copied into a final local so the click lambda can capture it.
            final int itemIndex = index;
            itemView.setOnClickListener((v) -> {
                checkAt(itemIndex);
            });
            rootView.addView(itemView);
        }
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(rootView);
        // Chain the items horizontally from the parent's start to its end
        for (int index = 0; index < rootView.getChildCount(); index++) {
            // With four tabs: the first links the parent's start to the next id, the last (chosen
            // by the unchecked table's size) links the previous id to the parent's end, and the
            // middle two link both neighbours.
            if (index == 0) {
                constraintSet.connect(index + R.id.bottom_bar_index_start,
                        ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                constraintSet.connect(index + R.id.bottom_bar_index_start,
                        ConstraintSet.END, (index + R.id.bottom_bar_index_start) + 1, ConstraintSet.START);
            } else if (index == uncheckedImageResArray.size() - 1) {
                constraintSet.connect(index + R.id.bottom_bar_index_start,
                        ConstraintSet.START, (index + R.id.bottom_bar_index_start) - 1, ConstraintSet.END);
                constraintSet.connect(index + R.id.bottom_bar_index_start,
                        ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            } else {
                constraintSet.connect(index + R.id.bottom_bar_index_start,
                        ConstraintSet.START, (index + R.id.bottom_bar_index_start) - 1, ConstraintSet.END);
                constraintSet.connect(index + R.id.bottom_bar_index_start,
                        ConstraintSet.END, (index + R.id.bottom_bar_index_start) + 1, ConstraintSet.START);
            }
        }
        constraintSet.applyTo(rootView);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void checkAt(int index) {
        // Does nothing when the index is already selected.
        if (index != currentIndex) {
            currentIndex = index;
            for (int _index = 0; _index < rootView.getChildCount(); _index++) {
                View view = rootView.getChildAt(_index);
                ImageView iconView = view.findViewById(R.id.bottom_bar_icon);
                // While the first tab is selected, the other tabs use the default icon table;
                // otherwise they use the unchecked table. valueAt works as a lookup by position
                // because keys 0 to 3 were appended in order.
                if (currentIndex == 0) {
                    iconView.setImageResource(_index == index ? checkedImageResArray.valueAt(_index) : defaultImageResArray.valueAt
                            (_index));
                } else {
                    iconView.setImageResource(_index == index ? checkedImageResArray.valueAt(_index) : uncheckedImageResArray.valueAt
                            (_index));
                }
            }
            if (onCheckedListener != null) {
                // The listener passed to init must be a MessageResultConsumer, because it is cast
                // here to reach its HomeActivity.
                MessageResultConsumer listener = (MessageResultConsumer) onCheckedListener;
                HomeActivity homeActivity = listener.activity;
                ((HomeContentBinding) homeActivity.binding).homeViewPager.selectPage(index);
                Fragment currentFragment = ((HomeContentBinding) homeActivity.binding).homeViewPager.getCurrentFragment();
                homeActivity.currentFragment = currentFragment;
                if (currentFragment instanceof FaChatMatchFragment) {
                    FaChatMatchFragment fragment = (FaChatMatchFragment) currentFragment;
                    MatchCountViewModel matchCountViewModel = fragment.matchViewModel;
                    if (matchCountViewModel != null) {
                        matchCountViewModel.loadFreeMatchCount();
                    }
                    // The match tab gets false for the light status bar, and every other tab gets
                    // true.
                    UIHelper.setAndroidNativeLightStatusBar(homeActivity, false);
                } else {
                    UIHelper.setAndroidNativeLightStatusBar(homeActivity, true);
                }
                if (homeActivity.currentFragment instanceof MessagesTabFragment) {
                    // The shared helper is created on first use, with the null check repeated
                    // inside the lock.
                    if (NotificationPermissionHelper.instance == null) {
                        synchronized (NotificationPermissionHelper.class) {
                            if (NotificationPermissionHelper.instance == null) {
                                NotificationPermissionHelper.instance = new NotificationPermissionHelper();
                            }
                        }
                    }
                    NotificationPermissionHelper.instance.requestNotificationPermission(homeActivity);
                }
                // Runs on every tab change, whichever tab was chosen.
                SessionManager.getInstance().requestFreeCall();
            }
        }
    }

    public void setBadgeShow(int index, boolean isShow) {
        // index is the child's position in the inner layout, which matches the tab order from
        // init.
        View badge = rootView.getChildAt(index).findViewById(R.id.bottom_bar_badge);
        badge.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setItemShow(int index, boolean isShow) {
        rootView.getChildAt(index).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public interface OnTabCheckedListener {
    }
}
