/*
 * Click handler created for each avatar cell of the grid; it keeps the binder that created it.
 */
package register;

import android.view.View;

public final class AvatarClickListener implements View.OnClickListener {

    public final AvatarGridFragment.AvatarItemBinder item;

    public AvatarClickListener(AvatarGridFragment.AvatarItemBinder avatarItemBinder, String url) {
        this.item = avatarItemBinder;
    }

    @Override
    public void onClick(View v) {
        throw null;
    }
}
