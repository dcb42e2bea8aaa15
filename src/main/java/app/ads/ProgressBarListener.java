/*
 * Mirrors web page load progress onto the binding's progress bar, passing visibility constants and
 * progress values straight to the view.
 */
package app.ads;

import app.databinding.WebViewBinding2;
import app.webview2.ProgressListener;

public final class ProgressBarListener implements ProgressListener {

  public final WebViewBinding2 binding;

  public ProgressBarListener(WebViewBinding2 binding) {
    this.binding = binding;
  }

  @Override
  public final void setProgressVisibility(int visibility) {
    binding.progressBar.setVisibility(visibility);
  }

  @Override
  public final void setProgress(int progress) {
    binding.progressBar.setProgress(progress);
  }
}
