package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;

import com.selrevan.video.live.chat.module.activities.pages.ActivityPageActivity;
import com.selrevan.video.live.chat.module.live.view.VideoFriendView;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsLogger;

import app.chat.callbacks.ActivityUrlHelper;
import app.databinding.ActivityPageBinding;

import events.filter.EventFilter;
import events.install.InstallEventBuilder;
import events.tracking.EventTracker;

import login.AttributionIdProvider;
import login.TaskQueue;

import media.listeners.ListenerRegistry;

import runtime.collections.CollectionUtils;
import runtime.internal.Checks;

import video.VideoOutput;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * One Runnable for several unrelated tasks. kind fixes the types of first and second, and any kind
 * other than 0 to 9 runs the default branch, which ignores first.
 */
public final class MainTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MainTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // kind selects which of the merged tasks runs
        switch (kind) {
            case 0:
                PopupHost popupHost = (PopupHost) first;
                Activity hostActivity = (Activity) second;
                popupHost.popup.show(hostActivity);
                return;
            case 1:
                ActivityPageActivity activityPageActivity = (ActivityPageActivity) first;
                String pageUrl = (String) second;
                WebView pageWebView = ((ActivityPageBinding) activityPageActivity.binding).webView;
                try {
                    pageWebView.loadUrl(ActivityUrlHelper.buildUrl(pageUrl));
                } catch (Exception e) {
                    // A load failure goes to the activity instead of leaving run().
                    activityPageActivity.onLoadFailed();
                }
                return;
            case 2:
                VideoFriendView.runHideAnimation((VideoFriendView) first, (Runnable) second);
                return;
            case 3:
                Context appContext = (Context) first;
                String applicationId = (String) second;
                Checks.checkNotNullParameter(applicationId, "$applicationId");
                Checks.checkNotNullExpressionValue(appContext, "applicationContext");
                try {
                    AttributionIdProvider attributionIdProvider = AttributionIdProvider.Factory.create(appContext);
                    SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                    String pingKey = Checks.prefixed("ping", applicationId);
                    // 0 means no ping time is stored yet for this application id.
                    long lastPing = sharedPreferences.getLong(pingKey, 0L);
                    JSONObject installEvent;
                    try {
                        installEvent = InstallEventBuilder.build(InstallEventBuilder.EventType.MOBILE_INSTALL_EVENT, attributionIdProvider, AppEventsLogger.a_2.a(appContext), FacebookSdk.g(appContext), appContext);
                    } catch (JSONException e) {
                        // Wrapped so the outer catch swallows it like any other failure. No ping
                        // time is then stored, so a later run tries again.
                        throw new com.facebook.l_2("An error occurred while publishing install.", e);
                    }
                    // For applicationId "123" the path is "123/activities".
                    String graphPath = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                    Checks.checkNotNullExpressionValue(graphPath, "java.lang.String.format(format, *args)");
                    // Built on every run, but because of the && below it is executed only while
                    // lastPing is 0.
                    GraphRequest request = GraphRequest.c_2.h(null, graphPath, installEvent, null);
                    // the install is pinged only once; the time is stored after a response without error
                    if (lastPing == 0L && request.c().c == null) {
                        sharedPreferences.edit().putLong(pingKey, System.currentTimeMillis()).apply();
                    }
                } catch (Exception e) {
                }
                return;
            case 4:
                Integer eventCode = (Integer) first;
                List processedEvents = (List) second;
                Checks.checkNotNullParameter(processedEvents, "$processedEvents");
                // Only codes that are tracked and not ignored get requeued. Any other code leaves
                // the pending list untouched.
                if (!CollectionUtils.contains(EventFilter.IGNORED_EVENTS, eventCode) && CollectionUtils.contains(EventFilter.TRACKED_EVENTS, eventCode)) {
                    // the events are queued again at most five times, then dropped
                    if (EventFilter.batchCount >= 5) {
                        // Clearing drops every pending event, not just this batch. With batchCount
                        // at 0 to 4 the batch is requeued; at 5 everything is dropped and counting
                        // restarts.
                        EventFilter.getPendingEvents().clear();
                        EventFilter.batchCount = 0;
                    } else {
                        // Inserted at index 0, so the returned events go ahead of those queued
                        // since.
                        EventFilter.getPendingEvents().addAll(0, (Collection) processedEvents);
                        EventFilter.batchCount++;
                    }
                }
                return;
            case 5:
                String queriedEvent = (String) first;
                String buttonText = (String) second;
                Checks.checkNotNullParameter(queriedEvent, "$queriedEvent");
                Checks.checkNotNullParameter(buttonText, "$buttonText");
                // Logged with no numeric values.
                EventTracker.Logger.log(queriedEvent, buttonText, new float[0]);
                return;
            case 6:
                TaskQueue.QueuedTask queuedTask = (TaskQueue.QueuedTask) first;
                TaskQueue taskQueue = (TaskQueue) second;
                Checks.checkNotNullParameter(queuedTask, "$node");
                Checks.checkNotNullParameter(taskQueue, "this$0");
                try {
                    // finishTask runs even when the callback throws; the exception still leaves
                    // run().
                    queuedTask.callback.run();
                } finally {
                    taskQueue.finishTask(queuedTask);
                }
                return;
            case 7:
                com.google.android.exoplayer2.audio.h_2.a_2 audioDispatcher = (com.google.android.exoplayer2.audio.h_2.a_2) first;
                kotlinx.coroutines.scheduling.i_2 audioCounters = (kotlinx.coroutines.scheduling.i_2) second;
                audioDispatcher.b.n(audioCounters);
                return;
            case 8:
                ListenerRegistry.ListenerEntry listenerEntry = (ListenerRegistry.ListenerEntry) first;
                ListenerRegistry.ListenerEvent listenerEvent = (ListenerRegistry.ListenerEvent) second;
                // Events for released entries are dropped.
                if (!listenerEntry.released) {
                    listenerEvent.invoke(listenerEntry.listener);
                }
                return;
            case 9:
                VideoOutput.RendererHolder rendererHolder = (VideoOutput.RendererHolder) first;
                kotlinx.coroutines.scheduling.i_2 videoCounters = (kotlinx.coroutines.scheduling.i_2) second;
                // takes the counters' lock so their latest values are visible
                synchronized (videoCounters) {
                }
                rendererHolder.renderer.onDisabled(videoCounters);
                return;
            default:
                Intent messageIntent = (Intent) second;
                com.google.firebase.messaging.n_2.a(messageIntent);
                return;
        }
    }
}
