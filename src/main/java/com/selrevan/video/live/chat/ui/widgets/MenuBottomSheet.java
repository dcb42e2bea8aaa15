/*
 * Bottom sheet whose rows are added in code. After the view is created it calls the listener's
 * onSheetCreated, where the caller adds bold or normal items, thin dividers and spacers to the
 * container in display order. Items are 56dp TextViews with the theme's selectable background, and
 * each click handler is wrapped with this sheet in a DialogClickListener. show and
 * dismissAllowingStateLoss are wrapped so IllegalStateException does not escape.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ralnoza.DialogClickListener;

import app.databinding.LinearBinding2;

import com.selrevan.video.live.chat.utility.DpUtils;

public class MenuBottomSheet extends BottomSheetDialogFragment {
    public static final int REQUEST_CODE = 0;
    public LinearBinding2 binding;
    /**
     * Must be set before the view is created, because it is read only once, in onViewCreated.
     */
    public MenuBottomSheetListener listener;
    /**
     * These three params objects are shared by every row of their kind, so changing one resizes
     * all such rows already added.
     */
    public final LinearLayout.LayoutParams matchParentParams = new LinearLayout.LayoutParams(-1, DpUtils.toPx(56.0f));
    public final LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(-1, DpUtils.toPx(8.0f));
    public final LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, 1);

    public interface MenuBottomSheetListener {
        void onSheetCreated(MenuBottomSheet menuBottomSheet);
    }

    public static MenuBottomSheet newInstance() {
        MenuBottomSheet instance = new MenuBottomSheet();
        // An empty Bundle is attached so getArguments() is non-null from the start.
        instance.setArguments(new Bundle());
        return instance;
    }

    @Override
    public final void show(FragmentManager supportFragmentManager, String menuBottomSheet) {
        try {
            // If the normal show throws IllegalStateException, the sheet is added with
            // commitAllowingStateLoss instead, unless it is already added.
            super.show(supportFragmentManager, menuBottomSheet);
        } catch (IllegalStateException e) {
            if (!isAdded()) {
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                fragmentTransaction.add(this, menuBottomSheet);
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public final void dismissAllowingStateLoss() {
        try {
            // IllegalStateException from dismissing is swallowed.
            super.dismissAllowingStateLoss();
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (LinearBinding2) DataBindingUtil.inflate(inflater, 2131493023, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MenuBottomSheetListener listener = this.listener;
        // binding is already set here, so onSheetCreated can use the add methods; before
        // onCreateView they would find binding null.
        if (listener != null) {
            listener.onSheetCreated(this);
        }
    }

    public final void addBoldItem(String title, View.OnClickListener clickListener) {
        TextView boldItemView = addItem(title, clickListener);
        boldItemView.getPaint().setFakeBoldText(true);
        // Bold rows use fake-bold paint, a color resource and 18sp text.
        boldItemView.setTextColor(getResources().getColor(2131099756));
        boldItemView.setTextSize(18.0f);
    }

    public final void addNormalItem(String title, View.OnClickListener clickListener) {
        TextView normalItemView = addItem(title, clickListener);
        // Alpha 0x66 is 102/255, about 40% black, with 16sp text.
        normalItemView.setTextColor(Color.parseColor("#66000000"));
        normalItemView.setTextSize(16.0f);
    }

    public final TextView addItem(String text, View.OnClickListener onClickListener) {
        TextView textView = new TextView(getActivity());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setOnClickListener(new DialogClickListener(1, this, onClickListener));
        Resources.Theme theme;
        TypedValue typedValue = new TypedValue();
        // Without an attached activity the row gets no background. The attribute is resolved to a
        // resource id and read back as a drawable, and the TypedArray is recycled after use.
        if (getActivity() != null) {
            theme = getActivity().getTheme();
            getActivity().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            TypedArray typedArray = theme.obtainStyledAttributes(typedValue.resourceId, new int[]{android.R.attr.selectableItemBackground});
            textView.setBackground(typedArray.getDrawable(0));
            typedArray.recycle();
        }
        this.binding.container.addView(textView, this.matchParentParams);
        return textView;
    }

    public final void addThinDivider() {
        View divider = new View(getActivity());
        // A 1px line in about 10% black (0x1A = 26/255).
        divider.setBackgroundColor(Color.parseColor("#1A000000"));
        this.binding.container.addView(divider, this.dividerParams);
    }

    public final void addSpacer() {
        View spacer = new View(getActivity());
        // An 8dp band in opaque near-white.
        spacer.setBackgroundColor(Color.parseColor("#FFFAFAFA"));
        this.binding.container.addView(spacer, this.spacerParams);
    }
}
