/*
 * Handles clicks inside a reward dialog. The close button just dismisses it. The reward-center
 * button opens ActivityPageActivity for the main entry held in the parent's response, then
 * dismisses. Any other view id is ignored and leaves the dialog open.
 */
package app.chat.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.chat.type.EntryType;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.activities.pages.ActivityPageActivity;

import entry.ActivityEntry;
import entry.ActivityEntryCache;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

public final class DialogClickListener implements View.OnClickListener {
    public final ResponseDialogCallback parent;
    public final AlertDialog dialog;
    public final Context context;

    public DialogClickListener(ResponseDialogCallback parent, AlertDialog dialog, Context context) {
        this.parent = parent;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                dialog.dismiss();
                break;
            case R.id.go_reward_center_btn:
                VCProto.MainEntryInfo entry = parent.response.info;
                if (entry != null) {
                    // context must be an Activity here, because it is cast to start the page.
                    Activity activity = (Activity) context;
                    Intent intent = new Intent(activity, ActivityPageActivity.class);
                    intent.putExtra("target_url", entry.url);
                    String title = entry.title;
                    // The title extra is left out for a null or empty title.
                    if (!TextUtils.isEmpty(title)) {
                        intent.putExtra("target_title", title);
                    }
                    activity.startActivity(intent);
                    // Sets the shared retry counter to 8 and marks the cached main entry as
                    // clicked. Both steps are skipped when the response has no entry, but the
                    // dialog still closes.
                    AppState.retryCount = 8;
                    ActivityEntry activityEntry = null;
                    ActivityEntryCache cache = AppState.instance;
                    if (cache != null) {
                        activityEntry = cache.getEntry(EntryType.ENTRY_TYPE_MAIN);
                    }
                    if (activityEntry != null) {
                        activityEntry.onClicked();
                    }
                }
                dialog.dismiss();
                break;
        }
    }
}
