package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.chat.callbacks.AppState;
import app.chat.callbacks.ChatHelper;
import app.databinding.ActionBarBinding;
import entry.ActivityEntry;
import entry.ActivityEntryCache;
import entry.EntryConfig;
import entry.EntryState;
import popup.PopupListener;

/**
 * The MAIN activity entry: the ingress banner on the home screen (IngressViewCallback builds it)
 * and the activity page that opens over the home screen when it is tapped (WebOverlay).
 */
public final class BannerPresenter extends ActivityEntry {
    public ActionBarBinding binding;
    public final WebOverlay sponsorPresenter = new WebOverlay();
    public Object item;

    public BannerPresenter(ActivityEntryCache context, EntryConfig config) {
        super(context, config);
        item = entryModel;
    }

    @Override
    public void onReset() {
        binding = null;
    }

    @Override
    public void reportExposure() {
        VCProto.MainEntryInfo info = ((EntryState) item).getPayload();
        if (info != null && !TextUtils.isEmpty(info.imageUrl)) {
            ActivityEntry.trackExposure(info.imageUrl);
        }
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public boolean canShow() {
        VCProto.MainEntryInfo info = ((EntryState) item).getPayload();
        return info != null && !TextUtils.isEmpty(info.imageUrl) && !TextUtils.isEmpty(info.url);
    }

    @Override
    public void onDisplayChanged(ViewGroup container, ViewGroup parent, Object listener) {
        loadBanner(parent, container, (PopupListener) listener);
    }

    /** Prepares the entry's page (hidden) and loads the banner image into container. */
    public void loadBanner(ViewGroup parent, ViewGroup container, PopupListener callback) {
        Activity activity = UIHelper.getActivityFromView(container);
        if (!(activity instanceof RxAppCompatActivity) || !UIHelper.isValidActivity(activity)) {
            return;
        }
        VCProto.MainEntryInfo info = ((EntryState) item).getPayload();
        sponsorPresenter.attachWebView(info.url, parent, info.title);
        loading = true;
        ChatHelper.loadAndBind((RxAppCompatActivity) activity, info.imageUrl,
                new IngressViewCallback(this, container, activity, info.imageUrl, parent, callback));
    }

    @Override
    public void applyVisibility() {
        if (binding != null) {
            binding.getRoot().setVisibility(AppState.retryCount);
        }
    }

    @Override
    public boolean handleBack() {
        if (sponsorPresenter.binding != null && sponsorPresenter.binding.getRoot().getVisibility() == View.VISIBLE) {
            sponsorPresenter.releaseResources();
            return true;
        }
        return false;
    }

    @Override
    public void onRelease() {
        sponsorPresenter.releaseResources();
        if (binding != null && binding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
    }
}
