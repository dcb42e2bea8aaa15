/*
 * Abstract holder for an input bar layout with one EditTextWorkAround, eight image views and four
 * text views. The constructor assigns them once to final fields, and a concrete binding supplies
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.EditTextWorkAround;

public abstract class EditTextBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ImageView clearIcon;
    public final ImageView leftIcon;
    public final ImageView moreIcon;
    public final ImageView rightIcon;
    public final ImageView searchIcon;
    public final ImageView sendIcon;
    public final ImageView emojiIcon;
    public final EditTextWorkAround editText;
    public final TextView titleView;
    public final TextView hintView;
    public final TextView countView;
    public final TextView sizeView;

    public EditTextBinding(Object bindingComponent, View root, EditTextWorkAround editText, ImageView backIcon, ImageView moreIcon, ImageView leftIcon, ImageView rightIcon, ImageView searchIcon, ImageView clearIcon, ImageView sendIcon, ImageView emojiIcon, TextView titleView, TextView hintView, TextView countView, TextView sizeView) {
        // Passes 0 as the number of observed local fields.
        super(bindingComponent, root, 0);
        // Arguments are matched by position. The edit text comes first, then the back, more, left,
        // right, search, clear, send and emoji icons, then the title, hint, count and size texts.
        // The field declaration order differs, so follow the parameter list.
        this.editText = editText;
        this.backIcon = backIcon;
        this.moreIcon = moreIcon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.sendIcon = sendIcon;
        this.emojiIcon = emojiIcon;
        this.titleView = titleView;
        this.hintView = hintView;
        this.countView = countView;
        this.sizeView = sizeView;
    }

}
