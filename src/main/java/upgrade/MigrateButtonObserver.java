/*
 * Reacts to a loading flag by switching the migrate dialog's two buttons: the download container
 * is enabled only when not loading, the retry container only when loading. While loading, it also
 * puts a progress icon on the download text. If the activity's migrateCodeData has no value yet,
 * it also shows the download progress bar and keeps retry disabled with its loading background.
 */
package upgrade;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.upgrade.MiMigrateDialogActivity;

import app.databinding.ProfileScrollBaseBinding;

public final class MigrateButtonObserver implements Observer {
    public final ProfileScrollBaseBinding binding;
    public final MiMigrateDialogActivity activity;

    public MigrateButtonObserver(MiMigrateDialogActivity activity, ProfileScrollBaseBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override 
    public final void onChanged(Object value) {
        // The value must be a non-null Boolean; unboxing null throws NullPointerException.
        Boolean loading = (Boolean) value;
        ProfileScrollBaseBinding binding = this.binding;
        binding.downloadContainer.setEnabled(true ^ loading.booleanValue());
        binding.retryContainer.setEnabled(loading.booleanValue());
        binding.setLoading(loading);
        if (loading.booleanValue()) {
            // 8 is View.GONE.
            binding.retryProgress.setVisibility(8);
            binding.retryContainer.setBackgroundResource(R.drawable.bg_download_button_enable);
            MiMigrateDialogActivity activity = this.activity;
            Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_progress);
            binding.downloadText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            LiveData urlData = activity.viewModel.migrateCodeData;
            if (urlData == null) {
                // The activity's viewModel must be initialised before this observer fires.
                throw new RuntimeException("Call init before");
            }
            if (TextUtils.isEmpty((CharSequence) urlData.getValue())) {
                // 0 is View.VISIBLE; this branch overrides the enabled state set on the retry
                // container above.
                binding.downloadProgress.setVisibility(0);
                binding.retryContainer.setEnabled(false);
                binding.retryContainer.setBackgroundResource(R.drawable.bg_download_button_loading);
            }
        }
    }
}
