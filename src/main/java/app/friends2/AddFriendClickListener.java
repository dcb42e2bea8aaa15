/*
 * Click handler for the recommend dialog's add button. It logs a click event with the current jid,
 * starts a reactive chain built from the anchor list, and dismisses the dialog right away without
 * waiting for any result.
 */
package app.friends2;

import android.view.View;

import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.api.ApiResultMapper;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.intent.TaggedCallbackDispatcher;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import app.chat.handler.ActionHandler;

import app.analytics.EventReporter;

import app.session.SessionManager;

import params.EventParams;

import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.concurrent.atomic.AtomicReference;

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
    // Shared by the concat mapper and both subscribers. It starts as an empty string.
    AtomicReference reference = new AtomicReference<>("");
    ActionHandler anchorHandler = new ActionHandler(anchorInfos, 7);
    ObservableCreate source = new ObservableCreate<>(anchorHandler);
    Observable observable = source;
    Scheduler scheduler = Schedulers.io();
    // The source is subscribed on the io scheduler, each emission is flat-mapped through
    // ApiResultMapper, and results stay on io.
    Observable mapped = observable.subscribeOn(scheduler).flatMap(new ApiResultMapper(2)).observeOn(scheduler);
    ApiCallbacks concatMapper = new ApiCallbacks(reference, 2);
    // One request at a time, in order, with a prefetch of 2.
    Observable concatenated = mapped.concatMap(concatMapper, 2);
    // Results and errors reach the main thread. Completion runs an empty action.
    concatenated.observeOn(AndroidSchedulers.mainThread()).subscribe(new TaggedCallbackDispatcher(reference, 4), new ApiCallbacks(reference, 10), Functions.EMPTY_ACTION);
    // The subscription's Disposable is not kept, so dismissing here does not stop the chain.
    this.dialog.dismissAllowingStateLoss();
  }
}
