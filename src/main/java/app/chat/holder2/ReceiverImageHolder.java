/*
 * Binds rows that show a received image: it sets the pay flag, the avatar and a placeholder, then
 * resolves the thumbnail through the chat thread manager's download task, subscribed until the
 * activity is destroyed. Both outcomes attach the click, avatar and long-click listeners and draw
 * the picture: on success from the resolved path, on error from the original thumbnail URL. Until
 * either outcome arrives, the row has only the placeholder and none of this bind's listeners.
 */
package app.chat.holder2;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.chat.item.BaseMessageHolder;
import app.chat.messages.ChatManager;
import app.databinding.LayeredImageBinding;

import app.adapter.ViewHolder;

import io.reactivex.functions.Consumer;

import items.MessageBodyHolder;

import runtime.internal.RxUtils;

public final class ReceiverImageHolder extends BaseMessageHolder<MessageBodyHolder, LayeredImageBinding> {

    public ReceiverImageHolder(MiAbsMessageFragment miAbsMessageFragment) {
        super(miAbsMessageFragment);
    }

    /**
     * Each setter replaces any listener left on these views from an earlier bind of a recycled
     * row.
     */
    public static void bindListeners(ReceiverImageHolder receiverImageHolder, ViewHolder holder, MessageBodyHolder messageBodyHolder) {
        ((LayeredImageBinding) holder.binding).layeredImage.setOnClickListener(new ItemClickListener(receiverImageHolder, holder, messageBodyHolder));
        ((LayeredImageBinding) holder.binding).avatarImage.setOnClickListener(new ReceiverAvatarClickListener(receiverImageHolder));
        ((LayeredImageBinding) holder.binding).layeredImage.setOnLongClickListener(new ItemLongClickListener(receiverImageHolder, messageBodyHolder));
    }

    @Override // app.chat.item.BaseMessageHolder
    public final int getLayoutId() {
        return 2131493039;
    }

    @Override // app.chat.item.BaseMessageHolder
    public final int getViewType() {
        return 0;
    }

    @Override // app.chat.item.BaseMessageHolder
    public final void bind(final ViewHolder<LayeredImageBinding> holder, final MessageBodyHolder messageBodyHolder) {
        // Read once, so the binding and both async branches use the same pay flag even if the
        // field changes before the download ends.
        final boolean checked = messageBodyHolder.needPay;
        holder.binding.setChecked(checked);
        super.bind(holder, messageBodyHolder);
        BaseMessageHolder.bindAvatar(holder.binding.avatarImage);
        // The placeholder goes in before the download, so a recycled row stops showing the
        // previous message's picture.
        holder.binding.layeredImage.setImageResource(ImageBindingAdapter.getReceiverPicturePlaceHolder(0));
        // The cast throws ClassCastException if the row's context is any other type.
        final MiVideoChatActivity miVideoChatActivity = (MiVideoChatActivity) holder.itemView.getContext();
        RxUtils.subscribe(ChatManager.getInstance().getThreadManager().createDownloadTask(messageBodyHolder.thumbnailUrl), miVideoChatActivity.bindUntilDestroy(), new Consumer() {
            @Override // Consumer
            public final void accept(Object obj) throws Exception {
                // The emitted value is cast to String; any other type throws here.
                String url = (String) obj;
                // Skips drawing if the image view is gone or has no context by the time the result
                // arrives, or if the row now shows another message.
                if (holder.item == messageBodyHolder && holder.binding.layeredImage != null && holder.binding.layeredImage.getContext() != null) {
                    messageBodyHolder.thumbnailResourcesPath = url;
                    // Listeners are attached only after resolution, so on success thumbnailResourcesPath is
                    // already set when a click reads the message.
                    ReceiverImageHolder.bindListeners(ReceiverImageHolder.this, holder, messageBodyHolder);
                    ImageBindingAdapter.receiverPicture(holder.binding.layeredImage, url, checked, 0);
                }
            }
        }, new Consumer() {
            // thumbnailResourcesPath is left unchanged on this path.
            @Override // Consumer
            public final void accept(Object obj) throws Exception {
                // on failure fall back to the original image path
                if (holder.item == messageBodyHolder && holder.binding.layeredImage != null && holder.binding.layeredImage.getContext() != null) {
                    ReceiverImageHolder.bindListeners(ReceiverImageHolder.this, holder, messageBodyHolder);
                    ImageBindingAdapter.receiverPicture(holder.binding.layeredImage, messageBodyHolder.thumbnailUrl, checked, 0);
                }
            }
        });
    }
}
