/*
 * Shows a small recharge dialog of at most two coin rows and runs the purchase through a
 * PaymentManager built in onCreateView. The manager calls back into onSkuItemsLoaded to fill the
 * list and into onVerifyResult with each purchase outcome. The purchaseReceiver broadcast is a
 * second success path, and both success paths notify purchaseCallback and dismiss. The call-state
 * listener and the receiver registered in onCreateView are removed in onDismiss, which also
 * releases the manager, and onDestroy asks RewardManager for a reward.
 */
package com.selrevan.video.live.chat.module.billing.ui.ralnoza;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.EventReporter;
import app.purchase.OwnerTypes;
import app.databinding.SwitcherBinding;
import app.live.media.ChatHelper;
import app.ralnoza.RalnoZaBasicHolder;
import app.ralnoza.RalnoZaStandardHolder;
import app.adapter.TypeRegistration;
import app.adapter.ItemViewBinder;
import app.adapter.MultiTypeAdapter;
import params.EventParams;
import app.billing.BillingListener;
import app.billing.PaymentManager;
import app.billing4.ProductType;
import sku.PayInfo;
import sku.SkuType;

import com.android.billingclient.api.Purchase;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.module.billing.util.BillingManager;
import com.selrevan.video.live.chat.module.billing.util.RewardManager;
import com.selrevan.video.live.chat.module.home.CallRecordManager;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.selrevan.video.live.chat.ui.widgets.LBEToast;
import com.selrevan.video.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own billing listener, close-button handler and call-state listener. Arguments must
 * be passed through newInstance, and onCreateView reads them back.
 */
public class LiveRechargeDialogFragment extends DialogFragment implements BillingListener, View.OnClickListener, CallRecordManager.CallStateListener {
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_TARGET = "EXTRA_JID";
    private static final String EXTRA_SOURCE = "source";
    private static final String EXTRA_ROOT = "root";
    private static final String EXTRA_PRICES = "extra_prices";
    private static final String EXTRA_STEP = "step";
    private static final String EXTRA_STORY_ID = "story_id";
    private static final String EXTRA_SOURCE_TYPE = "source_type";
    private static final String EXTRA_SID = "sid";
    public String anchorJid;
    public RechargeAdapter adapter;
    public String source;
    public SwitcherBinding binding;
    public PaymentManager presenter;
    /**
     * Told true or false through ChatHelper.notifyListener on purchase outcomes, and told
     * onDismiss when the close button is used; onDismiss sets it to null.
     */
    public RalnoZaCloseListener purchaseCallback;
    public String root;
    public String step;
    public String storyId;
    /**
     * Epoch milliseconds of the last accepted row click; together with clickIntervalMs it limits
     * payments to one start per second.
     */
    public long lastClickTime = 0;
    public final int clickIntervalMs = 1000;

    /**
     * Stores every argument as a string under its key, and any of them may be null. onCreateView
     * supplies a default for source, and it keeps the layout's title when the title is empty.
     */
    public static LiveRechargeDialogFragment newInstance(String anchorJid, String source, String prices, String root, String storyid, String step, String dlgTitle, String sourceType, String sid) {
        LiveRechargeDialogFragment fragment = new LiveRechargeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_SOURCE, source);
        bundle.putString(EXTRA_TARGET, anchorJid);
        bundle.putString(EXTRA_PRICES, prices);
        bundle.putString(EXTRA_ROOT, root);
        bundle.putString(EXTRA_STEP, step);
        bundle.putString(EXTRA_STORY_ID, storyid);
        bundle.putString(EXTRA_TITLE, dlgTitle);
        bundle.putString(EXTRA_SOURCE_TYPE, sourceType);
        bundle.putString(EXTRA_SID, sid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_live_recharge, container, false);
        // These fallbacks apply only when the bundle itself is absent; a present bundle can still
        // return null for a key.
        anchorJid = getArguments() == null ? "" : getArguments().getString(EXTRA_TARGET);
        source = getArguments() == null ? null : getArguments().getString(EXTRA_SOURCE);
        // After these two checks a missing or empty source becomes no_source, so PayInfo and the
        // events get a non-empty source.
        if (TextUtils.isEmpty(source)) {
            source = "";
        }
        if (TextUtils.isEmpty(source)) {
            source = "no_source";
        }

        String sourceType = getArguments() == null ? "" : getArguments().getString(EXTRA_SOURCE_TYPE);
        String sid = getArguments() == null ? "" : getArguments().getString(EXTRA_SID);

        if (getArguments() != null) {
            root = getArguments().getString(EXTRA_ROOT);
            storyId = getArguments().getString(EXTRA_STORY_ID);
            step = getArguments().getString(EXTRA_STEP);
        }
        binding.rechargeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new RechargeAdapter(itemClickListener);
        binding.rechargeList.setAdapter(adapter);
        binding.closeButton.setOnClickListener(this);
        // Back presses and outside touches do not close the dialog; it is closed by onClick, a
        // verified purchase or the recharge broadcast.
        setCancelable(false);
        // Starts on the switcher's first child; onVerifyResult switches back to it after a failed
        // purchase.
        if (binding.switcher.getDisplayedChild() != 0) {
            binding.switcher.setDisplayedChild(0);
        }

