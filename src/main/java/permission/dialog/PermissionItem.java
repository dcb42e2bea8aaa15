/*
 * Holds one permission row: its title and icon resources, the permissions it covers, text colours
 * for the enabled and disabled states, and a grant flag checked once when the item is built.
 */
package permission.dialog;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;

import pub.devrel.easypermissions.EasyPermissions;

public final class PermissionItem {

    public final int titleRes;
    public final int iconRes;
    public final String[] permissions;
    public final int colorEnabled;
    public final int colorDisabled;
    public boolean granted;

    public PermissionItem(int title_res, int icon_res, String[] permissions) {
        this.colorEnabled = MiApp.instance.getResources().getColor(R.color.secondary_text_material_light);
        this.colorDisabled = MiApp.instance.getResources().getColor(R.color.disabled_text_material_light);
        this.titleRes = title_res;
        this.iconRes = icon_res;
        this.permissions = permissions;

        // granted is true only if every listed permission is held. If the check throws, the item
        // starts as not granted. The dialog fragments later overwrite this field in onResume.
        boolean granted = false;
        try {
            granted = EasyPermissions.hasPermissions(MiApp.instance, permissions);
        } catch (Exception ex) {
        }
        this.granted = granted;
    }

}
