/*
 * Receives the image-load result for count-1 entries, inflates the message-chat entry layout and
 * hands its views to ChatEntryPresenter.showEntry. A failed load only clears the presenter's
 * loading flag, so nothing is added to the container.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.R;

import app.databinding.ChatEntryBinding4;
import app.chat.callbacks.ChatHelper;
import entry.ActivityEntry;
import app.listener2.CountableListener;

public final class LhEntryCallback implements ActivityEntry.EntryCallback<ChatHelper.ImageFile> {

    public final ChatEntryPresenter presenter;
    public final ViewGroup container;
    public final Activity activity;
    public final CountableListener listener;
    /**
     * Set only to null in the constructor, so the click handler always receives null for it.
     */
    public final String pageTag;
    public final String text;

    public LhEntryCallback(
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
        // Re-arms dismissEntry for the new view before it is shown.
        presenter.entryPending = true;
        // Inflated without attaching to the container, because showEntry adds the root itself.
        // Attaching here as well would give the view a parent before that addView call.
        ChatEntryBinding4 binding = DataBindingUtil.inflate(
                LayoutInflater.from(container.getContext()),
                R.layout.layout_message_chat_entry_icon,
                container,
                false);
        ChatHelper.ImageFile rect = result;
        float scaledRatio = rect.scale;
        // The click handler reaches the presenter through this callback to read the entry ID.
        binding.setClickHandler(new EntryClickListener(this, activity, listener, pageTag));

        // The binding's entry view, badge frame, root and entry layout fill showEntry's view
        // slots. The binding itself is also passed so the fades can find badgeFrame and nameText.
        ChatEntryPresenter.showEntry(presenter,
                binding.entryView,
                binding.badgeFrame,
                binding.getRoot(),
                binding.entryLayout,
                activity,
                listener,
                binding,
                container,
                result,
                text);
    }

    /**
     * Only clears the loading flag that onDisplayChanged set; entryPending and the container are
     * left unchanged.
     */
    @Override
    public void onError(Throwable throwable) {
        // reset status
        presenter.loading = false;
    }

}
