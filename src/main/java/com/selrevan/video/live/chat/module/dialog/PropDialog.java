/*
 * Full-screen dialog showing one prop, looked up by id, with its icon and gem price; back presses
 * and outside taps do not close it. createContent only inflates and stores binding8, and the
 * constructor fills it afterwards, so binding8 must be set by the time the constructor body runs.
 * The runnable passed in is kept as callback.
 */
package com.selrevan.video.live.chat.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.ads.DispatchClickListener2;
import app.databinding.ItemInfoBinding;
import gift.GiftPrefabs;
import app.live.media.ChatHelper;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.intent.ActionClickListener;
import com.selrevan.video.live.chat.module.chat.content.user.GroupMsgUnlockRunnable;
import com.selrevan.video.live.chat.ui.widgets.BaseDialog;

public final class PropDialog extends BaseDialog {
    public final Runnable callback;
    public ItemInfoBinding binding8;

    // Consumes the back key so it does not close the dialog.
    public static final class BackKeyListener implements DialogInterface.OnKeyListener {
        @Override // android.content.DialogInterface.OnKeyListener
        public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
            // Only the first event of a back press is consumed; key repeats return false.
            return keyCode == 4 && event.getRepeatCount() == 0;
        }
    }

    public PropDialog(Context context, String str, GroupMsgUnlockRunnable runnable) {
        super(context);
        this.dialog.setOnKeyListener(new BackKeyListener());
        this.binding.container.setBackgroundResource(2131232779);
        this.callback = runnable;
        // An unknown id leaves the views empty and without click listeners.
        VCProto.VPBProp findPropById = ChatHelper.findPropById(str);
        if (findPropById != null) {
            image.ImageBinder.load(this.binding8.iconView, GiftPrefabs.getIcon(findPropById));
            // The gem price is shown as a plain number, so 50 becomes "50".
            this.binding8.nameText.setText(String.valueOf(findPropById.gemsPrice));
            this.binding8.statusText.setOnClickListener(new DispatchClickListener2(this, 5));
            this.binding8.footerText.setOnClickListener(new ActionClickListener(this, 3));
        }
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
        // -1 (MATCH_PARENT) in both directions, over copied attributes, gives a full-screen
        // window. The padding is then cleared and the animation set.
        layoutParams.width = -1;
        layoutParams.height = -1;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setWindowAnimations(2131952964);
    }

    @Override // com.selrevan.video.live.chat.ui.widgets.BaseDialog
    public final View createContent(FrameLayout root) {
        ItemInfoBinding info = (ItemInfoBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), 2131493157, root, false);
        this.binding8 = info;
        return info.getRoot();
    }
}
