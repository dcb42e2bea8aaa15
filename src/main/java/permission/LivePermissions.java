package permission;

import android.Manifest;
import android.content.Context;
import android.os.Build;

/**
 * The permissions a video call asks for: camera and microphone, and from Android 12 on the
 * Bluetooth headset connection (MiLiveActivity does not insist on that one).
 */
public final class LivePermissions {
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    private LivePermissions() {
    }

    public static String[] getRequired(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return PERMISSIONS;
    }
}
