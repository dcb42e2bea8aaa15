/*
 * Keeps a user profile layout in step with an observable UserProfile and a ChatMenuListener
 * presenter. The setters store the values and set dirty bits. The user is also registered for
 * property changes, so onChangeUser can mark only the name or only the birthday as stale, and
 * invalidateAll marks everything. executeBindings copies and clears the mask under the lock, then
 * refreshes only the groups whose bits are set: the five click listeners, the two name texts, and
 * the birthday text. The listener objects are cached in fields and reused across passes.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.listener3.ChatMenuListener;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.ui.widgets.Toolbar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds a UserProfile and a ChatMenuListener presenter onto a profile layout: the name into two
 * text views, the birthday into timeText, and one presenter callback onto each of five
 * clickable rows.
 */
public final class ProfileInfoBinding extends UserProfileBinding3 {

    /**
     * Maps view ids to binding slots 9 to 14 for mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 means the user was replaced or all of its properties changed, 0x8 the presenter,
     * 0x10 user property 49, 0x20 user property 6, and 0x40 a full rebind. During a pass, 0x200 is
     * set when a birthday exists.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView1;
    public final LinearLayout mboundView2;
    /**
     * Holds a BlockClickListener, which calls onShare, and is attached to mboundView2. Like the
     * four fields below, it is created on the first pass that has a presenter and is then reused.
     */
    public BlockClickListener mPresenterOnShareAndroidViewViewOnClickListener;
    /**
     * Holds a ChatClickListener, which calls onMute, and is attached to mboundView1.
     */
    public ChatClickListener mPresenterOnMuteAndroidViewViewOnClickListener;
    /**
     * Holds a DetailClickListener, which calls onRetry, and is attached to thirdRow.
     */
    public DetailClickListener mPresenterOnRetryAndroidViewViewOnClickListener;
    /**
     * Holds a FollowClickListener, which calls onClose, and is attached to secondRow.
     */
    public FollowClickListener mPresenterOnCloseAndroidViewViewOnClickListener;
    /**
     * Holds a ReportClickListener, which calls onReport, and is attached to firstRow.
     */
    public ProfileInfoBinding.ReportClickListener mPresenterOnReportAndroidViewViewOnClickListener;

    public ProfileInfoBinding(View v, DataBindingComponent b) {
        // Fifteen slots are allocated. The super call receives ten of them, and slots 1 and 2 are
        // kept here as mboundView1 and mboundView2.
        this(b, v, mapBindings(b, v, 15, null, sViewsWithIds));
    }

