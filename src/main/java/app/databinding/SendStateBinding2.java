/*
 * Declares the base binding for a send-state row, with a SendStateView, a status icon and a
 * CategoryItem view model field for subclasses to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.chat.content.adapter.SendStateView;

import items.CategoryItem;

public abstract class SendStateBinding2 extends ViewDataBinding {

    public final SendStateView sendStateView;
    public final ImageView statusIcon;
    public CategoryItem viewModel;

    public SendStateBinding2(Object bindingComponent, View root, SendStateView sendStateView, ImageView statusIcon
    ) {
        // The 0 means no local fields are observed.
        super(bindingComponent, root, 0);
        this.sendStateView = sendStateView;
        this.statusIcon = statusIcon;
    }
}
