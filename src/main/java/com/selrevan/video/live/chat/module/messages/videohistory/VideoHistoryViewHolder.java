/*
 * Binds one video history row. bind records the item and, when its user is not loaded yet, hides
 * the row and requests the user by the record's jid. UserLoadCallback stores the result and
 * rebinds only if this holder still shows that item, so a recycled holder never shows another
 * row's user. bindItem fills the avatar, name, start time, gender icon, age, a status label chosen
 * by video type, and the badge, and routes a tap and a long press on the header to the fragment.
 */
package com.selrevan.video.live.chat.module.messages.videohistory;

import image.ImageBinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.UserCardBinding;
import app.listener.ItemClickListener;
import app.session.SessionManager;
import recycler.BaseViewHolder;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.utility.DateUtils;
import com.selrevan.video.live.chat.utility.DensityUtils;

public final class VideoHistoryViewHolder extends BaseViewHolder {

    public final UserCardBinding binding;

    public final ItemClickListener listener;

    /** The item of the last bind: a user that loads for another item is not shown here. */
    public VideoHistoryItem boundItem;

    public VideoHistoryViewHolder(ViewGroup parent, MiMessageVideoHistoryFragment l) {
        super(parent, 2131493280);
        binding = DataBindingUtil.bind(itemView);
        this.listener = l;
    }

    @Override
    public final void bind(int index, Object data) {

        VideoHistoryItem item = (VideoHistoryItem) data;
        // Set before the null check, so binding null also discards a pending user load for the
        // previous item.
        boundItem = item;
        if (item == null) {
            return;
        }
        if (item.user == null) {
            // INVISIBLE keeps the row's layout space until bindItem makes it visible.
            itemView.setVisibility(View.INVISIBLE);
            ApiHelper.requestUser(null, item.historyInfo.getJId(), new UserLoadCallback(this, item));
        } else {
            bindItem(item);
        }
    }

    public final void bindItem(VideoHistoryItem item) {

        // While the user is missing this returns, so a row is only filled once the user has
        // loaded.
        if (item == null || item.user == null) {
            return;
        }

        itemView.setVisibility(View.VISIBLE);
        int type = item.historyInfo.getVideoType();
        User user = item.user;
        String time;

        if (user != null) {
            ImageBinder.load(binding.avatarView, SessionManager.getUserAvatar(user));
        }

        TextView cityText = binding.cityText;
        TextView ageText = binding.ageText;
        cityText.setTextColor(MiApp.instance.getResources().getColor(item.highlighted ? 2131100599 : 2131100369));

        String userName = user.getName();
        // The user's name goes into cityText and the formatted start time into nameText.
        cityText.setText(userName);

        time = getTime(item, item.historyInfo.getVideoStartTime());

        binding.nameText.setText(time);
        // Listeners are made anew on each bind so they capture the current item.
        binding.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the record, which the fragment's onDataBound needs to open the user's
                    // details.
                    listener.onDataBound(item.historyInfo);
                }
            }
        });
        // Long press opens the delete popup. Returning true consumes the event.
        binding.headerLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onItemClick(binding.headerLayout, item);
                }
                return true;
            }
        });

        if (user != null) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            int gender = user.getGender();
            if (gender == 2) {
                binding.avatarIcon.setImageResource(2131231937);
            } else {
                binding.avatarIcon.setImageResource(2131232024);
            }

            try {
                int age;
                // Without the own profile there is no reference time, so the age stays hidden.
                if (SessionManager.getInstance().mainInfo == null) {
                    age = 0;
                } else {
                    // A date of birth that fails to parse lands in the catch below and hides the
                    // age.
                    age = DateUtils.getAge(SessionManager.getServerTime(),
                            UserProfile.Birthday.parseFormatedString(user.getDateOfBirth()));
                }

                // An age of 0, including the case with no own profile, hides the field.
                if (age == 0) {
                    ageText.setVisibility(View.GONE);
                } else {
                    ageText.setVisibility(View.VISIBLE);
                    ageText.setText(String.valueOf(age));
                }
            } catch (Exception e) {
                ageText.setVisibility(View.GONE);
            }
        } else {
            binding.contentLayout.setVisibility(View.GONE);
        }

        TextView v = binding.statusText;

        // Padding and drawables are cleared first because the holder is reused and only types 1
        // and 2 set them.
        v.setCompoundDrawablePadding(0);

        v.setCompoundDrawables(null, null, null, null);

        switch (type) {
            case 1:
            case 2: {
                // abs makes the order of start and end irrelevant: start 1000 and end 61000 give
                // 60000 for formatDuration.
                long duration = Math.abs(item.historyInfo.getVideoStartTime() - item.historyInfo.getVideoEndTime());
                v.setText(MiApp.instance.getResources().getString(2131886412) + DateUtils.formatDuration(duration));
                v.setCompoundDrawablePadding(DensityUtils.dpToPx(2));
                v.setCompoundDrawables(MiApp.instance.getResources().getDrawable(2131232340), null, null, null);
                break;
            }
            case 3:
            case 9:
                v.setText(2131886882);
                break;
            case 4:
            case 10:
                v.setText(2131886279);
                break;
            case 5:
                v.setText(2131886781);
                break;
            case 6:
            case 7:
                v.setText(2131886266);
                break;
            case 8:
                v.setText(2131886267);
                break;
            case 11:
                v.setText(2131886265);
                break;
            // Any other type leaves the text untouched.
            default:
                break;
        }
        // The default level of -1, like 0, hides the badge.
        boolean hasBadge = item.getLevel() > 0;
        ImageView badge = binding.badgeIcon;
        if (hasBadge) {
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    /**
     * Formats the record's start time with DEFAULT_FORMAT.
     */
    private static String getTime(VideoHistoryItem item, long startTime) {
        String time;
        time = DateUtils.formatTime(item.historyInfo.getVideoStartTime(), DateUtils.DEFAULT_FORMAT);
        return time;
    }
}
