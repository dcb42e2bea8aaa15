package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.EditTextWorkAround;
import com.selrevan.video.live.chat.ui.widgets.Toolbar;

import app.listener3.ChatMenuListener;

/** Base binding of activity_text_edit (MiTextEditActivity): the toolbar, the text field, its count and a tip. */
public abstract class EditProfileBaseBinding extends ViewDataBinding {
    public final EditTextWorkAround editText;
    public final TextView countText;
    public final Toolbar toolbar;
    public final TextView tipView;
    /** Variable 16. */
    public ChatMenuListener presenter;

    public EditProfileBaseBinding(Object bindingComponent, View root, EditTextWorkAround editText, TextView countText,
                                  Toolbar toolbar, TextView tipView) {
        super(bindingComponent, root, 0);
        this.editText = editText;
        this.countText = countText;
        this.toolbar = toolbar;
        this.tipView = tipView;
    }
}
