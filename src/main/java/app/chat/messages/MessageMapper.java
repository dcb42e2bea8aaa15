/*
 * Converts stored chat messages into typed view models and back. createMessageView picks a view
 * class from the numeric message type. Then, only when the message has a sender, it fills
 * type-specific fields from the message's key/value data, attaches a category proxy and derives
 * direction and delivery status. getPreviewText turns a view into one line of preview text,
 * toAnchorVideoInfo prefers local files over URLs, and saveMessageChanges writes edited view
 * fields back through the DAO. The small readers getPayPrice, isSyncedFromServer and
 * getMessageFlag never throw, and fall back to 0 or false.
 */
package app.chat.messages;

import android.content.res.Resources;
import android.text.TextUtils;

import app.chat.ChatMessageItem;
import app.chat.MessageItem;
import app.chat.MessageStatus;
import app.chat.MessageType;
import co.weldania.xmpp.webrtc.xmpp.CallStatus;
import chatmessage.MessageChoiceState;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.types.AnchorVideoInfo;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.utility.ClipboardUtil;
import com.google.gson.Gson;
import errors.ErrorConsumer;
import sensitive.SensitiveInfo;
import io.reactivex.functions.Consumer;
import com.trello.rxlifecycle3.LifecycleTransformer;
import app.proxy.MessageProxy;
import items.AudioMessage;
import items.CategoryItem;
import items.ChatMessage;
import items.ChatMessage2;
import items.ChatMessageItem2;
import items.DemandGiftMessage;
import items.InviteVideoChatMessage;
import items.ItemState;
import items.ItemViewModel;
import items.MessageBodyHolder;
import items.PayTextMessage;
import items.SearchResultItem;
import items.StoryCallMessage;
import items.TextMessage;
import items.TranslationState2;
import items.UserInfo;
import items.VideoCallMessage;
import items.WebJumpMessage;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import runtime.internal.RxUtils;

import java.io.File;

public final class MessageMapper {
    /** The proxy of a message whose category has no extra data. */
    public static final MessageProxy NO_PROXY_DATA = new MessageProxy() {
        // Loading does nothing, so this single shared instance holds no per-message state and can
        // sit on any number of views at once.
        @Override
        public void loadFromMessage(Message message) {
        }

        // Views see an empty answer list, a null name and step 0 for every category without extra
        // data.
        @Override
        public java.util.List<String> getAnswers() {
            return java.util.Collections.emptyList();
        }

        @Override
        public String getIdentifyName() {
            return null;
        }

        @Override
        public int getStep() {
            return 0;
        }
    };

    
    /**
     * Pushes one outgoing item through MessageSendMapper on an Rx pipeline. Results go to
     * behaviorSubject and errors to eventsInputMessages.
     */
    public static void subscribeMessages(
            MessageItem sendItem, 
            LifecycleTransformer thread, 
            Consumer behaviorSubject, 
            ErrorConsumer eventsInputMessages) {

        // Builds the same chain Observable.just(sendItem).map(...) would: one item, mapped once.
        // It then hands it to RxUtils with the lifecycle transformer and both consumers.
        RxUtils.subscribe(
                new ObservableMap<>(
                        Observable.just(sendItem),
                        new MessageSendMapper()),
                thread,
                behaviorSubject,
                eventsInputMessages);
    }
    
