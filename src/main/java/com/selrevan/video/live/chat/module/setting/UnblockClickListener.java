/*
 * Handles a tap on a block-list row's unblock button. It reports a recover-click event tagged with
 * the row user's entity ID. It then asks ApiHelper to unblock that ID through a BlockUserCallback
 * that is registered on the owning activity and bound to its lifetime.
 */
package com.selrevan.video.live.chat.module.setting;

import android.view.View;

import app.analytics.EventReporter;
import app.chat.block.BlockUserCallback;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.module.api.ApiHelper;

import com.trello.rxlifecycle3.LifecycleTransformer;

import params.EventParams;

public final class UnblockClickListener implements View.OnClickListener {
    public final MiBlackListActivity activity;
    public final User user;

    public UnblockClickListener(MiBlackListActivity activity, User user) {
        super();
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        MiBlackListActivity activity = this.activity;
        // The entity ID is read once, so the analytics target_jid and the unblock request always
        // name the same user.
        final String userId = this.user.getEntityID();
        EventParams clickParams = EventReporter.baseParams();
        clickParams.put("target_jid", userId);
        EventReporter.trackEvent("event_blacklist_page_recover_click", clickParams);
        LifecycleTransformer lifecycle = activity.bindUntilDestroy();
        BlockUserCallback callback = new BlockUserCallback(activity, userId);
        activity.addCallback(callback);
        ApiHelper.unblockUser(lifecycle, userId, callback);
    }
}
