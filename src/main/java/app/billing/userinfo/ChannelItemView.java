/*
 * Builds the body of a dialog on top of BaseDialog: createContent inflates the info layout,
 * restyles the base container when the base binding exists, and wires two views to click handlers
 * that each receive this dialog and the code 2.
 */
package app.billing.userinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.ads.DispatchClickListener2;
import app.databinding.DialogInfoBinding;
import app.databinding.DividerBinding2;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher;
import com.selrevan.video.live.chat.module.billing.ui.intent.SwitchClickListener;
import com.selrevan.video.live.chat.ui.widgets.BaseDialog;

public final class ChannelItemView extends BaseDialog {
    public final View.OnClickListener clickListener;
    public DialogInfoBinding binding;

    public ChannelItemView(Context context, DispatchClickListener2 clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public final View createContent(FrameLayout frameLayout) {
        // attachToRoot is false, so the inflated view is only returned here and is not added to
        // frameLayout.
        binding = (DialogInfoBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.exit_fill_user_dialog, frameLayout, false);
        DividerBinding2 baseBinding = super.binding;
        // The base binding may still be null, in which case the background change is skipped and
        // the rest of the content is built anyway.
        if (baseBinding != null) {
            baseBinding.container.setBackgroundResource(2131231006);
        }
        binding.dividerView.setOnClickListener(new SwitchClickListener(this, 2));
        binding.labelText.setOnClickListener(new ClickDispatcher(this, 2));
        return binding.getRoot();
    }

}
