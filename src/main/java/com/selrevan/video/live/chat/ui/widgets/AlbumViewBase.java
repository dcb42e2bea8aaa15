/*
 * Builds a titled album grid: a flexbox of square cells sized to fit three per screen-width row,
 * with an add button always placed last. Subclasses supply the cell layout, menu rows, limit,
 * texts, and how images, cover and lock markers show. addBitmap inflates a cell, stores its data
 * in the view tag and appends it. The item list gives both the display order and the cover (index
 * 0). resetCover and resetDelete change that list and resetOrder copies it into flexbox order,
 * while resetCount updates the label and hides the add button at the limit.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.DpUtils;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.FlexTagsBinding;
import app.databinding.LayoutBindingBase;

public abstract class AlbumViewBase<T extends ViewDataBinding, S> extends FrameLayout {
    /**
     * Cells per row. MARGIN is in dp and is converted to pixels once in the constructor.
     */
    private static final int COLUMNS = 3;
    private static final int MARGIN = 8;
    private int mSize;
    private int mMargin;
    private FlexTagsBinding mBinding;
    /**
     * Item bindings in display order, not counting the add button; index 0 is the cover.
     */
    private List<T> mSubBindings;
    private OnAddItemListener<S> mOnAddItemListener;

    public AlbumViewBase(Context context) {
        this(context, null);
    }

    public AlbumViewBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlbumViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int width = UIHelper.getScreenWidth(context);
        mMargin = DpUtils.dpToPx(MARGIN);
        // Subtracts 2 × margin × (COLUMNS + 1) before dividing, so every cell can carry its margin
        // on both sides. E.g. width 1080 px and margin 24 px give (1080 − 192) / 3 = 296 px, and
        // three cells with margins take 3 × (296 + 48) = 1032 px.
        mSize = (width - 2 * mMargin * (COLUMNS + 1)) / COLUMNS;
        mSubBindings = new ArrayList<>();

        //setup
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_album, this, true);
        mBinding.thirdText.setText(getTitleRes());
        mBinding.secondText.setText(getHintTextRes());

        //add button
        ViewDataBinding button = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getItemViewRes(), mBinding.tagLayout, false);
        setAddButtonResource((T) button);
        button.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // no add-item listener is ever registered, so there is nothing to notify
            }
        });
        // Added first, the button stays child 0, which resetCount relies on; order
        // Integer.MAX_VALUE places it after every item.
        addToBox((T) button, Integer.MAX_VALUE, false);
    }

    private void addToBox(T imageBinding, int index, boolean show) {
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(mSize, mSize);
        params.setOrder(index);
        params.setMargins(mMargin, mMargin, mMargin, mMargin);
        mBinding.tagLayout.addView(imageBinding.getRoot(), params);

        // The button sees size 0 and a new item already counts itself, so only the first item
        // added gets the cover marker.
        setCoverVisible(imageBinding, mSubBindings.size() == 1);
        setLockVisible(imageBinding, show);
        resetCount();
    }

    public void addBitmap(String bitmap, S data) {
        ViewDataBinding imageBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getItemViewRes(), null, false);
        setItemBitmap((T) imageBinding, bitmap);
        imageBinding.getRoot().setOnClickListener(new PhotoClickListener(AlbumViewBase.this, imageBinding) {
            @Override
            public void onClick(View view) {
                List<String> options = Arrays.asList(getResources().getStringArray(getItemArrayRes()));
                ListDialog dialog = new ListDialog(getContext(), options, new PhotoClickListener.MenuListener(options, view, this));
                // When delete-all is off and one item remains, menu rows 1 and 2 are hidden,
                // provided the menu has at least three rows.
                if (!isEnableDeleteAll() && mSubBindings.size() == 1) {
                    LayoutBindingBase binding = dialog.binding;
                    if (binding.container.getChildCount() >= 3) {
                        ViewGroup containerP = binding.container;
                        containerP.getChildAt(1).setVisibility(GONE);
                        containerP.getChildAt(2).setVisibility(GONE);
                    }
                }
                Dialog d = dialog.dialog;
                if (d != null) {
                    d.show();
                    // fullscreen dialog
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(d.getWindow().getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    d.getWindow().setAttributes(layoutParams);
                    d.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                    d.getWindow().setBackgroundDrawable(new ColorDrawable());
                    d.getWindow().setWindowAnimations(R.style.Style_DialogFade);
                }
            }
        });
        // getDataList reads the data back from this tag, cast to S.
        imageBinding.getRoot().setTag(data);
        mSubBindings.add((T) imageBinding);

        // The order equals the list index, so a new item lands after existing ones and before the
        // button.
        addToBox((T) imageBinding, mSubBindings.size() - 1, true);
    }

    final void resetCover(T cover) {
        // Swaps the chosen item with the current cover. E.g. [A, B, C, D] with C at index 2:
        // removing A and inserting it at 1 gives [B, A, C, D], and moving C to the front gives [C,
        // B, A, D]. An index of 0 or -1 leaves the list unchanged.
        int index = mSubBindings.indexOf(cover);
        if (index <= 0) {
            return;
        }

        mSubBindings.add(index - 1, mSubBindings.remove(0));
        mSubBindings.remove(cover);
        mSubBindings.add(0, cover);
        resetOrder();
    }

    final void resetDelete(View dataView, T imageBinding) {
        mBinding.tagLayout.removeView(dataView);
        mSubBindings.remove(imageBinding);
        resetOrder();
    }

    /**
     * Rewrites flexbox order from list position and shows the cover marker only at index 0.
     */
    private void resetOrder() {
        for (int i = 0; i < mSubBindings.size(); i++) {
            T child = mSubBindings.get(i);
            setCoverVisible(child, i==0);
            ((FlexboxLayout.LayoutParams)child.getRoot().getLayoutParams()).setOrder(i);
        }
    }

    final void resetCount() {
        mBinding.firstText.setText("(" + mSubBindings.size() + "/" + getMaxCount() + ")");
        // E.g. 5 items with a max of 5 give the label "(5/5)" and hide the add button.
        mBinding.tagLayout.getChildAt(0).setVisibility(mSubBindings.size() >= getMaxCount() ? GONE : VISIBLE);
    }

    public void hideCountText() {
        mBinding.firstText.setVisibility(GONE);
    }

    public void setTitleColor(@ColorRes int colorId) {
        int color = getContext().getResources().getColor(colorId);
        mBinding.thirdText.setTextColor(color);
        mBinding.firstText.setTextColor(color);
    }

    public boolean isEmpty() {
        return mSubBindings.size() == 0;
    }

    public List<S> getDataList() {
        ArrayList<S> res = new ArrayList<>();
        for (T d : mSubBindings) {
            res.add((S) d.getRoot().getTag());
        }
        return res;
    }

    public void setOnAddItemListener(OnAddItemListener<S> listener) {
    }

    public int getTitleRes() {
        return 2131886192;
    }

    public abstract int getItemViewRes();
    public abstract int getItemArrayRes();
    public abstract int getMaxCount();
    public abstract int getHintTextRes();
    public abstract void setAddButtonResource(T imageBinding);
    public abstract void setItemBitmap(T imageBinding, String bitmap);
    public abstract void setCoverVisible(T imageBinding, boolean show);
    public abstract void setLockVisible(T imageBinding, boolean show);
    public abstract void viewItem(View dataView, S data);
    public abstract boolean isEnableDeleteAll();

    public interface OnAddItemListener<S> {
    }

    /** Called after a menu action changed the items; OnAddItemListener has no callback to call. */
    static void notifyAlbumChanged(AlbumViewBase albumView) {
    }

    /** An item's click listener: the album and the item's binding, which the item menu acts on. */
    public abstract static class PhotoClickListener implements OnClickListener {
        public final AlbumViewBase albumView;
        public final ViewDataBinding item;

        public PhotoClickListener(AlbumViewBase albumView, ViewDataBinding item) {
            this.albumView = albumView;
            this.item = item;
        }

        /** The item menu's rows, the clicked item's view and its click listener, for ItemClickListener. */
        public static final class MenuListener implements ListDialog.ListDialogListener {
            public final List<String> items;
            public final View itemView;
            public final PhotoClickListener handler;

            public MenuListener(List<String> items, View itemView, PhotoClickListener handler) {
                this.items = items;
                this.itemView = itemView;
                this.handler = handler;
            }
        }
    }
}
