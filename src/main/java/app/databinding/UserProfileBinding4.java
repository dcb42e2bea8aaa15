/*
 * Shows a User in a FrameLayout of TextViews and a rounded image. setUser, or variable 47, stores
 * the user, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock and reads entity ID, name, gender and
 * about-me from the user. It picks the online view's background by gender and the status text by
 * whether about-me is empty, then writes all four views. The views come from a thirteen-slot
 * array: eight IDs map to slots 5 to 12, and slots 0 to 4 come from binding tags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UserProfileBinding4 extends UserBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131298075, 5);
        sViewsWithIds.put(2131297295, 6);
        sViewsWithIds.put(2131297147, 7);
        sViewsWithIds.put(2131297904, 8);
        sViewsWithIds.put(2131297336, 9);
        sViewsWithIds.put(2131297301, 10);
        sViewsWithIds.put(2131297168, 11);
        sViewsWithIds.put(2131297928, 12);
    }

    public UserProfileBinding4(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Thirteen slots: the root and four tagged TextViews at 0 to 4, then the IDs above at 5 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private UserProfileBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags these views carried for mapBindings.
        this.userLayout.setTag(null);
        this.countView.setTag(null);
        this.onlineView.setTag(null);
        this.statusView.setTag(null);
        this.nameView.setTag(null);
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
            // Plain assignment of 0x2, so the full-rebind bit replaces a pending 0x1; both bits
            // fall inside the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setUser((co.weldania.core.dao.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUser(@Nullable co.weldania.core.dao.User user) {
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userGender = 0;
        java.lang.String userEntityID = null;
        android.graphics.drawable.Drawable offlineDrawable = null;
        java.lang.String aboutText = null;
        java.lang.String userName = null;
        java.lang.String userAboutMe = null;
        boolean girl = false;
        boolean userAboutMeEmpty = false;
        co.weldania.core.dao.User user = this.user;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user every value keeps its default. Gender stays 0, so girl is
                // false. About-me stays null, so the placeholder string is shown, and the name and
                // entity ID views get null.
                if (user != null) {
                    userEntityID = user.getEntityID();
                    userName = user.getName();
                    userGender = user.getGender();
                    userAboutMe = user.getAboutMe();
                }


                // Gender 2 selects the first drawable below; any other value, including 0 from a
                // null user, selects the second.
                girl = (userGender) == (2);
                // TextUtils.isEmpty is true for both null and the empty string.
                userAboutMeEmpty = android.text.TextUtils.isEmpty(userAboutMe);
            // 0x4/0x8 and 0x10/0x20 record which branch of each condition was taken
            if((dirtyFlags & 0x3L) != 0) {
                if(girl) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userAboutMeEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // AppCompatResources loads the drawable with the online view's context, so theme
                // attributes resolve against it.
                offlineDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.onlineView.getContext(), ((girl) ? (2131232619) : (2131232617)));


                // Example: a user whose about-me is "" gets the string resource from the status
                // view's resources, while one with "hi" shows "hi" unchanged.
                aboutText = ((userAboutMeEmpty) ? (this.statusView.getResources().getString(2131886443)) : (userAboutMe));
        }
        // These four writes use values computed in the block above, so they run only under the
        // same 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, userEntityID);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.onlineView, offlineDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, aboutText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userName);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
