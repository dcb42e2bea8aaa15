/*
 * Wraps the loading layout view as a row holder; bind is empty, so the layout keeps its own state
 * at any position.
 */
package recycler;

import com.selrevan.video.live.chat.ui.widgets.onerecycler.OneLoadingLayout;

public final class LoadingViewHolder extends BaseViewHolder<Object> {
    public LoadingViewHolder(OneLoadingLayout view) {
        super(view);
    }

    @Override
    public void bind(int position, Object data) {
    }
}
