package app.imagesave;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;

import toast.ToastUtil;

/** Saving a chat picture to the device (ClickDispatcher case 4): tells the user how it ended. */
public final class SaveImageProgress {
    public final String title;

    public SaveImageProgress(String title) {
        this.title = title;
    }

    public static void onSaved(boolean saved) {
        ToastUtil.makeText(MiApp.instance, saved ? R.string.saved : R.string.save_failed, 0).show();
    }
}
