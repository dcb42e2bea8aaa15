/*
 * Full-screen dialog showing a message that contains the user's friend-request price, colored and
 * preceded by an icon. Back presses and outside taps do not close it, so the user leaves only
 * through the content's click listeners. The constructor adds the key listener and background to
 * what BaseDialog set up, and createContent builds the three-text layout and its spans.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.ads.DispatchClickListener2;
import app.databinding.ThreeTextBinding6;
import app.session.SessionManager;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.billing.ui.intent.ActionClickListener;
import com.selrevan.video.live.chat.ui.widgets.BaseDialog;
import com.selrevan.video.live.chat.ui.widgets.PaddedImageSpan;
import com.selrevan.video.live.chat.utility.DensityUtils;

public final class FriendRequestDialog extends BaseDialog {
    public ThreeTextBinding6 binding6;
    public final View.OnClickListener closeListener;

    // Consumes the back key so it does not close the dialog.
    public static final class BackKeyListener implements DialogInterface.OnKeyListener {
        @Override // android.content.DialogInterface.OnKeyListener
        public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
            // True only for the first event of a back press, which consumes it; key repeats return
            // false and are not handled here.
            return keyCode == 4 && event.getRepeatCount() == 0;
        }
    }

    public FriendRequestDialog(Activity activity, View.OnClickListener footerActionListener) {
        super(activity);
        this.dialog.setOnKeyListener(new BackKeyListener());
        this.binding.container.setBackgroundResource(2131232779);
        this.closeListener = footerActionListener;
    }

    @Override // com.selrevan.video.live.chat.ui.widgets.BaseDialog
    public final boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override // com.selrevan.video.live.chat.ui.widgets.BaseDialog
    public final void fixWindowSize() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Dialog dialog = this.dialog;
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // -1 is MATCH_PARENT, so the window fills the screen. Copying the current attributes first
        // keeps every other window setting.
        layoutParams.width = -1;
        layoutParams.height = -1;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setWindowAnimations(2131952964);
    }

    @Override // com.selrevan.video.live.chat.ui.widgets.BaseDialog
    public final View createContent(FrameLayout root) {
        ThreeTextBinding6 threeTextBinding6 = (ThreeTextBinding6) DataBindingUtil.inflate(LayoutInflater.from(this.context), 2131493160, root, false);
        this.binding6 = threeTextBinding6;
        // thirdText and firstText get dispatch listeners holding this dialog, with codes 6 and 4.
        threeTextBinding6.thirdText.setOnClickListener(new DispatchClickListener2(this, 6));
        int requestFriendPrice;
        // With no user info, the price falls back to 0, which takes the same branch as a price of
        // 1.
        if (SessionManager.getInstance().getUserInfo() != null) {
            requestFriendPrice = SessionManager.getInstance().getUserInfo().requestFriendPrice;
        } else {
            requestFriendPrice = 0;
        }
        String priceText;
        // Only prices above 1 use the formatted string containing the number; 0 and 1 use a fixed
        // string.
        if (requestFriendPrice > 1) {
            priceText = MiApp.instance.getResources().getString(2131886598, Integer.valueOf(requestFriendPrice));
        } else {
            priceText = MiApp.instance.getResources().getString(2131886597);
        }
        String text = MiApp.instance.getResources().getString(2131886596, priceText);
        // -1 when the price text is not inside the message, in which case neither span is added.
        int index = text.indexOf(priceText);
        SpannableString spannableString = new SpannableString(text);
        Drawable drawable = MiApp.instance.getDrawable(2131231944);
        drawable.setBounds(0, 0, DensityUtils.dpToPx(16), DensityUtils.dpToPx(16));
        PaddedImageSpan paddedImageSpan = new PaddedImageSpan(drawable);
        if (index >= 0) {
            // Colors exactly the price; for price text of length 7 at index 9, the span runs from
            // 9 to 16.
            spannableString.setSpan(new ForegroundColorSpan(MiApp.instance.getResources().getColor(2131099756)), index, priceText.length() + index, 33);
            try {
                // The 16dp icon covers the one character before the price, 8 to 9 in the example
                // above. If the price sits at index 0 the start is -1, setSpan throws, and the
                // catch leaves only the color span.
                spannableString.setSpan(paddedImageSpan, index - 1, index, 1);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        this.binding6.secondText.setText(spannableString);
        this.binding6.firstText.setOnClickListener(new ActionClickListener(this, 4));
        return this.binding6.getRoot();
    }
}
