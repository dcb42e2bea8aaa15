/*
 * Handles clicks on the chat entry by passing the picked entry's ID to the listener. It reads that
 * ID from the presenter held by an LhEntryCallback.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import entry.EntryState;
import app.listener2.CountableListener;
import app.listener2.ExtendedCountListener;

public final class EntryClickListener implements View.OnClickListener {

    public final LhEntryCallback presenter;
    public final Activity activity;
    public final CountableListener listener;

    public EntryClickListener(
            LhEntryCallback presenter,
            Activity activity,
            CountableListener listener,
            String text) {
        this.presenter = presenter;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        LhEntryCallback lhEntryCallback = presenter;
        int id = view.getId();
        // Only clicks on the entry_view id act. The activity must still be valid and the listener
        // non-null, and the listener is then cast to ExtendedCountListener.
        if (id == R.id.entry_view) {
            Activity rxActivity = activity;
            RxAppCompatActivity currentActivity = (RxAppCompatActivity) rxActivity;
            ChatEntryPresenter chatEntryPresenter = lhEntryCallback.presenter;
            if (UIHelper.isValidActivity(currentActivity)) {
                if (listener != null) {
                    ExtendedCountListener countListener = (ExtendedCountListener) listener;
                    // The ID comes from the presenter's model at click time, not from when this
                    // handler was built.
                    countListener.onPropSelected(((EntryState) chatEntryPresenter.entryModel).entryId);
                }
            }
        }
    }
}
