/*
 * Wraps a ready view as a row holder and ignores binding, so the view keeps whatever it showed
 * when created.
 */
package recycler;

import android.view.View;

public final class FixedViewHolder extends BaseViewHolder<Object> {
    public FixedViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(int position, Object obj) {
    }
}
