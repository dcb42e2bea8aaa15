package com.selrevan.video.live.chat.module.live.adapter;

import c9.e_2;
import c9.g_2;
import c9.i_2;

import com.android.billingclient.api.z_2;
import com.selrevan.video.live.chat.module.live.view.FriendMessageBinder;
import com.selrevan.video.live.chat.module.live.view.LiveItemAdapter;
import com.selrevan.video.live.chat.module.live.view.TranslatedMessageAdapter;

import chat.conversation.ConversationItemBinder;
import chat.conversation.SimpleConversationBinder;

import items.BlockedUserItem;
import items.ConversationItem;

import app.listener.ItemClickListener;

import items.CategoryItem;
import model.TranslationState;
import items.UserInfo;

import runtime.internal.RxUtils;

import java.util.ArrayList;

/**
 * Each constructor registers a different set of item types. An item type left unregistered by the
 * chosen constructor has no binder.
 */
public final class WidgetsMultiTypeAdapter extends g_2 {

    public WidgetsMultiTypeAdapter(ItemClickListener clickListener) {
        // Both constructors start from an empty item list.
        super(new ArrayList());
        this.c(BlockedUserItem.class, new ConversationItemBinder(clickListener));
        this.c(ConversationItem.class, new SimpleConversationBinder(clickListener));
    }

    public WidgetsMultiTypeAdapter() {
        super(new ArrayList());
        // TranslationState, UserInfo and CategoryItem each get several binders. The binder array
        // is assigned before a() is called on the same registration.
        i_2 translationRegistration = this.b(TranslationState.class);
        translationRegistration.c = new e_2[]{new LiveItemAdapter(), new TranslatedMessageAdapter(), new FriendMessageBinder()};
        translationRegistration.a(new RxUtils());
        i_2 userRegistration = this.b(UserInfo.class);
        userRegistration.c = new e_2[]{new TitleItemBinder(), new SectionHeaderBinder()};
        userRegistration.a(new BillingErrorFactory());
        i_2 categoryRegistration = this.b(CategoryItem.class);
        categoryRegistration.c = new e_2[]{new FooterItemBinder(), new VideoItemBinder()};
        categoryRegistration.a(new z_2());
    }
}
