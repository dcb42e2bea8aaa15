/*
 * Holds final references to twelve views of a chat header layout: a root ConstraintLayout, a
 * CardView, a MessageChatHeader, a Group, a plain divider view and seven text views. It tracks no
 * observed fields, so the base constructor receives 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.chat.header.MessageChatHeader;

public abstract class ChatHeaderBinding extends ViewDataBinding {
    public final TextView badgeText;
    public final CardView cardView;
    public final MessageChatHeader chatHeader;
    public final TextView countText;
    public final View divider;
    public final Group groupView;
    public final TextView hintText;
    public final TextView nameText;
    public final TextView footerText;
    public final ConstraintLayout rootLayout;
    public final TextView timeText;
    public final TextView titleText;

    /**
     * Parameter order, not field order, is what callers rely on: the fourth argument is the
     * divider View and the fifth the MessageChatHeader, and swapping two TextView arguments would
     * compile yet bind the wrong views.
     */
    public ChatHeaderBinding(Object obj, View view, ConstraintLayout rootLayout, CardView cardView, TextView titleText, View divider, MessageChatHeader chatHeader, TextView nameText, TextView timeText, Group groupView, TextView countText, TextView badgeText, TextView hintText, TextView footerText) {
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.titleText = titleText;
        this.divider = divider;
        this.chatHeader = chatHeader;
        this.nameText = nameText;
        this.timeText = timeText;
        this.groupView = groupView;
        this.countText = countText;
        this.badgeText = badgeText;
        this.hintText = hintText;
        this.footerText = footerText;
    }
}
