package app.ads;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.selrevan.video.live.chat.module.activities.view.ChatEntryView;

public final class EntryImageLoadListener implements a3.g_2<Drawable> {
    public final ChatEntryPresenter presenter;
    public final ChatEntryView entryView;
    public final View anchorView;

    public EntryImageLoadListener(
            View anchorView,
            ChatEntryPresenter presenter,
            ChatEntryView entryView) {
        this.presenter = presenter;
        this.entryView = entryView;
        this.anchorView = anchorView;
    }

    @Override
    public void a(Drawable resource) {
        // Posted to the view's queue rather than run inline, so it runs on the UI thread.
        entryView.post(new EntryShowRunnable(0, presenter, anchorView, entryView));
    }

    /**
     * Left empty, so EntryShowRunnable is never posted for this load.
     */
    @Override
    public void j(l2.r_2 error) {
    }
}
