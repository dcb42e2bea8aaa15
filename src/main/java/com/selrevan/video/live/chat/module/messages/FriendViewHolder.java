/*
 * Binds one friend entry to a row: name, country and avatar, plus, when the row's layout supports
 * data binding, a header with gender icon, age and online status. Tapping the row opens a chat
 * with that friend through FriendClickListener. Request options for the avatar image are built
 * once per holder and reused on every rebind.
 */
package com.selrevan.video.live.chat.module.messages;

import image.ImageBinder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.utility.DateUtils;

import recycler.BaseViewHolder;

import app.databinding.HeaderLayoutBinding;

import friendlist.FriendItem;

import app.profile.CountryCodeLookup;

import app.session.SessionManager;

import com.bumptech.glide.request.RequestOptions;

public final class FriendViewHolder extends BaseViewHolder {
    /**
     * Passed with each chat launch from this list to identify where the chat was opened.
     */
    public final String listTag = "friend_list";
    public RequestOptions requestOptions;

    public FriendViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_friend);
    }

    @Override
    public final void bind(int position, Object data) {
        FriendItem data2 = (FriendItem) data;
        VCProto.VCard vCard = data2.card.vcard;

        itemView.setOnClickListener(new FriendClickListener(this, data2));

        ImageView avatarView = itemView.findViewById(R.id.user_avatar);
        TextView nameView = itemView.findViewById(R.id.user_name);
        TextView countryView = itemView.findViewById(R.id.user_country);

        nameView.setText(vCard.nickName);

        // When the row view yields no binding, the whole header block, including gender, age and
        // status, is skipped.
        HeaderLayoutBinding headerLayoutBinding = (HeaderLayoutBinding) androidx.databinding.DataBindingUtil.bind(itemView);
        if (headerLayoutBinding != null) {
            TextView userAgeView = headerLayoutBinding.footer;
            headerLayoutBinding.container.setVisibility(View.VISIBLE);
            // A gender of 2 shows the female icon; every other value, including unknown ones,
            // shows the male icon.
            if (vCard.gender == 2) {
                headerLayoutBinding.icon.setImageResource(R.drawable.vc_icon_female);
            } else {
                headerLayoutBinding.icon.setImageResource(R.drawable.vc_icon_male);
            }

            try {
                int age;
                if (SessionManager.getInstance().mainInfo == null) {
                    age = 0;
                } else {
                    age = DateUtils.calculateAge(SessionManager.getServerTime(), UserProfile.Birthday.parseFormatedString(vCard.dateOfBirth));
                }
                // An age of 0, whether from missing session info or from the calculation, hides
                // the view rather than showing "0".
                if (age == 0) {
                    userAgeView.setVisibility(View.GONE);
                } else {
                    userAgeView.setVisibility(View.VISIBLE);
                    userAgeView.setText(String.valueOf(age));
                }
            } catch (Exception e) {
                userAgeView.setVisibility(View.GONE);
            }
        }

        countryView.setText(CountryCodeLookup.findCountryCode(vCard.countryCode));
        // SessionManager chooses the URL from gender, jid, cover and avatar URLs, so the row does
        // not pick between them itself.
        String avatarUrl = SessionManager.resolveAvatarUrl(vCard.gender, data2.card.jid, vCard.coverUrl, vCard.avatarUrl);

        if (requestOptions == null) {
            // The default avatar is shown both while loading and when the load fails.
            requestOptions = new RequestOptions().placeholder(R.drawable.avatar_default).error(R.drawable.avatar_default);
        }

        ImageBinder.load(avatarView, requestOptions, avatarUrl);

        if (headerLayoutBinding != null) {
            // 0 = offline, 1 = online, 2 = busy
            switch (data2.status.status) {
                case 1:
                    headerLayoutBinding.titleText.setBackgroundResource(R.drawable.shape_rect_green_3_100);
                    headerLayoutBinding.titleText.setText(R.string.msg_status_online);
                    headerLayoutBinding.titleText.setTextColor(Color.parseColor("#FF35E72A"));
                    headerLayoutBinding.titleText.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    headerLayoutBinding.titleText.setBackgroundResource(R.drawable.milive_bg_status_busy);
                    headerLayoutBinding.titleText.setText(R.string.msg_status_busy);
                    headerLayoutBinding.titleText.setTextColor(Color.parseColor("#FFFF6646"));
                    headerLayoutBinding.titleText.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    headerLayoutBinding.titleText.setVisibility(View.GONE);
                    break;
                // A status outside 0 to 2 leaves the label as it was from the previous bind.
                default:
                    break;
            }
        }
    }
}
