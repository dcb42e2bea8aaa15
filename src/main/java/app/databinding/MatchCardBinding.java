package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.selrevan.video.live.chat.module.match.MatchAvatarView;
import com.selrevan.video.live.chat.random.UpMarqueeView;
import com.selrevan.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.selrevan.video.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * binding for a match card with eight mapped child views and no variables.
 */
public final class MatchCardBinding extends MatchViewBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // maps view ids to slots 1 to 8; slot 0 is the root layout.
        sViewsWithIds.put(2131297353, 1);
        sViewsWithIds.put(2131297160, 2);
        sViewsWithIds.put(2131297363, 3);
        sViewsWithIds.put(2131297197, 4);
        sViewsWithIds.put(2131297352, 5);
        sViewsWithIds.put(2131297358, 6);
        sViewsWithIds.put(2131297566, 7);
        sViewsWithIds.put(2131297364, 8);
    }
public long dirtyFlags = -1;
    public MatchCardBinding(View root, androidx.databinding.e_2 bindingComponent) {
        // 9 matches the slots 0 to 8 that the id map and the root occupy.
        this(bindingComponent, root, ViewDataBinding.t0(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MatchCardBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // arguments follow the parent constructor's parameter order; swapping two slots of the
        // same view type still compiles but binds the wrong views.
        super(bindingComponent, root, (RoundedImageView) bindings[4], (MatchAvatarView) bindings[5],
                (ImageView) bindings[1], (AppearLottieAnimationView) bindings[6], (TextView) bindings[3],
                (UpMarqueeView) bindings[8], (View) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R$id.dataBinding, this);
        l0();
        
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l0() {
        synchronized (this) {
            // one bit, set so R() reports pending work until e() runs.
            dirtyFlags = 1;
        }
        y0();
    }
    @Override
    public final boolean v0(int index, int field, Object obj) {
            return false;
    }
@Override
public final boolean B0(int variableId, Object variable) {
                // accepts any variable id and reports it as handled without storing it.
                return true;
}
@Override
public final void e() {
                synchronized(this) {
                                // no view depends on the flags, so this pass only clears them.
                                this.dirtyFlags = 0;
                            }
        }

  }
