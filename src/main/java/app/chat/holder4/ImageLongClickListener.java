package app.chat.holder4;

import android.view.View;

import items.TextMessage;

public final class ImageLongClickListener implements View.OnLongClickListener {
    public final ImageMessageHolder owner;
    public final TextMessage message;
    public ImageLongClickListener(ImageMessageHolder owner, TextMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        // With no listener set, the long press is ignored.
        if (owner.listener != null) {
            owner.listener.onItemSelect(message, v);
        }
        // Returning true consumes the long press, so the view's click listener does not
        // fire when the press ends.
        return true;
    }
}
