/*
 * Presents a material category as a ViewPager of EmojiItemView grids, one page per entry in
 * MaterialCategoryData.groups, with a page indicator and an unlock bar. bindData copies the groups
 * into data, creates a fresh EmojiItemView for each group, and notifies both the pager and the
 * indicator. StickerAdapter then binds each view to its group when the pager instantiates it. The
 * unlock bar is shown when ChatHelper.isCategoryLocked reports the category locked, displays its
 * price, and routes button clicks through onClick to the unlock listener, which is read only at
 * click time.
 */
package com.selrevan.video.live.chat.module.chat.footer.sticker;

import android.content.Context;
import android.util.TimingLogger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.ViewAnimations;

import java.util.ArrayList;
import java.util.List;

import app.databinding.IndicatorPagerBaseBinding;
import app.live.media.ChatHelper;
import app.material.MaterialCategoryData;
import app.material.MaterialItem;

public class EmojiPageView extends FrameLayout implements View.OnClickListener {
    public EmojiPageView(Context context, ItemClickListener2<MaterialItem> stickerClickListener) {
        super(context);
        // Java runs the field initializers below right after super(), so data and emojiItemViews
        // are already non-null when init runs.
        init(stickerClickListener);
    }
    private List<EmojiItemView> emojiItemViews = new ArrayList<>();
    private List<List<MaterialItem>> data = new ArrayList<>();
    private IndicatorPagerBaseBinding mDataBinding;
    private StickerAdapter mStickerAdapter;
    private MaterialCategoryData materialCategory;
    private ItemClickListener2<MaterialItem> clickListener;
    private ItemClickListener2<VCProto.MaterialCategory> onUnlockClickListener;
    /**
     * createViews passes this value into each EmojiItemView, so setDefaultIcon only reaches views
     * created by a later bindData.
     */
    private int defaultIcon = 2131231919;

    /**
     * Old views are discarded rather than reused, and one view is made per group, so three groups
     * give three pages; index i of this list pairs with index i of data.
     */
    private void createViews(List<List<MaterialItem>> data) {
        emojiItemViews = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            emojiItemViews.add(new EmojiItemView(getContext(), clickListener, defaultIcon));
        }
    }

    public void bindData(MaterialCategoryData categoryData) {
        final TimingLogger logger = new TimingLogger("LBE_D_TIME", "Emoji Page View:bindData");
        // With null input nothing changes and only the timing log is written.
        if (categoryData != null) {
            materialCategory = categoryData;
            data.clear();
            logger.addSplit("01");
            data.addAll(categoryData.groups);
            logger.addSplit("01");
            createViews(data);
            logger.addSplit("01");
            // Because StickerAdapter returns POSITION_NONE, the pager drops its current pages and
            // reinstantiates them from the new emojiItemViews.
            mStickerAdapter.notifyDataSetChanged();
            // The indicator is notified separately so its dot count follows the new page count.
            mDataBinding.indicator.getDataSetObserver().onChanged();
            logger.addSplit("01");
            VCProto.MaterialCategory xcat = categoryData.category;
            boolean locked = ChatHelper.isCategoryLocked(xcat);
            // 0 is View.VISIBLE and 8 is View.GONE: a locked category shows the bar and the unlock
            // button, while an unlocked one hides the whole bar.
            mDataBinding.unlockBar.getRoot().setVisibility(locked ? 0 : 8);
            mDataBinding.unlockBar.unlockButton.setVisibility(locked ? 0 : 8);
            mDataBinding.unlockBar.unlockedLabel.setVisibility(!locked ? 0 : 8);
            mDataBinding.unlockBar.priceText.setText(
                MiApp.instance.getString(2131886924, new Object[]{xcat.price}));
            // In this overload only the unlock button is given the click listener.
            mDataBinding.unlockBar.unlockButton.setOnClickListener(this);
        }
        logger.dumpToLog();
    }

    /**
     * Works like bindData(MaterialCategoryData) but without timing, and it shows the unlock bar
     * only when showUnlockBar is true, hiding it otherwise even for a locked category. Here the
     * unlockAction view is given the click listener too.
     */
    public void bindData(MaterialCategoryData categoryData, boolean showUnlockBar) {
        if (categoryData != null) {
            materialCategory = categoryData;
            data.clear();
            data.addAll(categoryData.groups);
            createViews(data);
            mStickerAdapter.notifyDataSetChanged();
            mDataBinding.indicator.getDataSetObserver().onChanged();
            if (showUnlockBar) {
                VCProto.MaterialCategory xcat = categoryData.category;
                mDataBinding.unlockBar.getRoot().setVisibility(ChatHelper.isCategoryLocked(xcat) ? 0 : 8);
                mDataBinding.unlockBar.priceText.setText(
                    MiApp.instance.getString(2131886924, new Object[]{xcat.price}));
                mDataBinding.unlockBar.unlockAction.setOnClickListener(this);
                mDataBinding.unlockBar.unlockButton.setOnClickListener(this);
            } else {
                mDataBinding.unlockBar.getRoot().setVisibility(8);
            }
        }
    }

    public ItemClickListener2<VCProto.MaterialCategory> getOnUnlockClickListener() {
        return onUnlockClickListener;
    }

    public void init(ItemClickListener2<MaterialItem> stickerClickListener) {
        this.clickListener = stickerClickListener;
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        mDataBinding = (IndicatorPagerBaseBinding)DataBindingUtil.inflate(layoutInflater, 2131493212, this, true);
        mStickerAdapter = new StickerAdapter();
        mDataBinding.pager.setAdapter(mStickerAdapter);
        mDataBinding.indicator.setViewPager(mDataBinding.pager);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only clicks from this one view id start the unlock flow. The button is swapped for the
        // unlocked label before the listener is told, whether or not a listener is set.
        if (id == 2131298026)  {
            ViewAnimations.animateVisibility(mDataBinding.unlockBar.unlockButton, false);
            ViewAnimations.animateVisibility(mDataBinding.unlockBar.unlockedLabel, true);
            if (getOnUnlockClickListener() != null) {
                getOnUnlockClickListener().onItemClick(materialCategory.category);
            }
        }
    }

    public void setDefaultIcon(int icon) {
        defaultIcon = icon;
    }

    public void setIndicatorColor(int color, int selectColor) {
        // Dots are 6dp square with 5dp margins; color goes to drawable and selectColor to
        // drawableUnselected, in that order.
        int vw = DensityUtils.dp2px(6);
        int vh = DensityUtils.dp2px(6);
        int margin = DensityUtils.dp2px(5);
        int bg =  2130837516;
        mDataBinding.indicator.initialize(new me.relex.circleindicator.Config.Builder().width(vw).height(vh).margin(margin).animator(bg).animatorReverse(0).drawable(color).drawableUnselected(selectColor).build());
    }

    public void setOnUnlockClickListener(ItemClickListener2<VCProto.MaterialCategory> onUnlockClickListener) {
        this.onUnlockClickListener = onUnlockClickListener;
    }

    public class StickerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return emojiItemViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Views are removed from the container but stay in emojiItemViews, so revisiting a
            // page re-adds the same view.
            container.removeView((View)object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // position indexes both emojiItemViews and data, which createViews keeps at the same
            // length.
            EmojiItemView view = emojiItemViews.get(position);
            // The view is rebound at every instantiation, so a page that returns to the pager's
            // window is refilled from data.
            view.bindData(data.get(position));
            container.addView(view, new ViewGroup.LayoutParams(-1, -1));
            return view;
        }
    }
}
