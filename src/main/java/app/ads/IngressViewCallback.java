/*
 * Builds and shows the ingress banner once its entry resolves. The result is read as an ImageFile,
 * a layout is inflated for the container, Glide loads the image at url into it, and an
 * IngressClickListener is bound for its clicks. The new binding is stored on the parent presenter,
 * which the click and image callbacks reach through this object.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import popup.PopupListener;
import app.analytics.EventReporter;
import app.chat.callbacks.AppState;
import app.chat.callbacks.ChatHelper;
import app.databinding.ActionBarBinding;
import entry.ActivityEntry;

public final class IngressViewCallback implements ActivityEntry.EntryCallback {
    public final BannerPresenter parentPresenter;
    public final ViewGroup container;
    public final Activity activity;
    public final String url;
    public final ViewGroup parent;
    public final PopupListener callback;

    public IngressViewCallback(BannerPresenter parentPresenter, ViewGroup container, Activity activity, String url, ViewGroup parent, PopupListener callback) {
        this.parentPresenter = parentPresenter;
        this.container = container;
        this.activity = activity;
        this.url = url;
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public final void onError(Throwable error) {
        error.toString();
    }

    @Override
    public final void onSuccess(Object result) {
        ChatHelper.ImageFile imageFile = (ChatHelper.ImageFile) result;
        ViewGroup containerView = container;
        // Inflated without attaching (false), so the margin and the click listener are set before
        // the root is added to the container below.
        ActionBarBinding binding = (ActionBarBinding) DataBindingUtil.inflate(LayoutInflater.from(containerView.getContext()), 2131493298, containerView, false);
        float scale = imageFile.scale;
        parentPresenter.binding = binding;
        Activity currentActivity = activity;
        // The image is cached on disk in every form, and IngressImageCallback clears the
        // presenter's loading flag when this load ends.
        com.bumptech.glide.Glide.with(currentActivity).load(url).apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).listener(new IngressImageCallback(this, binding)).into(binding.closeIcon);
        ChatHelper.applyLayoutMargin(imageFile, binding.rootLayout, 2131297339, null, null);
        ViewGroup containerGroup = container;
        ViewGroup parentGroup = parent;
        PopupListener dismissListener = callback;
        binding.setClickListener(new IngressClickListener(this, containerGroup, binding, parentGroup, dismissListener));
        View root = binding.getRoot();
        containerView.addView(root);
        int visibility = AppState.retryCount;
        root.setVisibility(visibility);
        // The show event is sent each time an entry resolves successfully.
        EventReporter.trackEvent("event_activity_ingress_show", EventReporter.baseParams());
    }
}
