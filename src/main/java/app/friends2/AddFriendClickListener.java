package app.friends2;

import android.view.View;

import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.api.ApiResultMapper;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.intent.TaggedCallbackDispatcher;

import io.reactivex.Observable;
import reactive.Scheduler;

import app.chat.handler.ActionHandler;

import app.analytics.EventReporter;

import app.session.SessionManager;

import params.EventParams;

import errors.ErrorPolicy;

import functions.Actions;
import functions.Checks;

import mainthread.MainThread;

import operators.ConcatMapObservable;
import operators.EmptyObservable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import operators.RxObservableSource2;
import operators.ScalarMapping;
import operators.SingleObserveStage;

import scalar.ScalarSupplier;

import schedulers.BackgroundSchedulers;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Add-button handler: logs the click, runs the add request on the IO scheduler, delivers results
 * on the main thread and closes the dialog without waiting.
 */
public final class AddFriendClickListener
        implements View.OnClickListener
{
  public final RecommendFriendsDialog dialog;
  public final VCProto.AnchorInfo[] anchorInfos;

  public AddFriendClickListener(RecommendFriendsDialog dialog, VCProto.AnchorInfo[] anchorInfos)
  {
    this.dialog = dialog;
    this.anchorInfos = anchorInfos;
  }
  
  @Override
  public void onClick(View view)
  {
    EventParams map = EventReporter.baseParams();
    map.put("jid", SessionManager.getCurrentJid());
    EventReporter.getTracker().trackEvent("event_recommend_friends_click_add", map);
    // Shared by the concat mapper and both result callbacks; it starts as an empty string.
    AtomicReference reference = new AtomicReference<>("");
    ActionHandler anchorHandler = new ActionHandler(anchorInfos, 7);
    ObservableCreate source = new ObservableCreate<>(anchorHandler);
    Observable observable = new RxObservableSource2<>(source);
    Scheduler scheduler = BackgroundSchedulers.IO;
    SingleObserveStage mapped = observable.subscribeOn(scheduler).map(new ApiResultMapper(2)).observeOn(scheduler);
    ApiCallbacks concatMapper = new ApiCallbacks(reference, 2);
    // Prefetch must be positive; the same 2 goes to ConcatMapObservable.
    Checks.verifyPositive(2, "prefetch");
    Observable concatenated;
    // a source that already holds its single value is mapped directly
    if ((Object) mapped instanceof ScalarSupplier) {
      Object value = ((ScalarSupplier) (Object) mapped).call();
      // A null scalar value gives an empty stream, so the mapper never runs.
      concatenated = value == null ? EmptyObservable.INSTANCE : new ScalarMapping.MappedObservable<>(concatMapper, value);
    } else {
      concatenated = new ConcatMapObservable<>(mapped, concatMapper, 2, ErrorPolicy.IMMEDIATE);
    }
    concatenated.observeOn(MainThread.scheduler()).subscribe(new TaggedCallbackDispatcher(reference, 4), new ApiCallbacks(reference, 10), Actions.EMPTY_ACTION);
    // Dismissed right after subscribing; the subscription is never disposed with the dialog.
    this.dialog.dismissAllowingStateLoss();
  }
}
