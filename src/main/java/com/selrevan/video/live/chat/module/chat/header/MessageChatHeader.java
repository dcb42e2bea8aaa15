/*
 * Header bar of a chat screen that shows the peer's avatar, name and online subtitle and routes
 * taps by view id. The back icon finishes the activity. The title area opens the peer's profile,
 * or finishes the screen when source is "detail". The report badge, once showReport enables it,
 * offers block or report. As an OnlineContact it stores each status it receives and posts the
 * subtitle update to the view's thread. targetJid must be set before taps do anything useful.
 */
package com.selrevan.video.live.chat.module.chat.header;

import image.ImageBinder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import co.weldania.xmpp.XMPPManager;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.dialog.ReportDialog;
import com.selrevan.video.live.chat.module.mine.BlockConfirmDialog;
import com.selrevan.video.live.chat.module.mine.MiUserDetailActivity;
import com.selrevan.video.live.chat.ui.widgets.OptionsDialog;
import com.selrevan.video.live.chat.utility.UIHelper;


import app.databinding.ProfileCardBinding5;

import app.ads.DispatchClickListener;

import java.util.concurrent.TimeUnit;

import app.presence.OnlineContact;
import app.presence.OnlineStatus;

import app.session.SessionManager;

import runtime.internal.StringUtils;

public class MessageChatHeader extends FrameLayout implements View.OnClickListener, OnlineContact {
    /**
     * Peer id used for profile, report and block actions, and returned as the contact id for
     * online status.
     */
    public String targetJid;
    private OnlineStatus onlineStatus = new OnlineStatus();

    /**
     * Public so subclasses can compare clicked view ids against its views.
     */
    public ProfileCardBinding5 mChatHeaderBinding;
    /**
     * Last avatar URL given to setIcon; sent along with a report, empty until then.
     */
    private String url = "";
    /**
     * "detail" marks a chat opened from the profile page; anything else opens the profile on tap.
     */
    private String source = "";

    public MessageChatHeader(Context context) {
        super(context);
        init();
    }

