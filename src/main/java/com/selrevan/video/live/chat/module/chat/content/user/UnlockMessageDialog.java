/*
 * Shows a bottom sheet asking the user to pay gems to unlock a private message or image.
 * onCreateView reads an UnlockMessageModel from the arguments and logs a show event. It then
 * builds a title with the price coloured and a gem icon beside it, and wires the action button to
 * UnlockClickListener. Requests started from that button land in disposables, which onDismiss
 * disposes. UnlockApiCallback reports back through binding, listener and hideLoading, and onStart
 * sizes the window to the screen width less a side margin.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.chat.model.UnlockMessageModel;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.DpUtils;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.ui.widgets.PaddedImageSpan;

import app.analytics.EventReporter;
import app.databinding.ThreeTextBinding11;
import app.call.BaseBottomSheetFragment;
import io.reactivex.disposables.CompositeDisposable;
import params.EventParams;
import app.session.SessionManager;

public class UnlockMessageDialog extends BaseBottomSheetFragment {

    /**
     * Filled in onCreateView; the unlock callbacks reach actionText through it, so they rely on
     * the view having been created.
     */
    public ThreeTextBinding11 binding;
    /**
     * Created in onCreateView, which must run before onDismiss disposes it.
     */
    public CompositeDisposable disposables;
    /**
     * Stays null when the arguments lack it; then no title is set and the action button gets no
     * click handler.
     */
    public UnlockMessageModel unlockMessage;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set by the host. UnlockApiCallback shows its toasts only when this is non-null.
     */
    public BillingReadyListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, 2131493213, container, false);
        // Tapping the subtitle closes the sheet without unlocking.
        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        disposables = new CompositeDisposable();

        if (getArguments() != null) {
            unlockMessage = getArguments().getParcelable("unlock_message_model");
            if (unlockMessage != null) {

                // log
                EventParams eventParams = EventReporter.baseParams();
                eventParams.put("price", unlockMessage.price);
                eventParams.put("message_id", unlockMessage.messageId);
                eventParams.put("targetJid", unlockMessage.targetJid);
                eventParams.put("category", unlockMessage.category);
                eventParams.put("url", unlockMessage.url);
                eventParams.put("jid", SessionManager.getCurrentJid());
                EventReporter.trackEvent("event_unlock_message_show", eventParams);

                // display
                String price = getString(2131886598, unlockMessage.price);
                String title;
                // Only the category "private_img" gets the first title format; any other category,
                // including null, gets the second.
                if (TextUtils.equals(unlockMessage.category, "private_img")) {
                    title = getString(2131887158, price);
                } else {
                    title = getString(2131887160, price);
                }
                // indexOf is -1 when the formatted title does not contain the price text, and then
                // no spans are added.
                int priceIndex = title.indexOf(price);
                SpannableString spannable = new SpannableString(title);
                Drawable drawable = MiApp.instance.getDrawable(2131231944);
                // Setting bounds fixes the icon at 16 dp square for the span that draws it.
                drawable.setBounds(0, 0, DensityUtils.dpToPx(16), DensityUtils.dpToPx(16));
                PaddedImageSpan span = new PaddedImageSpan(drawable);
                if (priceIndex >= 0) {
                    // For a price text that starts at index 11 and is two characters long, the
                    // colour covers 11 to 13 and the icon covers character 10.
                    spannable.setSpan(new ForegroundColorSpan(MiApp.instance.getResources().getColor(2131099756)), priceIndex, priceIndex + price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    try {
                        // When the price is the first text in the title, the start is -1 and
                        // setSpan throws; the catch keeps the coloured price without the icon.
                        spannable.setSpan(span, priceIndex - 1, priceIndex, 1);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                binding.titleText.setText(spannable);
                binding.actionText.setOnClickListener(new UnlockClickListener(this));

                initWindow();
            }
        }
        return binding.getRoot();
    }

    /** Takes down the activity's loading view that the unlock click put up. */
    public void hideLoading() {
        if (getActivity() instanceof MiVideoChatActivity) {
            ((MiVideoChatActivity) getActivity()).dismissLoading();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            int screenWidth = UIHelper.getScreenWidth(MiApp.instance);
            // The sheet leaves 40 dp on each side. If dpToPx(40) gives 120 px, a 1080 px screen
            // yields a width of 840.
            int width = screenWidth - DpUtils.dpToPx(40.0F) * 2;
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Disposes the pending unlock requests added by UnlockClickListener and
        // UnlockRalnoZaListener before dismissal goes on.
        disposables.dispose();
        super.onDismiss(dialog);
    }

    /**
     * Declares no methods; UnlockApiCallback casts the stored listener to
     * MiMessageUserFragment.UnlockMessageCallback to reach its onUnlocked action.
     */
    public interface BillingReadyListener {
    }
}
