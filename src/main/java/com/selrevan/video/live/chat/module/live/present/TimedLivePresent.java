/*
 * Extends the video chat presenter with a repeating one-minute tick, pre-downloading of sent gift
 * props and capped batch bitmap loading. start2 runs the first tick, and each tick posts handler
 * message 2 one minute later. handleMessage turns message 2 into the next tick, so the loop runs
 * until destroy2 removes the pending message.
 */
package com.selrevan.video.live.chat.module.live.present;

import image.ImageBinder;

import io.reactivex.functions.Consumer;
import android.graphics.Bitmap;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import download.DownloadManager;

import app.session.SessionManager;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.live.view.LivePlayerControl;
import com.selrevan.video.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import gift.GiftPrefabs;

public class TimedLivePresent extends VideoChatPresenter {
    public TimedLivePresent(FragmentActivity fragmentActivity, LivePlayerControl livePlayerControl) {
        super(fragmentActivity, livePlayerControl);
    }

    /**
     * Returns early for props already downloaded; otherwise it queues the prop's download URL.
     * Both sendGiftProp overloads call this after the parent has sent the prop.
     */
    public static void cacheProp(VCProto.VPBProp prop) {
        if (GiftPrefabs.isDownloaded(prop)) {
            return;
        }
        String gifUrl = GiftPrefabs.getDownloadUrl(prop);
        DownloadManager.getInstance().getClass();
        DownloadManager.enqueue(gifUrl);
    }

    @Override
    public final void destroy2() {
        super.destroy2();
        this.handler.removeMessages(2);
    }

    @Override
    public final void start2() {
        super.start2();
        tickMinute();
    }

    @Override
    public final boolean handleMessage(Message message) {
        super.handleMessage(message);
        // The parent sees every message first; codes other than 2 return false here.
        if (message.what != 2) {
            return false;
        }
        // Clearing pending copies before tickMinute posts a new one keeps at most one tick queued.
        this.handler.removeMessages(2);
        tickMinute();
        return true;
    }

    @Override
    public final void sendGiftProp(VCProto.VPBProp prop, String first, String second) {
        super.sendGiftProp(prop, first, second);
        cacheProp(prop);
    }

    @Override
    public final void sendGiftProp(VCProto.VPBProp prop, String first, String second, String third) {
        super.sendGiftProp(prop, first, second, third);
        cacheProp(prop);
    }

    public void tickMinute() {
        if (autoPlay) {
            int remainingSeconds = getRemainingSeconds();
            // The player is updated only when the remaining seconds fail the gift-level check,
            // SessionManager.isSight() is false and the peer is an anchor. The same value goes to
            // setVolume and, read as minutes, to setPosition: for example, 3 gives 180000 ms.
            if (!canUseGiftWithLevel(remainingSeconds) && !SessionManager.isSight() && UIHelper.isAnchor(this.peerJid)) {
                LivePlayerControl view = this.view;
                view.setVolume(remainingSeconds);
                view.setPosition(TimeUnit.MINUTES.toMillis(remainingSeconds));
            }
        }
        // The next tick is scheduled even when autoPlay is off, so the loop keeps running.
        this.handler.sendEmptyMessageDelayed(2, TimeUnit.MINUTES.toMillis(1L));
    }

    public final void loadBitmaps(List<String> list, Consumer<List<Bitmap>> consumer) {
        // At most five URLs load; for example, eight URLs load the first five, and the consumer
        // fires after five callbacks. An empty list starts no load, so the consumer is never
        // called.
        int min = Math.min(list.size(), 5);
        int[] remaining = {min};
        ArrayList bitmaps = new ArrayList();
        for (int i = 0; i < min; i++) {
            String url = list.get(i);
            BitmapLoadCallback bitmapLoadCallback = new BitmapLoadCallback(remaining, consumer, bitmaps, url);
            ImageBinder.loadBitmap(this.context, url, bitmapLoadCallback);
        }
    }
}
