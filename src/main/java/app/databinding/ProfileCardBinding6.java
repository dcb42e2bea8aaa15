/*
 * Declares the base binding for a profile card, with a name text, two constraint-layout cards, an
 * avatar image, a subtitle text, a rounded badge image and a DemandGiftMessage view model that
 * subclasses set through setViewModel().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import items.DemandGiftMessage;

public abstract class ProfileCardBinding6 extends ViewDataBinding {

    public final TextView nameText;
    public final ConstraintLayout startCard;
    public final ConstraintLayout endCard;
    public final ImageView avatarView;
    public final TextView subtitleText;
    public final RoundedImageView verifiedBadge;
    public DemandGiftMessage viewModel;

    public ProfileCardBinding6(Object bindingComponent, View root, TextView nameText, ConstraintLayout startCard, ConstraintLayout endCard, ImageView avatarView, TextView subtitleText, RoundedImageView verifiedBadge) {
        // The 2 is the number of local fields that the base class tracks for this binding.
        super(bindingComponent, root, 2);
        this.nameText = nameText;
        this.startCard = startCard;
        this.endCard = endCard;
        this.avatarView = avatarView;
        this.subtitleText = subtitleText;
        this.verifiedBadge = verifiedBadge;
    }

    public abstract void setViewModel(DemandGiftMessage viewModel);
}