    private ProfileInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, (TextView) bindings[8],
                (RoundedImageView) bindings[11], (Toolbar) bindings[9], (TextView) bindings[12], (TextView) bindings[13],
                (LinearLayout) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[4],
                (TextView) bindings[6], (TextView) bindings[3]);

        this.nameText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);

        // Lets the root view be mapped back to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets the full-rebind bit so the first pass fills every text and every listener.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            case 28: {
                // accepted, but not bound in this layout
                break;
            }
            case 6: {
                // accepted, but not bound in this layout
                break;
            }
            case 16: {
                setPresenter((ChatMenuListener) value);
                break;
            }
            case 73: {
                // A value that is not a UserProfile throws ClassCastException. Null is allowed and
                // later yields empty texts.
                UserProfile user = (UserProfile) value;
                // Registering under local id 0 is what routes this user's property changes to
                // onChangeUser; passing null drops the registration.
                updateRegistration(0, user);
                mUser = user;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(73);
                requestRebind();
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setPresenter(ChatMenuListener Presenter) {
        mPresenter = Presenter;
        synchronized (this) {
            // The presenter bit 0x8 only affects the listener group (mask 0x48).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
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
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing together means bits set by a concurrent setter or property
            // callback start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatMenuListener presenter = mPresenter;
        UserProfile user = mUser;
        String cardViewTimeAndroidStringTextView = null;
        BlockClickListener presenterOnShareAndroidViewViewOnClickListener;
        ChatClickListener presenterOnMuteAndroidViewViewOnClickListener;
        DetailClickListener presenterOnRetryAndroidViewViewOnClickListener;
        FollowClickListener presenterOnCloseAndroidViewViewOnClickListener;
        ReportClickListener presenterOnReportAndroidViewViewOnClickListener;
        // the click listeners are reused and only rebound when the presenter changes
        if ((dirtyFlags & 0x48L) != 0 && presenter != null) {
            presenterOnShareAndroidViewViewOnClickListener = mPresenterOnShareAndroidViewViewOnClickListener;
            if (presenterOnShareAndroidViewViewOnClickListener == null) {
                presenterOnShareAndroidViewViewOnClickListener = new BlockClickListener();
                mPresenterOnShareAndroidViewViewOnClickListener = presenterOnShareAndroidViewViewOnClickListener;
            }
            // The presenter is reassigned on every dirty pass, so a reused listener always calls
            // the newest presenter.
            presenterOnShareAndroidViewViewOnClickListener.presenter = presenter;

            presenterOnMuteAndroidViewViewOnClickListener = mPresenterOnMuteAndroidViewViewOnClickListener;
            if (presenterOnMuteAndroidViewViewOnClickListener == null) {
                presenterOnMuteAndroidViewViewOnClickListener = new ChatClickListener();
                mPresenterOnMuteAndroidViewViewOnClickListener = presenterOnMuteAndroidViewViewOnClickListener;
            }
            presenterOnMuteAndroidViewViewOnClickListener.presenter = presenter;

            presenterOnRetryAndroidViewViewOnClickListener = mPresenterOnRetryAndroidViewViewOnClickListener;
            if (presenterOnRetryAndroidViewViewOnClickListener == null) {
                presenterOnRetryAndroidViewViewOnClickListener = new DetailClickListener();
                mPresenterOnRetryAndroidViewViewOnClickListener = presenterOnRetryAndroidViewViewOnClickListener;
            }
            presenterOnRetryAndroidViewViewOnClickListener.presenter = presenter;

            presenterOnCloseAndroidViewViewOnClickListener = mPresenterOnCloseAndroidViewViewOnClickListener;
            if (presenterOnCloseAndroidViewViewOnClickListener == null) {
                presenterOnCloseAndroidViewViewOnClickListener = new FollowClickListener();
                mPresenterOnCloseAndroidViewViewOnClickListener = presenterOnCloseAndroidViewViewOnClickListener;
            }
            presenterOnCloseAndroidViewViewOnClickListener.presenter = presenter;

            presenterOnReportAndroidViewViewOnClickListener = mPresenterOnReportAndroidViewViewOnClickListener;
            if (presenterOnReportAndroidViewViewOnClickListener == null) {
                presenterOnReportAndroidViewViewOnClickListener = new ReportClickListener();
                mPresenterOnReportAndroidViewViewOnClickListener = presenterOnReportAndroidViewViewOnClickListener;
            }
            presenterOnReportAndroidViewViewOnClickListener.presenter = presenter;
        } else {
            // When the listener group is dirty but the presenter is null, these nulls reach
            // setOnClickListener and remove the five callbacks. When the group is not dirty, they
            // are never used.
            presenterOnShareAndroidViewViewOnClickListener = null;
            presenterOnMuteAndroidViewViewOnClickListener = null;
            presenterOnRetryAndroidViewViewOnClickListener = null;
            presenterOnCloseAndroidViewViewOnClickListener = null;
            presenterOnReportAndroidViewViewOnClickListener = null;
        }
        boolean detailIsNull = false;
        String userName;
        boolean cardViewUserNameAndroidStringTextViewIsEmpty;
        UserProfile.Birthday detail;
        // Mask 0x71 covers a replaced user, property 49, property 6 or a full rebind; each inner
        // check narrows this to the text it affects.
        if ((dirtyFlags & 0x71L) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {

                // Example: a null user, or a name that is null or empty, makes isEmpty true, and
                // the name texts are later set to the empty string.
                userName = (user != null ? user.getName() : null);
                cardViewUserNameAndroidStringTextViewIsEmpty = TextUtils.isEmpty(userName);
                if ((dirtyFlags & 0x51L) != 0) {
                    if (cardViewUserNameAndroidStringTextViewIsEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                userName = null;
                cardViewUserNameAndroidStringTextViewIsEmpty = false;
            }
            if ((dirtyFlags & 0x61L) != 0) {

                // Property 6 or a new user re-reads the birthday. Only a non-null birthday sets
                // 0x200, which the formatting below requires.
                detail = (user != null ? user.getBirthday() : null);
                detailIsNull = (detail) == (null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (detailIsNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                detail = null;
            }
        } else {
            userName = null;
            cardViewUserNameAndroidStringTextViewIsEmpty = false;
            detail = null;
        }
        // Formatting is skipped when there is no birthday, so toFormatedString is never called on
        // null.
        String datailToFormatedString = ((dirtyFlags & 0x200L) != 0 && detail != null) ? detail.toFormatedString() : null;
        if ((dirtyFlags & 0x51L) != 0) {
            if (cardViewUserNameAndroidStringTextViewIsEmpty) {
                // Replaces a null or empty name with the empty string; any other name passes
                // through unchanged.
                userName = "";
            }
        } else {
            userName = null;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Example: a user with no birthday gives an empty time text, and a user with a
            // birthday gives its formatted string.
            cardViewTimeAndroidStringTextView = ((detailIsNull) ? "" : datailToFormatedString);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);

            // statusText receives the same name as nameText, not a separate value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, userName);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView1.setOnClickListener(presenterOnMuteAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(presenterOnShareAndroidViewViewOnClickListener);
            this.firstRow.setOnClickListener(presenterOnReportAndroidViewViewOnClickListener);
            this.secondRow.setOnClickListener(presenterOnCloseAndroidViewViewOnClickListener);
            this.thirdRow.setOnClickListener(presenterOnRetryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // This uses the same 0x61 mask as the computation above, so the value written is the
            // one computed in this pass.
            this.timeText.setText(cardViewTimeAndroidStringTextView);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x40, which appears in every group mask (0x48, 0x51, 0x61),
            // so the next pass refreshes the listeners, the names and the birthday.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Local id 0, the user from updateRegistration, is the only registered object; any other id is
     * ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUser((UserProfile) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for property ids it maps to a dirty bit: 0 (all properties) sets 0x1, 49
     * sets 0x10 for the name texts, and 6 sets 0x20 for the birthday. Returning true makes the
     * binding schedule a rebind; other ids leave the mask untouched.
     */
    private boolean onChangeUser(UserProfile user, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public static final class FollowClickListener implements View.OnClickListener{
        public ChatMenuListener presenter;

        @Override
        public void onClick(View arg0) {
            // presenter is non-null whenever this binding has attached the listener, since
            // listeners are only wired up when a presenter exists.
            this.presenter.onClose();
        }
    }
    public static final class DetailClickListener implements View.OnClickListener{
        public ChatMenuListener presenter;

        @Override
        public void onClick(View arg0) {
            this.presenter.onRetry();
        }
    }
    public static final class ChatClickListener implements View.OnClickListener{
        public ChatMenuListener presenter;

        @Override
        public void onClick(View arg0) {
            this.presenter.onMute();
        }
    }
    public static final class ReportClickListener implements View.OnClickListener{
        public ChatMenuListener presenter;

        @Override
        public void onClick(View arg0) {
            this.presenter.onReport();
        }
    }
    public static final class BlockClickListener implements View.OnClickListener{
        public ChatMenuListener presenter;

        @Override
        public void onClick(View arg0) {
            this.presenter.onShare();
        }
    }

    static {
        // Populated at class load so that the first constructor call can pass it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297867, 9);
        sViewsWithIds.put(2131296962, 10);
        sViewsWithIds.put(2131297148, 11);
        sViewsWithIds.put(2131297906, 12);
        sViewsWithIds.put(2131297948, 13);
        sViewsWithIds.put(2131296954, 14);
    }
}
