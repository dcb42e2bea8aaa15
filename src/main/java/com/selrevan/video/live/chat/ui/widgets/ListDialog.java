/*
 * Shows a list of strings in an AlertDialog, one inflated TextView per item with a divider between
 * neighbours. Each row gets an ItemClickListener that carries its index and routes the tap back
 * through this dialog's listener. The dialog is also the binding's view model and closes itself
 * through onCancel.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import app.listener3.CancelListener;

import app.databinding.LayoutBindingBase;

public final class ListDialog implements CancelListener {
    public final AlertDialog dialog;
    public final LayoutBindingBase binding;
    public final ListDialogListener listener;
    public final Context context;

    public ListDialog(Context context, List<String> items, AlbumViewBase.PhotoClickListener.MenuListener listener) {
        this.context = context;
        this.listener = listener;
        this.dialog = new AlertDialog.Builder(this.context).create();
        this.dialog.setCanceledOnTouchOutside(true);
        this.binding = (LayoutBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context), 2131493116, null, false);
        this.binding.setViewModel(this);
        this.dialog.setView(this.binding.getRoot());
        ViewGroup container = this.binding.container;
        // Clearing first leaves the container holding only the rows built here.
        container.removeAllViews();

        for (int i = 0; i < items.size(); i++) {
            String item = (String) items.get(i);

            // Create TextView from inflated layout
            TextView itemView = (TextView) LayoutInflater.from(context)
                    .inflate(2131493118, container, false);
            itemView.setOnClickListener(new ItemClickListener(this, i));

            // Items starting with "Lica" get a string resource appended in a colored span; e.g.
            // "Lica" plus a 3-char suffix spans 4 to 7, so only the suffix is colored.
            if (item.startsWith("Lica")) {
                String appendedText = context.getString(2131887015);
                SpannableString spannable = new SpannableString(item + appendedText);
                int start = item.length();
                spannable.setSpan(
                        new ForegroundColorSpan(context.getResources().getColor(2131099756)),
                        start,
                        spannable.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                itemView.setText(spannable);
            } else {
                itemView.setText(item);
            }

            container.addView(itemView);

            // Add divider if not last item
            if (i != items.size() - 1) {
                View divider = LayoutInflater.from(context)
                        .inflate(2131493117, container, false);
                container.addView(divider);
            }
        }
    }

    @Override
    public final void onCancel() {
        // Dismisses only while showing, so repeated cancel calls do nothing extra.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Marker interface with no methods; ItemClickListener casts it to MenuListener to act on taps.
     */
    public interface ListDialogListener {

    }
}
