/*
 * Abstract base holding a messages header: a top view, a spacer, a HeadViewMessage and a
 * MessagesViewPager, each assigned once from the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.messages.MessagesViewPager;
import com.selrevan.video.live.chat.ui.widgets.HeadViewMessage;

public abstract class MessagesHeadBinding extends ViewDataBinding {
    public final View statusBar;
    public final Space space;
    public final HeadViewMessage tabLayout;
    public final MessagesViewPager viewPager;

    public MessagesHeadBinding(Object obj, View view, View topView, Space space, HeadViewMessage headViewMessage,
            MessagesViewPager messagesViewPager) {
        super(obj, view, 0);
        // The parameter named topView is stored as statusBar and headViewMessage as tabLayout;
        // callers read the field names.
        this.statusBar = topView;
        this.space = space;
        this.tabLayout = headViewMessage;
        this.viewPager = messagesViewPager;
    }
}
