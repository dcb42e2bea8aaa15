/*
 * Multi-type chat list adapter that maps each item class to the binder that draws it. Classes with
 * one layout are registered directly. The others get a TypeRegistration that holds several binders
 * and a resolver, which returns the binder class for each item, mostly split on whether the item's
 * type is the sent variant. Most binders call the fragment directly, but CallHistoryItemDelegate
 * and FileItemDelegate go through a MessageEventForwarder, which reads this adapter's threadId.
 * addMessage appends messages and keeps a PlaceholderItem at the end of the list.
 */
package app.chat.item;

import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import java.util.ArrayList;

import app.adapter.ItemViewBinder;
import app.adapter.MultiTypeAdapter;
import app.adapter.TypeRegistration;
import app.chat.MessageItem;
import app.chat.item3.ChatMessageBinder;
import app.chat.coin.CoinOfferItemBinder;
import app.chat.file.FileItemDelegate;
import app.chat.holder.ChatItemHolder;
import app.chat.holder.ChatMessageHolder;
import app.chat.holder.ChatNoticeHolder;
import app.chat.holder2.ReceiverImageHolder;
import app.chat.holder2.SenderImageHolder;
import app.chat.loading.LoadingItemBinder;
import items.AudioMessage;
import items.CategoryItem;
import items.ChatMessage;
import items.DemandGiftMessage;
import items.ChatMessage2;
import app.chat.model.CoinOfferItem;
import app.chat.model.FileMessage;
import app.chat.model.FreeMessageModel;
import items.ChatMessageItem2;
import items.ItemState;
import items.ItemViewModel;
import app.chat.model.LoadingItem;
import items.MessageBodyHolder;
import app.chat.model.ProgressItem;
import items.SearchResultItem;
import app.chat.model.SystemItem;
import items.TextMessage;
import items.UserInfo;
import app.chat.model.UserItem;
import items.VideoCallMessage;
import app.chat.holder3.NoticeMessageHolder;
import app.chat.state.ItemStateHolder;
import u4.MessageItemDelegate;
import app.chat.system.SystemItemBinder;
import app.chat.holder4.ContactMessageHolder;
import app.chat.holder4.ImageMessageHolder;
import app.chat.holder4.TextMessageHolder;
import app.likes2.UserItemBinder;
import chat.viewholder.CallHistoryItemDelegate;
import chat.viewholder.CallLogItemDelegate;
import app.chat.voice.TextMessageDelegate;
import app.chat.voice.VoiceMessageDelegate;
import chatroom.FreeMessageItem;
import ui.chat.holder.ItemDelegate;
import ui.chat.holder.MessageDelegate;
import ui.chat.holder.PropItemDelegate;
import ui.search.HighlightedTextBinder;

public final class ChatMessageAdapter extends MultiTypeAdapter {
    /**
     * Set once. FreeMessageItem receives it at construction, and the forwarder checks it for null
     * or empty on every click and bind.
     */
    public final String threadId;
    /**
     * Public and reassignable. addMessage removes whatever object this field holds at the time of
     * the call, so replacing it while the old one is listed leaves the old one in place.
     */
    public PlaceholderItem placeholder;

