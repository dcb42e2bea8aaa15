/*
 * Saves a call as a local chat record and reacts to incoming chat events. reportCall runs
 * CallRecordSubscriber on the io scheduler, which resolves both users and calls saveCallRecord.
 * saveCallRecord writes a history entry, finds or creates the thread for the jid, appends a call
 * message, publishes chat events and completes the emitter. As a ChatEvent consumer, the singleton
 * asks its listeners whether any is active, prunes finished subscriptions, and passes the message
 * sender's ID to LiveCallReporter on the main thread.
 */
package com.selrevan.video.live.chat.module.home;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;
import org.joda.time.DateTime;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;
import co.weldania.core.dao.VideoHistoryInfo;

import app.live.media.VideoHistoryManager;
import runtime.internal.StringUtils;
import errors.ErrorConsumer;
import events.ChatEvent;
import threads.ThreadTypes;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

public final class CallRecordManager implements Consumer<ChatEvent> {

    /**
     * Lazily set by getInstance; volatile so the double-checked creation is seen fully built by
     * other threads.
     */
    public static volatile CallRecordManager instance;

    /**
     * Pipelines started by accept; entries already disposed are removed at the start of the next
     * accept.
     */
    public final ArrayList<LambdaObserver> subscriptions = new ArrayList<>();

    public final ArrayList<CallStateListener> listeners = new ArrayList<>();

    public interface CallStateListener {
        boolean isActive();
    }

    public synchronized static CallRecordManager getInstance() {
        if (instance == null) {
            synchronized (CallRecordManager.class) {
                if (instance == null) {
                    instance = new CallRecordManager();
                }
            }
        }
        return instance;
    }

    public final void addListener(CallStateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * user2's id is read first, so user2 must not be null. Start and end time are the same
     * instant, which gives a zero-length history entry. If adding users to a new thread throws,
     * the emitter gets onError and no message is written.
     */
    public static void saveCallRecord(
            final User user2,
            final User user1,
            final String jid,
            final int videoType,
            final int step,
            final String identifyName,
            CompletableEmitter emitter) {

        final long userId = user2.getId();
        VideoHistoryInfo video = VideoHistoryInfo.Builder.newBuilder().withJId(jid).withUserId(userId).withVideoType(videoType).build();
        video.setSource("video_chat");
        video.setVideoStartTime(System.currentTimeMillis());
        video.setVideoEndTime(System.currentTimeMillis());
        VideoHistoryManager.instance.saveHistory(video);

        boolean isNewThread = false;
        ArrayList<User> users = new ArrayList<>();
        users.add(user2);
        users.add(user1);

        // When no thread exists for jid, a new one is created with jid as its entity ID.
        co.weldania.core.dao.Thread thread = ThreadTypes.fetchThread(jid);
        if (thread == null) {
            thread = DaoCore.getEntityForClass(co.weldania.core.dao.Thread.class);
            DaoCore.createEntity(thread);
            // Set the thread details
            thread.setEntityID(jid);
            //设置创建者
            thread.setCreatorEntityId(StringUtils.currentUser().getEntityID());
            //设置thread创建时间
            thread.setCreationDate(new Date());
            thread.setType(2);
            try {
                thread.addUsers(users);
                isNewThread = true;
            } catch (Exception e) {
                emitter.onError(new IllegalStateException("addUsers failed"));
                return;
            }
        }

        Message message = new Message();
        DaoCore.createEntity(message);
        message.setSender(user2);
        message.setStatus(2);
        message.setDelivered(0);
        message.setDate(new DateTime(System.currentTimeMillis()));
        message.setEntityID(UUID.randomUUID().toString());
        message.setType(12);
        // Call details travel as key/value entries: the status name derived from videoType, step
        // as a decimal string, and identify_name.
        message.setValueForKey(VideoHistoryInfo.convertCallStatus(videoType).name(), "videoCallStatus");
        message.setValueForKey(String.valueOf(step), "step");
        message.setValueForKey(identifyName, "identify_name");
        message.setIsRead(true);
        message.setCategoryID(1);

        thread.addMessage(message);

        ChatEvent chatEvent = ChatEvent.messageAdded(message.getThread(), message);
        StringUtils.events().source().onNext(chatEvent);

        // One thread event follows the message event: threadAdded when the thread was created
        // here, threadUpdated otherwise.
        if (isNewThread) {
            StringUtils.events().source().onNext(ChatEvent.threadAdded(thread));
        } else {
            StringUtils.events().source().onNext(ChatEvent.threadUpdated(thread));
        }
        emitter.onComplete();
    }

    /**
     * Subscribes and observes on io; completion is ignored and errors go to ErrorConsumer.
     */
    public static void reportCall(final int videoType, final int step, final String jid, final String identifyName) {
        Scheduler scheduler = Schedulers.io();
        Completable.create(new CallRecordSubscriber(videoType, step, jid, identifyName))
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(Functions.EMPTY_ACTION, new ErrorConsumer());
    }

    @Override
    public final void accept(ChatEvent chatEvent) throws Exception {
        // True only if some listener reports active; the loop stops at the first active one.
        boolean isActiveInLive = false;
        for (CallStateListener listener : listeners) {
            isActiveInLive = listener.isActive();
            if (isActiveInLive) {
                listener.toString();
                break;
            }
        }
        // Walks backwards so that removing by index does not skip an entry.
        for (int i = subscriptions.size() - 1; i >= 0; i--) {
            if (subscriptions.get(i).isDisposed()) {
                subscriptions.remove(i);
            }
        }
        // ReadStatusOnSubscribe type 0 emits the sender's entity ID. LiveCallReporter gets it
        // together with the active flag, which picks between opening the live screen and saving a
        // record.
        subscriptions.add((LambdaObserver) new ObservableCreate<>(new ReadStatusOnSubscribe(chatEvent, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new LiveCallReporter(chatEvent, isActiveInLive),
                        new ErrorConsumer(),
                        Functions.EMPTY_ACTION));
    }
}
