/*
 * Binds a match-card layout with a ConstraintLayout root: a rounded image, a MatchAvatarView, an
 * ImageView, a Lottie view, a TextView, an UpMarqueeView and a plain View, all passed to the
 * MatchViewBinding parent, plus an action view assigned afterwards. mapBindings fills a 9-slot
 * array from the eight-entry table. No variables are bound; dirtyFlags only tracks a pending pass,
 * which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.match.MatchAvatarView;
import com.selrevan.video.live.chat.random.UpMarqueeView;
import com.selrevan.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MatchCardBinding extends MatchViewBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Eight IDs take slots 1 to 8; slot 0 is the root, giving the array length of 9 requested
        // from mapBindings.
        sViewsWithIds.put(2131297353, 1);
        sViewsWithIds.put(2131297160, 2);
        sViewsWithIds.put(2131297363, 3);
        sViewsWithIds.put(2131297197, 4);
        sViewsWithIds.put(2131297352, 5);
        sViewsWithIds.put(2131297358, 6);
        sViewsWithIds.put(2131297566, 7);
        sViewsWithIds.put(2131297364, 8);
    }
/**
 * -1 sets every bit so a pass is reported pending from the start.
 */
public long dirtyFlags = -1;
    public MatchCardBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MatchCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven of the eight listed slots go to the parent in its parameter order, starting with
        // slot 4, so the table and this call must change together.
        super(bindingComponent, root, (RoundedImageView) bindings[4], (MatchAvatarView) bindings[5],
                (ImageView) bindings[1], (AppearLottieAnimationView) bindings[6], (TextView) bindings[3],
                (UpMarqueeView) bindings[8], (View) bindings[7]);
        // Slot 2 is not passed to the parent; it is assigned to actionButton after super returns
        // and before invalidateAll runs.
        this.actionButton = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after registration on the root so the requested rebind finds this binding.
        invalidateAll();
        
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // one bit, set so hasPendingBindings() reports pending work until executeBindings() runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index, Object obj, int field) {
            // Nothing is observed, so this returns false.
            return false;
    }
@Override
public final boolean setVariable(int variableId, Object variable) {
                // True for any ID; no value is kept.
                return true;
}
@Override
public final void executeBindings() {
                synchronized(this) {
                                // Clears the flag; there are no views to update.
                                this.dirtyFlags = 0;
                            }
        }

  }
