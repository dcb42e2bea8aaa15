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

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        // The size 19 matches the count passed to mapBindings. Slot 2 holds the included button layout and
        // is cast to LinearTextBinding, and slots 3 to 18 come from viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts.setIncludes(1, new String[]{"item_videocall_button"}, new int[]{2}, new int[]{R.layout.item_videocall_button});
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

    public MessageChatBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }

    /**
     * Create the UI elements that are within the XML layout file, and connect with Java code.
     *
     * @param bindings - bindings collection for the layout elements
     * @param root     - the root layout element
     */
    private MessageChatBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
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
            setContainedBinding(chatHeaderBinding);
        }
        ((View) bindings[14]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Set the data binding for the root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // This binding binds no values of its own, so executing only clears the flag and then runs
        // the included binding.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

        // Call the child components' executePendingBindings()
        executeBindingsOn(chatHeaderBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value only needs to be nonzero for hasPendingBindings() to report pending, since executeBindings() tests no
            // bits.
            this.mDirtyFlags = 0x2L;
        }

        // Call the child components' invalidateAll()
        chatHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The binding is pending if this binding or the included binding has unapplied changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Check for any child components with pending updates
        if (chatHeaderBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);

        // Tell the child components the owner too
        chatHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, although none is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
