/*
 * Binds a video history entry, a vip flag and an avatar URL to one layout. Each input arrives
 * through setVariable or a setter, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears the flags under the lock and rewrites only the views
 * whose masks match. The entry's profile is observed as local field 0, so changes to profile
 * properties come through onFieldChange as further bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.messages.videohistory.VideoHistoryItem;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selrevan.video.live.chat.utility.UIHelper;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.profile.CountryCodeLookup;
import androidx.appcompat.content.res.AppCompatResources;

public final class VideoHistoryItemBinding extends VideoHistoryBinding {
    
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 37 stores the entry directly instead of through a setter; bit 0x2 is in every mask
        // that reads the entry.
        if (37 == variableId) {
            this.videoHistory = (VideoHistoryItem) value;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(37);
            this.requestRebind();
        } else if (15 == variableId) {
            // The value must be a non-null Boolean, since a null fails on unboxing with
            // NullPointerException.
            this.setVip((Boolean) value);
        } else if (4 == variableId) {
            this.setAvatarUrl((String) value);
        } else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            return false;
        }
        return true;
    }

    public static final SparseIntArray viewIds;
    /**
     * The setters, onFieldChange and executeBindings touch it only under synchronized (this).
     */
    public long mDirtyFlags;
    public final ImageView vipIcon;
    public final ImageView ageIcon;
    public final LinearLayout ageRow;
    public final TextView ageText;

    public final void setAvatarUrl(String avatarUrl) {
        // Stored in the inherited field text; bit 0x8 is read only by the 0x108 mask, so this
        // change reloads only thumbnailView.
        text = avatarUrl;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    public final void setVip(boolean vip) {
        // Stored in the inherited field flag; bit 0x4 reaches only the 0x106 checks, so only
        // vipIcon's visibility is recomputed.
        flag = vip;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(15);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Low bits: 0x1 and 0x10-0x80 are profile fields, 0x2 the item, 0x4 the vip flag, 0x8 the avatar url.
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during this pass marks a
            // fresh rebind instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final VideoHistoryItem videoHistory = this.videoHistory;
        final boolean vip = flag;
        final String avatarUrl = text;
        String countryCode = null;
        String remark;
        Drawable ageDrawable;
        String ageLabel;
        String age;
        int ageVisibility;
        int ageRowVisibility;
        boolean highlighted;
        int aboutVisibility;
        Drawable genderDrawable;
        String about;
        String name;
        bindProfile:
        {
            // Mask 0x1F7 covers every input bit except the avatar bit 0x8, so an avatar-only
            // change skips this block and leaves every derived value null, false or 0.
            if ((mDirtyFlags & 0x1F7L) != 0x0L) {
                boolean notFemale = true;
                // Age and remark depend only on the entry, so only bit 0x2 or a full invalidation
                // (0x100) recomputes them.
                if ((mDirtyFlags & 0x102L) != 0x0L) {
                    User user;
                    if (videoHistory != null) {
                        remark = videoHistory.remark;
                        user = videoHistory.user;
                    } else {
                        remark = null;
                        user = null;
                    }
                    mDirtyFlags |= 0x200L;
                    mDirtyFlags |= 0x8000L;
                    mDirtyFlags |= 0x200000L;
                    String dateOfBirth = user != null ? user.getDateOfBirth() : null;
                    ageDrawable = AppCompatResources.getDrawable(ageIcon.getContext(), 2131232614);
                    ageLabel = ageText.getResources().getString(2131887120);
                    // A year count of 0 hides both the age number and the age row, where 8 is
                    // View.GONE and 0 is View.VISIBLE; for example, 27 gives the text "27" and
                    // both visible.
                    int years = UIHelper.getAge(dateOfBirth);
                    boolean noAge = years == 0;
                    age = String.valueOf(years);
                    if (noAge) {
                        mDirtyFlags |= 1048576L;
                    } else {
                        mDirtyFlags |= 524288L;
                    }
                    ageVisibility = noAge ? 8 : 0;
                    ageRowVisibility = noAge ? 8 : 0;
                } else {
                    ageDrawable = null;
                    remark = null;
                    age = null;
                    ageLabel = null;
                    ageVisibility = 0;
                    ageRowVisibility = 0;
                }
                // The vip bit 0x4 is in this mask because vip visibility depends on highlighted; a
                // highlighted entry sets local bit 0x4000, which gates the vip step further down.
                if ((mDirtyFlags & 0x106L) != 0x0L) {
                    if (videoHistory != null) {
                        highlighted = videoHistory.highlighted;
                    } else {
                        highlighted = false;
                    }
                    if (highlighted) {
                        mDirtyFlags |= 0x4000L;
                    } else {
                        mDirtyFlags |= 0x2000L;
                    }
                } else {
                    highlighted = false;
                }
                if ((mDirtyFlags & 0x1F3L) != 0x0L) {
                    // Re-registering on each pass that touches the profile keeps the observer on
                    // the current entry's profile after the entry is replaced.
                    UserProfile profile = null;
                    if (videoHistory != null) {
                        profile = videoHistory.profile;
                    }
                    updateRegistration(0, profile);
                    // Each profile-derived value has its own mask: 0x113 for about, 0x143 for
                    // name, 0x183 for the gender drawable and 0x123 for country. All four share
                    // 0x1, 0x2 and 0x100, so a profile-wide change recomputes every one of them.
                    if ((mDirtyFlags & 0x113L) != 0x0L) {
                        if (profile != null) {
                            about = profile.getAbout();
                        } else {
                            about = null;
                        }
                        // Null or empty about text hides thirdText, because TextUtils.isEmpty
                        // treats both alike.
                        boolean empty = TextUtils.isEmpty(about);
                        if (empty) {
                            mDirtyFlags |= 0x40000L;
                        } else {
                            mDirtyFlags |= 0x20000L;
                        }
                        aboutVisibility = empty ? 8 : 0;
                    } else {
                        about = null;
                        aboutVisibility = 0;
                    }
                    name = (mDirtyFlags & 0x143L) != 0x0L && profile != null ? profile.getName() : null;
                    if ((mDirtyFlags & 0x183L) != 0x0L) {
                        // Only gender value 2 makes notFemale false and picks the second drawable;
                        // a null profile counts as 0 and takes the first.
                        if ((profile != null ? profile.getGender() : 0) == 2) {
                            notFemale = false;
                        }
                        if (notFemale) {
                            mDirtyFlags |= 0x1000000L;
                        } else {
                            mDirtyFlags |= 0x800000L;
                        }
                        genderDrawable = AppCompatResources.getDrawable(avatarView.getContext(), notFemale ? 2131232034 : 2131232033);
                    } else {
                        genderDrawable = null;
                    }
                    if ((mDirtyFlags & 0x123L) != 0x0L) {
                        if (profile != null) {
                            countryCode = profile.getCountryCode();
                        }
                        // The raw code, or null when there is no profile, goes through
                        // CountryCodeLookup, and its result is what secondText shows.
                        countryCode = CountryCodeLookup.findCountryCode(countryCode);
                    }
                    // Leaving the block here keeps the computed profile values; every other path
                    // falls through to the resets below.
                    break bindProfile;
                }
            } else {
                ageDrawable = null;
                remark = null;
                age = null;
                ageLabel = null;
                ageVisibility = 0;
                highlighted = false;
                ageRowVisibility = 0;
            }
            // Reached when mask 0x1F3 did not match, so the profile values are cleared; their
            // views are not written on such passes because all four of their masks lie inside
            // 0x1F3.
            countryCode = null;
            about = null;
            genderDrawable = null;
            name = null;
            aboutVisibility = 0;
        }
        int vipVisibility;
        // 0x4000 was set only for a highlighted entry, so this picks vip ? 0 : 8 only in that
        // case.
        if ((mDirtyFlags & 0x4000L) != 0x0L) {
            if (vip) {
                mDirtyFlags |= 4096L;
            } else {
                mDirtyFlags |= 2048L;
            }
            vipVisibility = vip ? 0 : 8;
        } else {
            vipVisibility = 0;
        }
        // Net result: vipIcon is VISIBLE only when the entry is highlighted and vip is true. For
        // example, highlighted with vip false gives 8 (GONE), and an entry that is not highlighted
        // gives 8 whatever vip is.
        final long vipDirty = mDirtyFlags & 0x106L;
        if (vipDirty != 0x0L) {
            if (!highlighted) {
                vipVisibility = 8;
            }
        } else {
            vipVisibility = 0;
        }
        // Each view write sits behind the same mask that produced its value, so a pass touches
        // only views whose inputs changed.
        if ((mDirtyFlags & 0x102L) != 0x0L) {
            TextViewBindingAdapter.setText(firstText, age);
            firstText.setVisibility(ageVisibility);
            TextViewBindingAdapter.setText(timeView, remark);
            ageIcon.setImageDrawable(ageDrawable);
            TextViewBindingAdapter.setText(ageText, ageLabel);
            ageRow.setVisibility(ageRowVisibility);
        }
        if ((mDirtyFlags & 0x123L) != 0x0L) {
            TextViewBindingAdapter.setText(secondText, countryCode);
        }
        if ((mDirtyFlags & 0x113L) != 0x0L) {
            TextViewBindingAdapter.setText(thirdText, about);
            thirdText.setVisibility(aboutVisibility);
        }
        if ((mDirtyFlags & 0x183L) != 0x0L) {
            avatarView.setImageDrawable(genderDrawable);
        }
        if ((mDirtyFlags & 0x108L) != 0x0L) {
            // thumbnailView receives the avatar URL, while avatarView above receives the gender
            // drawable.
            ImageViewBindingAdapter.loadImage(thumbnailView, avatarUrl, null, null, null, null, null, null, null);
        }
        if ((mDirtyFlags & 0x143L) != 0x0L) {
            TextViewBindingAdapter.setText(nameView, name);
        }
        if (vipDirty != 0x0L) {
            vipIcon.setVisibility(vipVisibility);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask that executeBindings tests, so a full invalidation rewrites
            // every bound view.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the profile registered during executeBindings, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeVideoHistoryProfi((UserProfile) object, fieldId);
    }

    /**
     * Maps profile property ids to dirty bits: 0 to 0x1 (all profile values), 1 to 0x10 (about),
     * 12 to 0x20 (country), 49 to 0x40 (name) and 17 to 0x80 (gender drawable). Other ids return
     * false. A true return lets ViewDataBinding request the rebind.
     */
    private boolean onChangeVideoHistoryProfi(final UserProfile userProfile, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 1) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 12) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 49) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 17) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private VideoHistoryItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // viewIds supplies only slots 12 to 15; slots 0 to 11 are filled from the views' binding
        // tags and go to the superclass in its parameter order.
        super(bindingComponent, view,  (TextView) array[6], (TextView)array[4], (TextView)array[3],
                (ImageView)array[7], (RoundedImageView)array[1],  (TextView) array[5],
                (TextView)array[2], (ConstraintLayout)array[0]);
        this.mDirtyFlags = -1L;
        this.vipIcon = (ImageView)array[8];
        this.ageIcon = (ImageView)array[10];
        this.ageRow = (LinearLayout)array[9];
        this.ageText = (TextView)array[11];
        // Each bound view and the root get a null tag before the binding itself is stored on view
        // under R.id.dataBinding.
        this.firstText.setTag((Object)null);
        this.secondText.setTag((Object)null);
        this.thirdText.setTag((Object)null);
        this.avatarView.setTag((Object)null);
        this.thumbnailView.setTag((Object)null);
        this.nameView.setTag((Object)null);
        this.timeView.setTag((Object)null);
        this.ageIcon.setTag((Object)null);
        this.ageText.setTag((Object)null);
        this.vipIcon.setTag((Object)null);
        this.ageRow.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        // Maps view ids to slots 12 to 15, all below the 16 passed to mapBindings.
        VideoHistoryItemBinding.viewIds.put(2131296653, 12);
        VideoHistoryItemBinding.viewIds.put(2131297627, 13);
        VideoHistoryItemBinding.viewIds.put(2131296827, 14);
        VideoHistoryItemBinding.viewIds.put(2131296651, 15);
    }

    public VideoHistoryItemBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16,
                null, VideoHistoryItemBinding.viewIds));
    }
}
