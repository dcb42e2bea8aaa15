/*
 * Binds one video history row. When the item's user is not yet loaded, the row is hidden and a
 * request starts; UserLoadCallback stores the user and re-binds if this holder still shows that
 * item. bindVideoItem then fills the avatar, call type label, online status, name, date, gender
 * icon and a status text chosen by video type. Click and long press are routed to the fragment
 * through ItemClickListener.
 */
package com.selrevan.video.live.chat.module.messages.history;

import image.ImageBinder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.ProfileCardBinding;
import app.listener.ItemClickListener;
import app.session.SessionManager;

import co.weldania.core.dao.User;
import co.weldania.core.dao.VideoHistoryInfo;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.messages.videohistory.VideoHistoryItem;
import com.selrevan.video.live.chat.utility.DateUtils;

import recycler.BaseViewHolder;

public final class VideoHistoryViewHolder extends BaseViewHolder {
    public final ProfileCardBinding binding;
    /**
     * The fragment that created this holder; it receives row taps and long presses.
     */
    public final ItemClickListener callback;
    /** The item of the last bind: a user that loads for another item is not shown here. */
    public VideoHistoryItem boundItem;

    public VideoHistoryViewHolder(ViewGroup viewGroup, MessageVideoHistoryFragment fragment) {
        super(viewGroup, R.layout.item_video_history_3);
        this.binding = DataBindingUtil.bind(itemView);
        this.callback = fragment;
    }

    @Override
    public final void bind(int i, Object obj) {
        VideoHistoryItem item = (VideoHistoryItem) obj;
        // boundItem is set before the null check, so a user that loads for an earlier item is not
        // shown after the holder is reused.
        boundItem = item;
            if (item == null) {
                return;
            }
            if (item.user == null) {
                // INVISIBLE keeps the row's space while hiding content that may still be left from
                // a previous item.
                itemView.setVisibility(View.INVISIBLE);
                // The loaded user is stored on the item, so later binds of it skip the request.
                ApiHelper.requestUser(null, item.historyInfo.getJId(), new UserLoadCallback(this, item));
            } else {
                this.bindVideoItem(item);
            }
    }

    public final void bindVideoItem(VideoHistoryItem obj) {
        // Both the item and its user are required before anything is shown.
        if (obj == null || obj.user == null) {
            return;
        }

        VideoHistoryItem item = obj;
            itemView.setVisibility(View.VISIBLE);
            VideoHistoryInfo historyInfo = item.historyInfo;
            final int videoType = historyInfo.getVideoType();
            User user = item.user;
            if (user != null) {
                ImageBinder.load(binding.avatar, SessionManager.getUserAvatar(user));
            }

            final int callType = historyInfo.getCallType();
            // Call types 0 and 1 share one label. Call types outside 0 to 3 leave timeText as the
            // holder's previous bind set it.
            if (callType == 0 || callType == 1) {
                binding.timeText.setTextColor(Color.parseColor("#FFAF16FF"));
                binding.timeText.setBackgroundResource(R.drawable.bg_circle_holo_red_light);
                binding.timeText.setText(R.string.video_call);
            } else if (callType == 2) {
                binding.timeText.setTextColor(Color.parseColor("#FF1689FF"));
                binding.timeText.setBackgroundResource(R.drawable.bg_circle_holo_red);
                binding.timeText.setText(R.string.video_call_limited);
            } else if (callType == 3) {
                binding.timeText.setTextColor(Color.parseColor("#FFFF7F00"));
                binding.timeText.setBackgroundResource(R.drawable.bg_circle_holo_yellow);
                binding.timeText.setText(R.string.call);
            }

            // With no status, subtitleText keeps whatever an earlier bind set. Status 1 shows
            // available and status 2 shows busy; 0 and any other value hide it.
            if (null != item.onlineStatus) {
                switch (item.onlineStatus.status) {
                    case 2:
                        binding.subtitleText.setBackgroundResource(R.drawable.circular_busy);
                        binding.subtitleText.setText(R.string.status_busy);
                        binding.subtitleText.setTextColor(Color.parseColor("#FFFF6646"));
                        binding.subtitleText.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        binding.subtitleText.setBackgroundResource(R.drawable.circular_available);
                        binding.subtitleText.setText(R.string.status_available);
                        binding.subtitleText.setTextColor(Color.parseColor("#FF35E72A"));
                        binding.subtitleText.setVisibility(View.VISIBLE);
                        break;
                    case 0:
                        binding.subtitleText.setVisibility(View.GONE);
                        break;
                    default:
                        binding.subtitleText.setVisibility(View.GONE);
                        break;
                }
            }
            binding.countText.setText(item.user.getName());

            // The start time is shown as the row's date.
            String timeStr = DateUtils.format(historyInfo.getVideoStartTime(), DateUtils.FORMAT_YEAR_MON_DAY3);
            binding.titleText.setText(timeStr);

            // A tap hands the record to onDataBound, which opens the chat for its JId.
            binding.content.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onDataBound(item.historyInfo);
                    }
                }
            });

            // A long press shows the delete popup, anchored on the content view rather than the
            // whole row.
            binding.content.setOnLongClickListener(
            new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view) {
                    if (callback != null) {
                        callback.onItemClick(binding.content, item);
                    }
                    // Returning true reports the long press as handled.
                    return true;
                }
            });

            if (user != null) {
                binding.container.setVisibility(View.VISIBLE);
                // Gender 2 gets the woman drawable; any other value gets man_sport.
                if (user.getGender() == 2) {
                    binding.icon.setImageResource(R.drawable.woman);
                } else {
                    binding.icon.setImageResource(R.drawable.man_sport);
                }
            } else {
                binding.container.setVisibility(View.GONE);
            }

            switch (videoType) {
                case 1:
                case 2:
                    // Duration is the absolute gap between start and end, so the order of the two
                    // does not matter. Example: start 1000, end 61000 gives 60000, which is passed
                    // to DateUtils.formatDuration.
                    long longValue = Math.abs(historyInfo.getVideoStartTime() - historyInfo.getVideoEndTime());
                    binding.statusText.setText(MiApp.instance.getResources().getString(R.string.media_duration) + DateUtils.formatDuration(longValue));
                    break;
                case 3:
                // The remaining types set fixed string resources, and some pairs of types share
                // one.
                case 9:
                    binding.statusText.setText(2131886882);
                    break;
                case 4:
                case 10:
                    binding.statusText.setText(2131886279);
                    break;
                case 5:
                    binding.statusText.setText(2131886781);
                    break;
                case 6:
                case 7:
                    binding.statusText.setText(2131886266);
                    break;
                case 8:
                    binding.statusText.setText(2131886267);
                    break;
                case 11:
                    binding.statusText.setText(2131886265);
                    break;
                // An unlisted video type leaves statusText as it was set by an earlier bind.
                default:
                    break;
            }
    }
}
