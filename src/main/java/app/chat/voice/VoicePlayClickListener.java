/*
 * Click handler for a received voice row, created only after the audio is cached, that plays the
 * message from the given path on the shared AudioPlayer. Its PlaybackListener sets the message's
 * playing flag in onStart. onStop and onError clear the flag, reset the icon animation, dispose
 * the timer and zero the bar. The first start of a message also subscribes it through
 * MessageMapper, guarded by the sending flag, and the result rebinds the row through
 * VoiceSendResultConsumer.
 */
package app.chat.voice;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;

import app.audio.PlaybackListener;
import app.chat.messages.ChatManager;
import app.chat.messages.MessageMapper;
import items.AudioMessage;
import errors.ErrorConsumer;
import app.databinding.AvatarProgressBinding;
import app.adapter.ViewHolder;

public final class VoicePlayClickListener implements View.OnClickListener {

    public final VoiceMessageDelegate voiceMessageDelegate;
    public final AudioMessage aAudioMessage;
    public final ViewHolder<AvatarProgressBinding> holder;
    /**
     * Holds the value emitted by the download in VoiceMessageDelegate, not message.audioUrl.
     */
    public final String path;

    public VoicePlayClickListener(AudioMessage aAudioMessage, VoiceMessageDelegate voiceMessageDelegate, ViewHolder<AvatarProgressBinding> holder, String path) {
        this.voiceMessageDelegate = voiceMessageDelegate;
        this.aAudioMessage = aAudioMessage;
        this.holder = holder;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        ChatManager.getInstance().getCacheManager().play(aAudioMessage, new PlaybackListener() {
            @Override
            public final void onStop() {
                AudioMessage aAudioMessage = VoicePlayClickListener.this.aAudioMessage;
                if(aAudioMessage != null) {
                    aAudioMessage.playing = false;
                }
                AnimationDrawable draw = (AnimationDrawable) holder.binding.iconView.getBackground();
                draw.stop();
                draw.selectDrawable(0);
                if (holder.disposable != null) {
                    holder.disposable.dispose();
                }
                holder.binding.progressBar.setProgress(0);

            }

            @Override
            public final void onStart() {
                AudioMessage aAudioMessage = VoicePlayClickListener.this.aAudioMessage;
                if(aAudioMessage != null) {
                    // Unlike the sent-row listener, this sets playing only once the player reports
                    // a start.
                    aAudioMessage.playing = true;
                }
                AnimationDrawable draw = (AnimationDrawable) holder.binding.iconView.getBackground();
                draw.start();
                AudioMessage m = aAudioMessage;
                // sending is set before subscribing and is not cleared here, so replaying the same
                // message object does not subscribe again.
                if (!m.sending) {
                    m.sending = true;
                    final MiVideoChatActivity context = (MiVideoChatActivity) holder.itemView.getContext();
                    MessageMapper.subscribeMessages(m, context.bindUntilDestroy(), new VoiceSendResultConsumer(voiceMessageDelegate, holder), new ErrorConsumer());
                }
                // The timer is disposed in onStop and onError, and also on recycle, detach or
                // rebind.
                voiceMessageDelegate.startProgressTimer(holder);
            }

            @Override
            public final void onError() {
                AudioMessage aAudioMessage = VoicePlayClickListener.this.aAudioMessage;
                if(aAudioMessage != null) {
                    aAudioMessage.playing = false;
                }
                AnimationDrawable draw = (AnimationDrawable) holder.binding.iconView.getBackground();
                draw.stop();
                draw.selectDrawable(0);
                if (holder.disposable != null) {
                    holder.disposable.dispose();
                }
                holder.binding.progressBar.setProgress(0);
            }
        }, path);

    }
}
