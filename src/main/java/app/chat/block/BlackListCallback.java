/*
 * Feeds the result of a list request into the activity's list view. A successful list is shown as
 * is, and a failure clears the view by passing null.
 */
package app.chat.block;

import app.databinding.ListToolbarBinding;

import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.setting.MiBlackListActivity;

import java.util.List;

public final class BlackListCallback implements ApiCallback<List> {
    public final MiBlackListActivity activity;

    public BlackListCallback(MiBlackListActivity miBlackListActivity) {
        this.activity = miBlackListActivity;
    }

    @Override
    public final void onFail(String str) {
        int flag = MiBlackListActivity.DEFAULT_FLAG;
        // The cast assumes the activity's binding is a ListToolbarBinding; any other binding type
        // throws ClassCastException here and in onSuccess.
        ListToolbarBinding listToolbarBinding = (ListToolbarBinding) this.activity.binding;
        listToolbarBinding.listView.setData(null);
    }

    @Override
    public final void onSuccess(List list) {
        int flag = MiBlackListActivity.DEFAULT_FLAG;
        ListToolbarBinding listToolbarBinding = (ListToolbarBinding) this.activity.binding;
        listToolbarBinding.listView.setData(list);
    }
}
