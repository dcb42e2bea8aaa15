/*
 * Abstract binding for a chat screen that gathers the header, message list, footer, emoji panel,
 * voice recorder and surrounding layouts passed by a subclass. One included child binding,
 * chatHeaderBinding, sits beside the custom header view, and the 1 passed to super reserves a
 * single observed local-field slot. The constructor is a plain field-by-field copy: each parameter
 * goes into the field of the same name, so callers supply the nineteen arguments in declared
 * order, with bindingComponent and root first.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.chat.content.MessageChatRecycleView;
import com.selrevan.video.live.chat.module.chat.footer.MessageChatFooter;
import com.selrevan.video.live.chat.module.chat.footer.sticker.EmojisView;
import com.selrevan.video.live.chat.module.chat.header.MessageChatHeader;
import com.selrevan.video.live.chat.ui.widgets.recorder.RecorderView;

public abstract class MessageChatBinding2 extends ViewDataBinding {

    /**
     * Included child binding for the header layout; it is the only member whose type is a binding
     * rather than a view.
     */
    public final LinearTextBinding chatHeaderBinding;

    public final MessageChatFooter chatFooter;

    public final MessageChatHeader chatHeader;

    public final EmojisView emojisView;

    public final ConstraintLayout emojiLayout;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout inputLayout;

    public final RecorderView recorderView;

    public final MessageChatRecycleView messageList;

    public final ConstraintLayout recorderLayout;

    public final ConstraintLayout bottomLayout;

    public final FrameLayout overlayFrame;

    public final Space bottomSpace;

    public final TextView titleText;

    public final TextView hintText;

    public final TextView tipText;

    public final ImageView backImage;

    /**
     * Several arguments share a type, such as the five ConstraintLayouts and three TextViews, so
     * swapping two of them compiles but binds the wrong view.
     */
    public MessageChatBinding2(Object bindingComponent, View root, LinearTextBinding chatHeaderBinding,
            MessageChatFooter chatFooter, MessageChatHeader chatHeader, EmojisView emojisView,
            ConstraintLayout emojiLayout, ConstraintLayout contentLayout, ConstraintLayout inputLayout,
            RecorderView recorderView, MessageChatRecycleView messageList, ConstraintLayout recorderLayout,
            ConstraintLayout bottomLayout, FrameLayout overlayFrame, Space bottomSpace, TextView titleText,
            TextView hintText, TextView tipText, ImageView backImage) {
        super(bindingComponent, root, 1);
        this.chatHeaderBinding = chatHeaderBinding;
        this.chatFooter = chatFooter;
        this.chatHeader = chatHeader;
        this.emojisView = emojisView;
        this.emojiLayout = emojiLayout;
        this.contentLayout = contentLayout;
        this.inputLayout = inputLayout;
        this.recorderView = recorderView;
        this.messageList = messageList;
        this.recorderLayout = recorderLayout;
        this.bottomLayout = bottomLayout;
        this.overlayFrame = overlayFrame;
        this.bottomSpace = bottomSpace;
        this.titleText = titleText;
        this.hintText = hintText;
        this.tipText = tipText;
        this.backImage = backImage;
    }
}
