/*
 * Binds a video layout with no variables: it maps ten slots once, passes five views to
 * VideoChatBinding's constructor, and then assigns five of VideoChatBinding's fields directly.
 * After the root is tagged with this binding, invalidateAll schedules a pass that only clears
 * dirtyFlags. The other members follow the same no-variable scheme, where hasPendingBindings is
 * true until that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selrevan.video.live.chat.R;

import com.selrevan.video.live.chat.ui.widgets.NoFocusScrollView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selrevan.video.live.chat.ui.widgets.video.ExoVideoView;

/**
 * Maps five views of its layout into the fields of VideoChatBinding (fragment_waiting). It binds no variables.
 */
public final class VideoPlayerBinding extends VideoChatBinding {
    public static final SparseIntArray viewIdMap;

    static {
        // Maps a view id to its slot in the bindings array. Slot 0 is the root, so the slots run 1
        // to 9 and the array holds 10 entries.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297153, 1);
        viewIdMap.put(2131298110, 2);
        viewIdMap.put(2131297206, 3);
        viewIdMap.put(2131297798, 4);
        viewIdMap.put(2131297799, 5);
        viewIdMap.put(2131297148, 6);
        viewIdMap.put(2131297026, 7);
        viewIdMap.put(R.id.frame_image, 8);
        viewIdMap.put(R.id.cover_layout, 9);
    }
    public long dirtyFlags;

    public VideoPlayerBinding(View view, DataBindingComponent bindingComponent) {
        // The array size 10 covers the root at slot 0 plus the nine mapped slots.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private VideoPlayerBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Order follows the base constructor: slot 6 as the RoundedImageView, slot 1 and slot 5 as
        // ImageViews, slot 4 as the NoFocusScrollView and slot 2 as the ExoVideoView.
        super(bindingComponent, view, (RoundedImageView) bindings[6], (ImageView) bindings[1], (NoFocusScrollView) bindings[4], (ImageView) bindings[5], (ExoVideoView) bindings[2]);
        this.dirtyFlags = -1L;
        // Assigning fields after super means these references are the ones left in place, whatever
        // the base constructor did with its arguments.
        this.avatarBackground = (ImageView) bindings[5];
        this.placeholderIcon = (ImageView) bindings[1];
        // Slot 3 and slot 9 are kept as plain Views, so any cast to a narrower type is left to the
        // code that reads them.
        this.bubbleView = (View) bindings[3];
        this.frameImage = (ImageView) bindings[8];
        this.coverLayout = (View) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Here R is the app's class, imported above, so the data binding tag key is taken from it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int id, Object data) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
