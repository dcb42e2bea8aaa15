/*
 * Abstract binding that keeps final references to four views handed in by a concrete subclass. It
 * also has a click listener field, and subclasses must implement setClickHandler to receive a
 * listener. It passes a local field count of 0, so ViewDataBinding observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.activities.view.ChatEntryView;

public abstract class ChatEntryBinding4 extends ViewDataBinding {

    public final ChatEntryView entryView;
    public final TextView nameText;
    public final FrameLayout badgeFrame;
    public final ConstraintLayout entryLayout;
    /**
     * The constructor does not set this field and it is not final, so it is null until something
     * assigns it.
     */
    public View.OnClickListener clickListener;

    public ChatEntryBinding4(Object _bindingComponent, View _root, ChatEntryView entryView, TextView nameText, FrameLayout badgeFrame, ConstraintLayout entryLayout) {
        super(_bindingComponent, _root, 0);
        this.entryView = entryView;
        this.nameText = nameText;
        this.badgeFrame = badgeFrame;
        this.entryLayout = entryLayout;
    }

    public abstract void setClickHandler(View.OnClickListener listener);
}
