/*
 * Blocking maintenance dialog that shows the "title" and "desc" arguments, logs a show event and
 * sets MaintenanceStatusManager's maintenance flag. Touch and the back key can't cancel it; its
 * button sends the user to the home screen instead. Each resume queries maintenance status again,
 * sending results to ApiCallbacks and errors to ErrorConsumer until the fragment is destroyed.
 */
package app.maintenance;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.utility.DensityUtils;

import app.chat.ui2.CallbackBindingFragment;

import app.databinding.ButtonPairBinding2;

import io.reactivex.schedulers.Schedulers;

import app.analytics.EventReporter;

import app.session.SessionManager;

import app.ads.ErrorConsumer;

import io.reactivex.Observable;

import io.reactivex.internal.operators.observable.ObservableDetach;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.functions.Functions;

import com.trello.rxlifecycle3.android.FragmentEvent;

import runtime.internal.RxUtils;

import params.EventParams;

public class MaintenanceDialog extends CallbackBindingFragment<ButtonPairBinding2> implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void dismiss() {
        // Dismissing once state is saved throws IllegalStateException, and swallowing it keeps
        // dismissal from crashing.
        try {
            super.dismiss();
        } catch (IllegalStateException unused) {
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Launches the home screen instead of closing the dialog. The flag 268435456 is
        // FLAG_ACTIVITY_NEW_TASK, and a failed start is ignored.
        if (view.getId() == 2131296610) {
            try {
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                intent.setFlags(268435456);
                startActivity(intent);
            } catch (Exception unused) {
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
        // BackKeyListener consumes the back key, which is the last remaining way to close a
        // non-cancelable dialog.
        onCreateDialog.setOnKeyListener(new BackKeyListener());
        // Window sizing follows show(). Exceptions there are swallowed, so the dialog is always
        // returned.
        onCreateDialog.show();
        try {
            Window window = onCreateDialog.getWindow();
            // 30 dp horizontal padding, full width and wrapped height, the same as
            // ComingSoonDialog.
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
    @SuppressLint({"CheckResult"})
    public void onResume() {
        super.onResume();
        // Each resume asks for the maintenance status again: network work runs on
        // Schedulers.io() and results arrive on the main thread.
        Observable source = ApiProvider.requestMaintenanceStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // ObservableDetach lets the chain drop its reference to the observer when disposed.
        Observable observable = new ObservableDetach<>(source);
        FragmentEvent lifecycleEvent = FragmentEvent.DESTROY;
        // bindUntilEvent(DESTROY) ends the subscription at destroy, so a response arriving later
        // never reaches this fragment.
        observable.compose(bindUntilEvent(lifecycleEvent)).subscribe(new ApiCallbacks(this, 12), new ErrorConsumer(13), Functions.EMPTY_ACTION);
    }

    @Override
    public final int getLayoutId() {
        return 2131493196;
    }

    @Override
    public final void setUpViews() {
        ((ButtonPairBinding2) this.binding).setClickListener(this);
        Bundle arguments = getArguments();
        String string = arguments.getString("title");
        String string2 = arguments.getString("desc");
        ((ButtonPairBinding2) this.binding).rightText.setText(string);
        ((ButtonPairBinding2) this.binding).leftText.setText(string2);
        EventParams baseParams = EventReporter.baseParams();
        baseParams.put("user_jid", SessionManager.getCurrentJid());
        EventReporter.trackEvent("event_system_maintenance_dialog_show", baseParams);
        MaintenanceStatusManager statusManager = MaintenanceStatusManager.getInstance();
        synchronized (statusManager) {
            // Set under the manager's lock, as ComingSoonDialog does for comingSoonShown.
            statusManager.maintenanceShown.set(true);
        }
    }
}
