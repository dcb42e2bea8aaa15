/*
 * Handles a chat event on the home screen by turning its message into a popup and marking the
 * message read. Any open bottom-sheet dialog is dismissed first, because the activity keeps only
 * one in its dialog field. A message whose text action is "a5" opens the cached activity page with
 * the message text. Any other message shows a non-cancelable MessageDialogFragment with its title,
 * body and action.
 */
package com.selrevan.video.live.chat.module.home;

import io.reactivex.functions.Consumer;
import android.os.Bundle;
import android.text.TextUtils;

import co.weldania.core.dao.DaoCore;

import com.selrevan.video.live.chat.module.dialog.MessageDialogFragment;
import com.selrevan.video.live.chat.ui.widgets.BottomBar;

import runtime.internal.StringUtils;
import app.chat.callbacks.ActivityResponseData;
import app.chat.callbacks.AppState;
import app.chat.callbacks.ChatHelper;
import app.chat.callbacks.ResponseDialogCallback;
import items.ChatMessage;
import app.call.BaseBottomSheetFragment;
import events.ChatEvent;
import app.chat.messages.MessageMapper;
import app.chat.MessageItem;

public final class MessageResultConsumer implements BottomBar.OnTabCheckedListener, Consumer {

    public final HomeActivity activity;

    public MessageResultConsumer(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void accept(Object obj) {
        ChatEvent chatEvent = (ChatEvent) obj;
        int i = HomeActivity.DEFAULT_TAB_INDEX;
        HomeActivity homeActivity = this.activity;
        homeActivity.getClass();
        MessageItem messageItem = MessageMapper.createMessageView(chatEvent.message);
        BaseBottomSheetFragment baseBottomSheetFragment = homeActivity.dialog;
        if (baseBottomSheetFragment != null) {
            baseBottomSheetFragment.dismiss();
        }
        // The cast requires MessageMapper to produce a ChatMessage for this event.
        ChatMessage chatMessage = (ChatMessage) messageItem;
        if (TextUtils.equals(chatMessage.textAction, "a5")) {
            ActivityResponseData activityResponseData = (ActivityResponseData) AppState.instance;
            // With no cached activity response, an "a5" message produces no popup.
            if (activityResponseData != null) {
                String str = chatMessage.text;
                ChatHelper.loadAndBind(homeActivity, activityResponseData.info.url, new ResponseDialogCallback(activityResponseData, homeActivity, str));
            }
        } else {
            String str2 = chatMessage.title;
            String str3 = chatMessage.text;
            String str4 = chatMessage.textAction;
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", str2);
            bundle.putString("body", str3);
            bundle.putString("action", str4);
            messageDialogFragment.setArguments(bundle);
            // Stored so the next event can dismiss it before showing its own dialog.
            homeActivity.dialog = messageDialogFragment;
            messageDialogFragment.setCancelable(false);
            homeActivity.dialog.show(homeActivity.getSupportFragmentManager(), "SuccessManagerMessageDialog");
        }
        // A message is marked read, saved through the message DAO and announced on the event
        // stream as a thread update only when it has a stored message and the event has a thread.
        if (messageItem.getMessage() != null && chatEvent.thread != null) {
            messageItem.getMessage().setIsRead(Boolean.TRUE);
            DaoCore.daoSession.getMessageDao().update(messageItem.getMessage());
            StringUtils.events().source().onNext(ChatEvent.threadUpdated(chatEvent.thread));
        }
    }
}
