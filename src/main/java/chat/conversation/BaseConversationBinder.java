/*
 * Abstract base for conversation-list binders that also handle clicks and long clicks; it keeps
 * the ItemClickListener passed in at construction for subclasses and their helper listeners to
 * call.
 */
package chat.conversation;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;

import app.adapter.BaseViewHolder;

public abstract class BaseConversationBinder<T, VDB extends ViewDataBinding> extends BaseViewHolder<T, VDB> implements View.OnLongClickListener, View.OnClickListener {
    public final ItemClickListener listener;

    public BaseConversationBinder(ItemClickListener listener) {
        this.listener = listener;
    }

}
