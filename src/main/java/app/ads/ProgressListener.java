/*
 * Passes a web page's load progress and visibility changes unchanged to the header's progress bar;
 * both calls do nothing when the listener was built with a null binding.
 */
package app.ads;

import app.databinding.ActivityHeaderBinding;

public final class ProgressListener implements app.webview2.ProgressListener {
    public final ActivityHeaderBinding binding;

    public ProgressListener(ActivityHeaderBinding binding2) {
        binding = binding2;
    }

    @Override
    public final void setProgress(int progress) {
        ActivityHeaderBinding activityHeaderBinding = binding;
        if (activityHeaderBinding == null) {
            return;
        }
        activityHeaderBinding.progressBar.setProgress(progress);
    }

    @Override
    public final void setProgressVisibility(int visibility) {
        ActivityHeaderBinding activityHeaderBinding = binding;
        if (activityHeaderBinding == null) {
            return;
        }
        activityHeaderBinding.progressBar.setVisibility(visibility);
    }
}
