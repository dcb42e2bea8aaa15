/*
 * Recharge panel showing the gem balance and a three-column grid of SKU items with single
 * selection. initView shows the current balance and sets the grid height to the stored keyboard
 * height. reloadData creates the adapter once and later only swaps its items. setNeedCoins
 * preselects the first item that covers a required amount by writing straight to the adapter's
 * selection manager. A tap on the divider view notifies PaymentListenerHub listeners with the tag
 * "RechargeView".
 */
package com.selrevan.video.live.chat.module.live.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.select.SelectMode;
import app.chat.select.SelectionManager;
import app.databinding.RecyclerTextBinding;
import app.session.AccountHelper;
import pipeline.RequestPipeline;
import pipeline.PipelineBridge;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.module.billing.util.PaymentListenerHub;
import com.selrevan.video.live.chat.ui.widgets.GridSpacingItemDecoration;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.ViewAnimations;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class RechargeView extends AbsWidgetView<SkuItem, RecyclerTextBinding> {

    /**
     * Created on the first reloadData; null before that, so setNeedCoins does nothing until items
     * have been loaded.
     */
    private RequestPipeline adapter;
    /**
     * Running balance animation, cancelled on a new animated update and in onDestroy.
     */
    private AnimatorSet gemCountsAnimator;

    public RechargeView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_recharge;
    }

    public RechargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The divider click is handled in onClick; the shown balance comes from AccountHelper at setup
     * and is later changed only through updateCoins.
     */
    @Override
    public void initView() {
        binding.dividerView.setOnClickListener(this);
        AccountHelper.getInstance();
        updateCoins(String.valueOf(AccountHelper.getGemsBalance()));
        setRecyclerVIewHeight();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == binding.dividerView.getId()) {
            PaymentListenerHub.getInstance().notifyListeners("RechargeView");
        }
    }

    /**
     * Sizes the grid to the stored keyboard height, so the panel takes the space the keyboard
     * would.
     */
    private void setRecyclerVIewHeight() {
        ViewGroup.LayoutParams layoutParams = binding.recyclerView.getLayoutParams();
        layoutParams.height = ensureKeyboardHeight();
        binding.recyclerView.setLayoutParams(layoutParams);
    }

    private void updateCoins(String coins) {
        binding.titleView.setText(coins);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (gemCountsAnimator != null) {
            gemCountsAnimator.cancel();
            gemCountsAnimator = null;
        }
    }

    /**
     * The first call registers a SkuItemAdapter for SkuItem with the clickListener current at that
     * moment, sets a 3-column grid and adds 10dp spacing that includes the edges; later calls only
     * replace the items.
     */
    public void reloadData(List<SkuItem> items) {
        if (adapter == null) {
            adapter = new RechargeViewAdapter(items, SelectMode.Single);
            adapter.register(SkuItem.class, new SkuItemAdapter(clickListener));
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 3));
            int padding = DensityUtils.dp2px(MiApp.instance, 10);
            binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, padding, padding, true));
        }
        // Passes a copy, so later changes to the caller's list do not change the shown items.
        adapter.setItems(new ArrayList<>(items));
    }

    /**
     * Worked example: items of 100+0, 300+20 and 500+50 with needCoins 310 give position 1, since
     * 300+20 = 320 ≥ 310. With needCoins of 0 or less, or no items, position stays -1 and the
     * selection is only cleared.
     */
    public void setNeedCoins(long needCoins) {
        if (adapter == null) return;
        int position = -1;
        if (needCoins > 0) {
            // first item covering the needed coins; the last item if none does
            for (Object o : adapter.items) {
                position++;
                SkuItem item = (SkuItem) o;
                int counts = item.getCounts();
                int rewards = item.getRewardCounts();
                if (counts + rewards >= needCoins) {
                    break;
                }
            }
        }
        // Clears the old selection first, so the loop below finds nothing to remove; old rows are
        // redrawn by the final notifyDataSetChanged.
        adapter.dispatcher.selectedIds.clear();
        if (position >= 0) {
            SelectionManager manager = adapter.dispatcher;
            ((PipelineBridge) manager.callback).owner.onComplete();
            // The mode's enum position picks the branch; any mode other than the first two leaves
            // the selection empty.
            int mode = manager.mode.ordinal();
            HashSet<Integer> selected = manager.selectedIds;
            RecyclerView.Adapter<?> target = manager.listener;
            switch (mode) {
                case 0: {
                    // single selection: drop the previous selection first
                    if (selected.size() > 1) {
                        throw new IllegalArgumentException("selected size can not over 1 in Single mode");
                    }
                    Iterator<Integer> iterator = selected.iterator();
                    while (iterator.hasNext()) {
                        int selectedPosition = iterator.next();
                        iterator.remove();
                        target.notifyItemChanged(selectedPosition);
                    }
                    selected.add(position);
                    target.notifyItemChanged(position);
                    break;
                }
                // Adds the position without clearing others.
                case 1: {
                    selected.add(position);
                    target.notifyItemChanged(position);
                    break;
                }
                default:
                    break;
            }
        }
        // Full refresh so every cell redraws its selected state after the direct changes to the
        // selection set.
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads the keyboard height that UIHelper stores under the "default" key.
     */
    public int ensureKeyboardHeight() {
        return UIHelper.ensureKeyboardHeight("default");
    }

    /**
     * Same flow as the gift panel: it does nothing if the number is already shown; otherwise it
     * animates from the shown number to coins, or sets the text at once through
     * updateCoins(String).
     */
    public void updateCoins(long coins, boolean animate) {
        if (UIHelper.getTextNumber(binding.titleView) == coins) return;
        if (animate) {
            if (this.gemCountsAnimator != null) {
                this.gemCountsAnimator.cancel();
                this.gemCountsAnimator = null;
            }
            ValueAnimator valueAnimator = ViewAnimations.createValueAnimator(binding.titleView,
                    new AccelerateDecelerateInterpolator(), UIHelper.getTextNumber(binding.titleView), coins);
            ValueAnimator animator = ViewAnimations.bounceAnimator(binding.titleView);
            this.gemCountsAnimator = ViewAnimations.playTogether(valueAnimator, animator);
            this.gemCountsAnimator.start();
        } else updateCoins(String.valueOf(coins));

    }

    public RechargeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
