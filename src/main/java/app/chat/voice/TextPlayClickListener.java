/*
 * Click handler for the sent-voice row that marks the message as playing and starts it on the
 * shared AudioPlayer from ChatManager with a PlaybackListener. The listener's callbacks keep the
 * row in step with playback: onStart starts the icon animation and the delegate's progress timer.
 * onStop and onError clear the playing flag, return the animation to its first frame, dispose the
 * timer and zero the bar. The holder and message are captured when onBindViewHolder builds this
 * listener.
 */
package app.chat.voice;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import app.audio.AudioPlayer;
import app.audio.PlaybackListener;
import app.chat.messages.ChatManager;
import items.AudioMessage;
import app.databinding.MessageStatusBinding;
import app.adapter.ViewHolder;

/**
 * Plays the audio at the message's resourcesPath and drives the status icon animation and progress bar
 * of a MessageStatusBinding row.
 */
public final class TextPlayClickListener implements View.OnClickListener {

        public final AudioMessage aAudioMessage;
        public final ViewHolder<MessageStatusBinding> holder;
        public final TextMessageDelegate  delegate;

        public TextPlayClickListener(TextMessageDelegate delegate, AudioMessage aAudioMessage, ViewHolder<MessageStatusBinding> holder) {
                this.delegate = delegate;
                this.aAudioMessage = aAudioMessage;
                this.holder = holder;
        }

        @Override
        public void onClick(View v) {
                AudioMessage file = this.aAudioMessage;
                if(file != null) {
                        // The flag is set before play is requested, so a rebind during playback
                        // restarts the animation and timer in onBindViewHolder.
                        file.playing = true;
                }

                final AudioPlayer cache = ChatManager.getInstance().getCacheManager();
                cache.play(file, new PlaybackListener() {
                        @Override
                        public final void onStop() {
                                // onStop clears the flag so that a later rebind shows the row as
                                // idle.
                                AudioMessage file = TextPlayClickListener.this.aAudioMessage;
                                if(file != null) {
                                        file.playing = false;
                                }
                                ViewHolder<MessageStatusBinding> holder = TextPlayClickListener.this.holder;
                                AnimationDrawable draw = (AnimationDrawable) holder.binding.statusIcon.getBackground();
                                draw.stop();
                                // selectDrawable(0) after stop puts the icon back on its first
                                // frame instead of the frame it was showing.
                                draw.selectDrawable(0);
                                if (holder.disposable != null) {
                                        holder.disposable.dispose();
                                }

                                holder.binding.progress.setProgress(0);
                        }

                        @Override
                        public final void onStart() {
                                ViewHolder<MessageStatusBinding> holder = TextPlayClickListener.this.holder;
                                AnimationDrawable draw = (AnimationDrawable) holder.binding.statusIcon.getBackground();
                                draw.start();
                                // The timer lives in holder.disposable and is disposed by onStop,
                                // by onError, or by the delegate's tick once the player stops.
                                delegate.startProgressTimer(holder);
                        }

                        @Override
                        public final void onError() {
                                // An error resets the row the same way as onStop.
                                AudioMessage file = TextPlayClickListener.this.aAudioMessage;
                                if(file != null) {
                                        file.playing = false;
                                }
                                ViewHolder<MessageStatusBinding> holder = TextPlayClickListener.this.holder;
                                AnimationDrawable draw = (AnimationDrawable) holder.binding.statusIcon.getBackground();
                                draw.stop();
                                draw.selectDrawable(0);
                                if (holder.disposable != null) {
                                        holder.disposable.dispose();
                                }
                                holder.binding.progress.setProgress(0);
                        }
                }, file.resourcesPath);
        }

}
