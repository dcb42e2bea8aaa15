/*
 * A bottom-sheet dialog fragment that inflates a one-button layout. It wraps the fragment's show
 * and dismiss calls so they do not crash when the fragment manager's state has already been saved.
 */
package app.payment.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragmentClickListener;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.ButtonTextBaseBinding;


/**
 * Bottom sheet with a single action button, whose click goes to RalnoZaFragmentClickListener
 * kind 2. Dismissing it finishes the host activity.
 */
public class PaymentMessageDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE;
    public ButtonTextBaseBinding binding;

    @Override
    public final void dismissAllowingStateLoss() {
        // An IllegalStateException from a dismissal after state was saved is swallowed, so the
        // call becomes a no-op rather than a crash.
        try {
            super.dismissAllowingStateLoss();
        } catch (IllegalStateException unused) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated without a parent; its root is returned as the fragment's view and
        // the binding is kept in a field.
        ButtonTextBaseBinding dialogBottomBinding = (ButtonTextBaseBinding) DataBindingUtil.inflate(layoutInflater, 2131493143, null, false);
        this.binding = dialogBottomBinding;
        dialogBottomBinding.actionButton.setOnClickListener(new RalnoZaFragmentClickListener(this, 2));
        return this.binding.getRoot();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // finish is called only if UIHelper.isValidActivity accepts the current activity.
        if (UIHelper.isValidActivity(getActivity())) {
            getActivity().finish();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        try {
            // If a normal show throws because state was already saved, the fragment is added with
            // commitAllowingStateLoss instead; the isAdded check keeps it from being added twice.
            super.show(fragmentManager, str);
        } catch (IllegalStateException unused) {
            if (!isAdded()) {
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(this, str);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
