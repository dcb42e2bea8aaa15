/*
 * Concrete VideoProfileBinding for a layout that holds a video view, a Lottie animation, progress
 * views, and image and text views; it binds no variables and only keeps a pending-rebind flag. The
 * public constructor has mapBindings resolve 29 slots through the viewIds table. The private one
 * passes 23 of them to the superclass, then assigns further fields from the same array before
 * tagging the root and invalidating. Slot indices are the only link between the table and the
 * casts, so both must change together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.ui.widgets.MatchDialogProgress;
import com.selrevan.video.live.chat.ui.widgets.RoundFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selrevan.video.live.chat.ui.widgets.video.ExoVideoView;

import com.selrevan.video.live.chat.R;

public final class LiveVideoBinding extends VideoProfileBinding {
    
    /**
     * Accepts any variable id and returns true, though nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    public static final SparseIntArray viewIds;
    /**
     * Only -1, 0 and 1 are written: -1 at construction, 1 by invalidateAll and 0 by
     * executeBindings.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is registered for observation, so field changes never dirty this binding.
        return false;
    }

    private LiveVideoBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Twenty-three views go to the superclass in its parameter order; slots 8, 11, 12, 27 and
        // 28 are not among them.
        super(bindingComponent, view, (View)array[1], (RoundFrameLayout)array[2], (View)array[5],  (RoundedImageView) array[9], (ImageView)array[3], (ImageView)array[7], (AppCompatImageView)array[19], (LinearLayout)array[20], (LinearLayout)array[24], (LinearLayout)array[14], (ProgressBar)array[6], (LottieAnimationView)array[22], (MatchDialogProgress)array[25], (TextView)array[18], (TextView)array[17], (TextView)array[10], (TextView)array[16], (TextView)array[13], (ImageView)array[15], (ExoVideoView)array[4], (FrameLayout)array[21], (TextView)array[23], (ImageView)array[26]);
        this.mDirtyFlags = -1L;
        // From here, fields are assigned from the same array, often with a broader cast such as
        // ImageView for slot 9, and slots 8, 11, 12, 27 and 28 are read for the first time. Each
        // cast must match the view class at that id in the layout, or construction fails with
        // ClassCastException.
        this.cardBackground = (MatchDialogProgress) array[25];
        this.coverImage = (ImageView) array[9];
        this.avatarImage = (ImageView) array[26];
        this.avatarBackground = (ImageView) array[3];
        this.genderIcon = (ImageView) array[15];
        this.genderLayout = (View) array[20];
        this.nickNameText = (TextView) array[18];
        this.ageText = (TextView) array[17];
        this.countryText = (TextView) array[10];
        this.likeCountText = (TextView) array[16];
        this.siteText = (TextView) array[13];
        this.tipText = (TextView) array[23];
        this.lottieView = (LottieAnimationView) array[22];
        this.matchIcon = (View) array[7];
        this.matchCircle = (View) array[19];
        this.infoPanel = (View) array[14];
        this.rightPanel = (View) array[24];
        this.bottomLeft = (View) array[21];
        this.shadowView = (View) array[5];
        this.overlayView = (View) array[1];
        this.overlayLabel = (View) array[8];
        this.callButton = (View) array[11];
        this.moreButton = (View) array[12];
        this.skipButton = (View) array[27];
        this.likeButton = (View) array[28];
        ((ConstraintLayout)array[0]).setTag((Object)null);
        // Qualified with the library package because R in this file is the app's R, imported for
        // R.id.content and the button ids.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // Runs last so the rebind it requests sees every field already assigned; it also replaces
        // the -1 flag with 1.
        this.invalidateAll();
    }


    static {
        viewIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slots must
        // stay below the count of 29 passed in the constructor.
        LiveVideoBinding.viewIds.put(2131296574, 1);
        // This slot and slots 27 and 28 use symbolic R.id constants rather than literal ids.
        LiveVideoBinding.viewIds.put(R.id.content, 2);
        LiveVideoBinding.viewIds.put(2131297153, 3);
        LiveVideoBinding.viewIds.put(2131298110, 4);
        LiveVideoBinding.viewIds.put(2131296805, 5);
        LiveVideoBinding.viewIds.put(2131297324, 6);
        LiveVideoBinding.viewIds.put(2131297157, 7);
        LiveVideoBinding.viewIds.put(2131297169, 8);
        LiveVideoBinding.viewIds.put(2131297148, 9);
        LiveVideoBinding.viewIds.put(2131297962, 10);
        LiveVideoBinding.viewIds.put(2131296959, 11);
        LiveVideoBinding.viewIds.put(2131297336, 12);
        LiveVideoBinding.viewIds.put(2131298079, 13);
        LiveVideoBinding.viewIds.put(2131297321, 14);
        LiveVideoBinding.viewIds.put(2131298082, 15);
        LiveVideoBinding.viewIds.put(2131298065, 16);
        LiveVideoBinding.viewIds.put(2131297928, 17);
        LiveVideoBinding.viewIds.put(2131297914, 18);
        LiveVideoBinding.viewIds.put(2131297220, 19);
        LiveVideoBinding.viewIds.put(2131297297, 20);
        LiveVideoBinding.viewIds.put(2131298113, 21);
        LiveVideoBinding.viewIds.put(2131297333, 22);
        LiveVideoBinding.viewIds.put(2131298136, 23);
        LiveVideoBinding.viewIds.put(2131297317, 24);
        LiveVideoBinding.viewIds.put(2131297580, 25);
        LiveVideoBinding.viewIds.put(2131298149, 26);
        LiveVideoBinding.viewIds.put(R.id.skip_button, 27);
        LiveVideoBinding.viewIds.put(R.id.like_button, 28);
    }
    
    /**
     * Public entry point: the view tree is walked once here, and the private constructor reads
     * every view back by slot.
     */
    public LiveVideoBinding(final View view, final DataBindingComponent bindingComponent) {
        // 29 slots: the highest index in viewIds (28) plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, null, LiveVideoBinding.viewIds));
    }
}