    public MessageChatHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageChatHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        mChatHeaderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                2131493241,
                this,
                true);

        // The report badge gets no listener here; showReport adds it and makes the badge visible.
        mChatHeaderBinding.iconView.setOnClickListener(this);
        mChatHeaderBinding.container.setOnClickListener(this);
        setBackgroundColor(getResources().getColor(R.color.header_bg));
    }

    public void setTargetJid(String jid) {
        targetJid = jid;
    }

    public void showReport() {
        mChatHeaderBinding.badgeView.setOnClickListener(this);
        mChatHeaderBinding.badgeView.setVisibility(View.VISIBLE);

    }

    public void setIcon(String url) {
        mChatHeaderBinding.avatarView.setVisibility(View.VISIBLE);
        ImageBinder.load(mChatHeaderBinding.avatarView, url);
        this.url = url;
    }

    public void setTargetName(String name) {
        mChatHeaderBinding.setTitle(name);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == mChatHeaderBinding.iconView.getId()) {
            ((MiVideoChatActivity) getContext()).finish();

        } else if (view.getId() == mChatHeaderBinding.container.getId()) {
            // No profile for an empty id, for the manager account or for the pay help service.
            if (getContext() == null || TextUtils.isEmpty(targetJid) || TextUtils.equals(targetJid, SessionManager.getInstance().getManagerJid())
                    || TextUtils.equals(targetJid, SessionManager.getInstance().getManagerJid())
                    || TextUtils.equals(targetJid, XMPPManager.shared().getPayHelpServiceName()))
                return;
            // Coming from the profile page, finishing returns there instead of stacking another
            // profile screen.
            if (TextUtils.equals(source, "detail")) {
                ((MiVideoChatActivity) getContext()).finish();
            } else {
                //跳转到详情
                MiUserDetailActivity.start(getContext(), targetJid, "chatroom", UIHelper.getRoot(getContext()));
            }
        } else if (view.getId() == mChatHeaderBinding.badgeView.getId()) {
            // Empty and protected ids get no block or report options.
            if (TextUtils.isEmpty(targetJid)) return;
            if (StringUtils.isProtectedJid(targetJid)) {
                return;
            }

            // The displayed name is captured now so the block confirmation can use it later.
            String title = mChatHeaderBinding.mTitle;
            new OptionsDialog(getContext(), new OptionsDialog.OptionsListener() {
                @Override
                public void onPrimaryAction() {
                    // Each dialog needs a live activity's fragment manager; without one the choice
                    // does nothing.
                    if (getActivityOrNull() != null) {
                        BlockConfirmDialog blockDialog = new BlockConfirmDialog();
                        Bundle args = new Bundle();
                        blockDialog.setArguments(args);
                        // Confirming the block is dispatched with this header and the captured
                        // name.
                        blockDialog.confirmClickListener = new DispatchClickListener(5, MessageChatHeader.this, title);
                        blockDialog.show(getActivityOrNull().getSupportFragmentManager(), "BlockConfirmDialog");
                    }
                }

                @Override
                public void onSecondaryAction() {
                    if (getActivityOrNull() != null) {
                        ReportDialog dialog = ReportDialog.newInstance(targetJid, "chatroom", url);
                        dialog.show(getActivityOrNull().getSupportFragmentManager(), "ReportFragment");
                    }

                }
            }).show();
        }
    }

    /**
     * Returns the hosting activity only when it is valid and a MiVideoChatActivity; otherwise
     * null.
     */
    public MiVideoChatActivity<?> getActivityOrNull() {
        Activity activity = UIHelper.getActivityFromView(this);
        if (UIHelper.isValidActivity(activity) && activity instanceof MiVideoChatActivity) {
            return (MiVideoChatActivity<?>) activity;
        }
        return null;
    }

    @Override
    public OnlineStatus getOnlineStatus() {
        return onlineStatus;
    }

    @Override
    public String getJid() {
        return targetJid;
    }

    /**
     * Stores the status at once; the view update is posted, so it runs later on the view's message
     * queue.
     */
    @Override
    public void setOnlineStatus(OnlineStatus status) {
        this.onlineStatus = status;
        post(() -> applyOnlineStatus(this, status));
    }

    public static void applyOnlineStatus(MessageChatHeader header, OnlineStatus onlineStatus) {
        header.updateOnlineStatus(onlineStatus);
    }

    /**
     * Status 1 shows the online text and status 2 the busy text. Status 0 shows offline or a
     * last-seen time. Any other value hides the actions area and leaves the subtitle unchanged.
     */
    private void updateOnlineStatus(OnlineStatus onlineStatus) {
        switch (onlineStatus.status) {
            case 1: {
                int color = MiApp.instance.getResources().getColor(R.color.chat_online_color);
                mChatHeaderBinding.subtitleView.setTextColor(color);
                String s = MiApp.instance.getResources().getString(R.string.chat_online);
                mChatHeaderBinding.subtitleView.setText(s);
                mChatHeaderBinding.actionsLayout.setVisibility(View.VISIBLE);
            }
            break;
            case 2: {
                int color = MiApp.instance.getResources().getColor(R.color.off_line_color);
                mChatHeaderBinding.subtitleView.setTextColor(color);
                String s = MiApp.instance.getResources().getString(R.string.chat_busy_tip);
                mChatHeaderBinding.subtitleView.setText(s);
                mChatHeaderBinding.actionsLayout.setVisibility(View.VISIBLE);
            }
            break;
            case 0: {
                int color = MiApp.instance.getResources().getColor(R.color.chat_offline_color);
                mChatHeaderBinding.subtitleView.setTextColor(color);
                String s;
                // A missing or non-positive last-online time gives the plain offline text.
                if (onlineStatus.latestOnline <= 0) {
                    s = MiApp.instance.getResources().getString(R.string.chat_offline);
                } else {
                    long current = System.currentTimeMillis();
                    // A last-online time that is not in the past also falls back to plain offline.
                    if (current > onlineStatus.latestOnline) {
                        long diff = current - onlineStatus.latestOnline;
                        // Whole minutes, rounded down. Up to 5 reads as recent, up to 60 as
                        // minutes, and up to 1440 as whole hours. Up to 10080 reads as whole days,
                        // and anything longer uses one fixed text. Example: 150 minutes gives 2
                        // hours, and 4620 minutes gives 3 days.
                        long minute = TimeUnit.MILLISECONDS.toMinutes(diff);//从毫秒转成分钟
                        if (minute <= 5L) {
                            s = MiApp.instance.getResources()
                                    .getString(R.string.chat_online_recent);
                        } else if (minute <= 60L) {
                            s = MiApp.instance.getResources().getString(R.string.chat_online_min, minute);
                        } else if (minute <= TimeUnit.DAYS.toMinutes(1L)) {
                            long hour = TimeUnit.MINUTES.toHours(minute);
                            s = MiApp.instance.getResources().getString(R.string.chat_online_hour, hour);
                        } else if (minute <= TimeUnit.DAYS.toMinutes(7L)) {
                            long day = TimeUnit.MINUTES.toDays(minute);
                            s = MiApp.instance.getResources().getString(R.string.chat_online_day, day);
                        } else {
                            s = MiApp.instance.getResources().getString(2131886908);
                        }
                    } else {
                        s = MiApp.instance.getResources().getString(R.string.chat_offline);
                    }
                }
                mChatHeaderBinding.subtitleView.setText(s);
                mChatHeaderBinding.actionsLayout.setVisibility(View.VISIBLE);
            }
            break;
            default:
                mChatHeaderBinding.actionsLayout.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Read in onClick to choose between finishing the screen and opening the profile.
     */
    public void setSource(String source) {
        this.source = source;
    }

    public String getTargetJid() {
        return targetJid;
    }

    public String getSource() {
        return source;
    }
}
