/*
 * Exposes a dialog's title text, icon and action button as final fields for the code that shows
 * the dialog.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {

    public final Button actionButton;

    public final ImageView iconView;

    public final TextView titleText;

    /**
     * tvOrigin is stored as titleText, imgUrl as iconView and actionById as actionButton.
     */
    public ConfirmDialogBinding(Object _bindingComponent, View _root, TextView tvOrigin, ImageView imgUrl, Button actionById) {
        super(_bindingComponent, _root, 0);
        this.titleText = tvOrigin;
        this.iconView = imgUrl;
        this.actionButton = actionById;
    }
}
