/*
 * A BaseDialog whose content is an inflated data-binding layout, with click handlers on its first
 * and third text views.
 */
package app.live.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.ads.DialogClickListener;
import app.ads.DispatchClickListener2;
import app.databinding.TextDividerBaseBinding;
import com.selrevan.video.live.chat.ui.widgets.BaseDialog;

public final class CallControlsView extends BaseDialog {
    /**
     * Stored from the constructor, but createContent wires newly created listeners rather than
     * this one.
     */
    public final View.OnClickListener clickListener;
    /**
     * Set only in createContent, so it is null until BaseDialog asks for the content.
     */
    public TextDividerBaseBinding binding;

    public CallControlsView(Context context, DispatchClickListener2 onClickListener) {
        super(context);
        this.clickListener = onClickListener;
    }

    @Override // com.selrevan.video.live.chat.ui.widgets.BaseDialog
    public final View createContent(FrameLayout viewGroup) {
        // attachToRoot is false: the root is returned for BaseDialog to place and is not added to
        // viewGroup here.
        binding = (TextDividerBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), 2131493164, viewGroup, false);
        this.binding.thirdText.setOnClickListener(new DispatchClickListener2(this, 9));
        binding.firstText.setOnClickListener(new DialogClickListener(this, 5));
        return binding.getRoot();
    }
}
