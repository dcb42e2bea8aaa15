// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served):
// finds the binding class of an inflated layout. Each module's generated mapper extends it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding of a layout whose root is view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding of a layout with several roots (a merge layout), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id that a root's "layout/NAME_0" tag names, or 0. */
    public abstract int getLayoutId(String tag);

    /** The mappers of the libraries whose layouts this module binds too. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
