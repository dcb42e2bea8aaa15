/*
 * Chat screen for the manager conversation that adds a clickable title, which opens help, and
 * reserves 48 dp below the content.
 */
package app.chat.ui;

import android.widget.FrameLayout;

import com.selrevan.video.live.chat.utility.DpUtils;

import app.databinding.MessageChatBinding;

public class MyManagerFragment extends BaseChatFragment {

    public static final int DEFAULT_MODE = 0;

    @Override
    public final void setupHeader() {
        super.setupHeader();
        ((MessageChatBinding) this.binding).title.setVisibility(0);
        ((MessageChatBinding) this.binding).title.setOnClickListener(new MyManagerHelpClickListener());
        ((FrameLayout.LayoutParams) ((MessageChatBinding) this.binding).contentLayout.getLayoutParams()).bottomMargin = DpUtils.dpToPx(48.0f);
    }
}
