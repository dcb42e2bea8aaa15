package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.chat.content.MessageChatRecycleView;
import com.selrevan.video.live.chat.module.chat.footer.MessageChatFooter;
import com.selrevan.video.live.chat.module.chat.footer.sticker.EmojisView;
import com.selrevan.video.live.chat.module.chat.header.MessageChatHeader;
import com.selrevan.video.live.chat.ui.widgets.recorder.RecorderView;

/**
 * Binds a chat screen of header, message list, footer, emoji views and recorder, with one included
 * layout and no variables.
 */
public final class MessageChatBinding3 extends MessageChatBinding2 {

    public static final ViewDataBinding.d_2 includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        // The size 19 matches the count passed to t0. Slot 2 holds the included button layout and
        // is cast to LinearTextBinding, and slots 3 to 18 come from viewIdMap.
        includedLayouts = new ViewDataBinding.d_2(19);
        includedLayouts.a(1, new int[]{2}, new int[]{R.layout.item_videocall_button}, new String[]{"item_videocall_button"});
        viewIdMap = new SparseIntArray();
        // Each slot number is tied to the cast at that index in the constructor, not to this
        // list's order. For example, slot 15 is cast to RecorderView and slot 10 to
        // MessageChatFooter.
        viewIdMap.put(R.id.chat_header, 3);
        viewIdMap.put(R.id.chat_layout, 4);
        viewIdMap.put(R.id.footer_chat, 5);
        viewIdMap.put(R.id.footer_emoji, 6);
        viewIdMap.put(R.id.footer_frame, 7);
        viewIdMap.put(R.id.footer_layout, 8);
        viewIdMap.put(R.id.header_chat, 9);
        viewIdMap.put(R.id.header_emoji, 10);
        viewIdMap.put(R.id.header_layout, 11);
        viewIdMap.put(R.id.header_sticker, 12);
        viewIdMap.put(R.id.input_recorder, 13);
        viewIdMap.put(R.id.list_card, 14);
        viewIdMap.put(R.id.message_container, 15);
        viewIdMap.put(R.id.message_layout, 16);
        viewIdMap.put(R.id.message_no_content, 17);
        viewIdMap.put(R.id.message_refresh, 18);
    }

    public MessageChatBinding3(View root, androidx.databinding.e_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.t0(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }

    /**
     * Create the UI elements that are within the XML layout file, and connect with Java code.
     *
     * @param bindings - bindings collection for the layout elements
     * @param root     - the root layout element
     */
    private MessageChatBinding3(View root, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. A slot moved here
        // without updating its cast fails with ClassCastException.
        super(bindingComponent, root
                , (LinearTextBinding) bindings[2]
                , (MessageChatFooter) bindings[10]
                , (MessageChatHeader) bindings[12]
                , (EmojisView) bindings[5]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (RecorderView) bindings[15]
                , (MessageChatRecycleView) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[11]
                , (FrameLayout) bindings[13]
                , (Space) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (ImageView) bindings[18]
        );

        // Tell the chatHeader (items with) binding that this is the parent to their bindings
        ViewDataBinding chatHeaderBinding = this.chatHeaderBinding;
        if (chatHeaderBinding != null) {
            chatHeaderBinding.p = this;
        }
        this.emptyButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Set the data binding for the root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        l0();
    }

    @Override
    public final void e() {
        // This binding binds no values of its own, so executing only clears the flag and then runs
        // the included binding.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

        // Call the child components' executePendingBindings()
        chatHeaderBinding.f();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            // The value only needs to be nonzero for R() to report pending, since e() tests no
            // bits.
            this.mDirtyFlags = 0x2L;
        }

        // Call the child components' invalidateAll()
        chatHeaderBinding.l0();
        y0();
    }

    @Override
    public final boolean R() {
        // The binding is pending if this binding or the included binding has unapplied changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Check for any child components with pending updates
        if (chatHeaderBinding.R()) {
            return true;
        }

        return false;
    }

    @Override
    public final void z0(androidx.lifecycle.m_2 lifecycleOwner) {
        // The included binding gets the same lifecycle owner as this one.
        super.z0(lifecycleOwner);

        // Tell the child components the owner too
        chatHeaderBinding.z0(lifecycleOwner);
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        // Only field 0 on local slot 0 is handled, and it sets bit 1. Anything else returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean B0(int variableId, Object variable) {
        // Every variable id is reported as set, although none is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
