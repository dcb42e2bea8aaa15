/*
 * Binds a subscription option row to a SkuItem. setVariable stores the item and marks it dirty,
 * and executeBindings copies the item's title, its price and a duration label chosen by month
 * count into three TextViews. Bit 0x2 of dirtyFlags means the item changed and bit 0x4 means
 * everything is stale; a pass updates the views only if one of these is set. A null item leaves
 * the title and price null and picks the singular label.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.SkuItemFlagView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SkuItemBinding3 extends SkuItemBinding2 {

    /**
     * Slots 4 to 7 are found by id. Slots 1 to 3 do not appear here, so mapBindings fills them
     * from the views' binding tags, and eight slots are needed to reach index 7.
     */
    public static final SparseIntArray viewIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131297273, 4);
        sparseIntArray.put(2131297140, 5);
        sparseIntArray.put(2131297723, 6);
        sparseIntArray.put(2131297573, 7);
    }
    
    public long dirtyFlags;

    public SkuItemBinding3(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private SkuItemBinding3(View root, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, root, (TextView) objects[3], (TextView) objects[1], (TextView) objects[4], (TextView) objects[2]);
        SkuItemFlagView flagView = (SkuItemFlagView) objects[5];
        ImageView tagImage = (ImageView) objects[7];
        FrameLayout iconContainer = (FrameLayout) objects[6];
        this.dirtyFlags = -1L;
        FrameLayout viewSelected = (FrameLayout) objects[0];
        viewSelected.setTag(null);
        
        titleLabel.setTag(null);
        
        priceLabel.setTag(null);
        
        durationLabel.setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Id 9 expects an Integer, which is unboxed and dropped; a null value or another type
        // throws.
        if (9 == n) {
            ((Integer) o).intValue();
        } else if (64 != n) {
            b = false;
        } else {
            // Id 64 sets the item; a value of any other type throws ClassCastException, while null
            // is accepted.
            this.mSku = (SkuItem) o;
            synchronized (this) {
                // OR-ing in 0x2 keeps bits that are already set, such as 0x4 from invalidateAll.
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(64);
            this.requestRebind();
        }
        return b;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SkuItem sku = this.mSku;
        String string = null;
        String price = null;
        String title = null;
        // 6 is 0x2 | 0x4, so the views are recomputed when the item changed or everything was
        // invalidated.
        final long n3 = 6L & l;
        if (n3 != 0L) {
            boolean b = false;
            int months = 0;
            if (sku != null) {
                months = sku.getMonths();
                price = sku.getPrice();
            }
            // Example: an empty title with months 3 gives the title "3"; a non-empty title is used
            // as it is.
            if (sku != null && TextUtils.isEmpty(sku.getTitle())) {
                title = String.valueOf(sku.getMonths());
            } else if (sku != null) {
                title = sku.getTitle();
            }
            // More than one month selects the plural text: 3 months picks the first string, and 1
            // or 0 months picks the second.
            if (months > 1) {
                b = true;
            }
            if (n3 != 0L) {
                if (b) {
                    l |= 0x10L;
                } else {
                    l |= 0x8L;
                }
            }

            // plural or singular duration text
            if (b) {
                string = durationLabel.getResources().getString(2131887209);
            } else {
                string = durationLabel.getResources().getString(2131886782);
            }
        }
        if ((l & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(titleLabel, title);
            TextViewBindingAdapter.setText(priceLabel, price);
            TextViewBindingAdapter.setText(durationLabel, string);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 0x4, the everything-stale bit that executeBindings tests together with 0x2.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
