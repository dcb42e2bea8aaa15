/*
 * Shows sticker categories as tabs over a swipeable pager and passes clicked stickers to a
 * listener. Setting either listener calls loadData. loadData uses the categories already in the
 * session's main info when that response has status 1 and a non-empty list. Otherwise it requests
 * them through EmojiRequestSource and maps the reply with EmojiResponseMapper. The resulting list
 * goes to bindSticker, which rebuilds one page and one tab per category. A paid category counts as
 * locked until the account's purchased ids contain it. Tapping unlock on a locked page spends gems
 * through a deal request, then refreshes tabs and pages from the updated account.
 */
package com.selrevan.video.live.chat.module.chat.footer.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import actions.ActionCodes;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.RequestParams;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.chat.footer.sticker.help.EmojiTabView;
import com.selrevan.video.live.chat.module.dialog.CoinInsufficientDialog;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import app.databinding.TabPagerBinding2;

import app.live.media.MaterialTypeMapper;
import emoji.EmojiRepository;
import emoji.EmojiRequestSource;
import emoji.EmojiResponseMapper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.material.ItemListener;
import app.material.MaterialCategoryData;
import app.material.MaterialItem;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;

import app.prop.view.GiftStateHelper;

import io.reactivex.Observable;

import app.session.AccountHelper;
import app.session.SessionManager;

import runtime.internal.RxUtils;

public class EmojisView extends FrameLayout implements ItemClickListener2<VCProto.MaterialCategory> {

    /**
     * Inflated in init; holds the view pager and the tab layout used by every other method.
     */
    private TabPagerBinding2 mBinding;

    /**
     * Reads fragments and emojiCategroies by position, so both lists must stay the same length.
     */
    private StickerAdapter mAdapter;

    public interface CoinsEnoughSendEmojiListener{
    }

    /**
     * Zero means a sticker click is forwarded as is; any other value first passes the sticker
     * through GiftStateHelper.
     */
    private int emojisPrice = 0;
    /**
     * Receives every clicked sticker; while null, clicks are dropped.
     */
    private ItemListener iSendMessage;
    private CoinsEnoughSendEmojiListener iCoinsEnoughSendEmojiListener;
    private String anchorJid;
    /**
     * Keeps the pager and tab sync listeners from being added again each time bindSticker runs.
     */
    private boolean mPagerListenersAdded;

    public EmojisView(Context context){
        super(context);
        init();
    }

    public EmojisView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojisView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Attaches the layout to this view. An offscreen limit of 2 keeps up to two pages on each side
     * of the current page alive.
     */
    private void init() {
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_message_sticker,
                this,
                true
        );

