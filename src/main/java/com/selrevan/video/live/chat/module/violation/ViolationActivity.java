/*
 * Shows a violation dialog chosen by comparing the intent's jid with the jid of the current
 * session. If they match, a GoddessViolationDialog opens with the intent's liveId, jid and sid.
 * Otherwise the jid goes through a mapped single-item Observable whose subscription is tied to the
 * activity's lifecycle. showReportDialog opens an AnchorViolationDialog with the same three extras
 * plus a user name.
 */
package com.selrevan.video.live.chat.module.violation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiResultMapper;
import com.selrevan.video.live.chat.module.billing.ui.intent.TaggedCallbackDispatcher;

import app.dialog.AnchorViolationDialog;
import app.dialog.GoddessViolationDialog;
import app.databinding.SingleViewBinding2;
import io.reactivex.internal.operators.observable.ObservableMap;
import app.session.SessionManager;
import app.ui.CallbackAdapter;

import runtime.internal.RxUtils;

public class ViolationActivity extends MiVideoChatActivity<SingleViewBinding2> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_violation;
    }

    @Override
    public final void init() {
        String jid = getIntent().getStringExtra("jid");
        String currentJid = SessionManager.getCurrentJid();
        // TextUtils.equals treats two nulls as equal, so a missing jid with no current session jid
        // also takes the first branch.
        boolean equal = TextUtils.equals(currentJid, jid);

        if (equal) {
            Intent intent = getIntent();
            GoddessViolationDialog dialog = new GoddessViolationDialog();
            Bundle bundle = new Bundle();
            String liveId = intent.getStringExtra("liveId");
            bundle.putString("liveId", liveId);
            bundle.putString("jid", intent.getStringExtra("jid"));
            bundle.putString("sid", intent.getStringExtra("sid"));

            dialog.setArguments(bundle);
            // Any exception thrown by show is swallowed, and then no dialog appears.
            try {
                dialog.show(getSupportFragmentManager(), GoddessViolationDialog.class.getName());
            } catch (Exception e) {

            }
        } else {
            setLoading(false);
            // The jid is wrapped in Observable.just and mapped by ApiResultMapper(4), and
            // bindUntilDestroy ties the subscription to the activity's destruction.
            RxUtils.subscribeWithLifecycle(
                    new ObservableMap<>(io.reactivex.Observable.just(jid), new ApiResultMapper(4)),
                    bindUntilDestroy(), new CallbackAdapter(this, 25), new TaggedCallbackDispatcher(this, 21));
        }

    }

    /**
     * The name passed in is forwarded to the dialog as the userName argument, next to the extras
     * copied from the launching intent.
     */
    public final void showReportDialog(String name) {
        Intent intent = getIntent();
        AnchorViolationDialog dialog = new AnchorViolationDialog();
        Bundle bundle = new Bundle();
        String liveId = intent.getStringExtra("liveId");
        bundle.putString("liveId", liveId);
        bundle.putString("jid", intent.getStringExtra("jid"));
        bundle.putString("sid", intent.getStringExtra("sid"));
        bundle.putString("userName", name);
        dialog.setArguments(bundle);
        try {
            // As in init, a failure to show is swallowed.
            dialog.show(getSupportFragmentManager(), AnchorViolationDialog.class.getName());
        } catch (Exception e) {
        }
    }
}
