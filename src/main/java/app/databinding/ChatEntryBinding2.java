/*
 * Abstract binding base that holds a ChatEntryView and its ConstraintLayout container in final
 * fields, set once in the constructor, plus a click-handler field that subclasses fill through
 * setClickHandler.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.activities.view.ChatEntryView;

public abstract class ChatEntryBinding2 extends ViewDataBinding {
    public View.OnClickListener mClickHandler;

    public final ChatEntryView chatEntryView;

    public final ConstraintLayout container;

    public ChatEntryBinding2(Object _bindingComponent, View _root, ChatEntryView chatEntryView, ConstraintLayout container) {
        // The trailing 0 declares no observable fields for ViewDataBinding to track.
        super(_bindingComponent, _root, 0);
        this.chatEntryView = chatEntryView;
        this.container = container;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
