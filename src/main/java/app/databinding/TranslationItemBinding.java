/*
 * Abstract binding that keeps seven views from its subclass: a ConstraintLayout, two TextViews,
 * two plain Views, a TranslationStateView and a RoundedImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.chat.content.adapter.TranslationStateView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class TranslationItemBinding extends ViewDataBinding {

    public final RoundedImageView avatar;
    public final View bottomDivider;
    public final View divider;
    public final TextView originalText;
    public final ConstraintLayout rootLayout;
    public final TranslationStateView stateView;
    public final TextView translatedText;
    /**
     * The constructor does not set this field, so it holds null until something assigns it.
     */
    public items.TextMessage translationState;

    /**
     * The two TextViews and the two plain Views can be told apart only by position. Callers must
     * therefore pass them in exactly this parameter order.
     */
    public TranslationItemBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView originalText, View divider, TextView translatedText, View bottomDivider, TranslationStateView stateView, RoundedImageView avatar) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.rootLayout = rootLayout;
        this.originalText = originalText;
        this.divider = divider;
        this.translatedText = translatedText;
        this.bottomDivider = bottomDivider;
        this.stateView = stateView;
    }
}
