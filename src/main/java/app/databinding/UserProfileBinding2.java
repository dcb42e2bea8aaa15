/*
 * Binds a UserProfile to a profile screen. The name goes into signText and the about text into
 * likeText, and a gender-based pair of drawables becomes the info layout's background and the
 * image in slot 3. setProfile registers the profile as observable at slot 0, so its property
 * notifications reach onFieldChange and become dirty bits. executeBindings then reads the profile
 * once per pass and writes only the views whose bits are set. Most of the mapped views are only
 * handed to the base class.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.ui.widgets.ChatBarView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Dirty bits: 1 means the profile was replaced or changed as a whole, 2, 4 and 8 come from
 * property ids 49, 17 and 1 reported through onFieldChange, and 16 is a full refresh.
 */
public final class UserProfileBinding2 extends UserProfileBinding {
    public long dirtyFlags = -1L;
    /**
     * Image view from slot 3, outside the table. executeBindings picks its drawable by gender.
     */
    public final ImageView mboundView3;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131297577, 5);
        // Slot 25 is keyed by a named resource id, and the constructor assigns it to
        // languageTitle.
        viewIds.put(com.selrevan.video.live.chat.R.id.language_title, 25);
        viewIds.put(2131297148, 6);
        viewIds.put(2131297180, 7);
        viewIds.put(2131297902, 8);
        viewIds.put(2131298006, 9);
        viewIds.put(2131297962, 10);
        viewIds.put(2131297904, 11);
        viewIds.put(2131297665, 12);
        viewIds.put(2131297579, 13);
        viewIds.put(2131297576, 14);
        viewIds.put(2131297574, 15);
        viewIds.put(2131297862, 16);
        viewIds.put(2131297668, 17);
        viewIds.put(2131297861, 18);
        viewIds.put(2131297667, 19);
        viewIds.put(2131297954, 20);
        viewIds.put(2131297578, 21);
        viewIds.put(2131296657, 22);
        viewIds.put(2131297162, 23);
        viewIds.put(2131297220, 24);
    }

    public UserProfileBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, viewIds));
    }

    private UserProfileBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // 26 slots: the root at 0, slots 1 to 4 outside viewIds, and slots 5 to 25 from viewIds.
        super(bindingComponent, view, (ChatBarView) bindings[22], (LinearLayout) bindings[2], (RoundedImageView) bindings[6], (ImageView) bindings[23], (ImageView) bindings[7], (ImageView) bindings[24], (TextView) bindings[15], (FlexboxLayout) bindings[14], (Space) bindings[21], (LinearLayout) bindings[13], (RecyclerView) bindings[12], (RecyclerView) bindings[19], (RecyclerView) bindings[17], (TextView) bindings[18], (TextView) bindings[16], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[20], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[9]);
        ScrollView scrollView = (ScrollView) bindings[5];
        this.languageTitle = (TextView) bindings[25];
        // Layout tags are cleared on the root and on the four views executeBindings writes to.
        this.infoLayout.setTag((Object) null);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.likeText.setTag((Object) null);
        this.signText.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        Drawable drawable;
        String str;
        Drawable drawable2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserProfile userProfile = this.mProfile;
        // Mask 31 is bits 1, 2, 4, 8 and 16. If none is set, no profile value is read, all results
        // stay null, and each view write below is skipped too.
        long j2 = j & 31;
        String str2 = null;
        if (j2 != 0) {
            // Mask 19 (bits 1, 2 and 16) selects the name; a null profile gives a null name.
            if ((j & 19) == 0 || userProfile == null) {
                str = null;
            } else {
                str = userProfile.getName();
            }
            if ((j & 21) != 0) {
                // A null profile counts as gender 0, so it gets the same drawables as any gender
                // other than 2. Example: flags 4 with gender 2 give 4 & 21 = 4, so z is true and
                // the gender-2 drawables are loaded.
                boolean z = (userProfile != null ? userProfile.getGender() : 0) == 2;
                if ((j & 21) != 0) {
                    if (z) {
                        j |= 64;
                        j2 = 256;
                    } else {
                        j |= 32;
                        j2 = 128;
                    }
                    j |= j2;
                }
                // Each target has one drawable id for gender 2 and another for every other value.
                // Both are loaded through AppCompatResources with the target view's own context.
                Drawable a2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), z ? 2131231938 : 2131232025);
                Drawable a3 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.infoLayout.getContext(), z ? 2131231110 : 2131231111);
                drawable2 = a2;
                drawable = a3;
            } else {
                drawable = null;
                drawable2 = null;
            }
            // Mask 25 (bits 1, 8 and 16) selects the about text; a null profile leaves it null.
            if ((j & 25) != 0 && userProfile != null) {
                str2 = userProfile.getAbout();
            }
        } else {
            drawable2 = null;
            drawable = null;
            str = null;
        }
        // Each view write tests the same mask as the value it uses. So bit 4 alone touches only
        // the drawables, bit 8 only likeText, and bit 2 only signText, while bit 1 or 16 touches
        // all three.
        if ((j & 21) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.infoLayout, drawable);
            this.mboundView3.setImageDrawable(drawable2);
        }
        if ((j & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, str2);
        }
        if ((j & 19) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signText, str);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of all three masks, so a full refresh rewrites the background, the
            // image and both texts.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Only observable slot 0, the profile registered in setProfile, is handled; any other slot
        // returns false.
        if (i != 0) {
            return false;
        }
        UserProfile userProfile = (UserProfile) obj;
        // Property id 0 stands for the whole object and sets bit 1, as setProfile does. Returning
        // true asks the base class to rebind, while an unlisted property returns false and sets no
        // bit.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else if (i2 == 49) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
        } else if (i2 == 17) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
        } else if (i2 != 1) {
            return z;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
        }
        z = true;
        return z;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Only id 73 is accepted, routed through setProfile. A value that is not a UserProfile
        // makes the cast throw, and other ids return false.
        if (73 != i) {
            z = false;
        } else {
            setProfile((UserProfile) obj);
        }
        return z;
    }

    @Override
    public final void setProfile(UserProfile userProfile) {
        // Registering first makes the binding follow the new profile's property changes, not the
        // old one's, before the field is replaced. Bit 1 then makes the next executeBindings
        // rewrite all three views.
        updateRegistration(0, userProfile);
        this.mProfile = userProfile;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }
}
