/*
 * Hosts RecommendFriendsDialog: it hands the RecommendFriendListResponse from the intent's Resp
 * extra to the dialog under the same key, and finishes itself once the dialog is dismissed.
 */
package com.selrevan.video.live.chat.module.friends.monitor.recommend;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import app.databinding.ObjectViewBinding;
import app.friends2.RecommendFriendsDialog;

public class RecommendListActivity extends MiVideoChatActivity<ObjectViewBinding> {
  @Override
  public final int getLayoutId() {
    return 2131492901;
  }

  @Override
  public final void init() {

    Intent intent = getIntent();
    // Without an intent or a Resp extra no dialog is shown, and the activity stays open on its own
    // layout.
    if (intent == null) {
      return;
    }
    if (!intent.hasExtra("Resp")) {
      return;
    }
    VCProto.RecommendFriendListResponse response =
        intent.getParcelableExtra("Resp");
    FragmentManager fm = getSupportFragmentManager();
    RecommendFriendsDialog dialog = new RecommendFriendsDialog();
    Bundle bundle = new Bundle();
    bundle.putParcelable("Resp", response);
    dialog.setArguments(bundle);
    dialog.show(fm, RecommendFriendsDialog.class.getSimpleName());
    // Closing the dialog also closes this host activity.
    dialog.dismissListener = RecommendListActivity.this::finish;
  }
}
