/*
 * Declares thread and message operations: sending each kind of message, deleting messages and
 * threads, changing thread members, creating threads and loading older messages. Sends of text,
 * media, stickers, gifts and recordings emit AvatarUploadResponse values. Simple edits return
 * Completable, while creation and loading return Single.
 */
package app.chat.service;

import app.chat.message.TextMessageListener;
import app.upload.AvatarUploadResponse;
import app.upload.UploadProgressCallback;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface ThreadService {
   Completable sendMessage(Message msg);

   Completable deleteMessage(Thread th, Message msg);

   Observable<AvatarUploadResponse> sendMessageWithText(String text, Thread thread, String toJid, int messageType, TextMessageListener progressCallback);

   /**
    * Video and image sends take a second uri for a preview, a compress flag, a width and a
    * caller-supplied msgId.
    */
   Observable<AvatarUploadResponse> sendMessageWithVideo(String uri, String gifUri, Thread thread, UploadProgressCallback progressCallback, boolean compress, int width, String msgId);

   Observable<AvatarUploadResponse> sendMessageWithImage(String uri, String thumbnailUri, Thread thread, UploadProgressCallback progressCallback, boolean compress, int width, String msgId);

   Observable<AvatarUploadResponse> sendMessageWithSticker(String stickerId, String packId, String stickerUrl, Thread thread, String toJid, int messageType);

   Observable<AvatarUploadResponse> sendMessageWithGift(long giftId, boolean firstFlag, boolean secondFlag, String giftName, int giftCount, Thread thread, String toJid, String extra, String msgId, int messageType);

   Observable<AvatarUploadResponse> sendMessageWithRecord(String path, long duration, Thread thread, UploadProgressCallback progressCallback, String msgId);

   Completable addUsersToThread(Thread thread, List<User> users);

   Completable removeUsersFromThread(Thread thread, List<User> users);

   Completable deleteThread(Thread thread);

   Single<Thread> createThread(String groupName, List<User> users);

   /**
    * Loads numberOfMessages messages of thread starting from fromMessage and emits them once as a
    * list.
    */
   Single<List<Message>> loadMoreMessagesForThread(Message fromMessage, int numberOfMessages, Thread thread);
}
