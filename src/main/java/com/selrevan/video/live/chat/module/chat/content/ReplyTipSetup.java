/*
 * Fills a MenuBottomSheet when it is created. It adds a styled tip label built from two
 * position-formatted strings, then a bold confirm item wired to ConfirmClearClickListener and a
 * normal cancel item. The confirm handler receives the sheet so it can close it after acting.
 */
package com.selrevan.video.live.chat.module.chat.content;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaViewClickListener;
import com.selrevan.video.live.chat.ui.widgets.MenuBottomSheet;

import app.databinding.LabelBinding2;

public final class ReplyTipSetup implements MenuBottomSheet.MenuBottomSheetListener {
    public final MiAbsMessageFragment fragment;
    public final String text;
    public final int position;

    public ReplyTipSetup(MiAbsMessageFragment fragment, int position, String text) {
        this.fragment = fragment;
        this.position = position;
        this.text = text;
    }

    @Override
    public void onSheetCreated(MenuBottomSheet sheet) {
        int flags = MiAbsMessageFragment.DEFAULT_FLAG;

        LabelBinding2 labelBinding = (LabelBinding2) DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), 2131493225, null, false);

        String clearStr = MiApp.instance.getResources().getString(2131886587, position);
        String tipStr = MiApp.instance.getResources().getString(2131886586, position);
        // indexOf gives -1 when clearStr is not inside tipStr, and clamping to 0 then styles the
        // first clearStr.length() characters. For example, a 6-character clearStr found at index
        // 14 gets colour and bold over 14 to 20.
        int hightlightStart = Math.max(0, tipStr.indexOf(clearStr));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        final SpannableString hightlightSs = new SpannableString(tipStr);
        hightlightSs.setSpan(new ForegroundColorSpan(MiApp.instance.getResources().getColor(2131100597)), hightlightStart, hightlightStart + clearStr.length(), 0);
        hightlightSs.setSpan(styleSpan, hightlightStart, hightlightStart + clearStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Only the first '@' is replaced by the icon; any later ones stay as text.
        int atStart = tipStr.indexOf("@");
        if (atStart >= 0) {
            Drawable d = MiApp.instance.getResources().getDrawable(2131231438);
            // ImageSpan draws the drawable within its bounds, so they are set to its intrinsic
            // size first; alignment 1 is baseline.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            hightlightSs.setSpan(new ImageSpan(d, 1), atStart, atStart + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        labelBinding.labelView.setText(hightlightSs);

        String confirmStr = MiApp.instance.getResources().getString(2131886407).toUpperCase();
        String cancelStr = MiApp.instance.getResources().getString(2131886275).toUpperCase();
        // The label is added to the container before the items, so it sits above them.
        sheet.binding.container.addView(labelBinding.getRoot());
        sheet.addSpacer();
        sheet.addBoldItem(confirmStr, new ConfirmClearClickListener(fragment, position, text, sheet));
        sheet.addThinDivider();
        sheet.addNormalItem(cancelStr, new RalnoZaViewClickListener(sheet, 3));
    }
}
