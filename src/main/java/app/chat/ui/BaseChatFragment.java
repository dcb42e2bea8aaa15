/*
 * Chat screen fragment that connects the inherited message-fragment callbacks to header setup,
 * history loading and status-bar adjustment on a MessageChatBinding layout. showLoading and
 * hideLoading both run setupHeader. setupHeader binds the message list, registers the fragment as
 * a gift-sender listener and picks the header title. onDestroy removes that registration. Some
 * list callbacks, such as addMessage, onItemClick and scrollToBottom, have empty bodies.
 */
package app.chat.ui;

import android.text.TextUtils;
import android.widget.ImageView;

import com.selrevan.video.live.chat.R;

import co.weldania.xmpp.XMPPManager;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.chat.MessageItem;

import app.chat.messages.ChatManager;

import app.databinding.MessageChatBinding;

import app.session.SessionManager;

public class BaseChatFragment extends MiAbsMessageFragment<MessageChatBinding> {
    @Override
    public final void addMessage(MessageItem messageItem) {
    }

    @Override
    public final void clearMessages() {
        loadAccountInfo();
    }

    @Override
    public final boolean hasMoreHistory() {
        return true;
    }

    @Override
    public final void hideLoading() {
        setupHeader();
    }

    @Override
    public final void onItemClick(MessageItem messageItem) {
    }

    @Override
    public final void refreshList() {
        UIHelper.fixStatusBar(((MessageChatBinding) this.binding).header);
    }

    @Override
    public final void scrollToBottom() {
    }

    @Override
    public final void showLoading() {
        setupHeader();
        loadHistoryMessages();
    }

    @Override
    public final int getLayoutId() {
        return 2131493198;
    }

    @Override
    public final ImageView getBackgroundView() {
        return ((MessageChatBinding) this.binding).icon;
    }

    /**
     * Runs on every showLoading and hideLoading, so each step here is repeated on each call.
     * Subclasses override it and call super first.
     */
    public void setupHeader() {
        setupRecyclerView(((MessageChatBinding) this.binding).messageList);
        ((MessageChatBinding) this.binding).contentLayout.setPadding(0, this.statusBarHeight, 0, 0);
        // Registers this fragment for gift-sender callbacks. onDestroy removes it, so the two must
        // stay paired.
        ChatManager.getInstance().getGiftSender().listeners.add(this);
        // The title stays empty when no branch below yields a name, for example a regular contact
        // whose profile is still null.
        String targetName = "";
        if (TextUtils.equals(this.targetJid, this.myJid)) {
            String string = MiApp.instance.getResources().getString(R.string.app_name);
            // In a chat with oneself, the app name is passed as the format argument of the string
            // resource.
            targetName = MiApp.instance.getResources().getString(2131886904, string);
        } else if (TextUtils.equals(this.targetJid, XMPPManager.shared().getPayHelpServiceName())) {
            targetName = getString(2131887014);
        } else if (TextUtils.equals(this.targetJid, SessionManager.getInstance().getManagerJid())) {
            targetName = getString(2131886777);
        } else {
            // Any other JID uses the loaded profile, and the avatar is set only when that profile
            // exists.
            UserProfile userProfile = this.threadHolder.profile;
            if (userProfile != null) {
                targetName = userProfile.getName();
                ((MessageChatBinding) this.binding).header.setIcon(SessionManager.getProfileAvatar(this.threadHolder.profile));
            }
        }
        ((MessageChatBinding) this.binding).header.setTargetName(targetName);
        ((MessageChatBinding) this.binding).header.setTargetJid(this.targetJid);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy stops the gift sender from calling into a destroyed
        // fragment.
        ChatManager.getInstance().getGiftSender().listeners.remove(this);
    }
}
