/*
 * Binds the chat room layout to the MessageChatBinding fields: a header, a content area, a message
 * list, the outer frame, a text view and an image view. The constructor maps seven slots and
 * passes six of them to the parent in the parent's parameter order, which differs from slot order.
 * It then clears a layout tag, registers itself on the root and forces a first rebind. No
 * variables or observables are bound, so executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.chat.content.MessageChatRecycleView;
import com.selrevan.video.live.chat.module.chat.header.MessageChatHeader;

import com.selrevan.video.live.chat.R;

public final class ChatRoomBinding extends MessageChatBinding  {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
      // Numeric ids and R.id.content are mixed here. Each value is the slot where mapBindings
      // stores the matching view, and slot 0 is the root frame.
      VIEW_IDS.put(2131297656, 1);
      VIEW_IDS.put(R.id.content, 2);
      VIEW_IDS.put(2131297615, 3);
      VIEW_IDS.put(2131296679, 4);
      VIEW_IDS.put(2131298171, 5);
      VIEW_IDS.put(2131297903, 6);
  }

  public ChatRoomBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }
  private ChatRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (MessageChatHeader) bindings[4]
            , (RelativeLayout) bindings[2]
            , (MessageChatRecycleView) bindings[3]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            );
        this.contentLayout.setTag(null);
        // Lets the binding be retrieved from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered for observation.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
