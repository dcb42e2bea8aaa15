/*
 * Binds one liked-me card into a grid cell: name, gender icon, age, country, avatar and presence
 * badge, and makes the cell open a chat when clicked. Age is worked out against a server time that
 * the holder captures once from the session's main info. The Glide request options are built on
 * the first bind and then reused. Presence comes from the item's OnlineStatus, which the list can
 * replace before it redraws.
 */
package app.likes;

import image.ImageBinder;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selrevan.video.live.chat.utility.DateUtils;

import com.bumptech.glide.request.RequestOptions;

import app.databinding.ProfileBinding2;
import app.profile.CountryCodeLookup;
import app.session.SessionManager;

import recycler.BaseViewHolder;

public final class LikeCardViewHolder extends BaseViewHolder {
    /**
     * Captured once at construction, or at the first bind that finds main info if it was absent then.
     */
    public long serverTime;
    /**
     * Built on the first bind and reused for every later avatar load by this holder.
     */
    public RequestOptions imageOptions;

    @Override
    public final void bind(int position, Object item) {
        LikeCardItem data = (LikeCardItem) item;
        VCProto.VCard card = data.card.vcard;
        // A new listener is set on each bind, so a recycled view opens the chat for its current
        // item.
        itemView.setOnClickListener(new LikeCardClickListener(data));
        // The binding is looked up on the existing view each time; if it is null, everything
        // except the click listener is skipped.
        ProfileBinding2 itemBinding = (ProfileBinding2) DataBindingUtil.bind(itemView);
        if (itemBinding != null) {
            TextView ageText = itemBinding.countText;
            String nickName = card.nickName;
            itemBinding.nameText.setText(nickName);
            itemBinding.infoLayout.setVisibility(View.VISIBLE);
            int gender = card.gender;
            ImageView genderIcon = itemBinding.iconView;
            // Only gender 2 gets the female icon; any other value, including 0, shows the male
            // icon.
            if (gender == 2) {
                genderIcon.setImageResource(R.drawable.ic_profile_own_female);
            } else {
                genderIcon.setImageResource(R.drawable.ic_profile_own_male);
            }

            // Age is hidden when main info is missing, when the computed age is 0, or when parsing
            // or calculation throws. Age is based on the server time captured for this holder, not
            // the device clock.
            try {
                int age;
                if (SessionManager.getInstance().mainInfo == null) {
                    age = 0;
                } else {
                    // A zero serverTime means none was captured yet, so it is taken now and kept
                    // for later binds.
                    if (serverTime == 0) {
                        serverTime = SessionManager.getInstance().mainInfo.serverTime;
                    }
                    age = DateUtils.calculateAge(serverTime, UserProfile.Birthday.parseFormatedString(card.dateOfBirth));
                }

                if (age == 0) {
                    ageText.setVisibility(View.GONE);
                } else {
                    ageText.setVisibility(View.VISIBLE);
                    ageText.setText(String.valueOf(age));
                }
            } catch (Exception e) {
                ageText.setVisibility(View.GONE);
            }

            String country = CountryCodeLookup.findCountryCode(card.countryCode);
            itemBinding.subtitleText.setText(country);

            String jid = data.card.jid;
            if (imageOptions == null) {
                imageOptions = (new RequestOptions()).placeholder(R.drawable.ic_image_placeholder).error(R.drawable.ic_image_placeholder);
            }

            RequestOptions options = imageOptions;
            // The avatar URL is chosen from gender, jid, cover and avatar; the placeholder shows
            // while loading and also on failure.
            String avatarUrl = SessionManager.resolveAvatarUrl(card.gender, jid, card.coverUrl, card.avatarUrl);
            ImageBinder.load(itemBinding.avatarView, options, avatarUrl);
        }

        if (itemBinding != null) {
            int status = data.onlineStatus.status;
            TextView typeText = itemBinding.titleText;
            RoundedImageView cover = itemBinding.topImage;
            View view = itemBinding.firstView;
            // Status 1 paints the cover with the prompt colour and shows the online label, and
            // status 2 uses the loading colour with the busy label. Any other value only hides the
            // badge view and leaves the cover and title text untouched.
            switch (status) {
                case 1:
                    int onlineColor = MiApp.instance.getResources().getColor(R.color.colorPrompt);
                    cover.setImageDrawable(new ColorDrawable(onlineColor));
                    typeText.setText(R.string.state_anchor_online);
                    view.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    int busyColor = MiApp.instance.getResources().getColor(R.color.colorLoading);
                    cover.setImageDrawable(new ColorDrawable(busyColor));
                    typeText.setText(R.string.state_anchor_busy);
                    view.setVisibility(View.VISIBLE);
                    break;
                default:
                    view.setVisibility(View.GONE);
            }
        }

    }

    public LikeCardViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_like);
        // Existing holders keep the first server time they capture.
        VCProto.MainInfoResponse response = SessionManager.getInstance().mainInfo;
        if (response != null) {
            serverTime = response.serverTime;
        }
    }
}
