package co.weldania.xmpp.handlers;

import android.text.TextUtils;

import app.chat.message.TextMessageListener;
import app.chat.service.ThreadService;
import app.upload.AvatarUploadResponse;
import app.upload.UploadProgressCallback;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.MessageDao;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

import events.ChatEvent;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.greendao.query.QueryBuilder;
import org.joda.time.DateTime;

/**
 * Threads and messages: a message is stored in its thread first (status 1, sending), sent over
 * XMPP to the thread's other user, then stored again as sent (2) or failed (3).
 */
public class XMPPThreadHandler implements ThreadService {
    public static final int STATUS_SENDING = 1;
    public static final int STATUS_SENT = 2;
    public static final int STATUS_FAILED = 3;
    public static final int TYPE_TEXT = 0;

    private final XMPPManager manager;

    public XMPPThreadHandler(XMPPManager manager) {
        this.manager = manager;
    }

    /** Sends a stored message and records the outcome. */
    @Override
    public Completable sendMessage(Message msg) {
        return Completable.fromAction(() -> {
            try {
                manager.send(msg);
                msg.setStatus(STATUS_SENT);
            } catch (Exception e) {
                msg.setStatus(STATUS_FAILED);
                throw e;
            } finally {
                DaoCore.updateEntity(msg);
                manager.events.source().onNext(ChatEvent.threadUpdated(msg.getThread()));
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable deleteMessage(Thread th, Message msg) {
        return Completable.fromAction(() -> DaoCore.deleteEntity(msg)).subscribeOn(Schedulers.io());
    }

    /** A new outgoing message of the current user in the thread (or toJid's private thread). */
    private Message newMessage(Thread thread, String toJid, int type, String msgId) {
        Thread target = thread != null ? thread : manager.privateThread(toJid);
        Message message = new Message();
        message.setEntityID(TextUtils.isEmpty(msgId) ? UUID.randomUUID().toString() : msgId);
        message.setSender(manager.currentUser());
        message.setDate(new DateTime(System.currentTimeMillis()));
        message.setIsRead(true);
        message.setStatus(STATUS_SENDING);
        message.setDelivered(0);
        message.setType(type);
        message.setThread(target);
        return message;
    }

    /**
     * Stores the message and emits it (sending), sends it and emits it again once it is sent; a
     * send that fails ends in the error, the stored message marked failed (the chat's send
     * observer lists the first emission and updates it by its id).
     */
    private Observable<AvatarUploadResponse> store(Message message) {
        return store(message, Completable.complete());
    }

    /** As store(message), with a step (a file's upload) before the send; when it fails, so does the message. */
    private Observable<AvatarUploadResponse> store(Message message, Completable before) {
        return Observable.fromCallable(() -> {
            message.getThread().addMessage(message);
            manager.events.source().onNext(ChatEvent.messageAdded(message.getThread(), message));
            return response(message);
        }).concatWith(Observable.defer(() -> before.doOnError(e -> {
            message.setStatus(STATUS_FAILED);
            DaoCore.updateEntity(message);
        }).andThen(sendMessage(message)).andThen(Observable.fromCallable(() -> response(message)))))
                .subscribeOn(Schedulers.io());
    }

    private static AvatarUploadResponse response(Message message) {
        AvatarUploadResponse response = new AvatarUploadResponse("", "");
        response.message = message;
        return response;
    }

    @Override
    public Observable<AvatarUploadResponse> sendMessageWithText(String text, Thread thread, String toJid, int messageType, TextMessageListener progressCallback) {
        return Observable.defer(() -> {
            Message message = newMessage(thread, toJid, 0, null);
            message.setCategoryID(messageType);
            message.setTextString(text);
            return store(message);
        });
    }

    @Override
    public Observable<AvatarUploadResponse> sendMessageWithSticker(String stickerUrl, String resId, String text, Thread thread, String toJid, int messageType) {
        return Observable.defer(() -> {
            Message message = newMessage(thread, toJid, 6, null);
            message.setCategoryID(messageType);
            // the keys that MessageMapper reads a sticker (CategoryItem) with
            message.setValueForKey(stickerUrl, "sticker-url");
            message.setValueForKey(resId, "res-id");
            message.setValueForKey(text, "text");
            return store(message);
        });
    }

    /**
     * A gift message (type 13) with the keys that MessageMapper reads a gift (UserInfo) with: the prop's id
     * (giftName), its price (giftCount), whether it is a vip prop (secondFlag), its source (extra) and the
     * call's sid (msgId: the call screen passes its call's sid, the same for each gift of a call).
     * messageType is the message's category (101 in a call).
     */
    @Override
    public Observable<AvatarUploadResponse> sendMessageWithGift(long giftId, boolean firstFlag, boolean secondFlag, String giftName, int giftCount, Thread thread, String toJid, String extra, String msgId, int messageType) {
        return Observable.defer(() -> {
            Message message = newMessage(thread, toJid, 13, null);
            message.setCategoryID(messageType);
            // the keys that MessageMapper reads a gift (UserInfo) with: MessageSender hands the prop's id,
            // its price, whether it is a vip gift (obtain method 1), the message it answers (-1: none),
            // its source and the call's sid
            message.setValueForKey(giftName, "gift-id");
            message.setValueForKey(giftCount, "gift-price");
            message.setValueForKey(secondFlag, "gift-vip");
            message.setValueForKey(giftId, "for-msg-id");
            message.setValueForKey(firstFlag, "gift_show");
            message.setValueForKey(extra, "gift_source");
            message.setValueForKey(msgId, "sid");
            return store(message);
        });
    }

    /** Media sends need a file upload service, which this XMPP server does not offer. */
    private Observable<AvatarUploadResponse> noUpload() {
        return Observable.error(new UnsupportedOperationException("no file upload service"));
    }

    @Override
    public Observable<AvatarUploadResponse> sendMessageWithVideo(String uri, String gifUri, Thread thread, UploadProgressCallback progressCallback, boolean compress, int width, String msgId) {
        return noUpload();
    }

    @Override
    public Observable<AvatarUploadResponse> sendMessageWithImage(String uri, String thumbnailUri, Thread thread, UploadProgressCallback progressCallback, boolean compress, int width, String msgId) {
        return noUpload();
    }

    /**
     * A voice message (type 3) under the keys MessageMapper reads it with: its length as a numeric
     * string and, once the file is uploaded (the upload service, XEP-0363), the file's URL.
     */
    @Override
    public Observable<AvatarUploadResponse> sendMessageWithRecord(String path, long duration, Thread thread, UploadProgressCallback progressCallback, String msgId) {
        return Observable.defer(() -> {
            Message message = newMessage(thread, null, 3, msgId);
            message.setResourcesPath(path);
            message.setValueForKey(String.valueOf(duration), "audio-length");
            return store(message, manager.uploadService.uploadFile(new File(path), progressCallback)
                    .doOnNext(upload -> message.setValueForKey(upload.url, "audio-url")).ignoreElements());
        });
    }

    @Override
    public Completable addUsersToThread(Thread thread, List<User> users) {
        return Completable.fromAction(() -> thread.addUsers(users)).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable removeUsersFromThread(Thread thread, List<User> users) {
        return Completable.fromAction(() -> {
            for (User user : users) thread.removeUser(user);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable deleteThread(Thread thread) {
        return Completable.fromAction(() -> DaoCore.deleteThreads(thread)).subscribeOn(Schedulers.io());
    }

    /** A private thread for one other user; a named group thread otherwise. */
    @Override
    public Single<Thread> createThread(String groupName, List<User> users) {
        return Single.fromCallable(() -> {
            List<User> others = new ArrayList<>();
            for (User user : users) {
                if (!TextUtils.equals(user.getEntityID(), manager.getCurrentUserEntityID())) others.add(user);
            }
            if (others.size() == 1) return manager.privateThread(others.get(0).getEntityID());
            Thread thread = DaoCore.createEntity(new Thread());
            thread.setEntityID(TextUtils.isEmpty(groupName) ? UUID.randomUUID().toString() : groupName);
            thread.setType(2);
            thread.setCreationDate(new Date());
            thread.setCreatorEntityId(manager.getCurrentUserEntityID());
            thread.addUsers(users);
            manager.events.source().onNext(ChatEvent.threadAdded(thread));
            return thread;
        }).subscribeOn(Schedulers.io());
    }

    /** Up to numberOfMessages messages older than fromMessage (the newest when null), oldest first. */
    @Override
    public Single<List<Message>> loadMoreMessagesForThread(Message fromMessage, int numberOfMessages, Thread thread) {
        return Single.fromCallable(() -> {
            QueryBuilder<Message> builder = DaoCore.daoSession.getMessageDao().queryBuilder()
                    .where(MessageDao.Properties.ThreadId.eq(thread.getId()));
            if (fromMessage != null && fromMessage.getDateMillis() != null) {
                builder.where(MessageDao.Properties.Date.lt(fromMessage.getDateMillis()));
            }
            List<Message> messages = new ArrayList<>(builder.orderDesc(MessageDao.Properties.Date).limit(numberOfMessages).list());
            Collections.reverse(messages);
            return messages;
        }).subscribeOn(Schedulers.io());
    }
}
