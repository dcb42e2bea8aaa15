/*
 * Abstract data-binding base that keeps a search input, two TextViews, a Toolbar and a
 * ChatMenuListener presenter variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listener3.ChatMenuListener;

import com.selrevan.video.live.chat.ui.widgets.EditTextWorkAround;
import com.selrevan.video.live.chat.ui.widgets.Toolbar;

public abstract class SearchBarBinding extends ViewDataBinding {
    public ChatMenuListener presenter;
    public final EditTextWorkAround searchInput;
    public final TextView cancelView;
    public final Toolbar toolbar;
    public final TextView actionView;

    public SearchBarBinding(Object obj, View root, EditTextWorkAround editTextWorkAround, TextView textView, Toolbar toolbar2, TextView textView2) {
        // The value 1 reserves one observable local field slot in ViewDataBinding, which
        // subclasses can register.
        super(obj, root, 1);
        this.searchInput = editTextWorkAround;
        this.cancelView = textView;
        this.toolbar = toolbar2;
        this.actionView = textView2;
    }
}
