/*
 * Abstract holder for a user row: a RoundedImageView avatar, a name TextView and the
 * ConstraintLayout root, with no observable local fields. The constructor takes them in avatar,
 * name, root order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UserItemBinding3 extends ViewDataBinding {
    public final RoundedImageView avatar;
    public final TextView nameText;
    public final ConstraintLayout rootLayout;

    public UserItemBinding3(Object obj, View view, RoundedImageView roundedImageView, TextView textView, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.avatar = roundedImageView;
        this.nameText = textView;
        this.rootLayout = constraintLayout;
    }
}
