/*
 * Avatar click handler for sent-image rows: opens the user detail screen for the current user,
 * passing their entity ID, the source tag "chatroom" and the root found from the clicked view's
 * context.
 */
package app.chat.holder2;

import android.content.Context;
import android.view.View;

import com.selrevan.video.live.chat.module.mine.MiUserDetailActivity;
import com.selrevan.video.live.chat.utility.UIHelper;

import runtime.internal.StringUtils;

public final class OpenUserDetailListener implements View.OnClickListener {
    public final SenderImageHolder adapter;

    public OpenUserDetailListener(SenderImageHolder adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        MiUserDetailActivity.start(context, StringUtils.currentUser().getEntityID(), "chatroom", UIHelper.getRoot(context));
    }
}
