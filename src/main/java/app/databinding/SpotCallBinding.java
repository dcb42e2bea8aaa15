/*
 * Binds a spot user item to a card and starts a video call when its icon is clicked. The
 * constructor builds an IndexedClickListener that calls back into onItemClick() with source id 1.
 * executeBindings() attaches that listener to iconImage on the full rebind that invalidateAll()
 * requests. onItemClick() reads the last holder that setVariable() stored, lets SessionManager try
 * its profile step, and otherwise starts a call through MiLiveActivity. It also records an event
 * when the user's private chat price is below 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.module.live.MiLiveActivity;

import app.analytics.EventReporter;
import ui.listener.IndexedClickListener;
import params.EventParams;
import app.session.SessionManager;
import com.selrevan.video.live.chat.module.spot.SpotUserItem;

public final class SpotCallBinding extends LottieItemBinding2 implements IndexedClickListener.ItemClickCallback {
    /**
     * Maps three ids to slots 2 to 4. Slots 0 and 1 are not in this map and are filled from tagged
     * views.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(2131297103, 2);
        sViewIds.put(2131297300, 3);
        sViewIds.put(2131297947, 4);
    }

    /**
     * Final and created once, so every full rebind attaches the same instance.
     */
    public final IndexedClickListener spotCallHandler;


    public SpotCallBinding(View root, DataBindingComponent bindingComponent) {
        // Requests 5 slots, indices 0 to 4.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private SpotCallBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (LottieAnimationView) views[2], (ImageView) views[1],
                (LinearLayout) views[3], (TextView) views[4]);
        this.iconImage.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created with source id 1 before invalidateAll() marks 0x2, the bit on which executeBindings() attaches it.
        this.spotCallHandler = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Setting the holder marks only 0x1, which executeBindings() never checks, so no view is redrawn. Later
        // clicks still pick up the new holder.
        if (5 == variableId) {
            userInfoHolder = (SpotUserItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of property 5 after storing the holder.
            notifyPropertyChanged(5);
            requestRebind();
            variableSet = true;
        } else {
            // Any id other than 5 is rejected and the flags are left unchanged.
            variableSet = false;
        }
        return variableSet;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags inside one lock, so bits set during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll() leads here, and the handler is never swapped afterwards.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconImage.setOnClickListener(this.spotCallHandler);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // With a null holder, for example on a click before setVariable(5, ...) has run, the click
        // does nothing.
        SpotUserItem userInfoHolder = this.userInfoHolder;
        if (userInfoHolder != null) {
            String nickName = userInfoHolder.getUser().vcard.nickName;
            SessionManager sessionManager = SessionManager.getInstance();
            // The context for both the profile check and the call comes from the holder's own
            // binding root, not from this binding's views.
            ViewDataBinding itemBinding = userInfoHolder.binding;
            // start the call only when no profile step was opened instead
            if (!sessionManager.tryOpenCompleteProfile(itemBinding.getRoot().getContext(), "spot", "video_call")) {
                MiLiveActivity.startCall(itemBinding.getRoot().getContext(), userInfoHolder.getUser().jid, "spot", "spot",
                        userInfoHolder.getUser().privateChatPrice, "", -1);
            }
            // Checked whether or not the call started, so a low price is reported even when the
            // profile step opened instead. For example, price 0 gives 0 < 1 and the event is sent
            // with the jid and price added to the base params; price 1 sends nothing.
            if (userInfoHolder.getUser().privateChatPrice < 1) {
                String jid = userInfoHolder.getUser().jid;
                int privateChatPrice = userInfoHolder.getUser().privateChatPrice;
                EventParams params = EventReporter.baseParams();
                params.put("anchor_jid", jid);
                params.put("price", privateChatPrice);
                EventReporter.trackEvent("spot_coins_zero", params);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, so a pending 0x1 is dropped in favour of the 0x2 that
            // attaches the handler.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Replaced with 0x2 by invalidateAll() at the end of the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
