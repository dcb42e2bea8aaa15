/*
 * Opens the chat screen for the tapped card's user when a like card is clicked, passing "like" for
 * both trailing arguments.
 */
package app.likes;

import android.view.View;

import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;

public final class LikeCardClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {

        MiMessageChatActivity.start(v.getContext(), card.card.jid, "like", "like");
    }

    public final LikeCardItem card;

    public LikeCardClickListener(LikeCardItem card) {
        this.card = card;
    }
}
