package chat;

import app.live.media.WebRtcManager;

/**
 * Home's hook into the call camera (written for this build from HomeActivity): once the camera
 * permission is granted, the local preview starts.
 */
public final class CallManager {
    public static final CallManager instance = new CallManager();

    public void onCameraGranted() {
        WebRtcManager.instance.initLocalPreview();
    }
}
