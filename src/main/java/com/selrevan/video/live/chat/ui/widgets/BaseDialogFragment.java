/*
 * Bottom-sheet fragment base that inflates a fixed layout, connects its second and third text
 * views to click handlers and makes itself non-cancelable. Subclasses fill in content through
 * onInitViews, which runs once binding is set.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.utility.DpUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.databinding.DividerTextBinding;

import app.ads.DialogClickListener;
import app.ads.DispatchClickListener2;

import app.call.BaseBottomSheetFragment;

public class BaseDialogFragment extends BaseBottomSheetFragment {
    public static final int REQUEST_CODE = 0;
    public DividerTextBinding binding;
    public View.OnClickListener confirmClickListener;

    public void onInitViews() {
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Width is the screen width minus 36dp on each side, and height is WRAP_CONTENT (-2);
            // e.g. 1080px at 3x density gives 1080 - 2*108 = 864px.
            dialog.getWindow().setLayout(UIHelper.getScreenWidth(MiApp.instance) - (DpUtils.toPx(36.0f) * 2), -2);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initWindow();
        this.binding = (DividerTextBinding) DataBindingUtil.inflate(inflater, 2131493113, null, false);
        this.binding.secondText.setOnClickListener(new DialogClickListener(BaseDialogFragment.this, 10));
        this.binding.thirdText.setOnClickListener(new DispatchClickListener2(BaseDialogFragment.this, 16));
        setCancelable(false);
        // Called last so overrides can already use binding and its listeners.
        onInitViews();
        return this.binding.getRoot();
    }
}
