/*
 * Bundles three unrelated Rx callbacks behind one (type, target, payload) triple. The first is a
 * Single source that downloads a URL to a local file through Glide. The second is an Observable
 * source that checks the local greenDAO store to decide whether to greet a jid. The third is a
 * Consumer whose branch is picked by type. Only accept reads type; both subscribe methods read
 * payload as a String. ChatHelper.loadAndBind uses type 0 for the download.
 */
package app.chat.callbacks;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import image.ImageBinder;

import app.dialog.MessageSubscriber;
import app.live.media.ChatHelper;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.MessageDao;
import co.weldania.core.dao.ThreadDao;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher;
import com.selrevan.video.live.chat.module.live.adapter.BillingErrorFactory;
import com.selrevan.video.live.chat.module.mlkit.module.record.model.RecordInfo;
import com.selrevan.video.live.chat.module.mlkit.module.record.model.RecordNode;
import com.selrevan.video.live.chat.module.spot.SpotFragment;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import events.ChatEvent;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import app.timer.CallTimer;
import recording.ViewCallback;
import io.reactivex.functions.Consumer;
import org.greenrobot.greendao.query.QueryBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

public final class CallbackDispatcher implements SingleOnSubscribe, ObservableOnSubscribe, Consumer {

    /**
     * Meaning depends on the entry point: a URL or jid for the subscribe methods, a grab response
     * for accept type 3, and a MessageCallback for the default accept branch.
     */
    public final Object payload;
    public final int type;
    /**
     * Cast per use: an RxAppCompatActivity for the download, a CallTimer for type 2 and a
     * SpotFragment for type 3. The greeting check and the default branch ignore it.
     */
    public final Object target;

    public CallbackDispatcher(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Blocks on the Glide future, so it must run off the main thread; loadAndBind subscribes it on
     * the io scheduler. A null or missing file ends with an IllegalStateException that names the
     * URL. Interruption or a failed load goes through tryOnError, which does not throw once the
     * downstream is disposed.
     */
    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        RxAppCompatActivity activity = (RxAppCompatActivity) this.target;
        String url = (String) this.payload;
        RequestBuilder<File> fileRequest = Glide.with(activity).asFile();
        Priority priority = Priority.IMMEDIATE;
        // IMMEDIATE priority puts this request ahead of queued loads. The Integer.MIN_VALUE sizes
        // passed to submit are Glide's original-size marker, so the file is not resized.
        RequestBuilder<File> request = fileRequest.apply(new RequestOptions().priority(priority)).load(url);
        // Downloads the file synchronously through a future target.
        FutureTarget<File> futureTarget = request.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
        try {
            File file = (File) futureTarget.get();
            Objects.toString(file);
            if (file != null && file.exists()) {
                singleEmitter.onSuccess(file);
            } else {
                IllegalStateException exception = new IllegalStateException("failed to load: " + url);
                singleEmitter.onError(exception);
            }
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            singleEmitter.tryOnError(e);
        }
    }

