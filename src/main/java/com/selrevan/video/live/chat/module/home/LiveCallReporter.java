/*
 * Takes a chat message's sender ID and reads the step and identify name from the message when it
 * maps to a video-call item with sortKey 1. It then either opens the live screen for that sender
 * or, when isRecord is set, saves a call record through CallRecordManager.reportCall.
 */
package com.selrevan.video.live.chat.module.home;

import io.reactivex.functions.Consumer;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.live.MiLiveActivity;
import app.chat.MessageItem;
import items.VideoCallMessage;
import app.chat.messages.MessageMapper;
import app.proxy.MessageProxy;
import chatmessage.MessageChoiceState;
import events.ChatEvent;

public final class LiveCallReporter implements Consumer<String> {

    public final ChatEvent event;

    public final boolean isRecord;

    public LiveCallReporter(ChatEvent event, boolean isRecord) {
        this.event = event;
        this.isRecord = isRecord;
    }

    @Override
    public final void accept(String jid) {
        // These defaults stay when the message does not match or mapping throws. The finally block
        // runs either way, so one of the two actions always happens.
        int step = -1;
        String identifyName = "UnKnown Id";
        try {
            MessageItem messageItem = MessageMapper.createMessageView(event.message);
            if (messageItem instanceof VideoCallMessage) {
                if (messageItem.sortKey == 1L) {
                    MessageProxy messageProxy = messageItem.messageProxy;
                    if (messageProxy instanceof MessageChoiceState) {
                        step = ((MessageChoiceState) messageProxy).step;
                        identifyName = ((MessageChoiceState) messageProxy).identifyName;
                    }
                }
            }
        } catch (Exception ignore) {
        } finally {
            // isRecord holds the active flag computed in CallRecordManager.accept.
            if (!isRecord) {
                MiLiveActivity.startStoryMessage(step, MiApp.instance, jid, identifyName);
            } else {
                // 保存一条通话记录
                CallRecordManager.reportCall(5, step, jid, identifyName);
            }
        }
    }
}
