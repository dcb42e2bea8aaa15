/*
 * Binds the received-voice chat row: the avatar, the icon animation, the progress timer and, once
 * the audio is in the local cache, the click handlers. Each bind maps the message's audioUrl
 * through DownloadMapper to a cache file path and subscribes, tied to the activity through
 * bindUntilDestroy(). Only the success callback wires VoicePlayClickListener,
 * VoiceLongClickListener and ContextClickListener. The timer in holder.disposable is also started
 * by the play listener, and it is disposed on recycle, detach and rebind.
 */
package app.chat.voice;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import android.graphics.drawable.AnimationDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.billing.ui.intent.TaggedCallbackDispatcher;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat.item.BaseMessageHolder;
import app.chat.messages.ChatManager;
import items.AudioMessage;
import runtime.internal.RxUtils;
import app.databinding.AvatarProgressBinding;
import app.payment.ui.CallbackDispatcher;
import util.FileUtils;
import app.adapter.ViewHolder;
import media.cache.DownloadMapper;
import media.cache.MediaDownloader;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class VoiceMessageDelegate extends BaseMessageHolder<AudioMessage, AvatarProgressBinding> {

    public VoiceMessageDelegate(MiAbsMessageFragment aChatFragment) {
        super(aChatFragment);
    }

    @Override
    public final void onViewRecycled(ViewHolder<AvatarProgressBinding> holder) {
        // Dropping the timer on recycle stops ticks from driving a holder that is about to show
        // another message.
        ViewHolder _holder = (ViewHolder) holder;
        if (_holder.disposable != null) {
            _holder.disposable.dispose();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(ViewHolder<AvatarProgressBinding> holder) {
        ViewHolder _holder = (ViewHolder) holder;
        if (_holder.disposable != null) {
            _holder.disposable.dispose();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_voice;
    }

    @Override
    public final int getViewType() {
        return 45;
    }

    public final void onBindViewHolder(final ViewHolder<AvatarProgressBinding> holder, final AudioMessage message) {
        super.onBindViewHolder(holder, message);
        AvatarProgressBinding binding = holder.binding;
        bindAvatar(binding.photoView);
        // This cast requires the row to live in a MiVideoChatActivity, whose bindUntilDestroy()
        // the download subscription uses.
        final MiVideoChatActivity context = (MiVideoChatActivity) holder.itemView.getContext();
        // Clears any timer from the holder's previous binding, so a reused holder never runs two.
        if (holder.disposable != null) {
            holder.disposable.dispose();
        }
        if (!message.playing) {
            AnimationDrawable draw = (AnimationDrawable) binding.iconView.getBackground();
            draw.stop();
            draw.selectDrawable(0);
        } else {
            AnimationDrawable draw = (AnimationDrawable) binding.iconView.getBackground();
            draw.start();
            startProgressTimer(holder);
        }

        MediaDownloader mediaDownloader = ChatManager.getInstance().getThreadManager();
        String url = message.audioUrl;
        String filePath = mediaDownloader.cacheKey + File.separator + FileUtils.hashName(url) + ".amr";
        Observable downloadSource = Observable.just(url);

        // DownloadMapper gets both the URL and the target cache path. The value it emits becomes
        // the playback path given to VoicePlayClickListener.
        DownloadMapper mapSource = new DownloadMapper(mediaDownloader, filePath, url);

        // Listeners are attached once the audio file is available locally.
        RxUtils.subscribe(new ObservableMap<>(downloadSource, mapSource), context.bindUntilDestroy(), new Consumer() {
            @Override
            public final void accept(Object urlObject) throws Exception {
                // The download finishes asynchronously. If the holder was rebound to another
                // message in the meantime, the result is dropped so this message's listeners never
                // land on another message's row.
                if (holder.item != message) {
                    return;
                }
                String url = (String) urlObject;
                holder.binding.progressBar.setOnClickListener(new VoicePlayClickListener(message, VoiceMessageDelegate.this, holder, url));
                holder.binding.progressBar.setOnLongClickListener(new VoiceLongClickListener(VoiceMessageDelegate.this, message));
                holder.binding.photoView.setOnClickListener(new ContextClickListener(VoiceMessageDelegate.this));
            }
        }, new LoadErrorHandler());
    }

    // Ticks every 500 ms while the message is playing.
    public final void startProgressTimer(final ViewHolder<AvatarProgressBinding> holder) {
        // Keeps one timer per holder, since onBindViewHolder and VoicePlayClickListener's onStart
        // can both start it.
        if (holder.disposable != null) {
            holder.disposable.dispose();
        }
        // Ticks are observed on the main thread. The next and error handlers are the
        // CallbackDispatcher and TaggedCallbackDispatcher built with this holder.
        holder.disposable = Observable.interval(500L, 500L, TimeUnit.MILLISECONDS, Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(2, this, holder), new TaggedCallbackDispatcher(holder, 1),
                        Functions.EMPTY_ACTION);
    }

}
