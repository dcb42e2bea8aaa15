/*
 * Binds a TextMessage into a RoundedAvatarBinding row. Badge clicks go to
 * RalnoZaFragmentClickListener and row clicks to SwitchClickListener, both with argument 4, and a
 * long press selects the message. The row shows the sensitive-info replacement text when valid,
 * otherwise the raw text, and loads the message's image-url extra into the avatar view with Glide.
 */
package app.chat.holder4;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragmentClickListener;
import com.selrevan.video.live.chat.module.billing.ui.intent.SwitchClickListener;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat.item.BaseMessageHolder;

import app.databinding.RoundedAvatarBinding;

import app.adapter.ViewHolder;

import items.TextMessage;

public final class TextMessageHolder extends BaseMessageHolder<TextMessage, RoundedAvatarBinding> {


    public TextMessageHolder(MiAbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public final int getLayoutId() {
        return 2131493032;
    }

    @Override
    public final int getViewType() {
        return 45;
    }

    @Override
    public final void bind(ViewHolder<RoundedAvatarBinding> holder, TextMessage message) {
        super.bind(holder, message);

        RoundedAvatarBinding messageItemBinding = holder.binding;

        // Listeners are rebuilt on each bind so that they refer to the message now shown in this
        // recycled row.
        messageItemBinding.badge.setOnClickListener(new RalnoZaFragmentClickListener(this, 4));
        messageItemBinding.constraintRoot.setOnLongClickListener(new MessageLongClickListener(this, message));
        messageItemBinding.constraintRoot.setOnClickListener(new SwitchClickListener(message, 4));


        BaseMessageHolder.bindAvatar(messageItemBinding.badge);

        messageItemBinding.nameText.setTextColor(MiApp.instance.getResources().getColor(2131099717));


        if (message.sensitiveInfo != null && message.sensitiveInfo.isValid()) {
            messageItemBinding.nameText.setText(message.sensitiveInfo.text);
        } else {
            messageItemBinding.nameText.setText(message.text);
        }

        // The extra is handed to Glide as it is; placeholder and error use the same drawable, so a
        // failed load looks the same as one still pending.
        String fullUrl = message.getExtra("image-url");
        // Any exception thrown while starting the load is swallowed, so the image load never makes
        // binding fail.
        try {
            Glide.with(messageItemBinding.avatar).load(fullUrl).apply(new RequestOptions().placeholder(2131231087).error(2131231087)).into(messageItemBinding.avatar);
        } catch (Exception e) {

        }


    }


}
