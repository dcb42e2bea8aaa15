/*
 * Binds the sent-voice chat row: the status view, the click handlers, and an icon animation and
 * progress bar that follow playback. On bind, a playing message restarts the animation and a 500
 * ms timer kept in holder.disposable, and TextPlayClickListener's onStart starts the same timer.
 * Each tick reads the shared AudioPlayer and turns its position into a percentage. When playback
 * ends, the tick disposes the timer and resets the row.
 */
package app.chat.voice;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import android.graphics.drawable.AnimationDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat.messages.ChatManager;
import app.audio.AudioPlayer;
import app.chat.item.BaseMessageHolder;
import items.AudioMessage;
import runtime.internal.StringUtils;
import app.databinding.MessageStatusBinding;
import app.adapter.ViewHolder;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public final class TextMessageDelegate extends BaseMessageHolder<AudioMessage, MessageStatusBinding> {

    public TextMessageDelegate(MiAbsMessageFragment aChatFragment) {
        super(aChatFragment);
    }

    @Override
    public final void onViewRecycled(ViewHolder<MessageStatusBinding> holder) {
        ViewHolder _holder = (ViewHolder) holder;
        // Disposing here stops ticks from updating a holder that will be rebound to another
        // message.
        if (_holder.disposable != null) {
            _holder.disposable.dispose();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(ViewHolder<MessageStatusBinding> holder) {
        ViewHolder _holder = (ViewHolder) holder;
        if (_holder.disposable != null) {
            _holder.disposable.dispose();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_send_voice;
    }

    @Override
    public final int getViewType() {
        return 45;
    }

    public final void onBindViewHolder(final ViewHolder<MessageStatusBinding> holder, AudioMessage m) {
        super.onBindViewHolder(holder, m);
        final AudioMessage message = m;

        MessageStatusBinding binding = holder.binding;

        binding.stateView.updateMessageState(message, listener);
        // The timer from the holder's previous binding is dropped first, so a reused holder never
        // runs two timers.
        if (holder.disposable != null) {
            holder.disposable.dispose();
        }
        // The playing flag is set by TextPlayClickListener and decides whether the rebound row
        // resumes the animation and timer or shows the first idle frame.
        if (message.playing) {

            AnimationDrawable draw = (AnimationDrawable) binding.statusIcon.getBackground();
            draw.start();
            startProgressTimer(holder);

        } else {
            AnimationDrawable draw = (AnimationDrawable) binding.statusIcon.getBackground();
            draw.stop();
            draw.selectDrawable(0);
        }

        binding.progress.setOnLongClickListener(new TextLongClickListener(this, message));
        binding.progress.setOnClickListener(new TextPlayClickListener(this, message, holder));
        binding.setText(StringUtils.getUserInfo().getAvatarURL());

    }

    // Ticks every 500 ms while the message is playing.
    public final void startProgressTimer(final ViewHolder<MessageStatusBinding> holder) {
        // Keeps one timer per holder, since onBindViewHolder and onStart can both start it.
        if (holder.disposable != null) {
            holder.disposable.dispose();
        }
        // Ticks are observed on the main thread so the bar is updated on the UI thread; a stream
        // error resets the bar to 0.
        holder.disposable = Observable.interval(500L, 500L, TimeUnit.MILLISECONDS, Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> updateProgress(holder),
                        error -> holder.binding.progress.setProgress(0),
                        Functions.EMPTY_ACTION);
    }

    // One tick: the bar shows the played share of the voice message; once nothing plays the timer
    // stops and the bar and animation go back to their first frame.
    public final void updateProgress(final ViewHolder<MessageStatusBinding> holder) {
        AudioPlayer player = ChatManager.getInstance().getCacheManager();
        // Once the shared player stops, the tick tears down its own timer, so no separate stop
        // signal is needed.
        if (!player.isPlaying()) {
            holder.disposable.dispose();
            holder.binding.progress.setProgress(0);
            AnimationDrawable background = (AnimationDrawable) holder.binding.statusIcon.getBackground();
            background.stop();
            background.selectDrawable(0);
            return;
        }
        long position = player.mediaPlayer == null || !player.mediaPlayer.isPlaying() ? 0L : player.mediaPlayer.getCurrentPosition();
        // The percentage is position * 100 / duration, capped at 100, or 0 when duration is 0. For
        // example, 15000 over 60000 gives 25, and 61000 over 60000 gives 101, which is shown as
        // 100.
        holder.binding.progress.setProgress(Math.min(100, player.duration != 0 ? (int) (position * 100 / player.duration) : 0));
    }


}
