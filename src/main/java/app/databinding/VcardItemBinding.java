package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selrevan.video.live.chat.R;

/**
 * Binding of item_message_vcard, the chat's profile card, as UserItemBinder binds it (a
 * ClickableItemBinding): its views by id; the click listener goes on the avatar and the name.
 */
public final class VcardItemBinding extends ClickableItemBinding {
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.vcard_avatar, 1);
        sViewIds.put(R.id.vcard_name, 2);
        sViewIds.put(R.id.vcard_gender, 3);
        sViewIds.put(R.id.vcard_gender_icon, 4);
        sViewIds.put(R.id.vcard_age, 5);
        sViewIds.put(R.id.vcard_country, 6);
        sViewIds.put(R.id.vcard_likes, 7);
    }

    public long dirtyFlags = -1L;

    public VcardItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    private VcardItemBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (TextView) views[2], (RoundedImageView) views[1], (ImageView) views[4],
                (LinearLayout) views[3], (TextView) views[6], (TextView) views[7], (TextView) views[5]);
        ((View) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        avatarImage.setOnClickListener(clickListener);
        titleText.setOnClickListener(clickListener);
    }
}
