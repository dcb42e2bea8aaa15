/*
 * Shows a TextMessage's text in a TextView inside a LinearLayout. setVariable with ID 68 stores
 * the message and sets bit 0x1; invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the flags, then applies the max width only on 0x2 and the text on either bit. Callers set the
 * message through setVariable, and the text appears on the next pass that requestRebind schedules.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.utility.UIHelper;

import androidx.databinding.adapters.TextViewBindingAdapter;
import items.TextMessage;

public final class NoticeBinding extends ItemBaseBinding {
/**
 * -1 sets both 0x1 and 0x2, so the first pass would apply both the width and the text.
 */
public long dirtyFlags = -1;
    /**
     * Read only inside executeBindings; it may be null, and then the TextView gets null text.
     */
    public TextMessage anchorView;
    public NoticeBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // No ID table is passed; the two slots are the root LinearLayout (0) and the TextView (1)
        // given to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private NoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((TextView) this.contentView).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
        
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending 0x1. That bit is not lost, though, because the
            // text step tests 0x3 and so also runs on 0x2.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index, Object obj, int field) {
            return false;
    }
@Override
public final boolean setVariable(int variableId, Object variable) {
                boolean returnValue = true;
// 68 is the only ID accepted; it is also the property ID notified below.
if (68 == variableId) {
                        this.anchorView = (TextMessage) variable;
                    synchronized(this) {
                            // OR keeps a pending 0x2, so a full invalidation already queued is not
                            // dropped by this variable change.
                            dirtyFlags |= 0x1;
                        }
                    notifyPropertyChanged(68);
                        requestRebind();
        }
        else {
                        
// Other IDs return false, so the caller can see the variable was not used.
return false;
        }
        return returnValue;
    }
@Override
public final void executeBindings() {
                long dirtyFlags = 0;
synchronized(this) {
                            // Snapshot and reset under the lock, so a setVariable that lands
                            // during this pass re-marks the binding for the next pass.
                            dirtyFlags = this.dirtyFlags;
                                this.dirtyFlags = 0;
                        }
                String name1 = null;
                // A null value leaves name1 null.
                TextMessage profileData = this.anchorView;
        if ((dirtyFlags & 0x3) != 0) {
                        if (profileData != null) {
                        name1 = profileData.text;
                            }
                    }
        // The width limit comes from UIHelper.getScreenWidth(0.7f) and is reapplied only on a full
        // invalidation, not when only the message changes.
        if ((dirtyFlags & 0x2) != 0) {
            ((TextView) this.contentView).setMaxWidth(UIHelper.getScreenWidth(0.7f));
                }
        if ((dirtyFlags & 0x3) != 0) {
            // Example: after setVariable(68, m) with m.text of "hi", flags are 0x1, and this sets
            // "hi" without touching the width.
            TextViewBindingAdapter.setText((TextView) this.contentView, name1);
                    }
        }

  }
