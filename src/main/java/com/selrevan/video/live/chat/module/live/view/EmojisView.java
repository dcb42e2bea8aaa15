/*
 * Shows emoji categories as a tab strip above a ViewPager, with one EmojiPageView page per
 * category. reload copies the list and rebuilds tabs and pages in the same order through
 * createViews. It then refreshes the pager adapter, which binds each page to the category at the
 * same index when the page is created. Emoji clicks in every page go through
 * defaultItemClickListener to the inherited clickListener. The unlock listener only reaches the
 * adapter if it is set before the first reload.
 */
package com.selrevan.video.live.chat.module.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.databinding.StringImageBinding;
import app.databinding.TabPagerBinding5;
import app.live.media.ChatHelper;
import app.material.MaterialCategoryData;
import app.material.MaterialItem;
import app.session.AccountHelper;

import com.bumptech.glide.Glide;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.chat.footer.sticker.EmojiPageView;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class EmojisView extends AbsWidgetView<MaterialItem, TabPagerBinding5> {

    /**
     * Copy of the last non-null list given to reload; entry i belongs to page i in fragments and
     * tab i in the tab layout.
     */
    private List<MaterialCategoryData> data = new ArrayList<>();
    /**
     * Page views rebuilt on each reload; the pager adapter's count is this list's size, so it must
     * stay the same length as data.
     */
    private List<EmojiPageView> fragments = new ArrayList<>();
    private EmojisPagerAdapter adapter;
    /**
     * Passed to the adapter only once, when reload creates it; setting it later does not change
     * the adapter that already exists.
     */
    private ItemClickListener2<VCProto.MaterialCategory> onUnlockClickListener;

    public EmojisView(Context context) {
        super(context);
    }

    public EmojisView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_emojis;
    }

    @Override
    public void initView() {}

    /**
     * Each page reports item clicks to defaultItemClickListener rather than straight to
     * clickListener.
     */
    private EmojiPageView createItemViews() {
        return new EmojiPageView(getContext(), defaultItemClickListener);
    }

    /**
     * Builds the custom tab view but does not add it; the caller adds it. The right image acts as
     * a lock badge, shown only when ChatHelper reports the category locked, and the category data
     * is kept as the view tag for later lookup.
     */
    private TabLayout.Tab createTabs(MaterialCategoryData data) {
        StringImageBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.tab_video_emoji, null, false);
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.setLabel(data.category.categoryIcon);
        boolean isLocked = ChatHelper.isCategoryLocked(data.category);
        binding.rightImage.setVisibility(isLocked ? View.VISIBLE : View.GONE);

        View tabView = binding.getRoot();
        Glide.with(tabView)
                .load(data)
                .into(binding.leftImage);
        tabView.setTag(data);
        return this.binding.tabLayout.newTab().setCustomView(tabView);
    }

    /**
     * Clears old tabs and pages, then adds one page and one tab per category in list order, so tab
     * position equals pager position; tabs are added unselected and reload selects the first one
     * afterwards.
     */
    private void createViews(List<MaterialCategoryData> data) {
        binding.tabLayout.removeAllTabs();
        fragments.clear();

        for (MaterialCategoryData categoryData : data) {
            EmojiPageView pageView = createItemViews();
            fragments.add(pageView);

            TabLayout.Tab tab = createTabs(categoryData);
            binding.tabLayout.addTab(tab, false);
        }
    }

    /**
     * The first call creates the adapter and links both widgets: a page change moves the tab
     * indicator and a tab selection moves the pager. With null data only the tab strip and divider
     * are hidden, and the existing pages stay.
     */
    public void reload(List<MaterialCategoryData> data) {
        if (adapter == null) {
            adapter = new EmojisPagerAdapter();
            adapter.setOnUnlockClickListener(onUnlockClickListener);
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.addOnPageChangeListener(
                    new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    binding.viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }

        // The strip is shown only for two or more categories; with one category, e.g., it is
        // hidden and the single page fills the view.
        binding.tabLayout.setVisibility(data != null && data.size() > 1 ? View.VISIBLE : View.GONE);
        binding.divider.setVisibility(data != null && data.size() > 1 ? View.VISIBLE : View.GONE);

        if (data != null) {
            this.data.clear();
            this.data.addAll(data);

            createViews(this.data);
            // Must follow createViews so getCount reads the new page list; because getItemPosition
            // returns POSITION_NONE, every old page is removed and created again.
            adapter.notifyDataSetChanged();
            // Selecting tab 0 fires onTabSelected, which moves the pager back to the first page
            // after a reload.
            if (binding.tabLayout.getTabCount() > 0) binding.tabLayout.getTabAt(0).select();
        }
    }

    public void setOnUnlockClickListener(ItemClickListener2<VCProto.MaterialCategory> onUnlockClickListener) {
        this.onUnlockClickListener = onUnlockClickListener;
    }

    /**
     * Rebinds all pages through the adapter and refreshes the lock badges on the tabs.
     */
    public void updateView() {
        if (adapter != null) adapter.notifyDataSetChanged();
        updateTabLockView();
    }

    /**
     * Returns without change when there are no tabs or the account has no purchased emojis,
     * leaving badges as createTabs set them; otherwise it skips tabs lacking a custom view, tag or
     * badge view and sets each badge from ChatHelper.isCategoryLocked, passing null when the tag
     * is not a MaterialCategory.
     */
    private void updateTabLockView() {
        int count = binding.tabLayout.getTabCount();
        if (count <= 0) return;

        AccountHelper.getInstance();
        VCProto.UserAccount account = AccountHelper.getUserAccount();
        if (account != null && account.purchasedEmojis != null && account.purchasedEmojis.length > 0) {
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                if (tab == null) continue;

                View view = tab.getCustomView();
                if (view == null) continue;

                Object object = view.getTag();
                if (object == null) continue;

                View rightView = view.findViewById(R.id.right_image);
                if (rightView == null) continue;

                VCProto.MaterialCategory category = null;
                if (object instanceof VCProto.MaterialCategory)
                    category = (VCProto.MaterialCategory) object;

                boolean isLocked = ChatHelper.isCategoryLocked(category);
                rightView.setVisibility(isLocked ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Height of the root layout, or 0 when there is no binding.
     */
    public float getContainerHeight() {
        return binding != null ? binding.rootLayout.getHeight() : 0;
    }

    /**
     * Reads clickListener at click time, so a listener set after the pages were built is still
     * called.
     */
    private final ItemClickListener2<MaterialItem> defaultItemClickListener = new ItemClickListener2<MaterialItem>() {
        @Override
        public void onItemClick(MaterialItem materialItem) {
            if (clickListener != null) clickListener.onItemClick(materialItem);
        }
    };

    /**
     * Serves the prebuilt page views from fragments instead of creating new ones; a page view is
     * its own key object, so isViewFromObject compares identity.
     */
    public class EmojisPagerAdapter extends PagerAdapter {

        private ItemClickListener2<VCProto.MaterialCategory> onUnlockClickListener;

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Forces the pager to drop and rebuild every page on each notifyDataSetChanged, so a
            // reload or updateView always rebinds pages.
            return POSITION_NONE;
        }

        /**
         * Binds the page to the category at the same index and gives it the unlock listener before
         * attaching it to the container.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            EmojiPageView pageView = fragments.get(position);
            pageView.bindData(data.get(position));
            pageView.setOnUnlockClickListener(onUnlockClickListener);
            container.addView(pageView);

            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public void setOnUnlockClickListener(ItemClickListener2<VCProto.MaterialCategory> onUnlockClickListener) {
            this.onUnlockClickListener = onUnlockClickListener;
        }
    }
}
