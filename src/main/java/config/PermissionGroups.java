package config;

import android.Manifest;

/**
 * The permission sets that the app asks for: REQUIRED_PERMISSIONS are what a video chat can't do
 * without (camera and microphone), REQUEST_PERMISSIONS what the permission dialog's OK asks for
 * (its fixed rows: camera, phone, location and microphone), storage the pair for picking photos
 * below Android 13.
 */
public final class PermissionGroups {
    public static final String[] REQUIRED_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    public static final String[] REQUEST_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO};

    public static final String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private PermissionGroups() {
    }
}
