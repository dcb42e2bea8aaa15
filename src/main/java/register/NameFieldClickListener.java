/*
 * One click handler for two controls on the name-registration screen: action 0 clears the name
 * field, any other value takes a camera photo once the camera permission is held.
 */
package register;

import android.view.View;

import app.databinding.ProfileEditBinding2;

import com.selrevan.video.live.chat.module.register.RegisterNameActivity;
import com.selrevan.video.live.chat.utility.UIHelper;

import pub.devrel.easypermissions.EasyPermissions;

public final class NameFieldClickListener implements View.OnClickListener {

    public final int action;
    public final RegisterNameActivity activity;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        RegisterNameActivity activity = this.activity;

        switch (action) {

            // Only the text field is emptied; the profile held by the activity is not touched.
            case 0:
                ProfileEditBinding2 profileEditBinding = (ProfileEditBinding2) activity.binding;
                profileEditBinding.editText.setText("");
                return;

            default:
                boolean granted = EasyPermissions.hasPermissions(activity, "android.permission.CAMERA");
                if (!granted) {
                    // Without the permission only a request with code 5 is made; no photo is taken
                    // in this click.
                    EasyPermissions.requestPermissions(activity, "", 5, "android.permission.CAMERA");
                } else {
                    // Kept on the activity because UploadCallback later uploads the file read from
                    // activity.photoFile.
                    activity.photoFile = UIHelper.takePhoto(activity);
                }

        }

    }

    public NameFieldClickListener(RegisterNameActivity registerNameActivity, int action) {
        this.action = action;
        activity = registerNameActivity;
    }
}
