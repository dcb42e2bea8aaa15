/*
 * Shows the full coin store as a dialog on a bottom-sheet base. onViewCreated builds a
 * PaymentManager, and its onSkuItemsLoaded callback fills a list of coin rows framed by two
 * section rows; a reward request can then hand a first-recharge offer to RalnoZaActionHandler.
 * Purchase outcomes arrive in onVerifyResult and purchaseReceiver, and success notifies
 * purchaseCallback and dismisses. Registrations are paired across the lifecycle: the account
 * listener and receiver from onAttach to onDestroy, the media-store observers from onCreateView to
 * onDestroyView, and the screenshot view and FLAG_SECURE changes between onStart and onStop.
 */
package com.selrevan.video.live.chat.module.billing.ui.ralnoza;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.EventReporter;
import app.databinding.SupportDialogBinding2;
import app.call.BaseBottomSheetFragment;
import app.live.media.ChatHelper;
import app.ralnoza.RalnoZaAnimatedHolder;
import app.ralnoza.RalnoZaRewardHolder;
import app.adapter.MultiTypeAdapter;
import params.EventParams;
import app.billing.BillingListener;
import app.billing.PaymentManager;
import app.billing4.ProductType;
import app.chat.ui2.RootProvider;
import runtime.internal.RxUtils;
import app.session.AccountHelper;
import app.session.AccountInfoListener;
import app.session.SessionManager;
import sku.PayInfo;
import sku.SkuType;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import com.android.billingclient.api.Purchase;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.RequestParams;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.module.billing.util.BillingManager;
import com.selrevan.video.live.chat.module.billing.util.RewardManager;
import com.selrevan.video.live.chat.module.home.CallRecordManager;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.ScreenshotObserver;
import com.selrevan.video.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as billing listener, row click handler, account listener and call-state listener for the
 * store it shows.
 */
public class RalnoZaFragment extends BaseBottomSheetFragment implements BillingListener, ItemClickListener2, AccountInfoListener, CallRecordManager.CallStateListener {
    /**
     * Used as a list index here and in LiveRechargeDialogFragment, so it selects the first SKU.
     */
    public static final int DEFAULT_VALUE = 0;
    private static final String EXTRA_SOURCE = "source";
    private static final String EXTRA_SOURCE_TYPE = "source_type";
    private static final String EXTRA_SID = "sid";
    /**
     * Bundle key for the target JID that goes into PayInfo.
     */
    private static final String EXTRA_SOURCE2 = "anchorJid";
    public PaymentManager presenter;
    public String source;
    public SupportDialogBinding2 binding;
    public String sourceType;
    public String sid;
    public RalnoZaCloseListener purchaseCallback;
    public MultiTypeAdapter adapter;
    /**
     * Subscription for the pending reward request; disposed in onDestroy.
     */
    public Disposable disposable;

    /**
     * Unlike showRalnoZa, this also stores source_type and sid. Missing values reach PayInfo as
     * null.
     */
    public static RalnoZaFragment newInstance(String source, String anchorJid, String sourceType, String sid) {
        RalnoZaFragment fragment = new RalnoZaFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_SOURCE, source);
        bundle.putString(EXTRA_SOURCE2, anchorJid);
        bundle.putString(EXTRA_SOURCE_TYPE, sourceType);
        bundle.putString(EXTRA_SID, sid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the dialog closes before any payment setup, which leaves presenter
        // null; onItemClick checks for that.
        if (getArguments() == null) {
            dismissAllowingStateLoss();
            return;
        }
        source = getArguments().getString(EXTRA_SOURCE);
        sourceType = (getArguments().getString(EXTRA_SOURCE_TYPE));
        sid = (getArguments().getString(EXTRA_SID));

        setCancelable(false);
        PayInfo.Builder builder = new PayInfo.Builder();
        builder.source = source;
        builder.targetJid = getArguments() != null ? getArguments().getString(EXTRA_SOURCE2) : "";
        builder.root = resolveRoot();
        builder.sourceType = sourceType;
        builder.sid = sid;
        // Records this fragment's class name, not the host activity's.
        builder.sourceActivity = getClass().getSimpleName();
        PayInfo payInfo = new PayInfo(builder);
        PaymentManager.Params params = new PaymentManager.Params();
        params.context = getContext();
        params.channelProvider = this;
        params.fragmentManager = getChildFragmentManager();
        params.extras = payInfo;
        presenter = new PaymentManager(params);
        presenter.resumeChannels();
        // Shows the bare balance number at first; onChange later writes the formatted text.
        binding.footerText.setText(String.valueOf(AccountHelper.getInstance().getGemsBalance()));

        binding.closeIcon.setOnClickListener(new RalnoZaFragmentClickListener(this, 0));
        binding.contentLayout.setOnClickListener(new RalnoZaViewClickListener(this, 0));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.coinList.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter();

        // There are three row types. SKU wrappers are drawn by RalnoZaRewardHolder and
        // RalnoZaSkuItemWrapper rows by RalnoZaAnimatedHolder, and both holders get this fragment
        // as their ItemClickListener2.
        adapter.register(RalnoZaSection.class, new RalnoZaSectionBinder());
        adapter.register(RalnoZaItemWrapper.class, new RalnoZaRewardHolder(this));
        adapter.register(RalnoZaSkuItemWrapper.class, new RalnoZaAnimatedHolder(this));

        binding.coinList.setAdapter(adapter);
        // Removed again in onDestroy.
        CallRecordManager.getInstance().addListener(this);
        String s = source;
        String s1 = resolveRoot();
        EventParams params3 = EventReporter.baseParams();
        params3.put("source", s);
        params3.put("root", s1);
        EventReporter.trackEvent("event_billing_page_show", params3);
    }

