/*
 * Shows the gift picker: a tab strip over a pager of gift categories, plus a badge with the user's
 * gem balance. It listens for account changes while attached and animates the badge to each new
 * balance. A gift tap either hands the gift to the ItemListener as a PropItem or opens the
 * RalnoZaFragment coin store when GiftStateHelper says the gift can't be used. In the store case,
 * a source string is passed along with the store. Categories are loaded once a fragment manager is
 * set, since the pager adapter is built with it.
 */
package com.selrevan.video.live.chat.module.chat.footer.gift;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragment;
import com.selrevan.video.live.chat.module.billing.util.PaymentListenerHub;
import com.selrevan.video.live.chat.module.billing.util.RewardManager;
import com.selrevan.video.live.chat.module.chat.footer.gift.adapter.GiftFragmentAdapter;
import com.selrevan.video.live.chat.module.live.view.AbsWidgetView;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.ViewAnimations;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.analytics.EventReporter;
import app.databinding.TabPagerBinding4;
import app.material.ActionListener;
import app.material.ItemListener;
import app.material.PropItem;
import app.prop.view.GiftStateHelper;
import app.live.media.ChatHelper;
import app.session.AccountInfoListener;
import app.session.SessionManager;

public class MessageGiftsView extends AbsWidgetView<VCProto.VPBProp, TabPagerBinding4> implements ItemClickListener2<VCProto.VPBProp>, AccountInfoListener {
    /**
     * Receives chosen gifts. The tap handlers act only when it is also an ActionListener, whose
     * onAction runs before the store opens for a default prop.
     */
    private ItemListener ISendMessage;
    private GiftFragmentAdapter adapter;
    /**
     * The badge's running count animation, kept so that a new balance or a detach can cancel it.
     */
    private Animator gemCountsAnimator;
    private String storyId;
    private String targetJid;
    /**
     * -1 means no step is set. Any other value, together with a non-empty storyId, makes the store
     * source "story".
     */
    private int step = -1;

    public MessageGiftsView(Context context) {
        super(context);
    }

    public MessageGiftsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MessageGiftsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override // com.selrevan.video.live.chat.module.live.view.AbsWidgetView
    public int getLayoutId() {
        return 2131493301;
    }

    @Override // com.selrevan.video.live.chat.module.live.view.AbsWidgetView
    public void initView() {
        ((TabPagerBinding4) this.binding).headerContainer.setVisibility(View.VISIBLE);
        ((TabPagerBinding4) this.binding).titleText.setOnClickListener(this);
        // Fills the badge from the account that is already cached, before any change notification
        // arrives.
        onChange(SessionManager.getInstance().getAccountInfo());
        toggleRechargeFragment(null, false, null);
    }

    public void setStep(int i) {
        this.step = i;
    }

    public void setStoryId(String str) {
        this.storyId = str;
    }

    public void setTargetJid(String str) {
        this.targetJid = str;
    }

    @Override // com.selrevan.video.live.chat.module.live.view.AbsWidgetView
    public void setFragmentManager(FragmentManager fragmentManager) {
        super.setFragmentManager(fragmentManager);
        // Loading waits for the fragment manager because the pager adapter is built with it.
        reload(ChatHelper.filterActiveCategories(SessionManager.getInstance().mainInfo));
    }

