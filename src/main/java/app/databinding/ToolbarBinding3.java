/*
 * Holds the Toolbar of a layout as a final field for subclasses to bind; the super call tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.Toolbar;

public abstract class ToolbarBinding3 extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    public ToolbarBinding3(Object dependency, View root, Toolbar toolbar) {

        super(dependency, root, 0);

        this.toolbar = toolbar;
    }
}