    /**
     * Emits one TRUE and then completes when a greeting should go out; otherwise it completes with
     * no item, so subscribers must read "no item" as no.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String jid = (String) this.payload;
        // Stays false if any query throws, so a database error suppresses the greeting.
        boolean shouldSendGreet = false;
        // Greet only when there is no thread yet or it has at most two messages.
        try {
            QueryBuilder queryBuilder1 = DaoCore.daoSession.queryBuilder(co.weldania.core.dao.Thread.class);
            queryBuilder1.where(ThreadDao.Properties.EntityID.eq(jid));
            List threadList = queryBuilder1.build().list();
            if (threadList == null || threadList.isEmpty()) {
                shouldSendGreet = true;
            } else {
                // If several threads share the jid, only the first one's messages are counted.
                Long threadId = ((co.weldania.core.dao.Thread) threadList.get(0)).getId();
                QueryBuilder queryBuilder = DaoCore.daoSession.queryBuilder(Message.class);
                queryBuilder.where(MessageDao.Properties.ThreadId.eq("" + threadId));
                long count = queryBuilder.buildCount().count();
                // Example: a thread holding 2 messages still greets; one holding 3 does not.
                if (count <= 2) shouldSendGreet = true;
            }
        } catch (Exception e) {
            BillingErrorFactory.logError(e);
        }
        if (shouldSendGreet) {
            ObservableEmitter createEmitter = emitter;
            createEmitter.onNext(Boolean.TRUE);
            createEmitter.onComplete();
        } else {
            BillingErrorFactory.logMessage("无需自动发送问候消息!已和该用户收发过消息");
            emitter.onComplete();
        }
    }

    /**
     * Type 2 reacts to a call-timer tick, type 3 handles a tick for SpotFragment, and any other
     * type forwards a ChatEvent's message to the payload callback.
     */
    @Override
    public final void accept(Object event) {
        switch (type) {
            case 2: {
                CallTimer callTimer = (CallTimer) this.target;
                Long aLong = (Long) event;
                // The tick is read as milliseconds and becomes a whole-second index into the node
                // list. Example: 2500 ms gives index 2, which is used only if the list holds at
                // least 3 nodes.
                int secondInt = (int) TimeUnit.MILLISECONDS.toSeconds(Math.abs(aLong));
                RecordInfo recordInfo = callTimer.recordInfo;
                if (recordInfo != null && recordInfo.getNodeList() != null && !callTimer.recordInfo.getNodeList().isEmpty() && callTimer.recordInfo.getNodeList().size() > secondInt) {
                    RecordNode recordNode = (RecordNode) callTimer.recordInfo.getNodeList().get(secondInt);
                    recordNode.isHasFace();
                    // Only react when the face state changes.
                    if (callTimer.noFace != recordNode.isHasFace()) {
                        return;
                    }
                    recordNode.isHasFace();
                    // faceNow is true when the node has no face, matching the noFace flag it is
                    // stored into.
                    boolean faceNow = !recordNode.isHasFace();
                    callTimer.noFace = faceNow;
                    if (faceNow) {
                        callTimer.fadeAnimations.fadeInText(MiApp.instance.getString(R.string.shadow_face_msg), callTimer.binding.infoLayout, callTimer.binding.titleText);
                        callTimer.binding.timeText.setOnClickListener(new ClickDispatcher(callTimer, 19));
                    } else {
                        callTimer.fadeAnimations.fadeOut(callTimer.binding.infoLayout);
                    }
                    ViewGroup viewGroup = callTimer.binding.bottomRight;
                    // Without the bottom-right container the overlay is skipped, but noFace and
                    // the text fade have already been applied.
                    if (viewGroup == null) return;
                    Activity activity = UIHelper.getActivityFromView(callTimer.binding.getRoot());
                    if (UIHelper.isValidActivity(activity)) {
                        if (faceNow) {
                            viewGroup.removeAllViews();
                            ImageView imageView = new ImageView(activity);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            if (params == null) {
                                params = new ViewGroup.LayoutParams(0, 0);
                            }
                            // -1 is MATCH_PARENT, so the image fills the container.
                            params.height = -1;
                            params.width = -1;
                            imageView.setLayoutParams(params);
                            // Shows the default image first; loadBitmap then delivers the current
                            // profile image through ViewCallback.
                            ChatHelper.fadeInImage(imageView, callTimer.getDefaultImage(), callTimer.getDefaultImage());
                            ImageBinder.loadBitmap(activity, ChatHelper.getCurrentProfileImage(), new ViewCallback(callTimer, imageView));
                            viewGroup.addView(imageView);
                        } else {
                            viewGroup.removeAllViews();
                        }
                    }
                }
                break;
            }
            case 3: {
                SpotFragment spotFragment = (SpotFragment) this.target;
                VCProto.AnchorListGrabResponse response = (VCProto.AnchorListGrabResponse) this.payload;
                Long aLong = (Long) event;
                // Stores the response and sets the load state to ERROR; the tick value itself is
                // unused.
                spotFragment.grabResponse = response;
                spotFragment.stateData.setValue(SpotFragment.LoadState.ERROR);
                break;
            }
            default: {
                // Unlike the other branches, this one reads its callback from payload, not target;
                // a null callback drops the event.
                MessageSubscriber.MessageCallback messageCallback = (MessageSubscriber.MessageCallback) this.payload;
                ChatEvent event1 = (ChatEvent) event;
                if (messageCallback != null) {
                    messageCallback.onMessage(event1.message);
                }
                break;
            }
        }
    }
}
