/*
 * Abstract data-binding holder that exposes one CustomOneRecyclerView as customRecycler. It
 * declares no locally observed fields, which is the 0 passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

public abstract class CustomRecyclerBinding extends ViewDataBinding {

    public final CustomOneRecyclerView customRecycler;


    public CustomRecyclerBinding(Object _bindingComponent, View _root, CustomOneRecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.customRecycler = recyclerView;
    }
}