    /**
     * Returns the host's own root when the host is a valid RootProvider activity, otherwise
     * source. It must run after source is read from the arguments.
     */
    public String resolveRoot() {
        if (UIHelper.isValidActivity(getActivity())) {
            if (getActivity() instanceof RootProvider) {
                return ((RootProvider) getActivity()).getRoot();
            } else {
                return source;
            }
        } else {
            return source;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initWindow();
        binding = DataBindingUtil.inflate(inflater, R.layout.coin_store_layout, container, false);
        // Start watching the media store for screenshots taken while the store is open
        ScreenshotObserver observer = ScreenshotObserver.Holder.INSTANCE;
        ScreenshotObserver.prepare();
        // startTime is kept in seconds; for example, 12,345,678 ms becomes 12,345.
        observer.startTime = System.currentTimeMillis() / 1000L;
        Handler handler = observer.handler;
        observer.internalObserver = observer.new MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, handler);
        observer.externalObserver = observer.new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, handler);
        Context observerContext = observer.context;
        // Both image URIs are watched including descendants. The two observers are kept on the
        // shared instance so that onDestroyView can unregister exactly these.
        observerContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, observer.internalObserver);
        observerContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer.externalObserver);
        return binding.getRoot();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Skips only when an instance with this tag is visible, so an instance that is added but
        // not visible does not block a second show.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null && fragment.isVisible()) {
            return;
        }
        super.show(manager, tag);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // setStyle only takes effect if called before the dialog is created, which is why it runs
        // in onAttach.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RalnoZaDialog);
        // Both registrations are removed in onDestroy.
        SessionManager.getInstance().addAccountListener(this);
        BillingManager.getInstance().registerRechargeReceiver(purchaseReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The support view stays registered with the screenshot observer while the dialog is
        // started; onStop unregisters it.
        ScreenshotObserver.Holder.INSTANCE.register(binding.supportView);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.CENTER);
            // FLAG_SECURE is cleared on both the dialog window and the activity window, so
            // screenshots can be taken while the store is showing. onStop sets it again, but only
            // on the activity window.
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            try {
                Window window = getDialog().getWindow();
                window.getDecorView().setPadding(DensityUtils.dpToPx(16), 0, DensityUtils.dpToPx(16), 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width minus 16 dp of
                // padding on each side and a height that fits the content. If anything here
                // throws, the window keeps its default size.
                layoutParams.width = -1;
                layoutParams.height = -2;
                window.setAttributes(layoutParams);
            } catch (Exception ignore) {
            }
        }
        if (UIHelper.isValidActivity(getActivity()) && getActivity().getWindow() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (UIHelper.isValidActivity(getActivity()) && getActivity().getWindow() != null) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (binding != null) {
            ScreenshotObserver.Holder.INSTANCE.unregister(binding.supportView);
        }
    }


    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * Needs at least one COINS_STORE SKU, otherwise nothing changes. Three SKUs give [section,
     * row, row, row, section], and that list then goes to RalnoZaActionHandler if a FIRST_RECHARGE
     * SKU exists.
     */
    @Override
    public void onSkuItemsLoaded(Map<Integer, List<SkuItem>> skuMap) {
        List<SkuItem> activeSkuItemList = skuMap.get(SkuType.COINS_STORE.getId());
        if (activeSkuItemList == null || activeSkuItemList.size() == 0) {
            return;
        }
        List<Object> dataList = new ArrayList<>();
        SessionManager.getInstance().getMainInfo();
        for (SkuItem skuItem : activeSkuItemList) {
            skuItem.setSkuPlacement(SkuType.COINS_STORE);
            RalnoZaItemWrapper wrapper = new RalnoZaItemWrapper(skuItem);
            dataList.add(wrapper);
        }
        dataList = new ArrayList<>(dataList);
        RalnoZaSection section = new RalnoZaSection();
        dataList.add(0, section);
        section = new RalnoZaSection();
        dataList.add(section);
        adapter.setItems(dataList);

        SkuType skuType = SkuType.FIRST_RECHARGE;
        List<SkuItem> rechargeSkus = skuMap.get(skuType.getId());
        // The first FIRST_RECHARGE SKU and the built list go to RalnoZaActionHandler once the
        // reward request with rewardType 2 answers.
        if (rechargeSkus != null && rechargeSkus.size() > 0) {
            SkuItem skuItem = rechargeSkus.get(DEFAULT_VALUE);
            skuItem.setSkuPlacement(skuType);

            RequestParams p = new RequestParams();
            p.put("rewardType", 2);
            // Request errors go to an empty consumer, so a failed reward request leaves the list
            // as it was set above.
            disposable = RxUtils.subscribe(ApiProvider.requestReward(p), new RalnoZaActionHandler(DEFAULT_VALUE, this, dataList, skuItem), Functions.emptyConsumer());
        }


    }

    /**
     * Success needs status 1 and a non-null purchase. The list refreshes even when canceled is
     * true, but the toast, callback and dismissal happen only when it is false; for example,
     * status 1 with a purchase and canceled true refreshes the list and the dialog stays open. A
     * canceled failure is silent, and the product type and owner type are not checked.
     */
    @Override
    public void onVerifyResult(VCProto.IABVerifyResponse iabVerifyResponse, boolean canceled, ProductType productType, Purchase purchase) {
        boolean success = iabVerifyResponse != null && iabVerifyResponse.status == 1;
        if (success && purchase != null) {
            adapter.notifyDataSetChanged();
            if (!canceled) {
                UIHelper.showToast(getString(R.string.pay_successful));
                ChatHelper.notifyListener(purchaseCallback, true);
                dismissAllowingStateLoss();
            }
        } else if (!canceled) {
            UIHelper.showToast(getString(R.string.pay_purchase_failed));
            ChatHelper.notifyListener(purchaseCallback, false);
        }
    }

    @Override
    public void onItemClick(Object object) {
        // Rows passed here must be RalnoZaItemWrapper, or the cast throws. presenter is null
        // until onViewCreated.
        RalnoZaItemWrapper wrapper = (RalnoZaItemWrapper) object;
        if (wrapper != null && presenter != null) {
            presenter.startPayment(wrapper.skuItem);
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the onAttach and onViewCreated registrations, disposes the reward request and
        // then asks RewardManager for a reward. An exception from unregistering the receiver is
        // printed and ignored, so the remaining steps still run.
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
        SessionManager.getInstance().removeAccountListener(this);
        purchaseCallback = null;
        try {
            BillingManager.getInstance().unregisterRechargeReceiver(purchaseReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != disposable) {
            disposable.dispose();
        }
        CallRecordManager.getInstance().listeners.remove(this);
        RewardManager.getInstance().requestReward();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stop watching the media store and reset the observer state
        ScreenshotObserver observer = ScreenshotObserver.Holder.INSTANCE;
        ScreenshotObserver.prepare();
        Context observerContext = observer.context;
        // Each observer is unregistered only if it is set, and is then nulled. Errors are printed,
        // so the other observer is still removed.
        if (observer.internalObserver != null) {
            try {
                observerContext.getContentResolver().unregisterContentObserver(observer.internalObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            observer.internalObserver = null;
        }
        if (observer.externalObserver != null) {
            try {
                observerContext.getContentResolver().unregisterContentObserver(observer.externalObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            observer.externalObserver = null;
        }
        // Resetting startTime and clearing screenshotPaths means no state from this session
        // carries over to the next open.
        observer.startTime = 0L;
        observer.screenshotPaths.clear();
    }

    /**
     * Runs on account changes and rewrites the footer with the current gems balance in the
     * coin_value format.
     */
    @Override
    public void onChange(final VCProto.AccountInfo account) {
        binding.footerText.setText(getResources().getString(R.string.coin_value, AccountHelper.getInstance().getGemsBalance()));
    }

    /**
     * Registered in onAttach and unregistered in onDestroy. On a successful recharge it notifies
     * and dismisses just as a verified purchase does, then refreshes the list.
     */
    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BillingManager.getInstance().isSuccessfulRecharge(intent)) {
                UIHelper.showToast(getString(R.string.pay_successful));
                ChatHelper.notifyListener(purchaseCallback, true);
                dismissAllowingStateLoss();
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Does nothing unless context is a FragmentActivity. source_type and sid are not set here, so
     * they reach PayInfo as null.
     */
    public static void showRalnoZa(final Context context, String source, String targetJid) {
        if (context instanceof FragmentActivity) {
            RalnoZaFragment sheetDialogFragment = new RalnoZaFragment();
            Bundle arguments = new Bundle();
            arguments.putString(EXTRA_SOURCE, source);
            arguments.putString(EXTRA_SOURCE2, targetJid);
            sheetDialogFragment.setArguments(arguments);
            sheetDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "RalnoZaFragment");
        }
    }
}
