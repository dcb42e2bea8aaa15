/*
 * Binds a ConstraintLayout that carries no data expressions. Nine view IDs map to slots 1 to 9,
 * slot 0 is the root, and all ten go to ProfileHeaderBinding. The constructor then also stores
 * seven of those slots in the pulse and button fields, so those fields refer to the same views
 * passed to super. The dirty-flag methods only mark and clear a pending pass, and executeBindings
 * updates no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrevan.video.live.chat.R;

public final class HelpContentBinding extends ProfileHeaderBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131296709, 1);
        sViewsWithIds.put(R.id.content, 2);
        // R.id.content is the one entry named through the resource class rather than by number.
        sViewsWithIds.put(2131298021, 3);
        sViewsWithIds.put(2131296641, 4);
        sViewsWithIds.put(2131296642, 5);
        sViewsWithIds.put(2131297156, 6);
        sViewsWithIds.put(2131297275, 7);
        sViewsWithIds.put(2131297276, 8);
        sViewsWithIds.put(2131297198, 9);
    }

    public HelpContentBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten slots: the root plus the nine IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private HelpContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // These assignments reuse the array after super. For example, slot 4 goes both to the
        // first super argument and to firstPulse, and slot 1 goes both to the TextView argument
        // and to secondaryButton.
        this.firstPulse = (View) bindings[4];
        this.firstPulseDelayed = (View) bindings[5];
        this.secondPulse = (View) bindings[7];
        this.secondPulseDelayed = (View) bindings[8];
        this.imageButton = (android.widget.ImageView) bindings[6];
        this.primaryButton = (View) bindings[9];
        this.secondaryButton = (View) bindings[1];
        this.constraintLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable ID returns true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
