package app.ads;

import android.webkit.WebView;

import com.selrevan.video.live.chat.module.activities.pages.ActivityPageActivity;
import com.selrevan.video.live.chat.module.live.view.VideoFriendView;

import app.chat.callbacks.ChatHelper;

/**
 * One Runnable for two unrelated tasks; kind fixes the types of first and second: 1 loads the
 * activity page's url, 2 runs the video friend view's hide animation.
 */
public final class MainTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MainTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // kind selects which of the merged tasks runs
        switch (kind) {
            case 1:
                ActivityPageActivity activityPageActivity = (ActivityPageActivity) first;
                String pageUrl = (String) second;
                WebView pageWebView = activityPageActivity.binding.webView;
                try {
                    pageWebView.loadUrl(ChatHelper.buildUrl(pageUrl));
                } catch (Exception e) {
                    // A load failure goes to the activity instead of leaving run().
                    activityPageActivity.onLoadError();
                }
                return;
            case 2:
                VideoFriendView.runHideDescAnimated((VideoFriendView) first, (Runnable) second);
                return;
        }
    }
}
