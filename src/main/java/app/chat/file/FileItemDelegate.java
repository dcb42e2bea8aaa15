package app.chat.file;

import com.selrevan.video.live.chat.R;

import app.adapter.ViewHolder;
import app.chat.item.BaseMessageHolder;
import app.chat.model.FileMessage;
import app.databinding.TextItemBinding;
import app.prop.view.PropItemListener;

/** A file row: tapping it hands the message to the listener. */
public final class FileItemDelegate extends BaseMessageHolder<FileMessage, TextItemBinding> {
    public FileItemDelegate(PropItemListener listener) {
        super(listener);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_text;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void bind(ViewHolder<TextItemBinding> holder, FileMessage item) {
        super.bind(holder, item);
        holder.binding.getRoot().setOnClickListener(v -> listener.onItemClick(item));
    }
}
