/*
 * Holds the cover image, layered image, avatar and name text of one item for a subclass, along
 * with a loaded flag. How the checked state is shown is left to setChecked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.MultiLayerImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayeredImageBinding extends ViewDataBinding {

    public boolean loaded;
    public final ImageView coverImage;
    public final MultiLayerImageView layeredImage;
    public final TextView nameText;

    public final RoundedImageView avatarImage;

    public LayeredImageBinding(Object bindingComponent, View view, ImageView coverImage, MultiLayerImageView layeredImage, TextView nameText, RoundedImageView avatarImage) {
        super(bindingComponent, view, 0);
        this.coverImage = coverImage;
        this.layeredImage = layeredImage;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
    }

    /**
     * Each subclass decides how the checked state reaches these views.
     */
    public abstract void setChecked(boolean checked);
}
