/*
 * Runs one of ten small jobs chosen by kind, with first and second holding that job's two
 * arguments; each case casts them to the types it needs, so a pair that doesn't match the kind
 * throws ClassCastException when run. The jobs are UI updates (an empty view's network message, a
 * renderer's output surface), bookkeeping (writing an event batch under a class-wide lock,
 * restarting an indexing timer, handing purchases on for processing) and completing futures (a
 * result collector, a SafeRunner owner, a TaskCompletionSource). Each instance only reads its
 * three final fields.
 */
package app.ads;

import android.app.Activity;
import android.view.Surface;

import com.selrevan.video.live.chat.module.match.fachat.MatchController;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.q_2;

import app.databinding.WebViewBinding2;
import app.match.ChatEvent;
import app.match.MatchEventType;

import components.ResultCollector;
import components.inject.ResultFuture;

import concurrent.StateHolder;
import concurrent.tasks.SafeRunner;

import events.billing.BillingClientWrapper;
import events.indexing.IndexingService;
import events.store.AppIdKey;
import events.store.EventBatch;
import events.store.EventCounter;
import events.store.EventStore;
import events.store.EventWriter;

import paging.PagingException;
import paging.PagingRequest;
import paging.PagingTask;

import runtime.internal.Checks;

import user.identity.ServiceProvider;

import video.VideoOutput;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public final class BackgroundTask implements Runnable {
    /**
     * Values 0 to 8 have their own case; any other value, negative or larger, falls to default,
     * which expects a q_2 and a TaskCompletionSource.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public BackgroundTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Called only from case 7. The collector's monitor makes the null check and the add one step
     * for threads locking the same collector: while results is null the future itself is queued in
     * pending, and after that the value from get() goes straight into results.
     */
    private final void collectResult() {
        ResultCollector resultCollector = (ResultCollector) first;
        ResultFuture resultFuture = (ResultFuture) second;
        synchronized (resultCollector) {
            if (resultCollector.results == null) {
                resultCollector.pending.add(resultFuture);
            } else {
                resultCollector.results.add(resultFuture.get());
            }
        }
    }

    @Override
    public final void run() {
        // kind selects which of the merged tasks runs
        switch (kind) {
            case 0:
                Activity activity = (Activity) first;
                WebViewBinding2 webViewBinding2 = (WebViewBinding2) second;
                // The message depends on connectivity at run time: disconnected shows no network,
                // connected shows a load failure.
                if (!DensityUtils.isNetworkConnected(activity)) {
                    webViewBinding2.emptyView.showNoNetWork();
                } else {
                    webViewBinding2.emptyView.showLoadFail();
                }
                return;
            case 1:
                MatchController matchController = (MatchController) first;
                ChatEvent chatEvent = (ChatEvent) second;
                ServiceProvider serviceProvider = new ServiceProvider(MatchEventType.MatchResult);
                // A null chatEvent still sends a MatchResult event; only the config and store
                // providers stay as the constructor left them.
                if (chatEvent != null) {
                    serviceProvider.configProvider = chatEvent.config;
                    serviceProvider.storeProvider = chatEvent.store;
                }
                matchController.onMatchEvent(serviceProvider);
                return;
            case 2:
                AppIdKey appIdKey = (AppIdKey) first;
                EventBatch eventBatch = (EventBatch) second;
                Checks.checkNotNullParameter(appIdKey, "$accessTokenAppId");
                Checks.checkNotNullParameter(eventBatch, "$appEvents");
                // Acquire, write and release run under the EventCounter class lock, so batches
                // written through this path reach the store one at a time.
                synchronized (EventCounter.class) {
                    EventWriter eventWriter = EventStore.acquire();
                    eventWriter.write(appIdKey, eventBatch.getEvents());
                    EventStore.release(eventWriter);
                }
                return;
            case 3:
                IndexingService indexingService = (IndexingService) first;
                TimerTask timerTask = (TimerTask) second;
                Checks.checkNotNullParameter(indexingService, "this$0");
                Checks.checkNotNullParameter(timerTask, "$indexingTask");
                // The old timer is cancelled first so only the new one drives the task, which runs
                // at once and then every 1000 ms. A TimerTask that was already scheduled or
                // cancelled makes scheduleAtFixedRate throw IllegalStateException; that and any
                // other exception is swallowed, leaving indexingService.timer on the cancelled old
                // timer.
                try {
                    Timer timer = indexingService.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    indexingService.pendingIndex = null;
                    Timer newTimer = new Timer();
                    newTimer.scheduleAtFixedRate(timerTask, 0L, 1000L);
                    indexingService.timer = newTimer;
                } catch (Exception e) {
                }
                return;
            case 4:
                BillingClientWrapper billingClientWrapper = (BillingClientWrapper) first;
                Runnable runnable = (Runnable) second;
                Checks.checkNotNullParameter(billingClientWrapper, "this$0");
                Checks.checkNotNullParameter(runnable, "$queryPurchaseHistoryRunnable");
                // A new ArrayList copy is passed, so changes to the wrapper's purchases list
                // during processing don't alter the list being processed.
                billingClientWrapper.processPurchases(new ArrayList<>(billingClientWrapper.purchases), runnable);
                return;
            case 5:
                PagingRequest pagingRequest = (PagingRequest) second;
                // PagingException is checked, so it is wrapped in an unchecked RuntimeException to
                // leave run within Runnable's signature.
                try {
                    PagingTask.execute(pagingRequest);
                    return;
                } catch (PagingException e) {
                    throw new RuntimeException(e);
                }
            case 6:
                VideoOutput.RendererHolder rendererHolder = (VideoOutput.RendererHolder) first;
                Surface surface = (Surface) second;
                rendererHolder.renderer.setOutputSurface(surface);
                return;
            case 7:
                collectResult();
                return;
            case 8:
                Runnable task = (Runnable) first;
                SafeRunner.Completion completion = (SafeRunner.Completion) second;
                // An exception from task.run or from completing the owner goes to onFailure
                // instead of leaving run; the casts assume the completion is a CompletionListener.
                try {
                    task.run();
                    SafeRunner owner = ((SafeRunner.CompletionListener) completion).owner;
                    Object pending = StateHolder.PENDING;
                    // completes the owner only if no result was set before
                    if (StateHolder.stateUpdater.compareAndSet(owner, null, pending)) {
                        StateHolder.complete(owner);
                    }
                } catch (Exception e) {
                    ((SafeRunner.CompletionListener) completion).onFailure(e);
                }
                return;
            default:
                q_2 messagingTask = (q_2) first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) second;
                try {
                    // Whatever a() returns becomes the task's result; an exception from it fails
                    // the task with that exception instead.
                    taskCompletionSource.setResult(messagingTask.a());
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                return;
        }
    }
}
