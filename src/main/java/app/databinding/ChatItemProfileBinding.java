/*
 * Fills a profile card from a gift-demand message and from the current chat session's profile.
 * Setters and change callbacks only set bits in mDirtyFlags under the object's lock and then call
 * requestRebind. executeBindings later snapshots those bits, clears them and updates only the
 * views whose bits were set. There are two independent paths: the message drives the name button,
 * gift image and subtitle, and the session drives the avatar.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.chat.messages.ChatManager;
import app.session.SessionManager;
import items.DemandGiftMessage;

/**
 * Binds a DemandGiftMessage and the current chat session's profile to a profile card. Dirty bits:
 * 0x1 session profile, 0x2 field id 0 via markFieldDirty, 0x4 view model, 0x8 full rebind.
 */
public final class ChatItemProfileBinding extends ProfileCardBinding6 {
    /**
     * Maps view ids to slots 5 to 7 of the array returned by mapBindings. Slots 0 to 4 are located
     * through their layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll() call replaces this with 0x8 alone.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297003, 5);
        sViewsWithIds.put(2131297302, 6);
        sViewsWithIds.put(2131297294, 7);
    }

    public ChatItemProfileBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0, the bound views at 1 to 4 and the three id-mapped views at 5
        // to 7.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private ChatItemProfileBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {

        super(bindingComponent, view, (TextView) bindings[3], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[5], (ImageView) bindings[2],
                (TextView) bindings[1], (RoundedImageView) bindings[4]);
        TextView nameText = (TextView) bindings[3];
        ConstraintLayout startCard = (ConstraintLayout) bindings[0];
        ConstraintLayout endCard = (ConstraintLayout) bindings[5];
        ImageView cardPhoto = (ImageView) bindings[2];
        LinearLayout startCard_0 = (LinearLayout) bindings[7];
        LinearLayout endCard_0 = (LinearLayout) bindings[6];
        // Resets the tags left by layout inflation now that mapBindings has located these views.
        this.nameText.setTag(null);
        this.startCard.setTag(null);
        this.avatarView.setTag(null);
        this.subtitleText.setTag(null);
        this.verifiedBadge.setTag(null);
        // Registering the binding on its root view lets data binding utilities find it from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Variable id 45 is the only id accepted, and any other id returns false. A value of
        // another type fails the cast with a ClassCastException.
        if (45 == variableId) {
            setViewModel((DemandGiftMessage) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(DemandGiftMessage viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * Only field id 0 sets 0x2. Neither mask in executeBindings includes 0x2, so a pass in which
     * 0x2 is the only bit set clears the flags without changing any view.
     */
    public final boolean markFieldDirty(int fieldId) {
        boolean handled = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock. A change that arrives while the views
            // are being updated then sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean isAction = false;
        String photoUrl = null;

        DemandGiftMessage item = this.viewModel;
        Drawable backgroundDrawable = null;
        boolean isClickable = false;
        String buttonText = null;
        String tagText = null;
        UserProfile profile = null;

        // 0x4: view model changed, 0x8: full rebind
        long textMask = 0xcL & dirtyFlags;
        // Worked case: with item.reply true, the name button gets the first background and string
        // and is not clickable. With reply false it gets the second pair and stays clickable. With
        // item null, the text, photo and reply flag keep their null and false defaults, so the
        // second pair is used.
        if (textMask != 0L) {
            if (item != null) {
                tagText = item.propName;
                photoUrl = item.prefab;
                isAction = item.reply;
            }

            if (textMask != 0L) {
                dirtyFlags |= isAction ? 0x20L | 0x80L : 0x10L | 0x40L;
                dirtyFlags |= isAction ? 2048L : 1024L;
            }

            isClickable = !isAction;
            // The drawable and both strings are resolved through the name view's context and
            // resources.
            Context ctx = this.nameText.getContext();
            int bgRes = isAction ? 2131231322 : 2131231321;
            backgroundDrawable = AppCompatResources.getDrawable(ctx, bgRes);
            buttonText = isAction ? this.nameText.getResources().getString(2131886203)
                    : this.nameText.getResources().getString(2131886617);
        }

        // 0x1: session profile changed, 0x8: full rebind
        long managerMask = 0x9L & dirtyFlags;
        if (managerMask != 0L) {
            if (managerMask != 0L) {
                dirtyFlags |= ChatManager.getInstance().currentSession == null ? 512L : 256L;
            }
        }

        // Applies the message-driven values under the same mask that computed them, so a pass
        // driven only by the profile leaves these views untouched.
        if ((0xcL & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.nameText, backgroundDrawable);
            this.nameText.setClickable(isClickable);
            TextViewBindingAdapter.setText(this.nameText, buttonText);
            ImageBindingAdapter.loadGiftCircleImage(this.avatarView, photoUrl);
            TextViewBindingAdapter.setText(this.subtitleText, tagText);
        }

        if ((0x9L & dirtyFlags) != 0L) {
            // With no current session the profile stays null, and that null is what gets passed to
            // getProfileAvatar.
            if (ChatManager.getInstance().currentSession != null) {
                profile = ChatManager.getInstance().currentSession.profile;
            }
            ImageBindingAdapter.loadCircleImage(this.verifiedBadge, SessionManager.getProfileAvatar(profile));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Earlier partial bits can be dropped because 0x8 alone
            // satisfies both masks in executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object valueObj, int valueType) {
        boolean handled = false;
        // Local field 0 is the session profile: a change of type 0 sets 0x1. Local field 1
        // forwards its change type to markFieldDirty, so only type 0 counts, and it sets 0x2.
        // Every other field id reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            UserProfile profile = (UserProfile) valueObj;
            return markFieldDirty(valueType);
        }
        UserProfile profile = (UserProfile) valueObj;
        if (valueType == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }
}
