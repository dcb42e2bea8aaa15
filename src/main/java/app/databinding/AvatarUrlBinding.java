/*
 * Abstract data-binding base holding an avatarUrl string, set through the abstract setAvatarUrl;
 * it registers no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarUrlBinding extends ViewDataBinding {
    public String avatarUrl;

    public AvatarUrlBinding(View view, Object obj) {
        super(obj, view, 0);
    }

    public abstract void setAvatarUrl(String str);
}
