/*
 * Starts the avatar source picked in the photo dialog. The album choice uses the system photo
 * selector on API 33 and later; below that it first needs the storage permissions. Any other
 * choice needs the camera permission and stores the file returned by takePhoto in photoFile. When
 * a permission is missing it is requested with code 5, and nothing else happens in this call.
 */
package app.profile;

import pub.devrel.easypermissions.EasyPermissions;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import app.listener3.ChoiceListener;
import permission.Permissions;

import com.selrevan.video.live.chat.utility.UIHelper;

public final class PhotoSourceCallback implements ChoiceListener {

    public final EditProfileFragment fragment;

    public PhotoSourceCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    // 1 picks from the album, anything else takes a photo with the camera
    @Override
    public final void onChoice(int choice) {
        EditProfileFragment fragment = this.fragment;
        if (choice == 1) {
            int tagId = EditProfileFragment.TAG_ID;
            // On API 33 and later, no storage permission is checked before the selector opens.
            if (Build.VERSION.SDK_INT >= 33) {
                UIHelper.openPhotoSelector(fragment.requireActivity());
            } else {
                FragmentActivity activity = fragment.requireActivity();
                String[] permissions = Permissions.STORAGE;
                if (!EasyPermissions.hasPermissions(activity, permissions)) {
                    EasyPermissions.requestPermissions(fragment, null, 5, permissions);
                } else {
                    UIHelper.getPhotoFromAlbum(fragment.requireActivity());
                }
            }
        } else {
            int tagId = EditProfileFragment.TAG_ID;
            if (!EasyPermissions.hasPermissions(fragment.requireActivity(), "android.permission.CAMERA")) {
                EasyPermissions.requestPermissions(fragment, null, 5, "android.permission.CAMERA");
            } else {
                // photoFile must be set here, because onActivityResult reads it when the photo
                // comes back.
                fragment.photoFile = UIHelper.takePhoto(fragment.getActivity());
            }
        }

    }
}
