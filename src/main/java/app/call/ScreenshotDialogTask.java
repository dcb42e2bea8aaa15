/*
 * Runnable that shows the screenshot overlay with the cached video screenshot and opens a report
 * dialog for the call's target user, including the avatar when a profile is loaded. Dismissing the
 * dialog removes the screenshot from the cache and hides the overlay again, so the cached
 * screenshot is held only until the dialog closes.
 */
package app.call;

import android.content.DialogInterface;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.dialog.ReportDialog;
import com.selrevan.video.live.chat.utility.BitmapCache;

import app.analytics.EventReporter;

/**
 * @description: 显示截图并弹出举报窗口
 */

public final class ScreenshotDialogTask implements Runnable {

    public final BaseVideoCallFragment owner;

    public ScreenshotDialogTask(BaseVideoCallFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        BaseVideoCallFragment fragment = owner;
        // changeVisibility(0) and changeVisibility(8) match View.VISIBLE and View.GONE.
        fragment.viewBinding.appearLayout.changeVisibility(0);
        fragment.viewBinding.screenshotImage.setImageBitmap(BitmapCache.getInstance().getBitmap("video_screenshot"));
        UserProfile userProfile = fragment.userProfile;
        // A null profile gives a null avatar URL instead of an exception.
        String avatarUrl = userProfile != null ? userProfile.getAvatarUrl() : null;
        ReportDialog newInstance = ReportDialog.newInstance(fragment.getTargetJid(), "video", avatarUrl);
        newInstance.dismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                BitmapCache.getInstance().bitmapCache.remove("video_screenshot");
                owner.viewBinding.appearLayout.changeVisibility(8);
            }
        };
        newInstance.show(fragment.getActivity().getSupportFragmentManager(), ReportDialog.class.getSimpleName());
        EventReporter.reportCaptureFail(fragment.contactJid, "", true);
        // The loading dialog is dismissed only after the report dialog has been requested and the
        // event has been reported.
        fragment.dismissLoadingDialog();
    }
}