        if (getArguments() != null) {
            String title = getArguments().getString(EXTRA_TITLE);
            if (!TextUtils.isEmpty(title)) {
                binding.titleText.setText(title);
            }
        }
        binding.noticeText.setText(R.string.buy_heart_notice);

        // Sets a transparent window background, no title bar and a custom animation.
        // requestFeature is only valid before the dialog's content view is set.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setWindowAnimations(R.style.DialogWindowAnim);
        }

        // PayInfo carries the purchase's origin into PaymentManager. sourceActivity stays null
        // when the host activity is no longer alive.
        PayInfo.Builder builder = new PayInfo.Builder();
        builder.source = source;
        builder.targetJid = anchorJid;
        builder.storyId = storyId;
        builder.step = step;
        builder.root = root;
        builder.sourceType = sourceType;
        builder.sid = sid;
        builder.sourceActivity = UIHelper.isActivityAlive(getActivity()) ? getActivity().getClass().getSimpleName() : null;
        PayInfo payInfo = new PayInfo(builder);
        PaymentManager.Params params = new PaymentManager.Params();
        params.context = getActivity();
        // Passing this gives the manager the BillingListener whose onSkuItemsLoaded and
        // onVerifyResult callbacks drive the list and the result handling.
        params.channelProvider = this;
        params.fragmentManager = getChildFragmentManager();
        params.extras = payInfo;
        presenter = new PaymentManager(params);
        presenter.resumeChannels();
        // Both registrations are undone in onDismiss and must stay paired, because the anonymous
        // receiver holds a reference to this fragment.
        CallRecordManager.getInstance().addListener(this);
        BillingManager.getInstance().registerRechargeReceiver(purchaseReceiver);
        String s = source;
        String a = anchorJid;
        EventParams params3 = EventReporter.baseParams();
        params3.put("source", s);
        params3.put("target_jid", a);
        // Reports that the dialog was shown, with the normalized source and the anchor JID.
        EventReporter.trackEvent("event_live_recharge_dialog_show", params3);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RewardManager.getInstance().requestReward();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (presenter != null) {
            presenter.release();
        }
        CallRecordManager.getInstance().listeners.remove(this);
        BillingManager.getInstance().unregisterRechargeReceiver(purchaseReceiver);
        purchaseCallback = null;
    }

    /**
     * Builds at most two rows. While RewardManager is counting and FIRST_RECHARGE SKUs exist, the
     * first of them takes one slot and maxSelect drops to 1. For example, counting with five
     * COINS_STORE SKUs gives the first-recharge row plus the first coin SKU, and not counting with
     * three gives the first two coin SKUs.
     */
    @Override
    public void onSkuItemsLoaded(Map<Integer, List<SkuItem>> skuMap) {
        List<SkuItem> activeSkuItemList = skuMap.get(SkuType.COINS_STORE.getId());

        ArrayList<Object> ralnoZaItemWrappers = new ArrayList<>();
        if (RewardManager.getInstance().counting) {
            SkuType skuType = SkuType.FIRST_RECHARGE;
            List<SkuItem> rechargeSkus = skuMap.get(skuType.getId());
            if (rechargeSkus != null && !rechargeSkus.isEmpty()) {
                // DEFAULT_VALUE is 0, so this takes the first SKU in the list.
                SkuItem skuItem = rechargeSkus.get(RalnoZaFragment.DEFAULT_VALUE);
                skuItem.setSkuPlacement(skuType);
                RalnoZaItemWrapper wrapper = new RalnoZaItemWrapper(skuItem);
                ralnoZaItemWrappers.add(wrapper);
            }
        }
        int maxSelect = 2 - ralnoZaItemWrappers.size();
        // With no COINS_STORE SKUs the adapter is not updated, so a first-recharge wrapper built
        // above is not shown.
        if (null != activeSkuItemList && activeSkuItemList.size() > 0) {
            if (activeSkuItemList.size() >= maxSelect) {
                // subList returns a view backed by the map's list, so setSkuPlacement below
                // changes the SKU objects held in skuMap.
                activeSkuItemList = activeSkuItemList.subList(RalnoZaFragment.DEFAULT_VALUE, maxSelect);
                for (SkuItem skuItem : activeSkuItemList) {
                    skuItem.setSkuPlacement(SkuType.COINS_STORE);
                    RalnoZaItemWrapper wrapper = new RalnoZaItemWrapper(skuItem);
                    ralnoZaItemWrappers.add(wrapper);
                }
                adapter.setItems(ralnoZaItemWrappers);
            } else {
                // Reached only with a single coin SKU and no first-recharge row (size 1, maxSelect
                // 2). That SKU is shown alone and its placement is not set.
                List<Object> temp = new ArrayList<>(Collections.singleton(new RalnoZaItemWrapper(activeSkuItemList.get(RalnoZaFragment.DEFAULT_VALUE))));
                adapter.setItems(temp);
            }
        }
    }

    /**
     * Subscription results are ignored. A failure that was not canceled resets the switcher and
     * shows a toast only while the activity is valid; a canceled failure does nothing.
     */
    @Override
    public void onVerifyResult(VCProto.IABVerifyResponse iabVerifyResponse, boolean canceled, ProductType productType, Purchase purchase) {
        if (productType == ProductType.SUBS) {
            return;
        }
        // Success also requires the owner type to match OwnerTypes.NEW_PURCHASE. On success the
        // dialog closes even when canceled is true.
        boolean success = iabVerifyResponse != null && (iabVerifyResponse.status == 1 && iabVerifyResponse.ownerType == OwnerTypes.NEW_PURCHASE);
        if (success) {
            LBEToast.makeToast(getActivity(), R.string.pay_successful, Toast.LENGTH_SHORT).show();
            ChatHelper.notifyListener(purchaseCallback, true);
            dismissAllowingStateLoss();
        } else if (!canceled) {
            if (UIHelper.isValidActivity(getActivity())) {
                if (binding.switcher.getDisplayedChild() != 0) {
                    binding.switcher.setDisplayedChild(0);
                }
                LBEToast.makeToast(getActivity(), R.string.pay_purchase_failed, Toast.LENGTH_SHORT).show();
                ChatHelper.notifyListener(purchaseCallback, false);
            }
        }
    }

    /**
     * The close button reports a close event and calls purchaseCallback.onDismiss before
     * dismissing; rl_root dismisses without doing either.
     */
    @Override
    public void onClick(View v) {
        String s;
        int id = v.getId();
        switch (id) {
            case R.id.btn_close:
                s = source;
                String a = anchorJid;
                EventParams params = EventReporter.baseParams();
                params.put("source", s);
                params.put("target_jid", a);
                EventReporter.trackEvent("event_live_recharge_dialog_click_close", params);
                if (purchaseCallback != null) {
                    purchaseCallback.onDismiss();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.rl_root:
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * Each accepted click starts a payment for the row's SKU. Rows must be RalnoZaItemWrapper, or
     * the cast throws.
     */
    public final ItemClickListener2 itemClickListener = new ItemClickListener2() {
        @Override
        public void onItemClick(Object object) {
            RalnoZaItemWrapper wrapper = (RalnoZaItemWrapper) object;
            long now = System.currentTimeMillis();
            // Ignore repeated clicks within the click interval
            if (Math.abs(now - lastClickTime) < clickIntervalMs) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            presenter.startPayment(wrapper.skuItem);
        }
    };

    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * Returns without showing when a fragment with this tag is already added. DialogFragment.show
     * throws IllegalStateException once the host's state is saved; in that case this instance is
     * added with commitAllowingStateLoss unless it is already added.
     */
    @Override
    public void show(FragmentManager fm, String tag) {
        try {
            Fragment fragment = fm.findFragmentByTag(tag);
            if (fragment != null && fragment.isAdded()) {
                return;
            }
            super.show(fm, tag);
        } catch (IllegalStateException e) {
            if (!this.isAdded()) {
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.add(this, tag);
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Registered in onCreateView and unregistered in onDismiss. It acts only on broadcasts that
     * isSuccessfulRecharge accepts, and only while the fragment is attached to a fragment manager.
     */
    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BillingManager.getInstance().isSuccessfulRecharge(intent) && getFragmentManager() != null) {
                ChatHelper.notifyListener(purchaseCallback, true);
                dismissAllowingStateLoss();
            }
        }
    };

    /**
     * Static, so it holds no reference to the dialog; rows reach the dialog only through the click
     * listener passed in.
     */
    public static final class RechargeAdapter extends MultiTypeAdapter {
        /**
         * Starts empty. RalnoZaItemWrapper rows are bound by a group of two holders, chosen per
         * item by RalnoZaItemTypeResolver.
         */
        public RechargeAdapter(final ItemClickListener2 mItemClickListener) {
            super(new ArrayList<>());
            // RalnoZaItemWrapper is registered here with one holder, then again below as a type
            // group whose resolver chooses between two holders.
            register(RalnoZaItemWrapper.class, new RalnoZaBasicHolder(mItemClickListener));
            TypeRegistration binderGroup = registerTypes(RalnoZaItemWrapper.class);
            binderGroup.binders = new ItemViewBinder[]{new RalnoZaBasicHolder(mItemClickListener), new RalnoZaStandardHolder(mItemClickListener)};
            binderGroup.setClassResolver(new RalnoZaItemTypeResolver());
        }
    }
}
