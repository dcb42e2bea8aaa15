/*
 * Abstract binding that holds a SendStateView and a retry icon, plus a public, non-final
 * ChatMessageItem2 field, mSendState, that nothing here sets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.chat.content.adapter.SendStateView;

import items.ChatMessageItem2;

public abstract class SendStatusBinding extends ViewDataBinding {

    public ChatMessageItem2 mSendState;
    public final SendStateView stateView;
    public final ImageView retryIcon;

    public SendStatusBinding(Object activity, View view, SendStateView stateView, ImageView retryIcon) {
        super(activity, view, 0);
        this.stateView = stateView;
        this.retryIcon = retryIcon;
    }

}