    @Override // com.selrevan.video.live.chat.module.live.view.AbsWidgetView
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        SessionManager.getInstance().addAccountListener(this);
    }

    @Override // com.selrevan.video.live.chat.module.live.view.AbsWidgetView
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the animator from updating a badge that has left the window.
        SessionManager.getInstance().removeAccountListener(this);
        Animator animator = this.gemCountsAnimator;
        if (animator != null) {
            animator.cancel();
            this.gemCountsAnimator = null;
        }
    }

    public void updateCoins(long gemsBalance, boolean z) {
        // Nothing happens when the badge already shows this number, so a repeated notice of the
        // same balance does not restart the animation.
        if (binding != null && UIHelper.getTextNumber(((TabPagerBinding4) this.binding).badgeText) != gemsBalance) {
            if (z) {
                if (this.gemCountsAnimator != null) {
                    this.gemCountsAnimator.cancel();
                    this.gemCountsAnimator = null;
                }
                // Counts from the number the badge shows now, so a balance of 150 that arrives
                // while it reads 200 animates from 200 down to 150.
                this.gemCountsAnimator = ViewAnimations.createValueAnimator(((TabPagerBinding4) this.binding).badgeText, new AccelerateDecelerateInterpolator(),
                        UIHelper.getTextNumber(((TabPagerBinding4) this.binding).badgeText), gemsBalance);
                this.gemCountsAnimator.start();
                return;
            }
            updateCoins(String.valueOf(gemsBalance));
        }
    }

    private void updateCoins(String str) {
        ((TabPagerBinding4) this.binding).badgeText.setText(str);
    }

    public void setICoinEnoughSendGiftListener(ItemListener itemListener) {
        this.ISendMessage = itemListener;
    }

    public void reload(List<VCProto.PropCategory> list) {
        // Each call builds a fresh adapter with the current fragment manager and makes this view
        // its click listener.
        this.adapter = new GiftFragmentAdapter(getContext(), this.fragmentManager);
        this.adapter.isVideoView(isVideoView());
        this.adapter.setClickListener(this);
        ((TabPagerBinding4) this.binding).tabLayout.setupWithViewPager(((TabPagerBinding4) this.binding).viewPager);
        ((TabPagerBinding4) this.binding).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TabPagerBinding4) MessageGiftsView.this.binding).viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        ((TabPagerBinding4) this.binding).viewPager.setAdapter(this.adapter);
        ((TabPagerBinding4) this.binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrollStateChanged(int i2) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrolled(int i2, float f, int i4) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageSelected(int i2) {
                ((TabPagerBinding4) MessageGiftsView.this.binding).viewPager.setCurrentItem(i2);
            }
        });
        this.adapter.reloadData(list);
        ((TabPagerBinding4) this.binding).tabLayout.setVisibility(this.adapter.getCount() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override // com.selrevan.video.live.chat.module.live.view.AbsWidgetView, android.view.View.OnClickListener
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.badge_container:
                EventReporter.reportChatroomBillingDialogShow(null, "chatroom_recharge_button");
                toggleRechargeFragment(null, true, "chatroom_recharge_button");
                return;
            case R.id.header_container:
                toggleRechargeFragment(null, false, null);
                return;
            case R.id.title_text:
                hideView();
                return;
            default:
                return;
        }
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        if (i == View.GONE || i == View.INVISIBLE) {
            toggleRechargeFragment(null, false, null);
        }
    }

    @Override // com.selrevan.video.live.chat.module.live.view.AbsWidgetView, com.selrevan.video.live.chat.ui.widgets.ItemClickListener2
    public void onItemClick(VCProto.VPBProp vPBProp) {
        // The PropItem's count is the gift's gem price. Nothing happens unless ISendMessage is an
        // ActionListener. A usable gift is sent with the label "gift_button"; otherwise the
        // shortfall is reported and the store opens, at once for most gifts but after onAction and
        // a post for the default prop.
        PropItem propItem = new PropItem();
        propItem.prop = vPBProp;
        propItem.count = vPBProp.gemsPrice;
        if (this.ISendMessage instanceof ActionListener) {
            if (GiftStateHelper.canUseGift(propItem, getContext())) {
                callSendGift(propItem);
                return;
            }
            EventReporter.reportChatroomBillingDialogShow(vPBProp.id, "chatroom_recharge");
            // For the default prop, onAction runs first and the store is shown from a later
            // message on the view's queue.
            if (ChatHelper.isDefaultProp(vPBProp)) {
                ((ActionListener) this.ISendMessage).onAction();
                toggleRechargeFragmentDelay(propItem);
                return;
            }
            toggleRechargeFragment(propItem, true, "chatroom_recharge");
        }
    }

    /**
     * Follows the same flow as onItemClick, except that a usable gift is sent with the label
     * "activity_entrance".
     */
    public void onActivityGiftItemClick(VCProto.VPBProp vPBProp) {
        PropItem propItem = new PropItem();
        propItem.prop = vPBProp;
        propItem.count = vPBProp.gemsPrice;
        if (this.ISendMessage instanceof ActionListener) {
            if (GiftStateHelper.canUseGift(propItem, getContext())) {
                callSendGift(propItem, "activity_entrance");
                return;
            }
            EventReporter.reportChatroomBillingDialogShow(vPBProp.id, "chatroom_recharge");
            if (ChatHelper.isDefaultProp(vPBProp)) {
                ((ActionListener) this.ISendMessage).onAction();
                toggleRechargeFragmentDelay(propItem);
                return;
            }
            toggleRechargeFragment(propItem, true, "chatroom_recharge");
        }
    }

    /**
     * Returns true only when the gift was sent at once; a null prop returns false, and a
     * non-negative j is stored as the item's timestamp. If the gift can't be used, ISendMessage
     * must be an ActionListener for the cast. The store then opens on a later post with the source
     * "star_ask_for_gifts_unlock" when j is 0 or more, or "star_ask_for_gifts" when j is -1.
     */
    public boolean sendGiftByClickAskForAnchor(final VCProto.VPBProp vPBProp, final long j) {
        if (vPBProp == null) {
            return false;
        }
        final PropItem propItem = new PropItem();
        propItem.prop = vPBProp;
        propItem.count = vPBProp.gemsPrice;
        // The item is marked selected here, unlike in the tap paths.
        propItem.selected = true;
        if (j >= 0) {
            propItem.timestamp = j;
        }
        if (GiftStateHelper.canUseGift(propItem, getContext())) {
            callSendGift(propItem);
            return true;
        }
        ((ActionListener) this.ISendMessage).onAction();
        post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                EventReporter.reportChatroomBillingDialogShow(vPBProp.id, "star_ask_for_gifts");
                MessageGiftsView.this.toggleRechargeFragment(propItem, true, j >= 0 ? "star_ask_for_gifts_unlock" : "star_ask_for_gifts");
            }
        });
        return false;
    }

    /**
     * Opens a new store sheet only when a fragment manager exists and z is true. The bundle
     * carries the source and this view's target jid.
     */
    public void toggleRechargeFragment(final PropItem propItem, final boolean z, final String sourcePage) {
        if (this.fragmentManager != null && z) {

            String source = sourcePage;

            // with a step and a story id set, the source is reported as "story"
            if (step != -1 && !TextUtils.isEmpty(storyId)) {
                source = "story";
            }
            FragmentManager fragmentManager = this.fragmentManager;
            String targetJid = this.targetJid;
            RalnoZaFragment ralnoZaFragment = new RalnoZaFragment();
            Bundle bundle = new Bundle();
            bundle.putString("source", source);
            bundle.putString("anchorJid", targetJid);
            ralnoZaFragment.setArguments(bundle);
            ralnoZaFragment.show(fragmentManager, "RalnoZaFragment");
        }
    }

    /**
     * Posts the opening so it runs after the current click handling has returned.
     */
    private void toggleRechargeFragmentDelay(final PropItem propItem) {
        post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                MessageGiftsView.this.toggleRechargeFragment(propItem, true, "chatroom_recharge");
            }
        });
    }

    private void callSendGift(PropItem propItem, String source) {
        // The source becomes the item's label before it is handed on; with no listener, nothing is
        // sent.
        propItem.label = source;
        if (this.ISendMessage != null) {
            this.ISendMessage.onItemSelected(propItem);
        }
    }

    private void callSendGift(PropItem propItem) {
        propItem.label = "gift_button";
        if (this.ISendMessage != null) {
            this.ISendMessage.onItemSelected(propItem);
        }
    }

    @Override // app.session.AccountInfoListener
    public void onChange(VCProto.AccountInfo accountInfo) {
        // A null account info or user account leaves the badge as it is. Otherwise the badge
        // animates to the new balance and a reward request is made.
        if (accountInfo == null) {
            return;
        }
        VCProto.UserAccount userAccount = accountInfo.userAccount;
        if (userAccount != null) {
            updateCoins(userAccount.gemsBalance, true);
            PaymentListenerHub.getInstance();
            RewardManager.getInstance().requestReward();
        }
    }
}
