/*
 * Sets up MultiTypeAdapter registrations for two uses. The constructor that takes a listener
 * registers ConversationItemBinder for BlockedUserItem and SimpleConversationBinder for
 * RechargeItem, both sharing that click listener. The no-argument constructor registers
 * TextMessage, UserInfo and CategoryItem, each with an array of binders and a
 * SentItemClassResolver. Each resolver is built from a MessageType and the same binder classes, in
 * the same order as the array.
 */
package com.selrevan.video.live.chat.module.live.adapter;

import app.adapter.ItemViewBinder;
import app.adapter.MultiTypeAdapter;
import app.adapter.TypeRegistration;

import com.selrevan.video.live.chat.module.live.view.FriendMessageBinder;
import com.selrevan.video.live.chat.module.live.view.LiveItemAdapter;
import com.selrevan.video.live.chat.module.live.view.TranslatedMessageAdapter;

import chat.conversation.ConversationItemBinder;
import chat.conversation.SimpleConversationBinder;

import app.chat.item.BlockedUserItem;
import items.RechargeItem;

import app.listener.ItemClickListener;

import items.CategoryItem;
import app.chat.MessageType;
import items.TextMessage;
import items.UserInfo;


import java.util.ArrayList;

public final class WidgetsMultiTypeAdapter extends MultiTypeAdapter {

    public WidgetsMultiTypeAdapter(ItemClickListener clickListener) {
        // Both constructors start with an empty item list, and items are supplied later.
        super(new ArrayList());
        this.register(BlockedUserItem.class, new ConversationItemBinder(clickListener));
        this.register(RechargeItem.class, new SimpleConversationBinder(clickListener));
    }

    public WidgetsMultiTypeAdapter() {
        super(new ArrayList());
        // TranslationState, UserInfo and CategoryItem each get several binders. The binder array
        // is assigned before setClassResolver() is called on the same registration.
        TypeRegistration translationRegistration = this.registerTypes(TextMessage.class);
        // Text messages can be shown by any of three binders. The resolver on the next line
        // receives their classes in this same order, together with MessageType.SentText.
        translationRegistration.binders = new ItemViewBinder[]{new LiveItemAdapter(), new TranslatedMessageAdapter(), new FriendMessageBinder()};
        translationRegistration.setClassResolver(new SentItemClassResolver(MessageType.SentText, LiveItemAdapter.class, TranslatedMessageAdapter.class, FriendMessageBinder.class));
        TypeRegistration userRegistration = this.registerTypes(UserInfo.class);
        // The binder array order here matches the class order given to the resolver with
        // MessageType.SentGift.
        userRegistration.binders = new ItemViewBinder[]{new TitleItemBinder(), new SectionHeaderBinder()};
        userRegistration.setClassResolver(new SentItemClassResolver(MessageType.SentGift, TitleItemBinder.class, SectionHeaderBinder.class));
        TypeRegistration categoryRegistration = this.registerTypes(CategoryItem.class);
        // The CategoryItem binders follow the same pattern, paired with MessageType.SentSticker in
        // the resolver.
        categoryRegistration.binders = new ItemViewBinder[]{new FooterItemBinder(), new VideoItemBinder()};
        categoryRegistration.setClassResolver(new SentItemClassResolver(MessageType.SentSticker, FooterItemBinder.class, VideoItemBinder.class));
    }
}
