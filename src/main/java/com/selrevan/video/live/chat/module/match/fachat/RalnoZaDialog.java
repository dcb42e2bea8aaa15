/*
 * Builds a dialog from the match_exit_dialog layout and gives its title and action views click
 * listeners that receive this dialog with codes 11 and 12. The listener passed to the constructor
 * is stored as a plain View.OnClickListener for other code to reach; this class never calls it.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.LinearListBaseBinding;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragmentClickListener;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaViewClickListener;
import com.selrevan.video.live.chat.module.billing.ui.intent.SwitchClickListener;
import com.selrevan.video.live.chat.ui.widgets.BaseDialog;

public final class RalnoZaDialog extends BaseDialog {

    /**
     * Set once in the constructor; createContent does not read it.
     */
    public final View.OnClickListener clickListener;

    public LinearListBaseBinding binding12;

    public RalnoZaDialog(Context context, RalnoZaFragmentClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public final View createContent(@NonNull FrameLayout parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated unattached; the root is returned for the dialog to host.
        binding12 = DataBindingUtil.inflate(inflater, R.layout.match_exit_dialog, parent, false);

        binding12.titleView.setOnClickListener(new RalnoZaViewClickListener(this, 11));

        binding12.actionView.setOnClickListener(new SwitchClickListener(this, 12));

        return binding12.getRoot();
    }
}
