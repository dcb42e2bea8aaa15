/*
 * Resolves one string resource through the application instance when the class loads.
 */
package media.cache;

import com.selrevan.video.live.chat.MiApp;

public final class AppStrings {
    public static final String appName = MiApp.instance.getString(2131887073);
}
