/*
 * Binds a UserProfile onto a live room screen: the name text, a country name text, and a card
 * background and icon drawable chosen by gender. setUser, or setVariable with id 73, stores the
 * user and registers it as observable slot 0. Its property changes then come back through
 * onFieldChange to onChangeUser, which turns each one into a dirty bit. executeBindings snapshots
 * and clears the bits, recomputes only the values whose bits are set and writes them to the views.
 * The constructor maps 26 slots, passes 25 views to LiveRoomBinding5 and starts with a full
 * invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.chat.content.MessageChatRecycleView;
import com.selrevan.video.live.chat.module.live.view.CountDownRing;
import com.selrevan.video.live.chat.module.live.view.EmojisView;
import com.selrevan.video.live.chat.module.live.view.GiftsView;
import com.selrevan.video.live.chat.module.live.view.StickerView;
import com.selrevan.video.live.chat.module.live.view.VideoChatInputView;
import com.selrevan.video.live.chat.module.live.view.VideoFriendView;
import app.profile.CountryCodeLookup;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserProfileBinding8 extends LiveRoomBinding5  {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
      // Keys are view ids and values are slot indexes from 5 to 25. mapBindings puts the root into
      // slot 0.
      VIEW_IDS.put(2131297874, 5);
      VIEW_IDS.put(2131296695, 6);
      VIEW_IDS.put(2131297148, 7);
      VIEW_IDS.put(2131298094, 8);
      VIEW_IDS.put(2131297162, 9);
      VIEW_IDS.put(2131296659, 10);
      VIEW_IDS.put(2131297220, 11);
      VIEW_IDS.put(2131298098, 12);
      VIEW_IDS.put(2131297622, 13);
      VIEW_IDS.put(2131297621, 14);
      VIEW_IDS.put(2131297318, 15);
      VIEW_IDS.put(2131296541, 16);
      VIEW_IDS.put(2131296540, 17);
      VIEW_IDS.put(2131296539, 18);
      VIEW_IDS.put(2131296538, 19);
      VIEW_IDS.put(2131297615, 20);
      VIEW_IDS.put(2131298177, 21);
      VIEW_IDS.put(2131297788, 22);
      VIEW_IDS.put(2131297129, 23);
      VIEW_IDS.put(2131297004, 24);
      VIEW_IDS.put(2131296882, 25);
  }

  public UserProfileBinding8(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, VIEW_IDS));
  }
  private UserProfileBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (ImageView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (FrameLayout) bindings[16]
            , (CountDownRing) bindings[10]
            , (ConstraintLayout) bindings[6]
            , (EmojisView) bindings[25]
            , (GiftsView) bindings[24]
            , (VideoChatInputView) bindings[23]
            , (RoundedImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[2]
            , (MessageChatRecycleView) bindings[20]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[13]
            , (StickerView) bindings[22]
            , (Space) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            , (VideoFriendView) bindings[12]
            , (ConstraintLayout) bindings[21]
            );
        // Slot 13 is also exposed as a plain View under this field.
        this.matchInfoButtons = (View) bindings[13];
        // Clears the tags on the root layout and on the four views that executeBindings writes to.
        this.profileCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.text2.setTag(null);
        this.nameText.setTag(null);
        this.icon.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It sits above the per-property bits 0x1 to
                // 0x8.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            // A value that is not a UserProfile fails this cast. A null value passes and is
            // stored.
            setUser((UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUser(UserProfile User) {
        // Moves observation from the previous user to the new one at local slot 0. A null user
        // leaves nothing observed.
        updateRegistration(0, User);
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only registered observable: the user.
            case 0 :
                return onChangeUser((UserProfile) object, fieldId);
        }
        return false;
    }
    // Marks the user as changed (0x1) or one of its observed properties (0x2, 0x4, 0x8).
    private boolean onChangeUser(UserProfile User, int fieldId) {
        // Field id 0 means the whole object changed, so it sets the same bit as replacing the
        // user. Ids 49, 17 and 12 feed the name, gender and country code masks in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // An unknown field id returns false, so that change does not schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userGetName = null;
        boolean userGenderIs2 = false;
        UserProfile user = this.user;
        Drawable postCardBackground = null;
        int userGender = 0;
        Drawable flagViewDrawable = null;
        String userCountryName = null;
        String userGetCountryCode = null;

        // 0x1f is the union of all five bits. Each inner mask combines 0x1, 0x10 and the bit for
        // one property.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 matches when the user was replaced, the name property changed or everything was
            // invalidated.
            if (((dirtyFlags & 0x13L) != 0)) {
                    if (user != null) {
                        userGetName = user.getName();
                    }
            }
            // 0x15 matches when the user was replaced, the gender property changed or everything
            // was invalidated. For example, a change to field 17 alone gives flags 0x4, which
            // passes this mask but not 0x13 or 0x19.
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (user != null) {
                        userGender = user.getGender();
                    }

                    // A null user leaves userGender at 0. It then takes the non-2 branch and gets
                    // the second resource of each pair.
                    userGenderIs2 = (userGender) == 2;
                if((dirtyFlags & 0x15L) != 0) {
                    if(userGenderIs2) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                    // The icon and the card background pick the first resource id when gender is 2
                    // and the second otherwise.
                    flagViewDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), userGenderIs2 ? 2131231938 : 2131232025);

                    postCardBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(profileCard.getContext(), userGenderIs2 ? 2131231028 : 2131231069);
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (user != null) {
                        userGetCountryCode = user.getCountryCode();
                    }
                    // This lookup runs even when the user or its code is null, and null is passed
                    // in that case.
                    userCountryName = CountryCodeLookup.findCountryCode(userGetCountryCode);
            }
        }
        // The writes reuse the masks from above, so a view is touched only when its source value
        // was recomputed in this pass.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(profileCard, postCardBackground);
            icon.setImageDrawable(flagViewDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The adapter skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, userCountryName);
        }
        // For example, after invalidateAll the flags are 0x10, which passes all three masks, so
        // every view is rewritten from the current user.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userGetName);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
