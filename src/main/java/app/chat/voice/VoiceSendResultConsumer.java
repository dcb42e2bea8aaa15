/*
 * Result consumer for MessageMapper.subscribeMessages that asks the delegate's adapter to rebind
 * this holder's row.
 */
package app.chat.voice;

import io.reactivex.functions.Consumer;
import app.adapter.ViewHolder;

public final class VoiceSendResultConsumer implements Consumer {

    public final VoiceMessageDelegate voiceMessageDelegate;
    public final ViewHolder holder;

    public VoiceSendResultConsumer(VoiceMessageDelegate voiceMessageDelegate, ViewHolder holder) {
        this.voiceMessageDelegate = voiceMessageDelegate;
        this.holder = holder;
    }

    @Override
    public final void accept(Object complete) throws Exception {
        int position = this.holder.getAdapterPosition();
        // A negative adapter position means the holder is no longer placed in the list, so no item
        // is notified.
        if (position >= 0) {
            voiceMessageDelegate.getAdapter().notifyItemChanged(position);
        }
    }


}
