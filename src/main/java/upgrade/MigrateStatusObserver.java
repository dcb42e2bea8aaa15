/*
 * Handles the migrate code URL published by the view model. An empty value shows a server-issue
 * toast and hides the retry progress when the target app is not installed. A non-empty value
 * re-enables the retry button when the app is installed, and otherwise opens the activity's
 * download URL.
 */
package upgrade;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.upgrade.MiMigrateDialogActivity;

import app.databinding.ProfileScrollBaseBinding;
import toast.ToastUtil;
import runtime.internal.RxUtils;

public final class MigrateStatusObserver implements Observer {
    public final ProfileScrollBaseBinding binding;
    public final MiMigrateDialogActivity activity;

    public MigrateStatusObserver(MiMigrateDialogActivity activity, ProfileScrollBaseBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override 
    public final void onChanged(Object value) {
        // TextUtils.isEmpty treats null and an empty string alike, so both take the toast branch.
        String url = (String) value;
        int i = MiMigrateDialogActivity.DEFAULT_INT;
        MiMigrateDialogActivity activity = this.activity;
        ProfileScrollBaseBinding binding;
        if (TextUtils.isEmpty(url)) {
            ToastUtil.makeToast(0, activity, activity.getResources().getString(R.string.server_issue)).show();
            LiveData installedData = activity.viewModel.appInstalled;
            if (installedData == null) {
                throw new RuntimeException("Call init before");
            }
            // appInstalled must hold a non-null Boolean, or unboxing throws.
            if (!(((Boolean) installedData.getValue()).booleanValue())) {
                binding = this.binding;
                binding.retryProgress.setVisibility(8);
                return;
            }
            // When the app is installed, nothing changes beyond the toast.
            return;
        }
        LiveData installedData = activity.viewModel.appInstalled;
        if (installedData == null) {
            throw new RuntimeException("Call init before");
        }
        // The same appInstalled precondition applies here.
        if (((Boolean) installedData.getValue()).booleanValue()) {
            binding = this.binding;
            binding.downloadProgress.setVisibility(8);
            View retryContainer = binding.retryContainer;
            retryContainer.setEnabled(true);
            retryContainer.setBackgroundResource(R.drawable.bg_download_button_enable);
            return;
        }
        // The intent is built from activity.downloadUrl, not from the url just received.
        activity.startActivity(RxUtils.buildDownloadIntent(activity.downloadUrl));
    }
}
