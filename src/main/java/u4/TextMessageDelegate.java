/*
 * Chat list item holder for CategoryItem messages using the ProfileHeaderBinding2 layout. bind
 * runs the base binding, then makes the avatar open the sender's profile on click and the icon
 * report the message on long press.
 */
package u4;

import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat.item.BaseMessageHolder;

import app.databinding.ProfileHeaderBinding2;

import app.adapter.ViewHolder;

import items.CategoryItem;

public final class TextMessageDelegate extends BaseMessageHolder<CategoryItem, ProfileHeaderBinding2> {

    public TextMessageDelegate(MiAbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public int getViewType() {
        return 45;
    }

    @Override
    public int getLayoutId() {
        return 2131493036;
    }

    @Override
    public void bind(ViewHolder<ProfileHeaderBinding2> holder, CategoryItem message) {
        super.bind(holder, message);
        ProfileHeaderBinding2 itemBinding = holder.binding;
        itemBinding.avatar.setOnClickListener(new MessageClickListener(this));
        itemBinding.icon.setOnLongClickListener(new MessageLongClickListener(this, message));
        // The avatar image is loaded after its click listener is set, through the base class
        // helper.
        bindAvatar(itemBinding.avatar);
    }

}
