package entry;

import android.view.ViewGroup;

import app.analytics.EventReporter;
import params.EventParams;

/**
 * One entry of the server's activity config (ActivityEntryCache): the home banner (MAIN,
 * app.ads.BannerPresenter) or the call and chat-room entrance (CHAT, app.ads.ChatEntryPresenter).
 * show() puts it on screen once canShow() allows it; the subclass builds its views.
 */
public abstract class ActivityEntry {

    /** The answer of an entry's image load (app.chat.callbacks.ChatHelper.loadAndBind). */
    public interface EntryCallback<T> {
        void onSuccess(T result);

        void onError(Throwable error);
    }

    public final ActivityEntryCache context;
    public final EntryConfig config;
    public EntryModel entryModel;
    /** Set while the entry's image loads, so a second show() waits for it. */
    public boolean loading;
    public boolean shown;

    public ActivityEntry(ActivityEntryCache context, EntryConfig config) {
        this.context = context;
        this.config = config;
        this.entryModel = new EntryState(context.info);
    }

    public abstract void onReset();

    public abstract void reportExposure();

    public abstract void onPrepare();

    public abstract boolean canShow();

    public abstract void onDisplayChanged(ViewGroup container, ViewGroup parent, Object listener);

    public abstract void onRelease();

    public static void trackExposure(String imageUrl) {
        EventParams params = EventReporter.baseParams();
        params.put("url", imageUrl);
        EventReporter.trackEvent("event_activity_entrance_show", params);
    }

    public boolean isValid() {
        return canShow();
    }

    /** listener: a popup.PopupListener (home) or an app.listener2.CountableListener (entrance). */
    public void show(ViewGroup container, ViewGroup parent, Object listener) {
        if (!canShow()) {
            return;
        }
        shown = true;
        onPrepare();
        onDisplayChanged(container, parent, listener);
        reportExposure();
    }

    /** True when the entry itself took the back press (an open page closed). */
    public boolean handleBack() {
        return false;
    }

    public void release() {
        loading = false;
        onRelease();
        onReset();
    }

    /** Shows or hides the entry's view as AppState.retryCount (a View visibility) says. */
    public void applyVisibility() {
    }

    /** The entry's page was opened from elsewhere (the activity dialog). */
    public void onClicked() {
        applyVisibility();
    }

    public void onOverlayShown() {
        applyVisibility();
    }

    public void onOverlayClosed() {
        applyVisibility();
    }
}
