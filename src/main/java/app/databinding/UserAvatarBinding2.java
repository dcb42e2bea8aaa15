/*
 * Binds two values into a row. A String stored through setText is passed to
 * ImageBindingAdapter.loadCircleImage for the avatar, and an AudioMessage's audioLength is
 * formatted by DateUtils.formatDuration into the time text. setText sets bit 1, setVariable with
 * key 45 sets bit 2, and invalidateAll sets bit 4. executeBindings reads and clears the flags
 * under the lock, then updates the time text when bit 2 or 4 is set and the avatar when bit 1 or 4
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.chat.content.adapter.SendStateView;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selrevan.video.live.chat.utility.DateUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import items.AudioMessage;

public final class UserAvatarBinding2 extends MessageStatusBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // Slots 3 to 6 are found by id; slots 1 and 2, cast to TextView and RoundedImageView, have
        // no entry.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297320, 3);
        viewIdMap.put(2131297388, 4);
        viewIdMap.put(2131297567, 5);
        viewIdMap.put(2131297702, 6);
    }

    public UserAvatarBinding2(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingContext) {
        this(
                bindingContext,
                root,
                ViewDataBinding.mapBindings(
                        bindingContext,
                        root,
                        7,
                        null,
                        viewIdMap
                )
        );
    }

    // bindings[0] is the root view, the other indexes follow viewIdMap.
    private UserAvatarBinding2(androidx.databinding.DataBindingComponent bindingContext, View root, Object[] bindings) {
        // The root itself fills the ConstraintLayout parameter, so its tag is cleared below
        // through root.
        super(
                bindingContext,
                root,
                (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[4],
                (ImageView) bindings[5],
                (SendStateView) bindings[6],
                (TextView) bindings[1],
                (RoundedImageView) bindings[2]
        );

        LinearLayout leftLayout = (LinearLayout) bindings[3];

        root.setTag(null);

        timeText.setTag(null);

        avatar.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int key, @Nullable Object object) {
        boolean handled = true;

        switch (key) {
            // Key 27 goes through setText, which sets bit 1; key 45 stores the message directly
            // and sets bit 2. A value of the wrong type throws ClassCastException, while null
            // passes both casts.
            case 27:
                setText((String) object);
                break;
            case 45:
                mMessage = (AudioMessage) object;

                synchronized (this) {
                    dirtyFlags |= 2L;
                }

                notifyPropertyChanged(45);
                requestRebind();
                break;
            default:
                handled = false;
        }

        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final void executeBindings() {
        String createdAt;
        String avatarUrl;

        long bits;
        long birthday = 0L;

        synchronized (this) {
            bits = dirtyFlags;

            dirtyFlags = 0L;
        }

        avatarUrl = this.mText;
        AudioMessage message = this.mMessage;

        // A null message gives a length of 0, so formatDuration is still called, with 0, instead
        // of the time text being skipped.
        if ((bits & 6L) != 0) {
            if (message != null) {
                birthday = message.audioLength;
            } else {
                birthday = 0L;
            }
        }

        createdAt = null;

        if ((bits & 6L) != 0L) {
            createdAt = DateUtils.formatDuration(
                    birthday
            );
        }

        // Example: setText("u") alone leaves bits at 1; 1 & 6 is 0 and 1 & 5 is 1, so only the
        // avatar reloads. setVariable(45, m) alone gives bits 2, so only the time text changes.
        if ((bits & 6L) != 0L) {
            TextViewBindingAdapter.setText(
                    timeText,
                    createdAt
            );
        }

        if ((bits & 5L) != 0L) {
            ImageBindingAdapter.loadCircleImage(
                    avatar,
                    avatarUrl
            );
        }
    }

    @Override
    public final void setText(String text) {
        mText = text;

        // The bit is set under the same lock that executeBindings uses to read and clear, so a
        // call made during a pass is kept for the next pass.
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(27);
        requestRebind();
    }
}
