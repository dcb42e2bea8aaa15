/*
 * Base binding that keeps a content view and a status view as untyped fields, with three
 * constructors that set up more or less of them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public Object contentView;
    public Object statusView;

    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Object imgContent, View tvId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = imgContent;
        this.statusView = tvId;
    }

    public ItemBaseBinding(Object _bindingComponent, View _root, View imgUrl) {
        super(_bindingComponent, _root, 0);
        this.contentView = imgUrl;
    }

    /**
     * The argument order crosses here: _newRoot goes in as the binding component and _oldRoot as
     * the root, and both fields stay null.
     */
    public ItemBaseBinding(View _oldRoot, Object _newRoot) {
        super(_newRoot, _oldRoot, 0);
    }
}
