/*
 * Binds a TextMessage into a TranslationItemBinding row. The avatar click opens the sender
 * profile, a long press selects the message, and a row click opens a profile for a1 actions. The
 * row shows the translation with its state and picks divider backgrounds. The original text is
 * coloured by textAction and shows the sensitive-info replacement when that is valid, otherwise
 * the raw message text.
 */
package app.chat.holder4;

import android.text.TextUtils;
import android.view.View;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat.item.BaseMessageHolder;

import app.databinding.TranslationItemBinding;

import app.adapter.ViewHolder;

import items.TextMessage;

public final class ImageMessageHolder extends BaseMessageHolder<TextMessage, TranslationItemBinding> {

    public ImageMessageHolder(MiAbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public final int getLayoutId() {
        return 2131493038;
    }

    /**
     * Shares view type 45 with ContactMessageHolder and TextMessageHolder.
     */
    @Override
    public final int getViewType() {
        return 45;
    }

    @Override
    public final void bind(ViewHolder<TranslationItemBinding> holder, TextMessage message) {
        super.bind(holder, message);

        TranslationItemBinding binding = holder.binding;

        // Listeners are recreated on every bind so that each captures the message currently bound
        // to this recycled row.
        binding.avatar.setOnClickListener(new AvatarClickListener(this));
        binding.rootLayout.setOnLongClickListener(new ImageLongClickListener(this, message));
        binding.rootLayout.setOnClickListener(new ProfileClickListener(message));

        BaseMessageHolder.bindAvatar(binding.avatar);

        binding.translatedText.setText(message.translateText);
        binding.stateView.updateMessageState(message.translationState);
        // A null or empty translation hides translatedText; the dividers below follow the same
        // test.
        binding.translatedText.setVisibility(TextUtils.isEmpty(message.translateText) ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(message.translateText)) {
            binding.divider.setBackgroundResource(2131231131);
            binding.bottomDivider.setBackgroundResource(2131231130);
        } else {
            binding.divider.setBackgroundResource(2131231132);
        }

        // a1 reads its colour through the row's context; a20, a21 and every other action get one
        // shared colour from the application resources.
        if (TextUtils.equals(message.textAction, "a1")) {
            binding.originalText.setTextColor(binding.getRoot().getContext().getResources().getColor(2131099756));
        } else if (TextUtils.equals(message.textAction, "a20")
                || TextUtils.equals(message.textAction, "a21")) {
            binding.originalText.setTextColor(MiApp.instance.getResources().getColor(2131099717));
        } else {
            binding.originalText.setTextColor(MiApp.instance.getResources().getColor(2131099717));
        }

        // The replacement text is used only when sensitiveInfo exists and isValid passes;
        // otherwise the message's own text is shown.
        if (message.sensitiveInfo != null && message.sensitiveInfo.isValid()) {
            binding.originalText.setText(message.sensitiveInfo.text);
        } else {
            binding.originalText.setText(message.text);
        }
    }

}
