/*
 * Dialog fragment for an anchor violation notice. setUpViews reads the jid, sid, liveId and
 * userName arguments, puts the user name into the title and logs an analytics event with those
 * values and the current user's jid. onCreateDialog makes the window background transparent, turns
 * off cancel and outside-touch cancel, and installs a key listener. It then shows the dialog and
 * widens it to full width with 30dp side padding. Tapping the cancel button finishes the hosting
 * activity if it is valid, not just the dialog.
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
import app.databinding.ActionRowBinding;
import app.maintenance.DismissKeyListener;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import params.EventParams;

/**
 * 主播违规提示弹窗
 */
public class AnchorViolationDialog extends CallbackBindingFragment<ActionRowBinding> implements View.OnClickListener {
    /**
     * Zero padding for the top and bottom of the decor view.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return 2131493218;
    }

    @Override
    public final void setUpViews() {
        binding.setClickHandler(this);
        Bundle args = getArguments();
        // Arguments must be set; with none, getArguments() returns null and this line throws
        // NullPointerException.
        String targetJid = args.getString("jid");
        String sid = args.getString("sid");
        String liveId = args.getString("liveId");
        String userName = args.getString("userName");
        // The user name fills the string's format argument; if it is absent, the title shows
        // "null".
        binding.titleText.setText(getString(2131886686, userName));

        EventParams params = EventReporter.baseParams();
        params.put("star_jid", SessionManager.getCurrentJid()); params.put("target_jid", targetJid);
        params.put("liveId", liveId);
        params.put("sid", sid);
        EventReporter.trackEvent("event_anchor_violation_system_dialog", params);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DismissKeyListener(1));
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
        // Clicks on other views do nothing; this button closes the whole screen behind the dialog.
        if (id == R.id.cancel_button) {
            Activity activity = getActivity();
            if (UIHelper.isValidActivity(activity)) {
                activity.finish();
            }
        }
    }
}
