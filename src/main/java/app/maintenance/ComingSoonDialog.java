/*
 * Blocking full-width dialog that shows a title and description from its arguments, logs a show
 * event and sets the coming-soon flag on MaintenanceStatusManager. Back presses, outside touches
 * and cancel are all disabled. The only exit coded here is the button that finishes the host
 * activity.
 */
package app.maintenance;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.DensityUtils;

import app.chat.ui2.CallbackBindingFragment;

import app.databinding.ButtonTextBinding2;

import app.session.SessionManager;

import app.analytics.EventReporter;

import params.EventParams;

public class ComingSoonDialog extends CallbackBindingFragment<ButtonTextBinding2> implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalStateException unused) {
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Only the view with this id reacts. It finishes the activity when UIHelper judges the
        // activity valid.
        if (view.getId() == 2131296610) {
            Activity activity = getActivity();
            if (UIHelper.isValidActivity(activity)) {
                activity.finish();
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        if (onCreateDialog.getWindow() != null) {
            onCreateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        onCreateDialog.setCancelable(false);
        onCreateDialog.setCanceledOnTouchOutside(false);
        // Variant 0 makes DismissKeyListener consume the back key.
        onCreateDialog.setOnKeyListener(new DismissKeyListener(0));
        // The dialog is shown before its window is sized. Any failure while sizing is ignored, and
        // the dialog is still returned.
        onCreateDialog.show();
        try {
            Window window = onCreateDialog.getWindow();
            // 30 dp side padding, with width MATCH_PARENT (-1) and height WRAP_CONTENT (-2), gives
            // a full-width card with margins.
            window.getDecorView().setPadding(DensityUtils.dpToPx(30), 0, DensityUtils.dpToPx(30), 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = -1;
            attributes.height = -2;
            window.setAttributes(attributes);
        } catch (Exception unused) {
        }
        return onCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final int getLayoutId() {
        return 2131493197;
    }

    @Override
    public final void setUpViews() {
        ((ButtonTextBinding2) this.binding).setClickListener(this);
        Bundle arguments = getArguments();
        // Reads the "title" and "desc" arguments. A missing key gives null, which shows as empty
        // text.
        String string = arguments.getString("title");
        String string2 = arguments.getString("desc");
        ((ButtonTextBinding2) this.binding).titleView.setText(string);
        ((ButtonTextBinding2) this.binding).subtitleView.setText(string2);
        EventParams baseParams = EventReporter.baseParams();
        baseParams.put("user_jid", SessionManager.getCurrentJid());
        EventReporter.trackEvent("event_coming_soon_system_maintenance_dialog_show", baseParams);
        MaintenanceStatusManager statusManager = MaintenanceStatusManager.getInstance();
        // The flag is set under the manager's monitor, the same lock MaintenanceDialog uses for
        // its own flag.
        synchronized (statusManager) {
            statusManager.comingSoonShown.set(true);
        }
    }
}
