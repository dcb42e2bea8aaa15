/*
 * Loads older chat history when the list comes to rest at its top. onScrolled records the first
 * visible position, and onScrollStateChanged acts on it. When position 0 is visible, no load is
 * running, a target is set and more history exists, it prepends a loading row and asks the
 * fragment to load. The loading flag is only set in this class, never cleared here.
 */
package app.chat.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat.MessageType;
import app.chat.model.LoadingItem;
import app.chat.item.ChatMessageAdapter;

public final class HistoryScrollListener extends RecyclerView.OnScrollListener {
    public ScrollTarget listener;
    public boolean loading = false;
    public int firstVisiblePosition;
    public boolean hasMore = false;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // At the top of the list: insert a loading entry and fetch older messages
        if (this.firstVisiblePosition == 0 && !this.loading && this.listener != null && this.hasMore) {
            this.loading = true;
            // The target is cast to MiAbsMessageFragment, so any other ScrollTarget implementation
            // fails here with a ClassCastException.
            MiAbsMessageFragment view = (MiAbsMessageFragment) this.listener;
            ChatMessageAdapter adapter = view.messageAdapter;
            LoadingItem loadEntry;
            // The loading entry is created once, cached on the fragment and reused for every later
            // load.
            if (view.messageSource == null) {
                view.messageSource = new LoadingItem();
                loadEntry = view.messageSource;
                loadEntry.type = MessageType.Load;
            }

            loadEntry = view.messageSource;
            // The row is inserted at index 0 and reported with notifyItemInserted, so only that
            // row is animated in; the list then scrolls up to show it.
            adapter.items.add(0, loadEntry);
            adapter.notifyItemInserted(0);
            view.messageList.smoothScrollToPosition(0);
            view.loadHistoryMessages();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Assumes a LinearLayoutManager. When no item is shown, the result is -1, which never
        // matches the position 0 check.
        this.firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    public interface ScrollTarget {}
}
