/*
 * Shows the list of payment methods for one sku and starts payment with the one the user picks.
 * refreshContent inflates the layout, obtains InvokeViewModel and calls refreshViews, which hands
 * skuList to the view model, sets an OptionAdapter whose rows come from getOptions(), and sets a
 * default selection. Row clicks arrive in onItemClick, which updates selectedOption and the rows'
 * selected flags. The pay button is an ActionClickListener with id 0, which finds the
 * PaymentHandler whose hashCode matches selectedOption.itemId and pays with it. skuList,
 * selectedOption, viewModel and binding2 are shared between these steps.
 */
package com.selrevan.video.live.chat.module.billing.ui.intent;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import params.EventParams;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventReporter;
import app.billing2.PaymentHandler;
import app.databinding.ButtonRecyclerBaseBinding;
import runtime.internal.RxUtils;
import stats.PageStats;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.google.gson.JsonArray;

import java.util.List;
import java.util.Objects;

public class InvokePaymentFragment extends BaseInvokeFragment implements ItemClickListener2 {
    public static final int ORDER_FLAG;
    public ButtonRecyclerBaseBinding binding2;
    /**
     * Null until refreshViews takes the view model's default or a row is clicked; the pay button
     * ignores clicks while it is null.
     */
    public OptionItem selectedOption;
    /**
     * Must be set before refreshContent, since shouldDismiss and refreshViews read it; the options
     * are built from it.
     */
    public List<PaymentHandler> skuList;
    public InvokeViewModel viewModel;

    static {
        ORDER_FLAG = 0;
    }

    public final class OptionAdapter extends RecyclerView.Adapter {

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final int getItemCount() {
            // getOptions() builds and caches the options on its first call, so the count is fixed
            // from then on.
            return InvokePaymentFragment.this.viewModel.getOptions().size();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            InvokePaymentFragment invokePaymentFragment = InvokePaymentFragment.this;
            // Each row gets the fragment as its click listener and the isSubscribe flag.
            return new OptionViewHolder(new InvokeItemView(parent.getContext(), invokePaymentFragment, invokePaymentFragment.isSubscribe));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((OptionViewHolder) holder).view.updateView(InvokePaymentFragment.this.viewModel.getOptions().get(position));
        }

        public final class OptionViewHolder extends RecyclerView.ViewHolder {
            public final InvokeItemView view;

            public OptionViewHolder(InvokeItemView view) {
                super(view);
                this.view = view;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override // com.selrevan.video.live.chat.ui.widgets.ItemClickListener2
    public final void onItemClick(Object obj) {
        OptionItem optionItem = (OptionItem) obj;
        // The chosen option is kept first, and then every option with the same itemId is marked
        // selected while all others are cleared.
        this.selectedOption = optionItem;
        showRewardCoins(optionItem.rewardCoins);
        for (OptionItem optionItem2 : this.viewModel.getOptions()) {
            optionItem2.selected = optionItem2.itemId == optionItem.itemId;
        }
        RecyclerView.Adapter adapter = this.binding2.recyclerView.getAdapter();
        Objects.requireNonNull(adapter);
        // A full rebind redraws every row so the old highlight disappears.
        adapter.notifyDataSetChanged();
        String str = DensityUtils.TAG;
    }

    @Override // com.selrevan.video.live.chat.module.billing.ui.intent.BaseInvokeFragment
    public final boolean shouldDismiss() {
        // The fragment is dismissed when either the handler list or the sku is missing; an empty
        // but non-null list does not trigger this.
        return this.skuList == null || this.sku == null;
    }

    @Override // com.selrevan.video.live.chat.module.billing.ui.intent.BaseInvokeFragment
    public final void refreshContent() {
        if (getActivity() instanceof MiVideoChatActivity) {
            ((MiVideoChatActivity) getActivity()).showLoading();
        }
        // The option layout is inflated and attached into the shared content container.
        this.binding2 = (ButtonRecyclerBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131493441, this.binding.contentContainer, true);
        this.viewModel = (InvokeViewModel) new ViewModelProvider(this).get(InvokeViewModel.class);
        // On the main looper the views are refreshed directly; otherwise a one-item Observable
        // goes to RxUtils.subscribe, and both its result and error consumers end in refreshViews.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            refreshViews();
        } else {
            RxUtils.subscribe(io.reactivex.Observable.just(""), new ResultRefreshConsumer(this), new ErrorRefreshConsumer(this));
        }
        // A vertical, non-reversed list.
        this.binding2.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        this.binding2.button.setOnClickListener(new ActionClickListener(this, 0));
        List<PaymentHandler> list = this.skuList;
        // Source and root come from the first handler, or "" when the list is null or empty.
        String sourceType = (list == null || list.isEmpty()) ? "" : this.skuList.get(0).getSourceType();
        List<PaymentHandler> list2 = this.skuList;
        String string = (list2 == null || list2.isEmpty()) ? "" : this.skuList.get(0).extras.getString("root");
        SkuItem skuItem = this.sku;
        String productId = skuItem == null ? "" : skuItem.getProductId();
        List<PaymentHandler> list3 = this.skuList;
        EventParams g2 = EventParams.of("sku", productId, "source", sourceType);
        g2.put("root", string);
        String str = "";
        // Each handler adds "channelType_channelName" to a JSON array, e.g. type 3 with name
        // "card" gives "3_card"; a missing channel adds only "3_". If the list is null the loop
        // throws, the catch swallows it, and "" is reported.
        try {
            JsonArray jsonArray = new JsonArray();
            for (PaymentHandler paymentHandler : list3) {
                StringBuilder v = new StringBuilder().append(paymentHandler.getChannelType()).append("_");
                VCProto.PaymentChannel paymentChannel = paymentHandler.paymentChannel;
                v.append(paymentChannel != null ? paymentChannel.channelName : "");
                jsonArray.add(v.toString());
            }
            str = jsonArray.toString();
        } catch (Throwable unused) {
        }
        g2.put("payment_channel", str);
        EventReporter.trackEvent("event_main_payment_page_show", g2);
    }

    /**
     * Runs on every refresh, and it must come after viewModel is created for the options to
     * appear.
     */
    public final void refreshViews() {
        PageStats.record(MiApp.instance, "checkout");
        InvokeViewModel invokeViewModel = this.viewModel;
        if (invokeViewModel != null) {
            // skus only has an effect before the first getOptions() call, because the options are
            // cached after that.
            invokeViewModel.skus = this.skuList;
        }
        ButtonRecyclerBaseBinding buttonRecyclerBaseBinding = this.binding2;
        if (buttonRecyclerBaseBinding != null) {
            // A new adapter is set on each refresh, so the rows are rebuilt.
            buttonRecyclerBaseBinding.recyclerView.setAdapter(new OptionAdapter());
        }
        // A default is taken only when nothing is selected, so an earlier user choice survives the
        // refresh.
        if (this.selectedOption == null) {
            InvokeViewModel invokeViewModel2 = this.viewModel;
            if (invokeViewModel2 != null && invokeViewModel2.getOptions() != null) {
                // The view model's default is its first option, or null when there are none.
                this.selectedOption = this.viewModel.selected;
            }
        }
        OptionItem optionItem = this.selectedOption;
        if (optionItem != null) {
            showRewardCoins(optionItem.rewardCoins);
        }
    }
}
