/*
 * Dialog fragment for a goddess violation notice. setUpViews reads the jid, sid and liveId
 * arguments and logs an analytics event with them and the current user's jid. onCreateDialog makes
 * the window transparent, turns off cancel and outside-touch cancel, and installs a key listener.
 * It then shows the dialog and stretches it to full width with 30dp side padding. The confirm
 * button finishes the hosting activity if it is valid.
 */
package app.dialog;

import app.session.SessionManager;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.analytics.EventReporter;
import app.chat.ui2.CallbackBindingFragment;
import app.databinding.ButtonBarBinding;
import app.payment.ui.BackKeyListener;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import params.EventParams;

/**
 * 女神违规提示弹窗
 */
public class GoddessViolationDialog extends CallbackBindingFragment<ButtonBarBinding> implements View.OnClickListener {
    /**
     * Zero padding for the top and bottom of the decor view.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return 2131493217;
    }

    @Override
    public final void setUpViews() {
        binding.setClickHandler(this);
        // Arguments must be set; with none, getArguments() returns null and this line throws
        // NullPointerException.
        Bundle args = getArguments();
        String targetJid = args.getString("jid");
        String sid = args.getString("sid");
        String liveId = args.getString("liveId");
        EventParams params = EventReporter.baseParams();
        params.put("star_jid", SessionManager.getCurrentJid()); params.put("target_jid", targetJid);
        params.put("liveId", liveId);
        params.put("sid", sid);
        EventReporter.trackEvent("event_goddess_violation_system_dialog", params);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new BackKeyListener(1));
        dialog.show();
        // Any failure while sizing the window is swallowed, and the dialog keeps its default size.
        try {
            Window window = dialog.getWindow();
            window.getDecorView()
                    .setPadding(DensityUtils.dpToPx(30), DEFAULT_VALUE, DensityUtils.dpToPx(30), DEFAULT_VALUE);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        } catch (Exception ignore) {
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void dismiss() {
        try {
            // An IllegalStateException from dismissing is swallowed, and the dialog may then stay
            // open.
            super.dismiss();
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks on other views do nothing; confirming closes the whole screen behind the dialog,
        // not only the dialog.
        if (id == R.id.confirm_button) {
            Activity activity = getActivity();
            if (UIHelper.isValidActivity(activity)) {
                activity.finish();
            }
        }
    }
}