    /**
     * Two passes over the type. The first picks the class and the second casts to it and fills
     * fields, so both must agree for each type number or the casts throw ClassCastException.
     * Shared fields and status are set last.
     */
    public static MessageItem createMessageView(Message message) {

        // A null message gives a null view, which toViewModels then adds to its list.
        if (message == null) {
            return null;
        }
        
        MessageItem view;

        // Type 0 splits on pay-type. A non-blank value gives PayTextMessage, otherwise
        // TextMessage, and the second pass repeats the same test so its cast matches.
        if (message.getType().intValue() == 0) {
            if (ClipboardUtil.isNotBlank((String) message.valueForKey("pay-type"))) {
                view = new PayTextMessage();
            }
            else {
                view = new TextMessage();
            }
        }
        else if (message.getType().intValue() == 6) {
            view = new CategoryItem();
        }
        else if (message.getType().intValue() == 3) {
            view = new AudioMessage();
        }
        else if (message.getType().intValue() == 2) {
            view = new ChatMessageItem2();
        }
        else if (message.getType().intValue() == 16) {
            view = new MessageBodyHolder();
        }
        else if (message.getType().intValue() == 10 ||
                message.getType().intValue() == 11 ||
                message.getType().intValue() == 12) {
            view = new VideoCallMessage();
        }
        else if (message.getType().intValue() == 13) {
            view = new UserInfo();
        }
        else if (message.getType().intValue() == 17) {
            view = new InviteVideoChatMessage();
        }
        else if (message.getType().intValue() == 18) {
            view = new ChatMessage();
        }
        else if (message.getType().intValue() == 19) {
            view = new DemandGiftMessage();
        }
        else if (message.getType().intValue() == 22) {
            view = new ItemState();
        }
        else if (message.getType().intValue() == 401) {
            view = new SearchResultItem();
        }
        else if (message.getType().intValue() == 23) {
            view = new TextMessage();
        }
        else if (message.getType().intValue() == 20) {
            view = new ChatMessage2();
        }
        else if (message.getType().intValue() == 36) {
            view = new ItemViewModel();
        }
        else if (message.getType().intValue() == 46) {
            view = new StoryCallMessage();
        } else if (message.getType().intValue() == 302) {
            view = new WebJumpMessage();
        }
        else {
            view = new TextMessage();
        }

        // Without a sender, the view is returned with only its class chosen: no message,
        // timestamp, type or status is set.
        if (message.getSender() != null) {
            
            int categoryID;
            // On success the category id is also copied into sortKey. If getCategoryID throws, the
            // category becomes 0 and sortKey keeps its default.
            try {
                categoryID = message.getCategoryID();
                view.sortKey = categoryID;
            } catch (Exception e) {
                categoryID = 0;
            }

            MessageProxy messageProxy;
            // Category 1 gets a fresh MessageChoiceState per view. Every other category shares
            // NO_PROXY_DATA.
            switch (categoryID) {
                case 1:
                    messageProxy = new MessageChoiceState();
                    break;
                default:
                    // Other categories (100 among them) carry no extra data.
                    messageProxy = NO_PROXY_DATA;
                    break;
            }

            // The proxy is loaded before it is attached, so the view never holds an empty
            // MessageChoiceState.
            messageProxy.loadFromMessage(message);
            view.messageProxy = messageProxy;
            
            // isMe picks the Sent or Received variant for most types and decides how status is
            // derived below.
            boolean isCurrentUser = message.getSender().isMe();

            if (message.getType().intValue() == 0) {
                if (ClipboardUtil.isNotBlank((String) message.valueForKey("pay-type"))) {
                    PayTextMessage payTextMessage = (PayTextMessage) view;
                    payTextMessage.type = isCurrentUser ? MessageType.SentText : MessageType.ReceivedText;
                    // Pay fields are copied as raw strings. A non-String value in any of them
                    // throws out of the method.
                    payTextMessage.text = (String) message.valueForKey("text");
                    payTextMessage.payType = (String) message.valueForKey("pay-type");
                    payTextMessage.payInfo = (String) message.valueForKey("pay-info");
                }
                else {
                    TextMessage textMessage = (TextMessage) view;
                    textMessage.type = isCurrentUser ? MessageType.SentText : MessageType.ReceivedText;
                    textMessage.text = (String) message.valueForKey("text");
                    // translationState follows translateText: TranslateSuccess when it is
                    // non-blank, NoTranslate otherwise.
                    textMessage.translateText = message.getTranslateText_sns();
                    if (ClipboardUtil.isNotBlank(textMessage.translateText)) {
                        textMessage.translationState = TranslationState2.TranslateSuccess;
                    }
                    else {
                        textMessage.translationState = TranslationState2.NoTranslate;
                    }
                    
                    // The three extras share one try. A non-String value in one of them skips the
                    // extras after it, but the rest of the text fields are still filled.
                    try {
                        textMessage.setExtra("image-url", (String) message.valueForKey("image-url"));
                        textMessage.setExtra("web-title", (String) message.valueForKey("web-title"));
                        textMessage.setExtra("web-url", (String) message.valueForKey("web-url"));
                    }
                    catch (Exception e) {
                        
                    }
                    
                    textMessage.textAction = (String) message.valueForKey("text-action");
                    
                    try {
                        // Gson turns a null string into null. Malformed JSON is caught and leaves
                        // sensitiveInfo as it was.
                        textMessage.sensitiveInfo = new Gson().fromJson((String) message.valueForKey("sensitive_info"), SensitiveInfo.class);
                    }
                    catch (Exception e) {
                        
                    }
                    textMessage.textJid = (String) message.valueForKey("text-jid");
                }
            }
            else if (message.getType().intValue() == 6) {
                CategoryItem categoryMessage = (CategoryItem) view;
                categoryMessage.stickerUrl = (String) message.valueForKey("sticker-url");
                categoryMessage.resId = (String) message.valueForKey("res-id");
                categoryMessage.type = isCurrentUser ? MessageType.SentSticker : MessageType.ReceivedSticker;
                categoryMessage.text = (String) message.valueForKey("text");
            }
            else if (message.getType().intValue() == 3) {
                AudioMessage audioMessage = (AudioMessage) view;
                audioMessage.type = isCurrentUser ? MessageType.SentVoice : MessageType.ReceivedVoice;
                // There is no try here, so audio-length must be a numeric string. A missing or
                // non-numeric value makes parseLong throw out of createMessageView.
                audioMessage.audioLength = java.lang.Long.parseLong((String) message.valueForKey("audio-length"));
                audioMessage.playing = false;
                audioMessage.resourcesPath = message.getResourcesPath();
                // Concatenating with "" always gives a non-null string, which is the text "null"
                // when the key is missing. The same holds for the other URL fields below.
                audioMessage.audioUrl = "" + message.valueForKey("audio-url");
            }
            else if (message.getType().intValue() == 2) {
                ChatMessageItem2 imageMessage = (ChatMessageItem2) view;
                imageMessage.type = isCurrentUser ? MessageType.SentPicture : MessageType.ReceivedPicture;
                // Both the local path and the remote URL are kept. Code such as toAnchorVideoInfo
                // chooses between them later.
                imageMessage.thumbnailResourcesPath = message.getThumbnailResourcesPath();
                imageMessage.thumbnailUrl = "" + message.valueForKey("thumbnail-url");
                imageMessage.resourcesPath = message.getResourcesPath();
                imageMessage.imageUrl = "" + message.valueForKey("image-url");
                imageMessage.needPay = message.isNeedPay();
                // getPayPrice gives 0 when pay-price is missing or not a number.
                imageMessage.payPrice = getPayPrice(message);
            }
            else if (message.getType().intValue() == 16) {
                MessageBodyHolder messageBodyHolder = (MessageBodyHolder) view;
                messageBodyHolder.type = isCurrentUser ? MessageType.SentShortVideo : MessageType.ReceivedShortVideo;
                messageBodyHolder.thumbnailResourcesPath = message.getThumbnailResourcesPath();
                messageBodyHolder.thumbnailUrl = "" + message.valueForKey("thumbnail-url");
                messageBodyHolder.resourcesPath = message.getResourcesPath();
                messageBodyHolder.videoUrl = "" + message.valueForKey("video-url");
                messageBodyHolder.needPay = message.isNeedPay();
                messageBodyHolder.payPrice = getPayPrice(message);
            }
            else if (message.getType().intValue() == 10 ||
                    message.getType().intValue() == 11 ||
                    message.getType().intValue() == 12) {
                VideoCallMessage videoCallMessage = (VideoCallMessage) view;
                videoCallMessage.type = isCurrentUser ? MessageType.SentVideoCall : MessageType.ReceivedVideoCall;
                // Starts at INITIAL, so a missing or unknown videoCallStatus keeps it, as the
                // catch below notes.
                CallStatus callStatus = CallStatus.INITIAL;
                try {
                    callStatus = CallStatus.valueOf((String) message.valueForKey("videoCallStatus"));
                }
                catch (Exception e) {
                    // an unknown or missing status keeps INITIAL
                }
                finally {
                    // Assigning in finally gives the view a status whether valueOf succeeded or
                    // threw.
                    videoCallMessage.callStatus = callStatus;
                }
                
                // Type 10 reads its duration from the duration key, then from the message text.
                // For example, "125" gives 125 and "abc" gives 0. If the key is empty and the text
                // is blank, duration keeps its default.
                if (message.getType().intValue() == 10) {
                    String duration = (String) message.valueForKey("duration");
                    if (!TextUtils.isEmpty(duration)) {
                        try {
                            videoCallMessage.duration = java.lang.Long.parseLong(duration);
                        }
                        catch (Exception e) {
                            videoCallMessage.duration = 0L;
                        }
                    }
                    else {
                        try {
                            String text = message.getText();
                            if (ClipboardUtil.isNotBlank(text)) {
                                videoCallMessage.duration = java.lang.Long.parseLong(text);
                            }
                        }
                        catch (Exception e) {
                            videoCallMessage.duration = 0L;
                        }
                    }
                }
                else if (message.getType().intValue() == 12) {
                    try {
                        if (Boolean.parseBoolean((String) message.valueForKey("rejected"))) {
                            videoCallMessage.callStatus = CallStatus.SELF_REJECTED;
                        }
                    }
                    catch (Exception e) {
                        
                    }
                }
            }
            else if (message.getType().intValue() == 13) {
                UserInfo giftMsg = (UserInfo) view;
               
                giftMsg.giftId = (String) message.valueForKey("gift-id");
                // gift-price and gift-vip are only read for the current user's gifts, through the
                // ternary and the && short-circuit. Received gifts get 0 and false without
                // touching them. For sent gifts they must be an Integer and a Boolean, or the cast
                // throws out of the method.
                giftMsg.giftPrice = isCurrentUser ? ((Integer) message.valueForKey("gift-price")).intValue() : 0;
                giftMsg.giftVip = isCurrentUser && ((Boolean) message.valueForKey("gift-vip")).booleanValue();
                // isAskFor is only set when the stored value is a real Boolean. Any other value
                // leaves its default.
                if (message.valueForKey("message-gift-isaskfor") instanceof Boolean) {
                    giftMsg.isAskFor = (Boolean) message.valueForKey("message-gift-isaskfor");
                }
                giftMsg.giftSource = (String) message.valueForKey("gift_source");
                giftMsg.sid = (String) message.valueForKey("sid");
                giftMsg.type = isCurrentUser ? MessageType.SentGift : MessageType.ReceivedGift;
              
                // forMsgId stays -1 when the key is missing or unparseable. A Long is used
                // directly, and any other value is parsed from its text, so an Integer 42 or the
                // string "42" both give 42.
                long val = -1;
                try {
                    Object forMsgIdObject = message.valueForKey("for-msg-id");
                    if (forMsgIdObject instanceof Long) {
                        val = (Long) forMsgIdObject;
                    } else if (forMsgIdObject != null) {
                        val = java.lang.Long.parseLong(forMsgIdObject.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                giftMsg.forMsgId = val;
            }
            else if (message.getType().intValue() == 17) {
                InviteVideoChatMessage inviteVideoChatMessage = (InviteVideoChatMessage) view;
                
                // The invite text comes from app resources through MiApp.instance. The current
                // user gets a fixed string, and others get a string formatted with the sender's
                // name.
                Resources resources = MiApp.instance.getResources();
                String userName = message.getSender().getName();
                String text = isCurrentUser ? resources.getString(2131886672) : resources.getString(2131886671, userName);
                inviteVideoChatMessage.text = text;
                
                inviteVideoChatMessage.type = isCurrentUser ? MessageType.SentInviteVideoChat : MessageType.ReceivedInviteVideoChat;
            }
            else if (message.getType().intValue() == 18) {
                ChatMessage chatMessage = (ChatMessage) view;

                // Manager messages get ManagerMsg whoever the sender is.
                chatMessage.type = MessageType.ManagerMsg;
                chatMessage.text = (String) message.valueForKey("text");
                chatMessage.title = (String) message.valueForKey("message-title");
                chatMessage.textAction = (String) message.valueForKey("text-action");
                // pop is only set from a real Boolean. Other values keep its default.
                if (message.valueForKey("message-pop") instanceof Boolean) {
                    chatMessage.pop = (Boolean) message.valueForKey("message-pop");
                }
            }
            else if (message.getType().intValue() == 19) {
                DemandGiftMessage chatMsg = (DemandGiftMessage) view;

                chatMsg.textString = message.getTextString();
                chatMsg.giftId = (String) message.valueForKey("gift-id");
                chatMsg.type = isCurrentUser ? MessageType.SendDemandGift : MessageType.ReceivedDemandGift;
                
                getMessageFlag("is_activity", message);
                // getMessageFlag accepts either a Boolean or a string such as "true".
                chatMsg.reply = getMessageFlag("message-reply", message);
                try {
                    // price must be a numeric String. A non-String or non-numeric value is caught
                    // and leaves price at its previous value.
                    chatMsg.price = Integer.parseInt((String) message.valueForKey("gift-price"));
                }
                catch (Exception e) {
                    
                }
            }
            else if (message.getType().intValue() == 22) {
                ItemState itemState = (ItemState) view;

                itemState.text = (String) message.valueForKey("text");
                String jid = (String) message.valueForKey("jid");
                String liveId = (String) message.valueForKey("liveId");
                String sid = (String) message.valueForKey("sid");
            }
            else if (message.getType().intValue() == 401) {
                SearchResultItem searchResultItem = (SearchResultItem) view;

                searchResultItem.text = (String) message.valueForKey("text");
                // FriendsAction is used whoever the sender is, and the name is copied raw.
                searchResultItem.type = MessageType.FriendsAction;
                searchResultItem.name = (String) message.valueForKey("name");
            }
            else if (message.getType().intValue() == 23) {
                TextMessage textMessage = (TextMessage) view;
    
                // Type 23 fills like a plain text message but without the extras, action,
                // sensitive info or jid.
                textMessage.type = isCurrentUser ? MessageType.SentText : MessageType.ReceivedText;
                textMessage.text = (String) message.valueForKey("text");
                textMessage.translateText = message.getTranslateText_sns();
                if (ClipboardUtil.isNotBlank(textMessage.translateText)) {
                    textMessage.translationState = TranslationState2.TranslateSuccess;
                }
                else {
                    textMessage.translationState = TranslationState2.NoTranslate;
                }
            }
            else if (message.getType().intValue() == 20) {
                ChatMessage2 chatMessage2 = (ChatMessage2) view;

                String text = message.getTextString();
                // Always ReceivedPicAskforGift, even for the current user's messages.
                chatMessage2.type = MessageType.ReceivedPicAskforGift;
                chatMessage2.thumbnailResourcesPath = message.getThumbnailResourcesPath();
                chatMessage2.thumbnailUrl = "" + message.valueForKey("thumbnail-url");
                chatMessage2.resourcesPath = message.getResourcesPath();
                // reply is read through getMessageFlag, so a missing key gives false.
                chatMessage2.reply = getMessageFlag("message-reply", message);
                chatMessage2.imageUrl = "" + message.valueForKey("image-url");
                chatMessage2.giftId = "" + message.valueForKey("gift-id");
            }
            else if (message.getType().intValue() == 36) {
                ItemViewModel introMsg = (ItemViewModel) view;

                // StoryQuestion whoever the sender is, with its translation copied but no
                // translationState set.
                introMsg.type = MessageType.StoryQuestion;
                introMsg.translateText = message.getTranslateText_sns();
                introMsg.text = (String) message.valueForKey("text");
            }
            else if (message.getType().intValue() == 46) {
                StoryCallMessage storyCallMessage = (StoryCallMessage) view;
                storyCallMessage.type = MessageType.StoryCall;
            } else if (message.getType().intValue() == 302) {
                WebJumpMessage webJumpMessage = (WebJumpMessage) view;
                webJumpMessage.type = MessageType.WebJumpMsg;
                // String.valueOf gives the text "null" for a missing key instead of a null field.
                webJumpMessage.webUrl = String.valueOf(message.valueForKey("webUrl"));
                webJumpMessage.imageUrl = String.valueOf(message.valueForKey("imageUrl"));
                webJumpMessage.messageTitle = String.valueOf(message.valueForKey("messageTitle"));
                webJumpMessage.messageText = String.valueOf(message.valueForKey("messageText"));
            }
            else {
                // Shared by every type number not matched above, matching the TextMessage chosen
                // in the first pass.
                TextMessage textMessage = (TextMessage) view;
                textMessage.type = isCurrentUser ? MessageType.SentText : MessageType.ReceivedText;
                textMessage.text = (String) message.valueForKey("text");
                textMessage.translateText = message.getTranslateText_sns();
                if (ClipboardUtil.isNotBlank(textMessage.translateText)) {
                    textMessage.translationState = TranslationState2.TranslateSuccess;
                } else {
                    textMessage.translationState = TranslationState2.NoTranslate;
                }
            } 
                   
            boolean isSyncedFromServer = isSyncedFromServer(message);
           
            // Set for every view that has a sender. timestamp is the message date in milliseconds,
            // which the date comparator also relies on.
            view.entityId = message.getEntityID();
            view.message = message;
            view.timestamp = message.getDate().getMillis();
            
            // Only the current user's messages map the stored status: 0 and 2 give SendSuccess, 1
            // gives Sending, 3 gives SendFailed, and any other value leaves Nil. Messages from
            // others are always ReceiveSuccess.
            MessageStatus status = MessageStatus.Nil;
            if (isCurrentUser) {
                int statusInt = message.getStatusOrNull();
                switch (statusInt) {
                    case 0:
                        status = MessageStatus.SendSuccess;
                        break;
                    case 1:
                        status = MessageStatus.Sending;
                        break;
                    case 2:
                        status = MessageStatus.SendSuccess;
                        break;
                    case 3:
                        status = MessageStatus.SendFailed;
                        break;
                }
            } else {
                status = MessageStatus.ReceiveSuccess;
            }
            
            view.status = status;
            // read mirrors the played flag, and saveMessageChanges writes it back.
            view.read = message.wasPlayed_sns();
        }
        
        return view;
    }
    
    /**
     * For each file, the local path wins only when it is non-empty and the file exists; otherwise
     * the remote URL is used. For example, with the thumbnail on disk but the video not yet
     * downloaded, the result pairs a local thumbnail with the remote video URL.
     */
    public static AnchorVideoInfo toAnchorVideoInfo(MessageBodyHolder bodyHolder) {
        
        String thumbnailUrl = bodyHolder.thumbnailUrl;
        if (!TextUtils.isEmpty(bodyHolder.thumbnailResourcesPath)) {
            File file = new File(bodyHolder.thumbnailResourcesPath);
            if (file.exists()) {
                thumbnailUrl = bodyHolder.thumbnailResourcesPath;
            }
        }
        String videoUrl = bodyHolder.videoUrl;
        if (!TextUtils.isEmpty(bodyHolder.resourcesPath)) {
            File file = new File(bodyHolder.resourcesPath);
            if (file.exists()) {
                videoUrl = bodyHolder.resourcesPath;
            }
        }
        AnchorVideoInfo anchorVideoInfo = new AnchorVideoInfo(thumbnailUrl, videoUrl, null, 0);
        return anchorVideoInfo;
    }

    /**
     * A null item and any type not listed, which includes every Sent type, give an empty string.
     * Fixed labels come from app resources.
     */
    public static String getPreviewText(MessageItem messageItem) {
        String textString = "";

        if (messageItem != null) {
            switch (messageItem.type) {
                case ReceivedText: {
                    TextMessage textMessage = (TextMessage) messageItem;
                    // When valid sensitive info is present, its text is shown instead of the raw
                    // message text.
                    if (textMessage.sensitiveInfo != null && textMessage.sensitiveInfo.isValid()) {
                        textString = textMessage.sensitiveInfo.text;
                    }
                    else {
                        textString = textMessage.text;
                    }
                }
                break;
                case StoryQuestion: {
                    textString = ((ItemViewModel) messageItem).text;
                }
                break;
                case ReceivedSticker: {
                    textString = MiApp.instance.getResources().getString(2131887122);
                }
                break;
                case ReceivedInviteVideoChat: {
                    textString = MiApp.instance.getResources().getString(2131886670);
                }
                break;
                case ReceivedVoice: {
                    textString = MiApp.instance.getResources().getString(2131887217);
                }
                break;
                case ReceivedPicture: {
                    textString = MiApp.instance.getResources().getString(2131886662);
                }
                break;
                case ReceivedVideoCall: {
                    String videoCall = MiApp.instance.getResources().getString(2131887195);
                    // The instanceof guard lets a ReceivedVideoCall item of another class fall
                    // back to the default label. Only MISSED and PEER_CANCELLED switch it to the
                    // alternate label.
                    if (messageItem instanceof VideoCallMessage) {
                        VideoCallMessage videoCallMessage = (VideoCallMessage) messageItem;
                        switch (videoCallMessage.callStatus) {
                            case MISSED:
                            case PEER_CANCELLED:
                                videoCall = MiApp.instance.getResources().getString(2131886899);
                                break;
                            default:
                                break;
                        }
                    }
                    textString = videoCall;
                }
                break;
                case ReceivedPicAskforGift: {
                    textString = MiApp.instance.getResources().getString(2131886662);
                }
                break;
                case ReceivedGift: {
                    textString = MiApp.instance.getResources().getString(2131886616);
                }
                break;
                case ManagerMsg: {
                    textString = ((ChatMessage) messageItem).text;
                }
                break;
                case ReceivedShortVideo: {
                    textString = MiApp.instance.getResources().getString(2131887100);
                }
                break;
                case WebJumpMsg: {
                    textString = ((WebJumpMessage) messageItem).messageText;
                }
                break;
                case ReceivedDemandGift: {
                    textString = MiApp.instance.getResources().getString(2131886615);
                }
                break;
                case StoryCall: {
                    textString = MiApp.instance.getResources().getString(2131886899);
                }
                break;
                default: {

                }
                break;
            }
        }

        return textString;
    }
    
    /**
     * An Integer is used as is, and anything else is parsed from its text, so "25" gives 25. A
     * missing value throws NullPointerException on toString, which is caught and gives 0.
     */
    public static int getPayPrice(Message dbMessage) {
        int payPrice = 0;
        try {
            Object payPriceObject = dbMessage.valueForKey("pay-price");
            if (payPriceObject instanceof Integer) {
                payPrice = (Integer) payPriceObject;
            }
            else {
                payPrice = Integer.parseInt(payPriceObject.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return payPrice;
    }
    
    /**
     * A Boolean is used as is, and anything else goes through parseBoolean. A missing value throws
     * on toString, which is caught and gives false.
     */
    public static boolean isSyncedFromServer(Message dbMessage) {
        
        boolean isSyncedFromServer = false;
        try {
            Object isSyncedFromServerObject = dbMessage.valueForKey("message-sync-from-Server");
            if (isSyncedFromServerObject instanceof Boolean) {
                isSyncedFromServer = (Boolean) isSyncedFromServerObject;
            }
            else {
                isSyncedFromServer = Boolean.parseBoolean(isSyncedFromServerObject.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return isSyncedFromServer;
    }
    
    /**
     * Unlike isSyncedFromServer, a missing value gives false without an exception. parseBoolean
     * ignores case, so "TRUE" gives true and anything else false.
     */
    public static boolean getMessageFlag(String flagName, Message dbMessage) {
        boolean messageFlag = false;
        try {
            Object obj = dbMessage.valueForKey(flagName);
            if (obj instanceof Boolean) {
                messageFlag = (Boolean) obj;
            } else if (obj != null) {
                messageFlag = Boolean.parseBoolean(obj.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return messageFlag;
    }

    /**
     * Copies the fields a view can change back onto its message and then saves it. A view without
     * a message saves nothing.
     */
    public static void saveMessageChanges(MessageItem view) {
        Message dbMessage = view.getMessage();
        if (dbMessage != null) {
            dbMessage.setIsPlayed_sns(view.read);
            if (view instanceof TextMessage) {
                dbMessage.setTranslateText_sns(((TextMessage) view).translateText);
            }

            // Image views carry back their local paths and needPay, so later loads find downloaded
            // files.
            if (view instanceof ChatMessageItem2) {
                ChatMessageItem2 imageMessageModel = (ChatMessageItem2) view;
                dbMessage.setResourcesPath(imageMessageModel.resourcesPath);
                dbMessage.setThumbnailResourcesPath(imageMessageModel.thumbnailResourcesPath);
            }

            if (view instanceof ChatMessageItem2) {
                ChatMessageItem2 messageModel2 = (ChatMessageItem2) view;
                dbMessage.setNeedPay(messageModel2.needPay);
            }

            if (view instanceof MessageBodyHolder) {
                MessageBodyHolder shortVideoMessage = (MessageBodyHolder) view;
                dbMessage.setNeedPay(shortVideoMessage.needPay);
            }
        }

        if (dbMessage != null) {
            // Updates the existing row through the message DAO, after all fields above are copied.
            DaoCore.daoSession.getMessageDao().update(dbMessage);
        }
    }
}