    public ChatMessageAdapter(MiAbsMessageFragment listener, String threadId) {
        // The list starts empty.
        super(new ArrayList());
        this.threadId = threadId;

        // Built before the registrations because two binders take it in place of the fragment. It
        // keeps this adapter so it can read threadId later.
        MessageEventForwarder forwarder = new MessageEventForwarder(this, listener);

        // One binder per class with no resolver, so every item of these classes uses the same
        // layout.
        register(UserItem.class, new UserItemBinder());
        register(CoinOfferItem.class, new CoinOfferItemBinder());
        register(SystemItem.class, new SystemItemBinder());
        register(PlaceholderItem.class, new PlaceholderItemBinder());
        register(FreeMessageModel.class, new FreeMessageItem(threadId));
        register(SearchResultItem.class, new HighlightedTextBinder());

        // Types with several layouts pick one binder per item through a class resolver
        TypeRegistration translationRegistration = registerTypes(TextMessage.class);
        // The three holders match the three branches of SentTextClassResolver.
        translationRegistration.binders = new ItemViewBinder[]{
            new ContactMessageHolder(listener),
            new ImageMessageHolder(listener),
            new TextMessageHolder(listener)
        };
        translationRegistration.setClassResolver(new SentTextClassResolver());

        // SentVoice items go to the voice package's TextMessageDelegate, and all other audio goes
        // to VoiceMessageDelegate.
        TypeRegistration voiceRegistration = registerTypes(AudioMessage.class);
        voiceRegistration.binders = new ItemViewBinder[]{
            new TextMessageDelegate(listener),
            new VoiceMessageDelegate(listener)
        };
        voiceRegistration.setClassResolver(new SentVoiceClassResolver());

        // SentPicture items use ChatNoticeHolder, and other ChatMessageItem2 items use
        // ChatItemHolder.
        TypeRegistration pictureRegistration = registerTypes(ChatMessageItem2.class);
        pictureRegistration.binders = new ItemViewBinder[]{
            new ChatNoticeHolder(listener),
            new ChatItemHolder(listener)
        };
        pictureRegistration.setClassResolver(new SentPictureClassResolver());

        // The second delegate is written with its package because this file already imports the
        // voice package's TextMessageDelegate under the same simple name.
        TypeRegistration stickerRegistration = registerTypes(CategoryItem.class);
        stickerRegistration.binders = new ItemViewBinder[]{
            new MessageItemDelegate(listener),
            new u4.TextMessageDelegate(listener)
        };
        stickerRegistration.setClassResolver(new SentStickerClassResolver());

        // Only the call-history delegate, chosen for SentVideoCall items, gets the forwarder, so
        // its click and bind events stop when threadId is empty. CallLogItemDelegate calls the
        // fragment directly.
        TypeRegistration videoCallRegistration = registerTypes(VideoCallMessage.class);
        videoCallRegistration.binders = new ItemViewBinder[]{
            new CallHistoryItemDelegate(forwarder),
            new CallLogItemDelegate(listener)
        };
        videoCallRegistration.setClassResolver(new SentVideoCallClassResolver());

        // SentGift items use MessageDelegate, and the rest use ItemDelegate.
        TypeRegistration giftRegistration = registerTypes(UserInfo.class);
        giftRegistration.binders = new ItemViewBinder[]{
            new MessageDelegate(listener),
            new ItemDelegate(listener)
        };
        giftRegistration.setClassResolver(new SentGiftClassResolver());

        // A single binder still gets a resolver, and this one returns PropItemDelegate for every
        // DemandGiftMessage.
        TypeRegistration propRegistration = registerTypes(DemandGiftMessage.class);
        propRegistration.binders = new ItemViewBinder[]{
            new PropItemDelegate(listener)
        };
        propRegistration.setClassResolver(new SentDocumentClassResolver());

        // File rows go through the forwarder, like the call-history rows.
        TypeRegistration fileRegistration = registerTypes(FileMessage.class);
        fileRegistration.binders = new ItemViewBinder[]{
            new FileItemDelegate(forwarder)
        };
        fileRegistration.setClassResolver(new SentFileClassResolver());

        TypeRegistration bodyRegistration = registerTypes(MessageBodyHolder.class);
        bodyRegistration.binders = new ItemViewBinder[]{
            new SenderImageHolder(listener),
            new ReceiverImageHolder(listener)
        };
        bodyRegistration.setClassResolver(new MessageBodyClassResolver());

        TypeRegistration chatRegistration = registerTypes(ChatMessage.class);
        chatRegistration.binders = new ItemViewBinder[]{
            new ChatMessageBinder(listener)
        };
        chatRegistration.setClassResolver(new ChatMessageClassResolver());

        TypeRegistration stateRegistration = registerTypes(ItemState.class);
        stateRegistration.binders = new ItemViewBinder[]{
            new ItemStateHolder(listener)
        };
        stateRegistration.setClassResolver(new ItemStateClassResolver());

        TypeRegistration chat2Registration = registerTypes(ChatMessage2.class);
        chat2Registration.binders = new ItemViewBinder[]{
            new ChatMessageHolder(listener)
        };
        chat2Registration.setClassResolver(new ChatMessage2ClassResolver());

        TypeRegistration progressRegistration = registerTypes(ProgressItem.class);
        progressRegistration.binders = new ItemViewBinder[]{
            new NoticeMessageHolder(listener)
        };
        progressRegistration.setClassResolver(new ProgressItemClassResolver());

        TypeRegistration viewModelRegistration = registerTypes(ItemViewModel.class);
        viewModelRegistration.binders = new ItemViewBinder[]{
            new app.chat.holder3.TextMessageHolder(listener)
        };
        viewModelRegistration.setClassResolver(new ItemViewModelClassResolver());

        TypeRegistration loadingRegistration = registerTypes(LoadingItem.class);
        loadingRegistration.binders = new ItemViewBinder[]{
            new LoadingItemBinder(listener)
        };
        loadingRegistration.setClassResolver(new LoadingItemClassResolver());

        // Created last, so the list holds no placeholder until the first addMessage.
        placeholder = new PlaceholderItem();
    }

    /** Appends a message and keeps the placeholder as the last item. */
    public final void addMessage(MessageItem message) {
        // remove drops the first equal element and does nothing when the element is absent, which
        // covers the first call. Example: [a, P] plus b becomes [a, b, P], and an empty list plus
        // b becomes [b, P].
        items.remove(placeholder);
        items.add(message);
        items.add(placeholder);
        // Redraws every row instead of reporting a single insert.
        notifyDataSetChanged();
    }

    public final MessageItem getMessage(int position) {
        // Casts whatever sits at the position, including the trailing placeholder once it has been
        // added.
        return (MessageItem) items.get(position);
    }

    public final int indexOfMessage(MessageItem item) {
        // Returns -1 when the item isn't in the list, as List.indexOf does.
        return items.indexOf(item);
    }

    public final int messageCount() {
        // Counts the placeholder too: after two addMessage calls on an empty adapter this returns
        // 3.
        return items.size();
    }
}
