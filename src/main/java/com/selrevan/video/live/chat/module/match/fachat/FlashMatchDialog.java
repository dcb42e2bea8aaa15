package com.selrevan.video.live.chat.module.match.fachat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.ui.widgets.BaseDialog;

/**
 * Offers to turn the matched call into a flash video call (layout flash_match_dialog): the
 * partner's cover, the price and the accept and cancel buttons. Both buttons close the dialog and
 * hand the click to the listener, which tells them apart by id (accept label_three, cancel
 * label_six).
 */
public final class FlashMatchDialog extends BaseDialog {

    /** The content views; set in createContent, which the BaseDialog constructor runs. */
    public Binding binding;
    public View.OnClickListener listener;
    public String targetJid;

    public FlashMatchDialog(Context context) {
        super(context);
    }

    @Override
    public final View createContent(FrameLayout parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.flash_match_dialog, parent, false);
        binding = new Binding(root);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        };
        binding.btnAccept.setOnClickListener(click);
        binding.btnCancel.setOnClickListener(click);
        return root;
    }

    @Override
    public final boolean isCancelableOnTouchOutside() {
        return false;
    }

    public static final class Binding {
        public final View root;
        public final ImageView ivCover;
        public final TextView tvPrice;
        public final View btnAccept;
        public final View btnCancel;

        public Binding(View root) {
            this.root = root;
            this.ivCover = root.findViewById(R.id.iv_cover);
            this.tvPrice = root.findViewById(R.id.tv_price);
            this.btnAccept = root.findViewById(R.id.label_three);
            this.btnCancel = root.findViewById(R.id.label_six);
        }
    }
}
