/*
 * One-shot layout listener that shortens the icon view so that it ends no lower than the subtitle
 * view's bottom edge.
 */
package upgrade;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.databinding.ProfileScrollBaseBinding;

public final class DialogHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProfileScrollBaseBinding binding;

    public DialogHeightLayoutListener(ProfileScrollBaseBinding binding) {
        this.binding = binding;
    }

    @Override 
    public final void onGlobalLayout() {
        ProfileScrollBaseBinding binding = this.binding;
        ViewTreeObserver observer = binding.iconView.getViewTreeObserver();
        // Removed first so that the layout pass triggered by setLayoutParams below does not run
        // this again.
        observer.removeOnGlobalLayoutListener(this);
        int subtitleBottom = binding.subtitleView.getBottom();
        int iconBottom = binding.iconView.getBottom();
        int iconTop = binding.iconView.getTop();
        // Cut the icon view off at the subtitle's bottom edge
        if (subtitleBottom < iconBottom) {
            ViewGroup.LayoutParams layoutParams = binding.iconView.getLayoutParams();
            // Example: subtitle bottom 300, icon top 100 and icon bottom 400 give height 200, so
            // the icon now ends at 300. Top and bottom are relative to each view's parent.
            layoutParams.height = subtitleBottom - iconTop;
            binding.iconView.setLayoutParams(layoutParams);
        }
    }
}
