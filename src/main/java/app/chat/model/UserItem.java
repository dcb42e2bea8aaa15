package app.chat.model;

import com.selrevan.video.live.chat.model.UserProfile;

import app.chat.MessageItem;

/** The partner's profile card at the top of the chat list. */
public class UserItem extends MessageItem {
    public final UserProfile profile;

    public UserItem(UserProfile profile) {
        this.profile = profile;
    }
}
