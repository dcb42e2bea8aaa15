/*
 * Abstract binding for a row with a rounded avatar inside a frame and name, message, label, unread
 * and time texts; it stores the views a subclass passes and observes no local fields. Parameters
 * map to fields by position, not name: followText fills messageText, likeText fills verifyLabel
 * and giftText fills unreadText.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.chat.item.BlockedUserItem;

public abstract class RoundAvatarStatsBinding extends ViewDataBinding {

    /**
     * Bound item; null until assigned.
     */
    public BlockedUserItem clickListenerHolder;

    public final FrameLayout itemLayout;

    public final RoundedImageView avatarImage;

    public final TextView nameText;

    public final TextView messageText;

    public final TextView verifyLabel;

    public final TextView unreadText;

    public final TextView timeText;

    public RoundAvatarStatsBinding(Object bindingComponent, View root, FrameLayout avatarFrame,
            RoundedImageView avatarImage, TextView nameText, TextView followText, TextView likeText,
            TextView giftText, TextView timeText) {
        super(bindingComponent, root, 0);
        this.itemLayout = avatarFrame;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.messageText = followText;
        this.verifyLabel = likeText;
        this.unreadText = giftText;
        this.timeText = timeText;
    }
}
