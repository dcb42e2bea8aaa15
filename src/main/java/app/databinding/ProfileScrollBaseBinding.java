/*
 * Abstract binding base holding twelve final view references, among them download and retry
 * sections that each have a container, a text and a progress bar. It also declares two bindable
 * variables whose setters are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileScrollBaseBinding extends ViewDataBinding {
    public final RelativeLayout downloadContainer;
    public final TextView downloadText;
    public final ProgressBar downloadProgress;
    public final RelativeLayout retryContainer;
    public final TextView retryText;
    public final ProgressBar retryProgress;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView badgeText;
    public final TextView countText;
    public final TextView statusText;
    /**
     * Last title and loading values; nothing in this class assigns them, so they start as null and
     * false.
     */
    public String title;
    public boolean loading;

    /**
     * Parameter order differs from field order: titleView, iconView and subtitleView come first
     * and the download and retry groups follow, so a subclass must pass views in this parameter
     * order.
     */
    public ProfileScrollBaseBinding(Object _bindingComponent, View _root, TextView titleView, 
            ImageView iconView, TextView subtitleView, RelativeLayout downloadContainer, 
            TextView downloadText, ProgressBar downloadProgress, RelativeLayout retryContainer, 
            TextView retryText, ProgressBar retryProgress, TextView badgeText, 
            TextView countText, TextView statusText) {
        super(_bindingComponent, _root, 0);
        this.downloadContainer = downloadContainer;
        this.downloadText = downloadText;
        this.downloadProgress = downloadProgress;
        this.retryContainer = retryContainer;
        this.retryText = retryText;
        this.retryProgress = retryProgress;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.badgeText = badgeText;
        this.countText = countText;
        this.statusText = statusText;
    }
    public abstract void setLoading(boolean loading);

    public abstract void setTitle(String title);
}
