/*
 * Binds a layout of user details: a verified flag, a name, a selected flag, a UserMenuListener, a
 * country code and an avatar URL, spread over a 23-slot view tree. Each setter stores its value in
 * a superclass field, ORs in its own dirty bit and requests a rebind. executeBindings snapshots
 * and clears the flags under the lock, then derives badge visibility, country text and click
 * listeners from that snapshot. It writes to a view only when a bit that view depends on is set,
 * and bit 0x80 from invalidateAll forces every view to refresh.
 */
package app.databinding;

import android.animation.ArgbEvaluator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selrevan.video.live.chat.ui.widgets.statelistanimator.StateAnimatorLinearLayout;
import com.selrevan.video.live.chat.ui.widgets.statelistanimator.StateAnimatorRoundedImageView;
import com.selrevan.video.live.chat.utility.ViewAnimations;
import app.profile.CountryCodeLookup;
import app.listener3.UserMenuListener;

public final class UserItemBinding2 extends UserProfileBinding5 {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Eight ids fill slots 15 to 22. Slots 0 to 14 are not in this map, which gives a 23-slot
        // array.
        sViewIds.put(2131298021, 15);
        sViewIds.put(2131298065, 16);
        sViewIds.put(2131298074, 17);
        sViewIds.put(2131296723, 18);
        sViewIds.put(2131298063, 19);
        sViewIds.put(2131296953, 20);
        sViewIds.put(2131298140, 21);
        sViewIds.put(2131297986, 22);
    }
    /**
     * Seven listener objects are created on the first bind with a non-null user and reused
     * afterwards. A later user only retargets their listener field.
     */
    public BlockClickListener mBlockClickListener;
    public MessageClickListener mMessageClickListener;
    public ProfileClickListener mProfileClickListener;
    public ShareClickListener mShareClickListener;
    public FollowClickListener mFollowClickListener;
    public ReportClickListener mReportClickListener;
    public MuteClickListener mMuteClickListener;
    // Dirty bits: 0x1 verified, 0x2 name, 0x4 selected, 0x8 listener, 0x10 country code, 0x40 avatar url, 0x80 everything
    public long mDirtyFlags = -1L;
    /**
     * These three image views are held by this class rather than the superclass. Their state list
     * animators are cleared on every full refresh.
     */
    public final StateAnimatorRoundedImageView firstImage;
    public final StateAnimatorRoundedImageView secondImage;
    public final StateAnimatorRoundedImageView thirdImage;

    public UserItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewIds));
    }

    private UserItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Seventeen views reach the superclass in its parameter order, not slot order. Slot 0, the
        // root LinearLayout, is the fourth view argument.
        super(bindingComponent, root, ((LinearLayout) bindings[10]), ((LinearLayout) bindings[8]), ((LinearLayout) bindings[14]), ((LinearLayout) bindings[0]), ((LinearLayout) bindings[12]), ((TextView) bindings[22]), ((TextView) bindings[15]), ((TextView) bindings[19]), ((StateAnimatorLinearLayout) bindings[7]), ((TextView) bindings[16]), ((ImageView) bindings[5]), ((TextView) bindings[3]), ((AppCompatImageView) bindings[6]), ((RoundedImageView) bindings[4]), ((TextView) bindings[2]), ((TextView) bindings[1]), ((FrameLayout) bindings[21]));

        AppCompatImageView iconView = (AppCompatImageView) bindings[18];

        FrameLayout rootFrame = (FrameLayout) bindings[20];

        FrameLayout spareLayout = (FrameLayout) bindings[17];

        this.headerLayout.setTag(null);

        this.infoLayout.setTag(null);

        this.firstImage = ((StateAnimatorRoundedImageView) bindings[11]);

        this.firstImage.setTag(null);

        this.secondImage = ((StateAnimatorRoundedImageView) bindings[13]);

        this.secondImage.setTag(null);

        this.thirdImage = ((StateAnimatorRoundedImageView) bindings[9]);

        this.thirdImage.setTag(null);

        this.actionLayout.setTag(null);

        this.tagLayout.setTag(null);

        this.footerLayout.setTag(null);

        this.statusLayout.setTag(null);

        this.badgeIcon.setTag(null);

        this.detailText.setTag(null);

        this.verifiedIcon.setTag(null);

        this.avatarView.setTag(null);

        this.nicknameText.setTag(null);

        this.ageText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Setting 0x80 alone marks everything dirty, because each view update in
                // executeBindings tests a mask that includes 0x80 (0x85, 0x88, 0x90, 0x80, 0xc0,
                // 0x82).
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Ids map to state as follows: 35 to verified through setSelected, 49 to name, 15 to
        // selected, 16 to user, 12 to country code and 3 to avatar URL. Ids not handled in this
        // chain return false.
        if (35 == variableId) {
            // Unboxing to the boolean parameter means that a null value for id 35 throws
            // NullPointerException.
            setSelected((Boolean) variableValue);
        } else if (49 == variableId) {
            setName((String) variableValue);
        } else if (15 == variableId) {
            // Id 15 has no setter here, so the store, flag, notify and rebind steps run inline
            // with bit 0x4.
            this.selected = (Boolean) variableValue;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else if (16 == variableId) {
            setUser((UserMenuListener) variableValue);
        } else if (12 == variableId) {
            setCountryCode((String) variableValue);
        } else if (36 == variableId) {
            ((Boolean) variableValue).booleanValue();
        } else if (3 == variableId) {
            setAvatarUrl((String) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setSelected(boolean Selected) {
        // Stores the verified field, not selected, and marks bit 0x1. The selected field is
        // written only through id 15 in setVariable.
        this.verified = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void setName(String Name) {
        // Marks 0x2, and only nicknameText depends on that bit.
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setUser(UserMenuListener Listener) {
        // Marks 0x8, so the next pass retargets all seven click listeners at this listener. If the
        // listener is null, the next pass detaches them from the views.
        this.user = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void updateViews() {
    }

    @Override
    public final void setCountryCode(String CountryCode) {
        // Marks 0x10, so the next pass reruns the country lookup and rewrites detailText.
        this.countryCode = CountryCode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setAvatarUrl(String AvatarUrl) {
        // Marks 0x40, so the next pass reloads the avatar image from this URL.
        this.avatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock. A setter that runs during the pass sets
            // fresh bits and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once and used for every view in this pass.
        boolean verifiedValue = verified;
        java.lang.String nameValue = name;
        boolean selectedValue = selected;
        UserMenuListener userValue = user;
        java.lang.String countryCodeValue = countryCode;
        java.lang.String avatarUrlValue = avatarUrl;
        // Bits 0x800 and 0x400 exist only in the local copy. They record whether verified is true
        // for the visibility steps below.
        if ((dirtyFlags & 0x85) != 0) {
                if (verifiedValue) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
        }
        BlockClickListener blockListenerValue;
        MessageClickListener messageListenerValue;
        ProfileClickListener profileListenerValue;
        ShareClickListener shareListenerValue;
        FollowClickListener followListenerValue;
        ReportClickListener reportListenerValue;
        MuteClickListener muteListenerValue;
        // Listeners are built only when the user bit or the full-refresh bit is set and the user
        // is non-null. Otherwise all seven locals stay null, which detaches the click handlers
        // below whenever 0x88 is set.
        if ((dirtyFlags & 0x88) != 0 && userValue != null) {
            blockListenerValue = mBlockClickListener;
            // Each listener is created once and then reused. Later passes only change its listener
            // field.
            if (blockListenerValue == null) {
                blockListenerValue = new BlockClickListener();
                mBlockClickListener = blockListenerValue;
            }
            blockListenerValue.listener = userValue;
            messageListenerValue = mMessageClickListener;
            if (messageListenerValue == null) {
                messageListenerValue = new MessageClickListener();
                mMessageClickListener = messageListenerValue;
            }
            messageListenerValue.listener = userValue;
            profileListenerValue = mProfileClickListener;
            if (profileListenerValue == null) {
                profileListenerValue = new ProfileClickListener();
                mProfileClickListener = profileListenerValue;
            }
            profileListenerValue.listener = userValue;
            shareListenerValue = mShareClickListener;
            if (shareListenerValue == null) {
                shareListenerValue = new ShareClickListener();
                mShareClickListener = shareListenerValue;
            }
            shareListenerValue.listener = userValue;
            followListenerValue = mFollowClickListener;
            if (followListenerValue == null) {
                followListenerValue = new FollowClickListener();
                mFollowClickListener = followListenerValue;
            }
            followListenerValue.listener = userValue;
            reportListenerValue = mReportClickListener;
            if (reportListenerValue == null) {
                reportListenerValue = new ReportClickListener();
                mReportClickListener = reportListenerValue;
            }
            reportListenerValue.listener = userValue;
            muteListenerValue = mMuteClickListener;
            if (muteListenerValue == null) {
                muteListenerValue = new MuteClickListener();
                mMuteClickListener = muteListenerValue;
            }
            muteListenerValue.listener = userValue;
        } else {
            reportListenerValue = null;
            muteListenerValue = null;
            blockListenerValue = null;
            shareListenerValue = null;
            followListenerValue = null;
            messageListenerValue = null;
            profileListenerValue = null;
        }
        // Bit 0x10 or 0x80 runs CountryCodeLookup.findCountryCode on the raw code, and its result
        // is the text shown in detailText. Otherwise the local stays null and is never written.
        java.lang.String countryNameValue = (dirtyFlags & 0x90) != 0 ? CountryCodeLookup.findCountryCode(countryCodeValue) : null;
        int actualVisible = 0;
        int selectedVisible;
        // Example: verified true and selected false yields 0x800 and GONE; selected true yields
        // VISIBLE. With verified false, 0x800 is absent and selectedVisible defaults to VISIBLE,
        // which the next step ignores.
        if ((dirtyFlags & 0x800) != 0) {
            if ((dirtyFlags & 0x800) != 0) {
                dirtyFlags |= selectedValue ? 0x200L : 0x100L;
            }
            selectedVisible = ((selectedValue) ? View.VISIBLE : View.GONE);
        } else {
            selectedVisible = View.VISIBLE;
        }
        // The badge ends up VISIBLE only when verified and selected are both true. Any other pair
        // gives GONE.
        if ((dirtyFlags & 0x85) != 0) {
            if (verifiedValue) {
                    actualVisible = selectedVisible;
            } else {
                    actualVisible = View.GONE;
            }
        }

        // Wiring by callback: header calls onFollow, info openPaymentHistory, action onGiftSent, footer
        // onUnfollow and status onMicOn. verifiedIcon and avatar both call onMicOff, and the age
        // text calls onBlock.
        if ((dirtyFlags & 0x88) != 0) {
            this.headerLayout.setOnClickListener(profileListenerValue);
            // infoLayout gets FollowClickListener, whose onClick calls onReport on the user
            // listener.
            this.infoLayout.setOnClickListener(followListenerValue);
            this.actionLayout.setOnClickListener(messageListenerValue);

            this.footerLayout.setOnClickListener(muteListenerValue);
            this.statusLayout.setOnClickListener(blockListenerValue);
            this.verifiedIcon.setOnClickListener(reportListenerValue);
            // verifiedIcon and avatarView share one ReportClickListener instance.
            this.avatarView.setOnClickListener(reportListenerValue);
            this.ageText.setOnClickListener(shareListenerValue);
        }
        // Runs only on a full refresh. It clears the state list animators on the three images and
        // statusLayout, so after the first pass none of them carries one.
        if ((dirtyFlags & 0x80) != 0) {
            StateAnimatorRoundedImageView firstImageView = this.firstImage;
            ArgbEvaluator argbEvaluator = ViewAnimations.argbEvaluator;
            firstImageView.setStateListAnimatorCompat(null);
            this.secondImage.setStateListAnimatorCompat(null);
            this.thirdImage.setStateListAnimatorCompat(null);
            this.statusLayout.setStateListAnimatorCompat(null);
        }
        if ((dirtyFlags & 0x85) != 0) {
            this.badgeIcon.setVisibility(actualVisible);
        }
        if ((dirtyFlags & 0x90) != 0) {
            TextViewBindingAdapter.setText(this.detailText, countryNameValue);
        }
        if ((dirtyFlags & 0xc0) != 0) {
            // Only the URL is passed to loadImage; the remaining seven arguments are null.
            ImageViewBindingAdapter.loadImage(this.avatarView, avatarUrlValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x82) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, nameValue);
        }
    }
    /**
     * Each nested listener forwards its click to one UserMenuListener method and ignores the
     * clicked view. Its listener field must be set before any click, or onClick throws
     * NullPointerException. executeBindings sets that field before attaching the listener to a
     * view.
     */
    public static final class BlockClickListener implements android.view.View.OnClickListener{
        public UserMenuListener listener;

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onMicOn();
        }
    }
    /**
     * Attached to infoLayout, this listener's click calls onReport.
     */
    public static final class FollowClickListener implements android.view.View.OnClickListener{
        public UserMenuListener listener;

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onReport();
        }
    }
    public static final class MessageClickListener implements android.view.View.OnClickListener{
        public UserMenuListener listener;

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onGiftSent();
        }
    }
    public static final class MuteClickListener implements android.view.View.OnClickListener{
        public UserMenuListener listener;

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onUnfollow();
        }
    }
    public static final class ProfileClickListener implements android.view.View.OnClickListener{
        public UserMenuListener listener;

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onFollow();
        }
    }
    public static final class ReportClickListener implements android.view.View.OnClickListener{
        public UserMenuListener listener;

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onMicOff();
        }
    }
    public static final class ShareClickListener implements android.view.View.OnClickListener{
        public UserMenuListener listener;

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onBlock();
        }
    }
}
