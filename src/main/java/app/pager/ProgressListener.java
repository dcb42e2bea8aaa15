/*
 * Forwards load progress to the progress bar of an ActivityPageActivity. Each call casts the
 * activity's binding to ChatListBinding and ignores the update while that binding is null.
 */
package app.pager;

import app.databinding.ChatListBinding;

import com.selrevan.video.live.chat.module.activities.pages.ActivityPageActivity;

public final class ProgressListener implements app.webview2.ProgressListener {

    // 监听URL加载的进度
    public final ActivityPageActivity activity;

    public ProgressListener(ActivityPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setProgressVisibility(int visibility) {
        ActivityPageActivity activity = this.activity;
        int dataS = ActivityPageActivity.DEFAULT_INDEX;
        // The cast assumes the page's binding is a ChatListBinding. Any other binding type throws
        // here.
        ChatListBinding binding = (ChatListBinding) activity.binding;
        if (binding == null) {
            return;
        }
        binding.progressBar.setVisibility(visibility);
    }

    @Override
    public final void setProgress(int progress) {
        ActivityPageActivity activity = this.activity;
        int dataS = ActivityPageActivity.DEFAULT_INDEX;
        ChatListBinding binding = (ChatListBinding) activity.binding;
        if (binding == null) {
            return;
        }
        binding.progressBar.setProgress(progress);
    }
}
