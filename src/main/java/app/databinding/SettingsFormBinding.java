/*
 * Maps a large settings form into ProfileEditBinding's fields: two RoundedImageViews, an edit
 * field, several text views, two plain views, seven LinearLayouts and seven RadioButtons, with no
 * variables bound. All the work happens in the constructor; setVariable accepts every id,
 * executeBindings clears the bits, and invalidateAll sets bit 1 and requests a pass. Adding a view
 * takes three steps: add its id to viewsWithIds, raise the slot count passed to mapBindings, and
 * insert its cast at the right place in the super call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.EditTextWorkAround;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SettingsFormBinding extends ProfileEditBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(2131297286, 1);
        viewsWithIds.put(2131297148, 2);
        viewsWithIds.put(2131297954, 3);
        viewsWithIds.put(2131297628, 4);
        viewsWithIds.put(2131297466, 5);
        viewsWithIds.put(2131297465, 6);
        viewsWithIds.put(2131297287, 7);
        viewsWithIds.put(2131297593, 8);
        viewsWithIds.put(2131297288, 9);
        viewsWithIds.put(2131297594, 10);
        viewsWithIds.put(2131297289, 11);
        viewsWithIds.put(2131297595, 12);
        viewsWithIds.put(2131297290, 13);
        viewsWithIds.put(2131297596, 14);
        viewsWithIds.put(2131297291, 15);
        viewsWithIds.put(2131297597, 16);
        viewsWithIds.put(2131297292, 17);
        viewsWithIds.put(2131297598, 18);
        viewsWithIds.put(2131297293, 19);
        viewsWithIds.put(2131297599, 20);
        viewsWithIds.put(2131296895, 21);
        viewsWithIds.put(2131297838, 22);
        viewsWithIds.put(2131296855, 23);
        viewsWithIds.put(2131296639, 24);
        viewsWithIds.put(2131296856, 25);
        viewsWithIds.put(2131298143, 26);
    }

    public SettingsFormBinding(View view, DataBindingComponent component) {
        // 27 slots: the root at 0 plus the 26 ids listed above, numbered 1 to 26.
        this(view, component, ViewDataBinding.mapBindings(component, view, 27, null, viewsWithIds));
    }

    // Takes the views found by mapBindings, indexed as in viewsWithIds.
    private SettingsFormBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. The seven
        // LinearLayouts at odd slots 7 to 19 come first, then the seven RadioButtons at even slots
        // 8 to 20 in the same sequence. So slot 7's layout and slot 8's button hold the same
        // position in their groups. A view of the wrong class at any slot fails here with
        // ClassCastException.
        super(component, view, (TextView) bindings[24], (View) bindings[23], (View) bindings[25],
                (EditTextWorkAround) bindings[21], (RoundedImageView) bindings[2], (LinearLayout) bindings[7],
                (LinearLayout) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[13],
                (LinearLayout) bindings[15], (LinearLayout) bindings[17], (LinearLayout) bindings[19],
                (RoundedImageView) bindings[6], (TextView) bindings[5], (RadioButton) bindings[8],
                (RadioButton) bindings[10], (RadioButton) bindings[12], (RadioButton) bindings[14],
                (RadioButton) bindings[16], (RadioButton) bindings[18], (RadioButton) bindings[20],
                (TextView) bindings[4], (TextView) bindings[22], (TextView) bindings[3], (TextView) bindings[26]);
        LinearLayout layout = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id and keeps nothing, so no rebind follows.
        return true;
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
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
