/*
 * Binds a video-call message to a two-line text row. It wires tap and long-press on the content
 * area to listener objects that report back through this delegate's listener, then picks the
 * primary and secondary text from the call status. The secondary line is hidden first and shown
 * again only for the busy, offline and no-answer cases, so a recycled row never keeps that line
 * from a previous item. Connected calls in either direction show a label followed by the formatted
 * call duration.
 */
package chat.viewholder;

import android.content.res.Resources;
import android.view.View;

import app.chat.item.BaseMessageHolder;
import app.databinding.TextPairBinding;
import app.prop.view.PropItemListener;

import com.selrevan.video.live.chat.utility.DateUtils;

import items.VideoCallMessage;

import app.adapter.ViewHolder;

import runtime.internal.StringUtils;

public final class CallHistoryItemDelegate extends BaseMessageHolder<VideoCallMessage, TextPairBinding> {
    public CallHistoryItemDelegate(PropItemListener listener) {
        super(listener);
    }

    @Override
    public final int getLayoutId() {
        return 2131493047;
    }

    @Override
    public final int getViewType() {
        return 45;
    }

    @Override
    public final void bind(ViewHolder<TextPairBinding> holder, VideoCallMessage item) {
        super.bind(holder, item);
        TextPairBinding binding = holder.binding;
        // New listeners are made on every bind so each captures the item this holder now shows,
        // not the one it showed before recycling.
        binding.contentLayout.setOnClickListener(new CallHistoryClickListener(this, item));
        binding.contentLayout.setOnLongClickListener(new CallHistoryLongClickListener(this, item));
        binding.secondaryText.setVisibility(View.GONE);
        // Resources come from the row's own context, so the label follows that context's
        // configuration.
        Resources resources = holder.itemView.getContext().getResources();
        switch (item.callStatus) {
            case PEER_BUSY:
                binding.secondaryText.setVisibility(View.VISIBLE);
                binding.secondaryText.setText(2131886268);
                binding.primaryText.setText(2131886267);
                break;
            case PEER_OFFLINE:
                binding.secondaryText.setVisibility(View.VISIBLE);
                binding.secondaryText.setText(2131886270);
                binding.primaryText.setText(2131886882);
                break;
            case NO_ANSWER:
                binding.secondaryText.setVisibility(View.VISIBLE);
                binding.secondaryText.setText(2131886269);
                binding.primaryText.setText(2131886882);
                break;
            case CONNECTION_FAILED:
                binding.primaryText.setText(2131886265);
                break;
            case CONNECT_INCOMING:
            case CONNECT_OUTGOING: {
                String text = resources.getString(2131886412) + DateUtils.formatDuration(item.duration);
                binding.primaryText.setText(text);
                break;
            }
            case SELF_CANCEL:
            case PEER_CANCELLED:
                binding.primaryText.setText(2131886279);
                break;
            case PEER_REJECTED:
            case SELF_REJECTED:
                binding.primaryText.setText(2131886266);
                break;
            // Any other status leaves primaryText untouched, so a recycled row keeps whatever text
            // it last had.
            default:
                break;
        }
        // The title is the current user's avatar URL, so it is the same for every row whatever the
        // call's status.
        binding.setTitle(StringUtils.currentUser().getAvatarURL());
    }
}
