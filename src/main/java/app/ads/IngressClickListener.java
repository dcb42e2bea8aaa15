/*
 * Handles clicks on the inflated ingress banner, and ignores clicks from any view other than the
 * two checked. One view id removes the banner and asks the parent presenter to load its banner
 * again. The other does the same, and also reports the entrance click and reattaches the sponsor
 * presenter with the url and title from the banner's current item.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import popup.PopupListener;
import app.analytics.EventReporter;
import app.databinding.ActionBarBinding;
import entry.EntryState;

public final class IngressClickListener implements View.OnClickListener {
    public final IngressViewCallback presenter;
    public final ViewGroup container;
    public final ActionBarBinding binding;
    public final ViewGroup parent;
    public final PopupListener callback;

    public IngressClickListener(IngressViewCallback presenter, ViewGroup containerView, ActionBarBinding binding, ViewGroup parent, PopupListener callback) {
        this.presenter = presenter;
        container = containerView;
        this.binding = binding;
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        IngressViewCallback presenter = this.presenter;
        int id = view.getId();
        ViewGroup container = this.container;
        ViewDataBinding binding = this.binding;
        ViewGroup parent = this.parent;
        PopupListener callback = this.callback;
        BannerPresenter banner = presenter.parentPresenter;
        if (id != 2131296709) {
            // This is the same id that IngressViewCallback passes to ChatHelper.applyLayoutMargin.
            if (id == 2131297339) {
                EventReporter.reportActivityEntranceClick("ingress");
                try {
                    // A failed removal is swallowed so the banner reload below still runs.
                    container.removeView(binding.getRoot());
                } catch (Exception ex) {
                }
                banner.loadBanner(parent, container, callback);
                // The item must be an EntryState; any other type throws.
                EntryState item = (EntryState) banner.item;
                String url = item.getPayload().url;
                String title = item.getPayload().title;
                // Reattachment happens after loadBanner, so it reads the banner item as it stands
                // after that call.
                banner.sponsorPresenter.reattach(url, parent, title, callback);
            }
        } else {
            try {
                container.removeView(binding.getRoot());
            } catch (Exception ex) {
            }
            banner.loadBanner(parent, container, callback);
        }
    }
}
