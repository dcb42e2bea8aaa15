/*
 * Binds a user profile to a layout whose root is a RevealFrameLayout. The profile's name goes to
 * statusText, its country code goes through CountryCodeLookup to countText, and its gender picks
 * the drawables for badgeImage and the infoLayout background. setUserProfile and onChangeProfile
 * set dirty bits, and executeBindings reads them to redo only the outputs whose inputs changed.
 * Many other views are found by id and handed to the superclass or stored in fields, with no
 * expressions attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.selrevan.video.live.chat.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import app.profile.CountryCodeLookup;
import com.selrevan.video.live.chat.ui.widgets.MatchProgress;
import com.selrevan.video.live.chat.ui.widgets.circulareveal.widget.RevealFrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class UserProfileBinding7 extends UserProfileBinding6 {
  /**
   * Slots 5 to 12 use numeric ids and slots 13 to 19 use R.id constants; slots 1 to 4 are not in
   * this map.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(2131296786, 5);
    sViewIds.put(2131297153, 6);
    sViewIds.put(2131297902, 7);
    sViewIds.put(2131297907, 8);
    sViewIds.put(2131296632, 9);
    sViewIds.put(2131298130, 10);
    sViewIds.put(2131297749, 11);
    sViewIds.put(2131298148, 12);
    sViewIds.put(R.id.connecting_layout, 13);
    sViewIds.put(R.id.name_label, 14);
    sViewIds.put(R.id.status_label, 15);
    sViewIds.put(R.id.back_button, 16);
    sViewIds.put(R.id.blur_layout, 17);
    sViewIds.put(R.id.reject_view, 18);
    sViewIds.put(R.id.answer_label, 19);
  }

  /**
   * Bit 0x1 marks a new profile object, 0x2 marks field 49 (the name), 0x4 marks field 17 (the
   * gender drawables), 0x8 marks field 12 (the country name) and 0x10 marks a full invalidation.
   */
  public long mDirtyFlags;

  public UserProfileBinding7(View _root, DataBindingComponent bindingComponent) {
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 20, null, sViewIds));
  }

  private UserProfileBinding7(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (MatchProgress) bindings[9], (ConstraintLayout) bindings[5],
        (ImageView) bindings[6], (LinearLayout) bindings[2], (Space) bindings[11],
        (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[4],
        (TextView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[10],
        (LottieAnimationView) bindings[12]);
    // invalidateAll overwrites this with 16 at the end of the constructor.
    mDirtyFlags = -1L;
    // These fields are filled straight from their slots; slots 13 to 19 reach only these fields
    // and are not passed to the superclass.
    this.revealView = (View) bindings[5];
    this.connectingLayout = (View) bindings[13];
    this.nameLabel = (View) bindings[14];
    this.statusLabel = (View) bindings[15];
    this.backButton = (View) bindings[16];
    this.blurLayout = (View) bindings[17];
    this.rejectView = (View) bindings[18];
    this.answerLabel = (View) bindings[19];
    // Clears the layout tags on the root and on the four views that the expressions write to.
    this.infoLayout.setTag(null);
    ((RevealFrameLayout) bindings[0]).setTag(null);
    this.countText.setTag(null);
    this.statusText.setTag(null);
    this.badgeImage.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String nameUserHomeAd = null;
    android.graphics.drawable.Drawable translatorImageAndroidDrawableDrawableTranslatorImageAndroidDrawableDrawableImageResId = null;
    // The profile is read once, so every block below uses the same instance.
    com.selrevan.video.live.chat.model.UserProfile profile = mUserProfile;
    android.graphics.drawable.Drawable infoLayoutAndroidDrawableDrawableInfoLayoutAndroidDrawableDrawableNormalResId = null;
    java.lang.String countryName = null;

    // 0x1f covers all five bits. Each inner mask combines the profile bit 0x1 and the full-rebind
    // bit 0x10 with the one field bit it depends on; for example, 0x13 = 0x10 | 0x2 | 0x1 for the
    // name.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x13L) != 0) {
        if (profile != null) {
          nameUserHomeAd = profile.getName();
        }
      }
      if ((dirtyFlags & 0x15L) != 0) {
        boolean genderUserGetGender2TranslatorGender = false;

        if (profile != null) {
          // Gender 2 selects the first drawable of each pair below; any other gender, or a null
          // profile, selects the second.
          genderUserGetGender2TranslatorGender = profile.getGender() == 2;
        }
        if ((dirtyFlags & 0x15L) != 0) {
          if (genderUserGetGender2TranslatorGender) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 256;
          } else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 128;
          }
        }
        translatorImageAndroidDrawableDrawableTranslatorImageAndroidDrawableDrawableImageResId =
            AppCompatResources.getDrawable(this.badgeImage.getContext(), genderUserGetGender2TranslatorGender ? 2131231938 : 2131232025);
        infoLayoutAndroidDrawableDrawableInfoLayoutAndroidDrawableDrawableNormalResId =
            AppCompatResources.getDrawable(this.infoLayout.getContext(), genderUserGetGender2TranslatorGender ? 2131231028 : 2131231069);
      }
      if ((dirtyFlags & 0x19L) != 0) {
        // With a null profile, findCountryCode receives a null code.
        countryName = CountryCodeLookup.findCountryCode(profile != null ? profile.getCountryCode() : null);
      }
    }
    // The outputs are written only after all values are computed; with a null profile the
    // drawables are still the second pair, not null.
    if ((dirtyFlags & 0x15L) != 0) {
      ViewBindingAdapter.setBackground(this.infoLayout,
          infoLayoutAndroidDrawableDrawableInfoLayoutAndroidDrawableDrawableNormalResId);
      this.badgeImage.setImageDrawable(translatorImageAndroidDrawableDrawableTranslatorImageAndroidDrawableDrawableImageResId);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.countText, countryName);
    }
    // For example, if only field 49 changes, the flags are 0x2: 0x2 & 0x13 is nonzero, but 0x2 &
    // 0x15 and 0x2 & 0x19 are zero, so only statusText is rewritten.
    if ((dirtyFlags & 0x13L) != 0) {
      TextViewBindingAdapter.setText(this.statusText, nameUserHomeAd);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The value 16 is bit 0x10, which all three masks in executeBindings include, so a full
      // rebind rewrites every output from the current profile.
      mDirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        return onChangeProfile(fieldId, (com.selrevan.video.live.chat.model.UserProfile) object);
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 73 is the only id accepted; any other id returns false and leaves the binding unchanged.
    if (73 == variableId) {
      setUserProfile((com.selrevan.video.live.chat.model.UserProfile) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setUserProfile(com.selrevan.video.live.chat.model.UserProfile Profile) {
    // Registers the new profile as observed field 0, replacing any earlier registration, so its
    // property changes reach onChangeProfile.
    updateRegistration(0, Profile);
    this.mUserProfile = Profile;
    synchronized (this) {
      // Bit 0x1 appears in every mask, so a new profile rewrites all outputs.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the profile variable changed, before the rebind is
    // requested.
    notifyPropertyChanged(73);
    requestRebind();
  }

  private boolean onChangeProfile(int UpdateFlag0, com.selrevan.video.live.chat.model.UserProfile Profile) {
    // Field id 0 means the whole object changed and sets 0x1; ids 49, 17 and 12 set the bit for
    // the one output that reads them; any other id returns false and schedules nothing.
    switch (UpdateFlag0) {
      case 0: {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 49: {
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case 17: {
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
      case 12: {
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
}
