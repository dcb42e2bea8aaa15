/*
 * Singleton state for a timed reward: it requests a reward, records whether a countdown runs, and
 * passes events to RewardListeners. requestReward replaces any pending request and hands the
 * response to DispatchCallback type 0, which sets counting or calls stopCountDown.
 * RewardResponseHandler starts the countdown and stores its CountDownObserver in
 * countDownSubscription, and that observer sends each tick to the listeners. stopCountDown
 * disposes the pending request and the countdown, then tells every listener it stopped.
 */
package com.selrevan.video.live.chat.module.billing.util;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.RequestParams;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.DpUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.Iterator;

import runtime.internal.RxUtils;

import io.reactivex.disposables.Disposable;

public final class RewardManager {
    public static RewardManager instance;
    /**
     * Set by RewardResponseHandler and disposed by stopCountDown, which also runs when the
     * countdown completes.
     */
    public CountDownObserver countDownSubscription;
    /**
     * Flag taken from the reward response; it can differ from isCountingDown, which checks the
     * subscription instead.
     */
    public boolean counting;
    public Point position;
    /**
     * Pending reward request; requestReward disposes the previous one, so at most one is active.
     */
    public Disposable rewardRequest;
    public final ArrayList listeners;


    /**
     * True only while an observer exists and is not disposed. After the last tick,
     * CountDownObserver.onComplete calls stopCountDown, which disposes it, so this returns false.
     */
    public final boolean isCountingDown() {
        return countDownSubscription != null
            && !countDownSubscription.isDisposed();
    }

    public final void requestReward() {
        if (rewardRequest != null && !rewardRequest.isDisposed()) {
            rewardRequest.dispose();
        }

        RequestParams requestParams = new RequestParams();
        requestParams.put("rewardType", 2);

        rewardRequest = RxUtils.subscribe(
            ApiProvider.requestReward(requestParams),
            new DispatchCallback(0, this, null));
    }

    /**
     * Either disposal is skipped when there is nothing running, and listeners get onStopTime(true)
     * on every call.
     */
    public final void stopCountDown() {
        if (rewardRequest != null && !rewardRequest.isDisposed()) {
            rewardRequest.dispose();
        }

        if (countDownSubscription != null && !countDownSubscription.isDisposed())  {
            countDownSubscription.dispose();
        }

        Iterator itr = listeners.iterator();
        while (itr.hasNext()) {
            RewardManager.RewardListener it = (RewardManager.RewardListener) itr.next();
            if (it != null) {
                it.onStopTime(true);
            }
        }
    }

    public final void addListener(final RewardManager.RewardListener listener) {
        // Adding the same listener twice keeps a single entry.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    // right screen edge (left edge in RTL), vertically centred
    public static Point getInitialPosition() {
        // For example, a width of 1080 with 80 dp at density 3 (240 px) gives x = 840; a height of
        // 1920 with 40 dp (120 px) gives y = 840.
        int x = DensityUtils.isRtl() ? 0 : UIHelper.getScreenWidth(MiApp.instance) - DpUtils.dpToPx(80.0F);
        int y = UIHelper.getScreenHeight() / 2 - DpUtils.dpToPx(40.0F);
        return new Point(x, y);
    }

    public RewardManager() {
        new Handler(Looper.getMainLooper());
        this.listeners = new ArrayList();
    }

    /**
     * The instance is created on first use; the check is repeated inside the lock so only one is
     * created.
     */
    public static RewardManager getInstance() {
        if (instance == null) {
            synchronized (RewardManager.class) {
                if (instance == null) {
                    instance = new RewardManager();
                }
            }
        }
        return instance;
    }

    public interface RewardListener {
        void onMove(int x, int y);

        void onStartTime(int type);

        void onStopTime(boolean stopped);

        void onTime(int seconds);

        void updateDiscount(int discount);
    }
}
