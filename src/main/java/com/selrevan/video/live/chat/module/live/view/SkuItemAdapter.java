/*
 * Renders purchasable SKU entries as cells in a list whose adapter is a RequestPipeline. The
 * parent view group is recorded when a holder is created, and bind later uses it to size each cell
 * to half the parent's height. Bind reads the selection from the dispatcher's selected positions.
 * It then fills the icon, the count with an optional highlighted reward, the price, the discount
 * badge and the VIP reward text, and wires both click targets from the item.
 */
package com.selrevan.video.live.chat.module.live.view;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.selrevan.video.live.chat.ui.widgets.statelistanimator.StateAnimatorButton;
import com.selrevan.video.live.chat.utility.DensityUtils;

import app.databinding.StateButtonBaseBinding;
import pipeline.RequestPipeline;
import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;

public final class SkuItemAdapter extends BaseViewHolder<SkuItem, StateButtonBaseBinding> {

    public final ItemClickListener2<SkuItem> clickListener;
    /**
     * Set by createViewHolder and read in bind; while it is null, cells keep their inflated
     * height.
     */
    public ViewGroup parentGroup;

    public SkuItemAdapter(final ItemClickListener2<SkuItem> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_sku_item;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public ViewHolder<StateButtonBaseBinding> onCreateViewHolder(final LayoutInflater onFlater, final ViewGroup parent) {
        // Goes through createViewHolder so the parent is recorded before the base class inflates
        // the holder.
        return createViewHolder(onFlater, parent);
    }

    public ViewHolder<StateButtonBaseBinding> createViewHolder(final LayoutInflater onFlater, final ViewGroup parent) {
        this.parentGroup = parent;
        return super.onCreateViewHolder(onFlater, parent);
    }

    @Override
    public void bind(ViewHolder<StateButtonBaseBinding> holder, final SkuItem item) {
        super.bind(holder, item);
        // Selection is keyed by adapter position rather than by item, so the highlight belongs to
        // the slot; the adapter must be a RequestPipeline or the cast throws.
        int position = holder.getAdapterPosition();
        RequestPipeline pipeline = (RequestPipeline) getAdapter();
        boolean isSelected = pipeline.dispatcher.selectedIds.contains(position);
        StateButtonBaseBinding binding = holder.binding;
        ImageView iconView = binding.iconView;
        // Priorities 1 to 4 each pick their own icon; any other value, including zero or a
        // negative one, falls to the default drawable.
        switch (item.getPriority()) {
            case 1:
                iconView.setImageResource(R.drawable.shape_shop_body5);
                break;
            case 2:
                iconView.setImageResource(R.drawable.shape_shop_paopao5);
                break;
            case 3:
                iconView.setImageResource(R.drawable.shape_shop_xinxin5);
                break;
            case 4:
                iconView.setImageResource(R.drawable.shape_shop_badge);
                break;
            default:
                iconView.setImageResource(R.drawable.shape_shop_cherry);
                break;
        }
        CharSequence fourthChar;
        // With rewards, the color span runs from one character past the count to the end, so it
        // relies on the formatted text starting with the count and one separator; e.g. count 100
        // gives a span start of 4.
        if (item.getRewardCounts() > 0) {
            SpannableString spannableString = new SpannableString(MiApp.instance.getString(R.string.dialog_title_gift,
                    String.valueOf(item.getCounts()), String.valueOf(item.getRewardCounts())));
            spannableString.setSpan(
                    new ForegroundColorSpan(MiApp.instance.getResources().getColor(R.color.colorPrimaryDark)),
                    String.valueOf(item.getCounts()).length() + 1, spannableString.length(), 0);
            fourthChar = spannableString;
        } else {
            fourthChar = String.valueOf(item.getCounts());
        }
        binding.fourthLabel.setText(fourthChar);
        binding.button.setText(item.getPrice());
        StateAnimatorButton button = binding.button;
        View layout = binding.layout;
        TextView fiveView = binding.fifthLabel;
        View first = binding.firstLabel;
        TextView second = binding.secondLabel;
        View third = binding.thirdLabel;
        // A positive discount is a fraction shown as a truncated percent, e.g. 0.255 becomes 25%;
        // -1 selects the top badge with only the first label; zero or any other negative hides the
        // badge.
        if (item.getDiscount() > 0) {
            layout.setBackgroundResource(R.drawable.shape_discount_left_bg);
            layout.setVisibility(View.VISIBLE);
            first.setVisibility(View.GONE);
            second.setVisibility(View.VISIBLE);
            third.setVisibility(View.VISIBLE);
            second.setText((int) (item.getDiscount() * 100) + "%");
        } else if (item.getDiscount() == -1) {
            layout.setBackgroundResource(R.drawable.shape_discount_top_bg);
            layout.setVisibility(View.VISIBLE);
            first.setVisibility(View.VISIBLE);
            second.setVisibility(View.GONE);
            third.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.GONE);
        }
        View left = binding.leftContainer;
        // Set on every bind because holders are recycled and would otherwise keep a stale
        // highlight.
        if (isSelected) {
            left.setBackgroundResource(R.drawable.shape_common_cylinder_shadow_orange);
        } else {
            left.setBackgroundResource(R.drawable.shape_common_cylinder_shadow_white);
        }
        if (item.getRewardVipMonths() > 0 || item.getRewardVipDays() > 0) {
            fiveView.setVisibility(View.VISIBLE);
            // Months take precedence over days: days are shown only when months is zero or less
            // and days is positive.
            if (item.getRewardVipMonths() > 0 && item.getRewardVipMonths() < 1200) {
                fiveView.setText(MiApp.instance.getString(R.string.vip_plus_month, item.getRewardVipMonths()));
            } else if (item.getRewardVipMonths() >= 1200) {
                // 1200 months or more shows a fixed text without a count
                fiveView.setText(MiApp.instance.getString(2131886576));
            } else {
                fiveView.setText(MiApp.instance.getString(R.string.vip_plus_day, item.getRewardVipDays()));
            }
        } else {
            fiveView.setVisibility(View.GONE);
        }

        // The root and the price button report the same item. Listeners are replaced on each bind,
        // so a recycled holder reports its current item, and a null listener makes clicks do
        // nothing.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(item);
                }
            }
        });


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(item);
                }
            }
        });

        // fit two rows of items into the parent's height
        View itemView = holder.itemView;
        // A height of 0 means the parent is not laid out yet, so the inflated height is kept. For
        // example, a 400 px parent with 8 dp at 16 px gives (400 - 48) / 2 = 176 px per cell.
        if (parentGroup != null && parentGroup.getHeight() > 0) {
            int height = parentGroup.getHeight();
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.height = (height - DensityUtils.dpToPx(8) * 3) / 2;
            itemView.setLayoutParams(lp);
        }
    }

}
