package app.call;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

/**
 * Base of the app's dialogs that rise from the bottom: a title-less, transparent window at the
 * bottom of the screen, a DismissListener that hears when it closes, and Rx bindings that end
 * with the fragment.
 */
public class BaseBottomSheetFragment extends RxDialogFragment {

    /** Hears that the dialog was dismissed. */
    public interface DismissListener {
        void onDismiss();
    }

    public DismissListener dismissListener;

    /** Called from onCreateView, before the content is set. */
    public void initWindow() {
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public final <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DismissListener listener = dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
