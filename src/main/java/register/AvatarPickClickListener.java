/*
 * One click handler class serving two controls of the name-registration screen, chosen by action:
 * 0 opens the avatar sheet, any other value starts picking a photo from storage.
 */
package register;

import android.os.Build;
import android.view.View;

import com.selrevan.video.live.chat.module.register.RegisterNameActivity;
import com.selrevan.video.live.chat.utility.UIHelper;

import permission.Permissions;

import pub.devrel.easypermissions.EasyPermissions;

public final class AvatarPickClickListener implements View.OnClickListener {

    /**
     * 0 shows the avatar sheet; every other value picks a photo.
     */
    public final int action;
    public final RegisterNameActivity activity;

    @Override
    public final void onClick(View v) {
        int action = this.action;
        RegisterNameActivity activity = this.activity;

        switch (action) {

            case 0:
                activity.showAvatarSheet();
                return;
            default:
                // API 33 and later go straight to the photo selector; earlier versions check the
                // storage permissions first.
                if (Build.VERSION.SDK_INT >= 33) {
                    UIHelper.openPhotoSelector(activity);
                } else {
                    String[] permissions = Permissions.STORAGE;
                    boolean granted = EasyPermissions.hasPermissions(activity, permissions);
                    if (!granted) {
                        // After a request the photo is not fetched in this click; the user's
                        // answer returns to the activity with request code 5.
                        EasyPermissions.requestPermissions(activity, "", 5, permissions);
                    } else {
                        UIHelper.getPhotoFromAlbum(activity);
                    }
                }
        }
    }

    public AvatarPickClickListener(RegisterNameActivity registerNameActivity, int action) {
        this.action = action;
        activity = registerNameActivity;
    }
}
