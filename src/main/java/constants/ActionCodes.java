package constants;

import com.selrevan.video.live.chat.MiApp;

/** Constants of the call screens: the local sticker category, the blurred frame's file, the emoji panel's tag. */
public final class ActionCodes {
    /** categoryId of the sticker category built from the app's own materials (server ids are positive). */
    public static final int LOCAL_CATEGORY_ID = -1;
    public static final String DEFAULT_CODE = "default";
    /** The blurred last frame of a call (BitmapDownscaler writes it, VideoCallFragment shows it). */
    public static final String BLUR_PATH = MiApp.context.getCacheDir() + "/video_blur.jpg";
    /** Tag of the emoji container while the emoji panel is shown. */
    public static final int EMOJI_TAG = 1;

    private ActionCodes() {
    }
}
