/*
 * Handles the outcome of a block request for one user. Both outcomes report the user id and a
 * success flag to analytics and show a toast. A success also reloads the activity's list and sends
 * an in-app broadcast asking discovery screens to refresh.
 */
package app.chat.block;

import android.content.Intent;

import app.analytics.EventReporter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.databinding.ListToolbarBinding;
import toast.ToastUtil;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.setting.MiBlackListActivity;

public final class BlockUserCallback implements ApiCallback<Void> {
    public final MiBlackListActivity activity;
    /**
     * Sent to analytics on both outcomes.
     */
    public final String userId;

    public BlockUserCallback(MiBlackListActivity miBlackListActivity, String str) {
        this.activity = miBlackListActivity;
        this.userId = str;
    }

    @Override
    public final void onFail(String str) {
        // The false flag records the failed outcome; onSuccess sends true for the same user id.
        EventReporter.reportBlockUnblockDialogClick(this.userId, false);
        ToastUtil.makeText(MiApp.instance, R.string.menu_black_list_error, 0).show();
    }

    @Override
    public final void onSuccess(Void result) {
        EventReporter.reportBlockUnblockDialogClick(this.userId, true);
        ToastUtil.makeText(MiApp.instance, R.string.menu_black_list_success, 0).show();
        int flag = MiBlackListActivity.DEFAULT_FLAG;
        ListToolbarBinding listToolbarBinding = (ListToolbarBinding) this.activity.binding;
        // Asks the list view to reload, so the screen reflects the change the request made.
        listToolbarBinding.listView.onRefresh();
        // LocalBroadcastManager delivers only to receivers registered in this process, and only to
        // those listening for this exact action string.
        LocalBroadcastManager.getInstance(this.activity).sendBroadcast(new Intent("com.selrevan.video.live.chat.ACTION_REFRESH_DISCOVERY"));
    }
}
