/*
 * Reacts to changes in an integer input-panel state on the chat fragment by adjusting bottom
 * padding, scrolling the message list and, for state 3, opening the gift dialog. A call does
 * anything only when the binding exists and the new state differs from lastState. lastState is
 * written after the switch, so every branch can still see the previous state, for example to
 * animate padding when leaving state 2.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import params.EventParams;

import app.analytics.EventReporter;

import com.selrevan.video.live.chat.module.billing.util.PaymentListenerHub;

public final class ChatInputStateObserver implements Observer<Integer> {
    /**
     * This starts at 0, so a first emission of 0 is ignored.
     */
    public int lastState;
    public final MiMessageUserFragment fragment;

    public ChatInputStateObserver(MiMessageUserFragment fragment) {
        this.fragment = fragment;
        this.lastState = 0;
    }

    @Override
    public final void onChanged(Integer state) {
        // Only react when the input panel state actually changes
        if (null != fragment.binding && lastState != state) {
            // Click and focus are restored on every change, because only state 2 turns them off
            // below.
            fragment.binding.inputLayout.setClickable(true);
            fragment.binding.inputLayout.setFocusable(true);
            switch (state) {
                case 0:
                    fragment.scrollToBottom();
                    // animateBottomPadding(0, 200) runs only when the change comes from state 2.
                    // Coming from 1 or 3, the padding is left alone.
                    if (lastState == 2 && fragment.binding != null) {
                        fragment.animateBottomPadding(0, 200);
                    }
                    // The list scrolls once at once and again 200 ms later through the fragment's
                    // handler, after which payment listeners are notified.
                    fragment.handler.postDelayed(fragment::scrollToBottom, 200L);
                    PaymentListenerHub.getInstance().notifyListeners("MessageChatView");
                    break;
                case 1:
                    MiMessageUserFragment.scrollToBottomWithState(fragment, 1);
                    fragment.binding.chatFooter.onStickerActionToSticker();
                    break;
                case 2:
                    fragment.scrollToBottom();
                    fragment.binding.inputLayout.setClickable(false);
                    fragment.binding.inputLayout.setFocusable(false);

                    // The padding animation starts from the emoji view's measured height only when
                    // the previous state was 0, 1 or 3. Any other previous value skips it.
                    if ((lastState == 0) ||
                            (lastState == 1) ||
                            (lastState == 3)) {
                        if (null != fragment.binding) {
                            fragment.animateBottomPadding(fragment.binding.emojisView.getMeasuredHeight(), 0);
                        }
                    }
                    MiMessageUserFragment.scrollToBottomWithState(fragment, 2);
                    fragment.binding.chatFooter.onStickerActionToInput();
                    break;
                case 3:
                    fragment.scrollToBottom();
                    if (lastState == 2 && fragment.binding != null) {
                        fragment.animateBottomPadding(0, 200);
                    }
                    // The fragment's storyId goes under the "step" key and storyContent under
                    // "storyId". GiftSendDialogFragment.setUpViews reads them back by those same
                    // keys.
                    EventParams params = EventReporter.baseParams();
                    params.put("is_user", true);
                    EventReporter.trackEvent("event_chatroom_gift_footer_show", params);
                    String targetJid = fragment.targetJid;
                    int step = fragment.storyId;
                    String storyContent = fragment.storyContent;
                    GiftSendDialogFragment giftDialog = new GiftSendDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("target_jid", targetJid);
                    bundle.putInt("step", step);
                    bundle.putString("storyId", storyContent);
                    giftDialog.setArguments(bundle);
                    // The dialog dismisses itself in setUpViews if dismissListener is still null,
                    // so both fields are set before show. On dismissal, PanelDismissListener sets
                    // the fragment's keyboardStateData to 0.
                    giftDialog.callback = fragment;
                    giftDialog.dismissListener = new PanelDismissListener(fragment);
                    giftDialog.show(fragment.getChildFragmentManager(), GiftSendDialogFragment.class.getSimpleName());
                    fragment.handler.postDelayed(fragment::scrollToBottom, 200L);
                    break;
                // An unknown state does nothing here but still becomes lastState.
                default:
                    break;
            }
            lastState = state;
        }
    }
}
