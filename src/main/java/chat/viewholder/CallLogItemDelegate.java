/*
 * Binds a video-call message to a user-card row: the name text is chosen from the call status's
 * ordinal, and the avatar and card get listeners that open the sender profile or report taps and
 * long presses to the item listener. Ordinals 3 and 4 show a label followed by the formatted
 * duration.
 */
package chat.viewholder;

import android.content.res.Resources;
import android.view.View;

import app.chat.item.BaseMessageHolder;
import app.databinding.UserCardBinding2;

import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.utility.DateUtils;

import items.VideoCallMessage;

import app.adapter.ViewHolder;

public final class CallLogItemDelegate extends BaseMessageHolder<VideoCallMessage, UserCardBinding2> {
    public CallLogItemDelegate(MiAbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public final int getLayoutId() {
        return 2131493040;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void bind(ViewHolder<UserCardBinding2> holder, VideoCallMessage item) {
        super.bind(holder, item);
        Resources resources = holder.itemView.getContext().getResources();
        // Switching on the ordinal ties each case to the declaration order of the status enum, so
        // reordering its constants changes which text a call shows.
        int ordinal = item.callStatus.ordinal();
        UserCardBinding2 binding = holder.binding;
        // Cases are ordinals of the call status
        switch (ordinal) {
            case 11:
                binding.nameText.setText(2131886265);
                break;
            case 4:
            case 3: {
                String text = resources.getString(2131886412) + DateUtils.formatDuration(item.duration);
                binding.nameText.setText(text);
                break;
            }
            case 2:
                binding.nameText.setText(2131886781);
                break;
            case 8:
            case 9:
            case 1:
            case 5:
            case 10:
                binding.nameText.setText(2131886279);
                break;
            case 7:
            case 6:
                binding.nameText.setText(2131886266);
                break;
            // Ordinals not listed, such as 0, leave nameText unchanged from the row's previous
            // bind.
            default:
                break;
        }
        // The avatar listener needs no item; it opens the profile from the tapped view's context.
        binding.avatarView.setOnClickListener(new ItemContextClickListener(this));
        binding.cardLayout.setOnClickListener(new ItemClickListener(this, item));
        // The long press reports onItemSelect and is always consumed.
        ItemLongClickListener longClickListener = new ItemLongClickListener(this, item);
        View view = binding.cardLayout;
        view.setOnLongClickListener(longClickListener);
        view.setOnClickListener(new SecondaryItemClickListener(this, item));
    }
}
