/*
 * Shows a two-button dialog from the dialog_cancel_deletion layout and turns each press into a
 * call on an ActionListener: the cancel button calls onCancel and the continue button calls
 * onConfirm, and both close the dialog first. Touching outside does not close it, and exceptions
 * thrown by the base show or dismiss are swallowed.
 */
package app.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.ClickableBinding;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.ui.widgets.BaseDialog;

public final class ActionDialog extends BaseDialog implements View.OnClickListener {
    public final Context context2;

    /**
     * Optional; while null a button press only closes the dialog. It must be set before the user
     * taps for the press to reach it.
     */
    public ActionListener listener;
    public ClickableBinding binding20;

    public ActionDialog(Context context) {
        super(context);
        this.context2 = context;
    }

    @Override
    public final boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public final void dismissDialog() {
        try {
            super.dismissDialog();
        } catch (Exception e) {
        }
    }

    @Override
    public final View createContent(FrameLayout parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding20 = DataBindingUtil.inflate(inflater, R.layout.dialog_cancel_deletion, parent, false);
        binding20.setClickListener(this);
        // The base dialog may not exist yet when the content is built; in that case the window
        // animation is left as it is.
        if (dialog != null)
            dialog.getWindow().setWindowAnimations(R.style.BaseDialogNoAnimation);

        return binding20.getRoot();
    }

    @Override
    public final void show() {
        try {
            super.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCancel) {
            // Closing comes before the listener call, so the dialog is already gone even if the
            // listener throws.
            try {
                super.dismissDialog();
            } catch (Exception e) {
            }
            if (listener != null)
                listener.onCancel();
        } else if (v.getId() == R.id.btnContinue) {
            try {
                super.dismissDialog();
            } catch (Exception e) {
            }
            if (listener != null)
                listener.onConfirm();
        }
    }

    public interface ActionListener {
        void onConfirm();

        void onCancel();
    }
}
