/*
 * Bottom-sheet dialog offering Cancel and Contact Us. Because setCancelable(false) blocks back
 * press and outside touches, only these buttons close it.
 */
package app.recharge.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.DpUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.analytics.EventReporter;
import app.call.BaseBottomSheetFragment;
import app.databinding.QuadTextBinding;
import app.session.SessionManager;
import support.AIHelpLauncher;

public class NeedHelpDialog extends BaseBottomSheetFragment {

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        initWindow();
        final QuadTextBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_pay_error, null, false);

        // Cancel
        inflate.firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismissAllowingStateLoss avoids an exception if the click arrives after the
                // host's state is saved.
                dismissAllowingStateLoss();
            }
        });

        // Contact Us
        inflate.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the click, then opens support for the current JID with the
                // recharge_support tag before closing.
                EventReporter.reportBaseEvent("event_needhelp_dialog_contact_click");
                AIHelpLauncher.open(SessionManager.getCurrentJid(), "", "recharge_support");
                dismissAllowingStateLoss();
            }
        });

        setCancelable(false);
        return inflate.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null && dialog.getWindow() != null) {
            // The width is the screen width minus 30 dp per side. At density 3 on a 1080 px
            // screen, that is 1080 - 2 * 90 = 900 px.
            int screenWidth = UIHelper.getScreenWidth(MiApp.instance) - (DpUtils.dpToPx(30.0F)*2);
            dialog.getWindow().setLayout(screenWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Reported on each onStart, so the event fires again when the dialog returns to the
        // foreground.
        EventReporter.reportBaseEvent("event_needhelp_dialog_show");
    }

}
