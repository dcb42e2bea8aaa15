/*
 * Lets the user pick an installed app for a browser- or intent-based payment. newInstance puts the
 * package list, icon url, order response and reward coins into the arguments, and sets payHelper
 * and sku as fields. shouldDismiss reads appList and orderResponse back from the arguments;
 * refreshContent iterates appList, so it relies on shouldDismiss having filled it. refreshContent
 * shows the apps in a grid and, when the handler allows it, a row for a spare payment channel.
 * onItemClick marks the chosen app, reports it and launches the payment through the handler.
 */
package com.selrevan.video.live.chat.module.billing.ui.intent;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventReporter;
import app.billing2.BrowserPaymentProvider;
import app.billing2.IntentPaymentChannel;
import app.billing2.PaymentHandler;
import app.databinding.ListHeaderBinding;
import params.EventParams;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaViewClickListener;
import com.selrevan.video.live.chat.module.billing.util.FlaggedValue;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.selrevan.video.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PaymentAppPickerFragment extends BaseInvokeFragment implements ItemClickListener2 {
    public static final int ARGS_FLAG;
    public app.adapter.MultiTypeAdapter appAdapter;
    /**
     * Package names of the candidate apps, filled from the "appList" argument.
     */
    public ArrayList appList;
    public ListHeaderBinding binding3;
    /**
     * Defaults to the first app in refreshContent and is replaced on each click.
     */
    public IntentOption selectedApp;
    public VCProto.PaymentOrderResponse orderResponse;

    static {
        ARGS_FLAG = 0;
    }

    @Override // com.selrevan.video.live.chat.ui.widgets.ItemClickListener2
    public final void onItemClick(Object obj) {
        this.selectedApp = (IntentOption) obj;
        // The item whose key equals the clicked key is marked and every other item is cleared;
        // TextUtils.equals also treats two null keys as equal.
        for (int i = 0; i < this.appAdapter.items.size(); i++) {
            IntentOption option = (IntentOption) this.appAdapter.items.get(i);
            option.selected = TextUtils.equals(this.selectedApp.key, option.key);
        }
        RecyclerView.Adapter adapter = this.binding3.listView.getAdapter();
        Objects.requireNonNull(adapter);
        adapter.notifyDataSetChanged();
        if (UIHelper.isValidActivity(getActivity())) {
            // new Bundle copies the handler's extras, so adding package_name does not change the
            // handler's own bundle.
            Bundle bundle = new Bundle(this.payHelper.extras);
            bundle.putString("package_name", this.selectedApp.key);
            String productId = this.sku.getProductId();
            EventParams baseParams = EventReporter.baseParams();
            baseParams.putAll(EventReporter.bundleParams(bundle));
            baseParams.put("sku", productId);
            EventReporter.trackEvent("event_payment_choose_app_click", baseParams);
            PaymentHandler paymentHandler = this.payHelper;
            // Only the browser provider receives the order response; a handler of any other type
            // gets the event but starts nothing.
            if (paymentHandler instanceof BrowserPaymentProvider) {
                ((BrowserPaymentProvider) paymentHandler).openBrowserPayment(this.selectedApp.key, this.sku, this.orderResponse, false);
            } else if (paymentHandler instanceof IntentPaymentChannel) {
                ((IntentPaymentChannel) paymentHandler).launchIntentPage(this.selectedApp.key, this.sku, false);
            }
        }
    }

    @Override // com.selrevan.video.live.chat.module.billing.ui.intent.BaseInvokeFragment
    public final boolean shouldDismiss() {
        // Reading the arguments here is what fills appList and orderResponse for the rest of the
        // fragment.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.appList = arguments.getStringArrayList("appList");
            this.orderResponse = (VCProto.PaymentOrderResponse) arguments.getParcelable("extra_create_order_resp");
        }
        // The fragment is dismissed when there are no arguments, no sku, no handler, or no apps to
        // show.
        return arguments == null || this.sku == null || this.payHelper == null || this.appList == null || this.appList.isEmpty();
    }

    @Override // com.selrevan.video.live.chat.module.billing.ui.intent.BaseInvokeFragment
    public final void refreshContent() {
        this.binding3 = (ListHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131493458, this.binding.contentContainer, true);
        // Apps are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        this.binding3.listView.setLayoutManager(gridLayoutManager);
        this.appAdapter = new app.adapter.MultiTypeAdapter();
        // Each IntentOption is drawn by a BillingIntentItem, which is given this fragment.
        this.appAdapter.register(IntentOption.class, new BillingIntentItem(this));
        this.binding3.listView.setAdapter(this.appAdapter);
        if (getArguments() != null) {
            getArguments().getString("extra_icon_url");
        }
        IntentViewModel intentViewModel = (IntentViewModel) new ViewModelProvider(this).get(IntentViewModel.class);
        Context context = getContext();
        List<String> apps = this.appList;
        // Falls back to the application context's package manager when the fragment has no
        // context.
        PackageManager packageManager = (context == null ? MiApp.instance : context).getPackageManager();
        ArrayList<Object> arrayList = new ArrayList<>();
        for (int i = 0; i < apps.size(); i++) {
            String packageName = (String) apps.get(i);
            // The first package starts selected.
            IntentOption intentOption = new IntentOption(packageName, i == 0);
            try {
                // A package that is not installed throws, and the exception is printed; the option
                // is still added, without an icon or label.
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                if (packageInfo != null && packageInfo.applicationInfo != null) {
                    intentOption.icon = packageInfo.applicationInfo.loadIcon(packageManager);
                    intentOption.text = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            arrayList.add(intentOption);
        }
        // The adapter items and the default selection are replaced only when at least one app was
        // listed.
        if (!arrayList.isEmpty()) {
            this.selectedApp = (IntentOption) arrayList.get(0);
            this.appAdapter.items = arrayList;
        }
        SkuItem skuItem = this.sku;
        String productId = skuItem != null ? skuItem.getProductId() : "";
        // The flag decides whether the spare channel row is shown, and the value is reported with
        // it; with no handler the result is "unKnown" and false.
        FlaggedValue createUnknownResult = this.payHelper != null ? this.payHelper.createUnknownResult(productId) : new FlaggedValue<>("unKnown", false);
        String icon2 = null;
        String description = null;
        String channelKey = null;
        // Only when the flag is set is the handler's first backup channel read, supplying the
        // icon, description and a key such as "wallet_5" from name "wallet" and type 5. With an
        // empty backup array the index throws, the outer catch clears icon2, and description and
        // the key stay null.
        if (createUnknownResult.flag) {
            try {
                PaymentHandler paymentHandler = this.payHelper;
                if (paymentHandler != null && paymentHandler.paymentChannel != null) {
                    // the first backup channel is shown as the spare payment option
                    VCProto.PaymentChannel paymentChannel = paymentHandler.paymentChannel.backUpChannels[0];
                    icon2 = paymentChannel.icon2;
                    try {
                        description = paymentChannel.description;
                        channelKey = paymentChannel.channelName + "_" + paymentChannel.channelType;
                    } catch (Exception unused) {
                        channelKey = null;
                    }
                }
            } catch (Exception unused2) {
                icon2 = null;
            }
        }
        Bundle extras = this.payHelper == null ? null : this.payHelper.extras;
        Bundle bundle2 = new Bundle(extras);
        bundle2.putString("sku", this.sku.getProductId());
        boolean flag = createUnknownResult.flag;
        // Reports whether the spare channel is shown, with the reason value, the sku and the
        // channel key.
        EventReporter.reportSparePaymentShowResult(flag, (String) createUnknownResult.value, bundle2, channelKey, false);
        // 8 is View.GONE and 0 is View.VISIBLE: the divider and the spare row are hidden or shown
        // together.
        if (!flag) {
            this.binding3.divider.setVisibility(8);
            this.binding3.rootLayout.setVisibility(8);
        } else {
            this.binding3.titleText.setText(description);
            this.binding3.divider.setVisibility(0);
            this.binding3.rootLayout.setVisibility(0);
            // A local placeholder is shown first, and Glide replaces it once the icon URL loads.
            this.binding3.iconImage.setImageResource(2131232211);
            RequestBuilder<Drawable> p = Glide.with(this.binding3.iconImage).load(icon2);
            p.into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                @Override
                public final void onResourceReady(Drawable obj, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                    Drawable drawable2 = (Drawable) obj;
                    // The callback checks binding3 before setting the loaded drawable.
                    ListHeaderBinding listHeaderBinding = PaymentAppPickerFragment.this.binding3;
                    if (listHeaderBinding != null) {
                        listHeaderBinding.iconImage.setImageDrawable(drawable2);
                    }
                }

                @Override
                public final void onLoadCleared(Drawable drawable2) {
                }
            });
            // Tapping the spare channel icon is handled by a RalnoZaViewClickListener with id 1.
            this.binding3.iconImage.setOnClickListener(new RalnoZaViewClickListener(this, 1));
        }
        EventReporter.reportBaseEvent("event_upi_payment_page_show");
    }

    /**
     * Reward coins are stored only when the handler has an intentView; the handler and sku are set
     * as fields rather than placed in the arguments.
     */
    public static PaymentAppPickerFragment newInstance(ArrayList<String> arrayList, PaymentHandler paymentHandler, SkuItem skuItem, String str, VCProto.PaymentOrderResponse paymentOrderResponse) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("appList", arrayList);
        bundle.putString("extra_icon_url", str);
        bundle.putParcelable("extra_create_order_resp", paymentOrderResponse);
        if (paymentHandler != null) {
            OptionItem optionItem = paymentHandler.intentView;
            if (optionItem != null) {
                bundle.putInt("RewardCoins", optionItem.rewardCoins);
            }
        }
        PaymentAppPickerFragment paymentAppPickerFragment = new PaymentAppPickerFragment();
        paymentAppPickerFragment.setArguments(bundle);
        paymentAppPickerFragment.payHelper = paymentHandler;
        paymentAppPickerFragment.sku = skuItem;
        return paymentAppPickerFragment;
    }
}
