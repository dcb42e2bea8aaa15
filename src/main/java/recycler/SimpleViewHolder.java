/*
 * Wraps an existing view as a row holder and ignores every bind call.
 */
package recycler;

import android.view.View;

public final class SimpleViewHolder extends BaseViewHolder<Object> {
    public SimpleViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(int position, Object data) {
    }
}
