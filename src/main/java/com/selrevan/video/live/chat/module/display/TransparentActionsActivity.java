/*
 * An activity with an empty layout that performs one action chosen by the int extra "Actions".
 * Action 1 shows an EvaluationDialog for the target and source type read from the "extra" bundle;
 * the activity finishes when that dialog is dismissed or when no target is given.
 */
package com.selrevan.video.live.chat.module.display;

import android.os.BaseBundle;
import android.text.TextUtils;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.match.fachat.EvaluationDialog;

import app.databinding.BaseEmptyBinding;


public class TransparentActionsActivity extends MiVideoChatActivity<BaseEmptyBinding> {

    public static final int ACTION_NONE  = 0;

    private boolean evaluationShown;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_transparent_actions;
    }

    @Override
    public final void init() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Read in onResume; the evaluation dialog is shown only once per activity instance.
        // A missing extra counts as ACTION_NONE and finishes.
        int action = getIntent().getIntExtra("Actions", ACTION_NONE);
        // Values other than 0 and 1 match no case, so the activity stays open.
        switch (action) {
            case ACTION_NONE:
                finish();
                break;
            case 1:
                // onResume runs again whenever the activity returns to the front, so this flag
                // keeps a second dialog from opening over the first.
                if (evaluationShown) {
                    break;
                }
                BaseBundle bundle = getIntent().getBundleExtra("extra");
                String targetJid = bundle.getString("target_jid");
                bundle.getString("url");
                String source_type = bundle.getString("source_type");
                if (!TextUtils.isEmpty(targetJid)) {
                    EvaluationDialog dialog = new EvaluationDialog(this);
                    dialog.targetJid = targetJid;
                    dialog.videoType = source_type;
                    // Finishing on dismiss ties the activity's lifetime to the dialog.
                    dialog.dismissListener = dialogInterface -> finish();
                    dialog.show();
                    evaluationShown = true;
                }else{
                    finish();
                }
        }
    }
}
