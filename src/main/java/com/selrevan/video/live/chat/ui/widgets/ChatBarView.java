/*
 * Shows a call bar for one target user with its per-minute price, and starts a video call when the
 * bar is tapped. init stores the target, hooks up the click handler, registers as a FriendManager
 * listener and registers a local broadcast receiver; onDetachedFromWindow removes the last two.
 * The price is recalculated on init, on each free-call broadcast, or from account info passed to
 * updatePriceShow, and that same price is passed to the call. Friend events and isFriend() only
 * update the isFriend flag and report to friendCallback.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.live.MiLiveActivity;

import java.util.Objects;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.databinding.LottieBinding;
import friends2.FriendManager;
import app.chat.ui2.FriendStatus;
import io.reactivex.functions.Consumer;
import app.session.SessionManager;
import app.session.UnitPriceCache;
import runtime.internal.RxUtils;
import runtime.internal.StringUtils;

public class ChatBarView extends FrameLayout implements View.OnClickListener, FriendManager.FriendListener {

    public LottieBinding binding;
    private String targetJid;
    private boolean isFriend;
    /**
     * Price last shown in the bar; startMessage passes it on to the call.
     */
    private int goodessGems;
    private String name;
    private String source;
    private Dialog rechargeDialog;
    /**
     * Recalculates the price from the cache whenever a free-call update is broadcast locally.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updatePriceShow(null);
        }
    };
    /**
     * Last relation reported by isFriend().
     */
    private FriendStatus mFriendState = FriendStatus.NO_FRIEND;
    private ApiCallback<Boolean> friendCallback;
    private VCProto.AccountInfo userAccountInfo;

    public ChatBarView(Context context) {
        this(context, null);
    }

    public ChatBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131493484, this, true);
    }


    /**
     * Must be called before the bar is used, because onClick ignores taps until targetJid is set.
     */
    public void init(String targetJid, String name, String source) {
        this.targetJid = targetJid;
        this.name = name;
        this.source = source;
        binding.footerLayout.setOnClickListener(this);
        FriendManager.getInstance().addListener(this);
        updatePriceShow(null);
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, new IntentFilter("com.selrevan.video.live.chat.UPDATE_FREE_CALL"));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FriendManager.getInstance().removeListener(this);
        if (getContext() != null) LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void updatePriceShow(VCProto.AccountInfo accountInfo) {
        if (binding != null)
            binding.contentLayout.setVisibility(SessionManager.getInstance().isFreeCall() ? GONE : VISIBLE);
        if (accountInfo == null) {
            // Without account info, the cached chat price for this target is used.
            goodessGems = UnitPriceCache.getInstance().getChatPrice(1, targetJid);
        } else {
            goodessGems = getPrice(accountInfo);
        }
        binding.messageView.setText(getContext().getString(2131887191, goodessGems));

    }

    public int getPrice(VCProto.AccountInfo accountInfo) {
        int linkPrice;
        // Anchors are charged their private chat price, or 30 when no anchor account is present;
        // other targets use the session's match call price, or 0 when there is no match info.
        if (SessionManager.isAnchorJid(targetJid)) {
            VCProto.AnchorAccount anchorAccountInfo = accountInfo.anchorAccount;
            linkPrice = anchorAccountInfo != null ? anchorAccountInfo.privateChatPrice : 30;
        } else {
            VCProto.MatchInfo matchInfo = SessionManager.getMatchInfo();
            Objects.toString(matchInfo);
            linkPrice = matchInfo != null ? matchInfo.userCallPrice : 0;
        }
        return linkPrice;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until a target has been set.
        if (StringUtils.isEmpty(targetJid)) return;
        if (v.getId() == binding.footerLayout.getId()) {
            startMessage();
        }
    }

    private void startMessage() {
        // When this check returns true, nothing more happens here; otherwise a call starts at the
        // price last shown.
        if (SessionManager.getInstance().tryOpenCompleteProfile(getContext(), "detail", "video_call")) {
        } else {
            MiLiveActivity.startCall(getContext(), targetJid, "detail", "spot", goodessGems, "",-1);
        }
    }


    @Override
    public boolean interceptTrack(String topic) {
        return false;
    }

    @Override
    public void onFriendRequest(String momentsId, String jid) {

    }

    @Override
    public void onFriend(String jid, String source) {
        if (TextUtils.equals(targetJid, jid)) {
            updateView(true);
        }

    }

    @Override
    public void onFriendRejected(String jid, String source) {

    }

    @Override
    public void onUnfriend(String jid) {
        if (TextUtils.equals(targetJid, jid)) {
            updateView(false);
            // After an unfriend for this target, the footer is enabled again.
            if (binding != null) binding.footerLayout.setEnabled(true);
        }

    }

    public void isFriend() {
        // Loads the relation asynchronously; on both success and failure it records the result
        // through updateView and reports to friendCallback if one is set, with a failure counting
        // as not a friend.
        RxUtils.subscribe(FriendManager.getInstance().getRelation(targetJid), new Consumer<FriendStatus>() {
            @Override
            public void accept(FriendStatus friendStatus) throws Exception {
                mFriendState = friendStatus;
                updateView(mFriendState == FriendStatus.FRIEND);
                if (friendCallback != null) {
                    friendCallback.onSuccess(mFriendState == FriendStatus.FRIEND);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                updateView(false);
                if (friendCallback != null) {
                    friendCallback.onFail(throwable.getMessage());
                }
            }
        });
    }


    private void updateView(boolean friend) {
        isFriend = friend;
    }

    public void setFriendCallback(ApiCallback<Boolean> friendCallback) {
        this.friendCallback = friendCallback;
    }

    public void playLottie() {
        LottieAnimationView lottieView = binding.lottieView;
        // Makes the Lottie view visible, then loads the animation resource and plays it.
        lottieView.setVisibility(VISIBLE);
        lottieView.setAnimation(2131820546);
        lottieView.playAnimation();
    }

}
