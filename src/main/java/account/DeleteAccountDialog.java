/*
 * Shows a confirmation dialog for account deletion. The close view only dismisses it. The OK view
 * dismisses it and, if a listener is attached, checks the network and starts a delete-account
 * request on behalf of the listener's fragment. The window gets a transparent background, full
 * width with side padding, and wrapped height. Exceptions thrown by show and dismiss are caught
 * and dropped.
 */
package account;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.billing.ui.intent.TaggedCallbackDispatcher;
import com.selrevan.video.live.chat.utility.DensityUtils;

import app.ui.CallbackAdapter;

import app.databinding.ClickableHeaderBinding;

import runtime.internal.RxUtils;

import app.chat.ui2.CallbackBindingFragment;

public class DeleteAccountDialog extends CallbackBindingFragment<ClickableHeaderBinding> implements View.OnClickListener {

    public interface Listener {
    }

    /**
     * Must be null or an AccountDialogListener, because onClick casts it to that class and any
     * other implementation throws ClassCastException.
     */
    public Listener listener;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        if (onCreateDialog.getWindow() != null) {
            // Color 0 is fully transparent, so only the layout's own background is drawn.
            onCreateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        onCreateDialog.setCancelable(true);
        // The back key can still cancel the dialog, but touches outside its window do not.
        onCreateDialog.setCanceledOnTouchOutside(false);
        onCreateDialog.show();
        // If adjusting the window fails, for example with a null window, the exception is ignored
        // and the dialog keeps its default size.
        try {
            Window window = onCreateDialog.getWindow();
            window.getDecorView().setPadding(DensityUtils.dpToPx(30), 0, DensityUtils.dpToPx(30), 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // -1 is MATCH_PARENT, so the width spans the screen minus the 30dp decor padding on
            // each side, and -2 (WRAP_CONTENT) sizes the height to the content.
            attributes.width = -1;
            attributes.height = -2;
            window.setAttributes(attributes);
        } catch (Exception unused) {
        }
        return onCreateDialog;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_delete_confirm;
    }

    @Override
    public final void setUpViews() {
        ((ClickableHeaderBinding) this.binding).setOnClickHandler(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.tv_ok) {
            // The dialog is dismissed first, so it closes even when there is no listener or no
            // network.
            dismiss();
            Listener listener = this.listener;
            if (listener != null) {
                AccountFragment accountFragment = ((AccountDialogListener) listener).fragment;
                // Without a network, only a toast appears, and neither the loading state nor the
                // request is started.
                if (!DensityUtils.isNetworkAvailable(accountFragment.getActivity())) {
                    Context context = MiApp.instance;
                    // Uses the application context, and 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, context.getString(R.string.network_not_work), 0).show();
                    return;
                }
                // Loading is shown before subscribing, and the success and error results go to the
                // two dispatchers built around the same fragment.
                accountFragment.showLoading();
                RxUtils.subscribe(ApiProvider.requestApplyDeleteAccount(false, ""), new CallbackAdapter(accountFragment, 24), new TaggedCallbackDispatcher(accountFragment, 19));
            }
        }
    }

    @Override
    public final void dismiss() {
        // Any exception from the framework dismiss is dropped, so onClick always goes on to its
        // listener handling.
        try {
            super.dismiss();
        } catch (Exception unused) {
        }
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        // Any exception from the framework show is dropped, and the dialog then simply does not
        // appear.
        try {
            super.show(fragmentManager, str);
        } catch (Exception unused) {
        }
    }
}
