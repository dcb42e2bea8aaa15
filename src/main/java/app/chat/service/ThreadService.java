package app.chat.service;

import app.chat.message.TextMessageListener;
import app.chat.model.AvatarUploadResponse;
import app.chat.upload.UploadProgressListener;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;

import di.b_2;
import di.p_2;
import di.w_2;

import java.util.List;

public interface ThreadService {
   b_2 sendMessage(Message msg);

   b_2 deleteMessage(Thread th, Message msg);

   /**
    * Text, sticker and gift sends address toJid with a messageType; image, video and record sends
    * take the thread and report upload progress instead.
    */
   p_2<AvatarUploadResponse> sendMessageWithText(String text, Thread thread, String toJid, int messageType, TextMessageListener progressCallback);

   /**
    * compress and width are passed through as given; gifUri travels alongside the main video uri.
    */
   p_2<AvatarUploadResponse> sendMessageWithVideo(String uri, String gifUri, Thread thread, UploadProgressListener progressCallback, boolean compress, int width, String msgId);

   p_2<AvatarUploadResponse> sendMessageWithImage(String uri, String thumbnailUri, Thread thread, UploadProgressListener progressCallback, boolean compress, int width, String msgId);

   p_2<AvatarUploadResponse> sendMessageWithSticker(String stickerId, String packId, String stickerUrl, Thread thread, String toJid, int messageType);

   /**
    * msgId lets the caller supply the message id rather than having one assigned.
    */
   p_2<AvatarUploadResponse> sendMessageWithGift(long giftId, boolean firstFlag, boolean secondFlag, String giftName, int giftCount, Thread thread, String toJid, String extra, String msgId, int messageType);

   p_2<AvatarUploadResponse> sendMessageWithRecord(String path, long duration, Thread thread, UploadProgressListener progressCallback, String msgId);

   b_2 addUsersToThread(Thread thread, List<User> users);

   b_2 removeUsersFromThread(Thread thread, List<User> users);

   b_2 deleteThread(Thread thread);

   w_2<Thread> createThread(String groupName, List<User> users);

   w_2<List<Message>> loadMoreMessagesForThread(Message fromMessage, int numberOfMessages, Thread thread);
}
