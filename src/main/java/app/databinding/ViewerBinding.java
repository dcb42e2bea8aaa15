/*
 * Abstract data-binding base that holds one title TextView and a setViewer method, which
 * subclasses implement to bind a MiMineViewerFragment.ViewerItem; it has no observable local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.mine.MiMineViewerFragment;

public abstract class ViewerBinding extends ViewDataBinding {
    public final TextView titleText;

    public ViewerBinding(Object obj, View root, TextView view) {
        super(obj, root, 0);
        this.titleText = view;
    }

    public abstract void setViewer(MiMineViewerFragment.ViewerItem viewerItem);
}
