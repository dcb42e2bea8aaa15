/*
 * Abstract data-binding base that only keeps a Toolbar, with no variables and no observable local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.Toolbar;

public abstract class ToolbarBinding4 extends ViewDataBinding {
    public final Toolbar toolbar;

    public ToolbarBinding4(Object obj, View root, Toolbar toolbar2) {
        super(obj, root, 0);
        this.toolbar = toolbar2;
    }
}
