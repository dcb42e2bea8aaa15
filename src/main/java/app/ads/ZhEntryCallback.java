/*
 * Receives the image-load result for count-0 entries, inflates the video-chat entry layout and
 * passes its views to ChatEntryPresenter.showEntry. On failure it only clears the presenter's
 * loading flag.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.R;

import app.databinding.ChatEntryBinding6;
import app.chat.callbacks.ChatHelper;
import entry.ActivityEntry;
import app.listener2.CountableListener;

public final class ZhEntryCallback implements ActivityEntry.EntryCallback<ChatHelper.ImageFile> {

    public final ChatEntryPresenter presenter;
    public final ViewGroup container;
    public final Activity activity;
    public final CountableListener listener;
    /**
     * Only ever null, set so by the constructor, and passed on to the click handler as null.
     */
    public final String pageTag;
    public final String text;

    public ZhEntryCallback(
            ChatEntryPresenter presenter,
            ViewGroup container,
            Activity activity,
            CountableListener listener,
            String text) {
        this.presenter = presenter;
        this.container = container;
        this.activity = activity;
        this.listener = listener;
        this.pageTag = null;
        this.text = text;
    }

    @Override
    public void onSuccess(ChatHelper.ImageFile result) {
        // Sets the dismissal guard again so dismissEntry can act on this new view.
        presenter.entryPending = true;
        // Not attached here, because showEntry adds the root to the container after positioning
        // the entry.
        ChatEntryBinding6 binding = DataBindingUtil.inflate(
                LayoutInflater.from(container.getContext()),
                R.layout.layout_video_chat_entry_icon,
                container,
                false);
        ChatHelper.ImageFile imageFile = result;
        float scale = imageFile.scale;
        // ViewClickHandler gets this callback, the activity, the listener and the null page tag.
        binding.setCallback(new ViewClickHandler(this, activity, listener, pageTag));
        // Passes entry, frame, root and rootLayout as the view slots. The binding goes along so
        // the title fade-in and dismissEntry can find frame and textView.
        ChatEntryPresenter.showEntry(presenter,
                binding.entry,
                binding.frame,
                binding.getRoot(),
                binding.rootLayout,
                activity,
                listener,
                binding,
                container,
                result,
                text);
    }

    /**
     * Only clears the loading flag; the presenter's other state and the container are untouched.
     */
    @Override
    public void onError(Throwable throwable) {
        // reset status
        presenter.loading = false;
    }
}
