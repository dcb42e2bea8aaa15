package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.ui.widgets.EditTextWorkAround;

/**
 * Base for an input panel with back, close, send and emoji buttons, an EditTextWorkAround input, a
 * hint and a Lottie animation.
 */
public abstract class EditorBinding extends ViewDataBinding {

    public final ImageView avatarView;

    public final ImageView backButton;

    public final ImageView closeButton;

    public final ConstraintLayout container;

    public final View divider;

    public final ImageView emojiButton;

    public final TextView hintView;

    public final EditTextWorkAround inputView;

    public final LottieAnimationView animationView;

    public final ConstraintLayout panel;

    public final ConstraintLayout root;

    public final ImageView sendButton;

    /**
     * Parameter order follows the layout, not the field order. The ConstraintLayout argument
     * becomes the root field, separate from the root View given to the superclass, so subclasses
     * must keep this sequence.
     */
    public EditorBinding(Object bindingComponent, View root, ImageView backButton,
                         ConstraintLayout rootLayout, EditTextWorkAround inputView, View divider, LottieAnimationView animationView,
                         ConstraintLayout panel, ConstraintLayout container, ImageView closeButton,
                         ImageView sendButton, ImageView emojiButton, TextView hintView, ImageView avatarView) {
        super(bindingComponent, root, 0);
        this.avatarView = avatarView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.container = container;
        this.divider = divider;
        this.emojiButton = emojiButton;
        this.hintView = hintView;
        this.inputView = inputView;
        this.animationView = animationView;
        this.panel = panel;
        this.root = rootLayout;
        this.sendButton = sendButton;
    }

}
