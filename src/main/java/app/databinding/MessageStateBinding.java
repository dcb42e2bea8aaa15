/*
 * Abstract binding base for a message-state layout. It holds the send-state view, a multi-layer
 * media image and an avatar, plus a status string and a MessageBodyHolder for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.chat.content.adapter.SendStateView;
import com.selrevan.video.live.chat.ui.widgets.MultiLayerImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import items.MessageBodyHolder;

public abstract class MessageStateBinding extends ViewDataBinding {

    public String mStatusText;
    public MessageBodyHolder mMessageData;

    public final SendStateView stateView;
    public final MultiLayerImageView mediaView;
    public final RoundedImageView avatarView;

    public MessageStateBinding(Object obj, View view, SendStateView stateView, MultiLayerImageView mediaView, RoundedImageView avatarView) {
        super(obj, view, 0);
        this.stateView = stateView;
        this.mediaView = mediaView;
        this.avatarView = avatarView;
    }

    /**
     * The only abstract setter here; mMessageData has no setter declared at this level.
     */
    public abstract void setStatusText(String statusText);
}
