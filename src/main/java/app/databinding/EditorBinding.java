/*
 * Abstract binding for a message-input footer. It holds image buttons, a text button, an
 * EditTextWorkAround input, a Lottie animation view, and several ConstraintLayouts. It has no
 * variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.ui.widgets.EditTextWorkAround;

public abstract class EditorBinding extends ViewDataBinding {

    public final ImageView voiceButton;

    public final ImageView inputModeButton;

    public final ImageView translateButton;

    public final ConstraintLayout footerLayout;

    public final View fakeView;

    public final ImageView stickerButton;

    public final TextView addFriendButton;

    public final EditTextWorkAround editText;

    public final LottieAnimationView animationView;

    public final ConstraintLayout fakeOverlay;

    /**
     * This is the ConstraintLayout passed as rootLayout; it is separate from the View root given
     * to the superclass.
     */
    public final ConstraintLayout root;

    public final ImageView sendButton;

    /**
     * Fields are filled from differently named parameters. For example, avatarView fills
     * voiceButton, backButton fills inputModeButton, sendButton fills stickerButton, and
     * closeButton fills sendButton. Check each assignment below before changing the argument
     * order.
     */
    public EditorBinding(Object bindingComponent, View root, ImageView backButton,
                         ConstraintLayout rootLayout, EditTextWorkAround inputView, View divider, LottieAnimationView animationView,
                         ConstraintLayout panel, ConstraintLayout container, ImageView closeButton,
                         ImageView sendButton, ImageView emojiButton, TextView hintView, ImageView avatarView) {
        // Zero local observable fields, so there are no field-change callbacks.
        super(bindingComponent, root, 0);
        this.voiceButton = avatarView;
        this.inputModeButton = backButton;
        this.translateButton = emojiButton;
        this.footerLayout = container;
        this.fakeView = divider;
        this.stickerButton = sendButton;
        this.addFriendButton = hintView;
        this.editText = inputView;
        this.animationView = animationView;
        this.fakeOverlay = panel;
        this.root = rootLayout;
        this.sendButton = closeButton;
    }

}
