/*
 * Binds a clickable user row from the item's profile: avatar, name, age, country, and a
 * gender-specific icon and background. It then asks the server for that user's like count, and
 * LikeCountCallback writes the reply into the same binding. The holder keeps the pending request's
 * disposable between binds, which ties each request to the row's current user.
 */
package app.likes2;

import image.ImageBinder;


import app.ads.DispatchClickListener;
import app.databinding.ClickableItemBinding;
import com.bumptech.glide.request.RequestOptions;
import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;
import app.profile.CountryCodeLookup;
import app.session.SessionManager;
import app.chat.model.UserItem;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.utility.DateUtils;

public final class UserItemBinder extends BaseViewHolder<UserItem, ClickableItemBinding> {
    @Override
    public final int getLayoutId() {
        return 2131493260;
    }

    @Override
    public final int getViewType() {
        return 45;
    }

    @Override
    public final void bind(ViewHolder<ClickableItemBinding> holder, UserItem userItem) {
        super.bind(holder, userItem);
        ClickableItemBinding binding = holder.binding;
        UserProfile profile = userItem.profile;
        // With no profile nothing is set and no request starts, so the row keeps whatever an
        // earlier bind left in it.
        if (profile != null) {
            binding.setClickListener(new DispatchClickListener(4, binding, userItem));

            RequestOptions options = new RequestOptions()
                    .placeholder(2131230974)
                    .error(2131230974);
            String avatarUrl = SessionManager.getProfileAvatar(profile);
         ImageBinder.load(
                    binding.avatarImage,
                    options,
                    avatarUrl
            );

            String name = profile.getName();
            binding.titleText.setText(name);

            // Any exception while reading or computing the age is swallowed. timeText then keeps
            // its previous value, and the rest of the row still binds.
            try {
                UserProfile.Birthday birthday = profile.getBirthday();
                if (birthday != null) {
                    // Age is measured against server time, not the device clock. The birthday is
                    // turned into its formatted string and parsed back before DateUtils.getAge
                    // receives it.
                    int age = DateUtils.getAge(SessionManager.getServerTime(),
                            UserProfile.Birthday.parseFormatedString(profile.getBirthday().toFormatedString()));
                    binding.timeText.setText(String.valueOf(age));
                } else {
                    // A profile without a birthday shows 18 as the age.
                    binding.timeText.setText("18");
                }
            } catch (Exception e) {
            }

            String country = CountryCodeLookup.findCountryCode(profile.getCountryCode());
            binding.subtitleText.setText(country);

            // Gender value 2 picks the first icon and background; every other value, unknown ones
            // included, picks the second pair.
            int genderIcon = profile.getGender() == 2
                    ? 2131231938
                    : 2131232025;
            binding.iconImage.setImageResource(genderIcon);

            int genderBackground = profile.getGender() == 2
                    ? 2131231110
                    : 2131231111;
            binding.containerLayout.setBackgroundResource(genderBackground);

            String jid = profile.getJId();
            // Requests the like count for this single jid, and the callback writes the result into
            // this binding when the reply arrives. A request of the row's earlier user is dropped.
            if (holder.disposable != null) {
                holder.disposable.dispose();
            }
            holder.disposable = ApiProvider.requestLikeNumber(null, new String[]{jid}, new LikeCountCallback(jid, binding));
        }
    }
}
