package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with one avatar URL variable, set through setAvatarUrl.
 */
public abstract class AvatarUrlBinding extends ViewDataBinding {
    public String avatarUrl;

    public AvatarUrlBinding(View view, Object obj) {
        super(view, 0, obj);
    }

    public abstract void setAvatarUrl(String str);
}
