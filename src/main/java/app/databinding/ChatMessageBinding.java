/*
 * Binds a chat message row from two variables. A String status text (id 27, dirty bit 1) is drawn
 * into avatarView with loadCircleImage, and a MessageBodyHolder (id 44, dirty bit 2) supplies a
 * thumbnail that goes to mediaView through sendPicture. invalidateAll sets bit 4, which both masks
 * in executeBindings include, so a full refresh redraws both images. Each setter stores its value,
 * sets its bit under the lock, notifies observers and asks for a rebind. executeBindings then
 * snapshots the bits and updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import items.MessageBodyHolder;

import com.selrevan.video.live.chat.module.chat.content.adapter.SendStateView;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.selrevan.video.live.chat.ui.widgets.MultiLayerImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ChatMessageBinding extends MessageStateBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(2131297702, 3);
        viewsWithIds.put(2131297564, 4);
        viewsWithIds.put(2131297217, 5);
    }

    public ChatMessageBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, viewsWithIds));
    }

    // Takes the views found by mapBindings, indexed as in viewsWithIds.
    private ChatMessageBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slots 1 and 2 are not keyed in viewsWithIds, so they are the tagged views mapBindings
        // finds; their tags are cleared below.
        super(component, view, (SendStateView) bindings[3], (MultiLayerImageView) bindings[1],
                (RoundedImageView) bindings[2]);
        ImageView imageView = (ImageView) bindings[5];
        FrameLayout frameLayout = (FrameLayout) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
        this.mediaView.setTag(null);
        this.avatarView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 27 takes a String and id 44 a MessageBodyHolder. Any other id returns false to report
        // it unhandled, and a value of the wrong type throws ClassCastException.
        if (27 == i) {
            this.setStatusText((String) obj);
        } else if (44 != i) {
            return false;
        } else {
            // Sets bit 2 and notifies inline, the same way setStatusText does for bit 1.
            this.mMessageData = (MessageBodyHolder) obj;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String avatar = this.mStatusText;
        MessageBodyHolder item = this.mMessageData;
        // Example: after only setStatusText, flags is 1, so avatarFlags is 1 and itemFlags is 0,
        // and only the avatar image reloads.
        long avatarFlags = 5L & flags;
        long itemFlags = flags & 6L;
        // Prefers thumbnailResourcesPath and falls back to thumbnailUrl; a null holder passes null
        // to sendPicture.
        String pictureUrl = itemFlags != 0L && item != null ? (item.thumbnailResourcesPath != null ? item.thumbnailResourcesPath : item.thumbnailUrl) : null;
        if (itemFlags != 0L) {
            ImageBindingAdapter.sendPicture(this.mediaView, pictureUrl);
        }
        if (avatarFlags != 0L) {
            ImageBindingAdapter.loadCircleImage(this.avatarView, avatar);
        }
    }

    @Override
    public final void setStatusText(String str) {
        this.mStatusText = str;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
}
