/*
 * Long-press handler for TextMessageDelegate that passes the bound message and pressed view to the
 * holder's item listener, if one is set.
 */
package u4;

import android.view.View;

import app.prop.view.PropItemListener;

import items.CategoryItem;

public final class MessageLongClickListener implements View.OnLongClickListener {

    public final TextMessageDelegate owner;
    public final CategoryItem message;

    public MessageLongClickListener(TextMessageDelegate owner, CategoryItem message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View v) {
        PropItemListener l = owner.listener;
        if (l != null) {
            l.onItemSelect(message, v);
        }
        // Returning false leaves the long press unconsumed, so other handling of the event can
        // still run.
        return false;
    }

}