        mAdapter = new StickerAdapter();
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.viewPager.setAdapter(mAdapter);
    }

    /**
     * One page per category, index-aligned with emojiCategroies; both are replaced together by
     * bindSticker and createViews.
     */
    private List<EmojiPageView> fragments = new ArrayList<>();
    private List<MaterialCategoryData> emojiCategroies = new ArrayList<>();


    /**
     * Each page shares the sticker click handler and uses this view as its unlock listener, so
     * unlock taps arrive in onItemClick(MaterialCategory).
     */
    private EmojiPageView createItemViews() {
        EmojiPageView emojiPage = new EmojiPageView(getContext(), onStickerClickListener);
        emojiPage.setDefaultIcon(R.drawable.material_default_icon);
        emojiPage.setIndicatorColor(R.drawable.menu_indicator_tab_selected, R.drawable.menu_indicator_tab_normal);
        emojiPage.setOnUnlockClickListener(this);
        return emojiPage;
    }

    /**
     * Clears the old tabs and pages, then adds one of each per category in order, so tab i, page i
     * and category i always match.
     */
    private void createViews() {
        mBinding.tabLayout.removeAllTabs();
        fragments.clear();
        for (int i = 0; i < emojiCategroies.size(); i++) {
            fragments.add(createItemViews());
            mBinding.tabLayout.addTab(createTabs(emojiCategroies.get(i).category));
        }
    }

    /**
     * Linear scan; an empty array gives false.
     */
    private boolean isContains(int[] arr , int key) {
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] == key){
                return true;
            }
        }
        return false;
    }

    /**
     * Free categories are never locked. A paid one stays locked while account info or its
     * userAccount is missing, or while purchasedEmojis lacks its id. Example: price 10 with
     * purchased ids [3, 7] unlocks id 7 but locks id 5.
     */
    private boolean isLockEmojis(VCProto.MaterialCategory category) {
        if (category.price == 0) {
            return false;
        }
        return SessionManager.getInstance().getAccountInfo() == null ||
                SessionManager.getInstance().getAccountInfo().userAccount == null ||
                !isContains(SessionManager.getInstance().getAccountInfo().userAccount.purchasedEmojis, category.categoryId);
    }

    /**
     * The tab shows the category icon plus a lock badge when the category is locked.
     */
    private TabLayout.Tab createTabs(VCProto.MaterialCategory category) {
        EmojiTabView tabView = new EmojiTabView(getContext());
        tabView.bindData(category.categoryIcon, isLockEmojis(category));
        return mBinding.tabLayout.newTab().setCustomView(tabView);
    }

    public void setEmojisPrice(int p) {
        emojisPrice = p;
    }

    /**
     * Each call starts a fresh load, which rebinds all categories.
     */
    public void setOnStickerClickListener(ItemListener iSendsticker) {
        this.iSendMessage = iSendsticker;
        loadData();
    }

    public void setiCoinsEnoughSendEmojiListener(CoinsEnoughSendEmojiListener listener) {
        loadData();
    }

    /**
     * Resolves the shared repository, picks between the cached main-info categories and a network
     * request, and hands the mapped list to bindSticker.
     */
    private void loadData() {
        EmojiRepository repository;
        // Creates the shared repository on first use under the class lock, so every caller gets
        // the same instance.
        synchronized (EmojiRepository.class) {
            if (EmojiRepository.instance == null) {
                synchronized (EmojiRepository.class) {
                    if (EmojiRepository.instance == null) {
                        EmojiRepository.instance = new EmojiRepository();
                    }
                }
            }
            repository = EmojiRepository.instance;
        }
        Context context = getContext();
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
        ObservableMap source;
        // An empty cached array falls through to the network request, as does missing main info or
        // a status other than 1.
        if (mainInfo != null && mainInfo.status == 1) {
            VCProto.MaterialCategory[] materialCategories = mainInfo.materialCategories;
            if (materialCategories.length == 0) {
                source = new ObservableMap<>(new ObservableCreate<>(new EmojiRequestSource(context)),
                        new EmojiResponseMapper(repository));
            } else {
                Observable categorySource = Observable.just(materialCategories);
                source = new ObservableMap<>(categorySource, new MaterialTypeMapper());
            }
        } else {
            source = new ObservableMap<>(new ObservableCreate<>(new EmojiRequestSource(context)),
                    new EmojiResponseMapper(repository));
        }
        // The mapped result arrives untyped and is cast to the category list.
        RxUtils.subscribe(source, new Consumer() {
            @Override
            public final void accept(Object obj) throws Exception {
                List list = (List) obj;
                bindSticker(list);
            }
        });
    }

    /**
     * A null or empty list is ignored and the current pages stay. Otherwise the categories are
     * replaced, tabs and pages are rebuilt, and the adapter is notified.
     */
    public void bindSticker(List<MaterialCategoryData> data) {
        if (data != null && data.size() > 0) {
            this.emojiCategroies.clear();
            this.emojiCategroies.addAll(data);
            createViews();
            mAdapter.notifyDataSetChanged();
            // With a single category the tab strip is hidden, since there is nothing to switch
            // between.
            mBinding.tabLayout.setVisibility(this.emojiCategroies.size() > 1 ? View.VISIBLE : View.GONE);
            if (!mPagerListenersAdded) {
                mPagerListenersAdded = true;
                // Swiping the pager selects the matching tab, and selecting a tab moves the pager;
                // both listeners are added only once.
                mBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout));
                mBinding.tabLayout.addOnTabSelectedListener(new EmojiTabSelectedListener(mBinding.viewPager));
            }
        }
    }

    /**
     * Passed to the coin dialog shown when an unlock cannot be afforded.
     */
    public void setAnchorJid(String jid){
        this.anchorJid = jid;
    }

    /**
     * After the default switch to the tab's page, repaints every tab's indicator: the selected tab
     * gets the selected colour and all others the normal one.
     */
    public final class EmojiTabSelectedListener extends TabLayout.ViewPagerOnTabSelectedListener {

        public EmojiTabSelectedListener(RtlViewPager viewPager) {
            super(viewPager);
        }

        @Override
        public final void onTabSelected(TabLayout.Tab tab) {
            super.onTabSelected(tab);
            int selectedPosition = tab.getPosition();

            for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
                TabLayout.Tab t = mBinding.tabLayout.getTabAt(i);
                // Relies on each tab having a custom view with an indicator, which holds for tabs
                // built by createTabs.
                View view = t.getCustomView().findViewById(R.id.indicator);
                if (selectedPosition == i) {
                    view.setBackgroundColor(getContext().getResources().getColor(R.color.emoji_icon_color_selected));
                } else {
                    view.setBackgroundColor(getContext().getResources().getColor(R.color.emoji_icon_color_normal));
                }
            }
        }
    }

    public class StickerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged recreate all pages, so new
            // categories and changed lock states are rebound.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Reuses the page prebuilt in createViews and binds it with the lock state current at
            // this moment.
            EmojiPageView emojiPage = fragments.get(position);
            MaterialCategoryData data = emojiCategroies.get(position);
            emojiPage.bindData(data, isLockEmojis(data.category));
            container.addView(emojiPage);
            return emojiPage;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The page view itself serves as the adapter's key object.
            return arg0 == arg1;
        }
    }

    /**
     * Unlock tap on a locked page: with enough gems for the category price the unlock is
     * requested; otherwise the coin dialog opens for anchorJid.
     */
    @Override
    public void onItemClick(VCProto.MaterialCategory item) {
        if (AccountHelper.getInstance().hasEnoughGems(item.price)){
            requestUnlockEmojisDetail(item);
        } else {
            CoinInsufficientDialog.show(getContext(), anchorJid);
        }
    }

    /**
     * Refreshes only the lock badges; depends on tab i matching category i, which createViews
     * guarantees.
     */
    private void updateTabs() {
        int tabcount = mBinding.tabLayout.getTabCount();
        for (int i = 0; i < tabcount; i++) {
            EmojiTabView tabView = (EmojiTabView) mBinding.tabLayout.getTabAt(i).getCustomView();
            tabView.updateEmojiLock(isLockEmojis(emojiCategroies.get(i).category));
        }
    }

    /**
     * Requires the context to be a MiVideoChatActivity, and ties the request to that activity's
     * lifetime. On status 1 the returned account info replaces the stored one, so the category id
     * appears in purchasedEmojis. Tabs and pages then recompute their lock state. Failures go to a
     * consumer that ignores them.
     */
    private void requestUnlockEmojisDetail(VCProto.MaterialCategory item) {
        MiVideoChatActivity<?> activity = (MiVideoChatActivity<?>)getContext();
        RxUtils.subscribe(ApiProvider.requestVpbDeal(
                RequestParams.create()
                        .put("action", ActionCodes.UNLOCK_EMOJIS)
                        .put("id", String.valueOf(item.categoryId))),
                activity.bindUntilDestroy(), new Consumer<VCProto.VPBDealResponse>() {
                    @Override
                    public void accept(VCProto.VPBDealResponse data) throws Exception {
                        if (data != null && data.status == 1){
                            SessionManager.getInstance().updateAccountInfo(data.accountInfo);
                            if (mAdapter != null){
                                updateTabs();
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }, new EmojisViewErrorConsumer());
    }

    /**
     * Both paths hand the sticker to iSendMessage; a nonzero emojisPrice first updates its gift
     * state.
     */
    private ItemClickListener2<MaterialItem> onStickerClickListener = new ItemClickListener2<MaterialItem>() {
        @Override
        public void onItemClick(MaterialItem sticker) {
            if(emojisPrice == 0){
                // A free sticker goes straight to the send listener.
                if (iSendMessage != null)
                    iSendMessage.onItemSelected(sticker);
            }else{
                GiftStateHelper.updateGiftState(sticker);
                if (iSendMessage != null)
                    iSendMessage.onItemSelected(sticker);
            }
        }
    };

}
