/*
 * Binds a TextMessage into a MessageItemBinding row with view type 45. After the base binding, it
 * wires the send-state view and a long-press selector and shows the translation with its state. It
 * passes the current user's avatar URL to setMessageText. It then picks divider backgrounds and an
 * optional sensitive-content notice from the message.
 */
package app.chat.holder4;

import android.text.TextUtils;
import android.view.View;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat.item.BaseMessageHolder;

import app.databinding.MessageItemBinding;

import app.adapter.ViewHolder;

import runtime.internal.StringUtils;

import items.TextMessage;

public final class ContactMessageHolder extends BaseMessageHolder<TextMessage, MessageItemBinding> {

    public ContactMessageHolder(MiAbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public final int getLayoutId() {
        return 2131493045;
    }

    @Override
    public final int getViewType() {
        return 45;
    }

    @Override
    public final void bind(ViewHolder<MessageItemBinding> holder, TextMessage message) {
        super.bind(holder, message);

        MessageItemBinding messageItemBinding = holder.binding;

        messageItemBinding.sendState.updateMessageState(message, listener);

        // The long press goes to the holder's listener but returns false, so the press is not
        // consumed.
        messageItemBinding.statusText.setOnLongClickListener(new VideoLongClickListener(this, message));

        messageItemBinding.nameText.setText(message.translateText);
        messageItemBinding.translationState.updateMessageState(message.translationState);
        // TextUtils.isEmpty treats a null and an empty translation alike; both hide nameText.
        messageItemBinding.nameText.setVisibility(TextUtils.isEmpty(message.translateText) ? View.GONE : View.VISIBLE);

        messageItemBinding.setMessageText(StringUtils.getCurrentUser().getAvatarURL());

        // With a translation both dividers get new backgrounds; without one only the top divider
        // is set, and bottomDivider keeps its current background.
        if (!TextUtils.isEmpty(message.translateText)) {
            messageItemBinding.divider.setBackgroundResource(2131231159);
            messageItemBinding.bottomDivider.setBackgroundResource(2131231158);
        } else {
            messageItemBinding.divider.setBackgroundResource(2131231160);
        }
        // Type 3 is checked before type 2, so info carrying both shows the type-3 string. Null
        // info and any other type hide timeText.
        if (message.sensitiveInfo == null) {
            messageItemBinding.timeText.setVisibility(View.GONE);
        } else if (message.sensitiveInfo.hasType(3)) {
            messageItemBinding.timeText.setText(MiApp.instance.getResources().getString(2131886973));
            messageItemBinding.timeText.setVisibility(View.VISIBLE);
        } else if (message.sensitiveInfo.hasType(2)) {
            messageItemBinding.timeText.setText(MiApp.instance.getResources().getString(2131886910));
            messageItemBinding.timeText.setVisibility(View.VISIBLE);
        } else {
            messageItemBinding.timeText.setVisibility(View.GONE);
        }

    }

}
