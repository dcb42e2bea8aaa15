/*
 * Fills one profile-card cell with a recommended anchor's avatar, nickname, country, age, and a
 * gender-based icon and background. Both bind entry points call bindAnchorInfo, which leaves the
 * cell unchanged when the anchor has no vcard.
 */
package app.friends2;

import image.ImageBinder;

import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.utility.DateUtils;

import com.bumptech.glide.request.RequestOptions;

import app.databinding.ProfileCardBinding3;

import app.profile.CountryCodeLookup;

import app.session.SessionManager;

import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;

public final class AnchorItemBinder
        extends BaseViewHolder
{
  @Override
  public final int getLayoutId() {
    return 2131493436;
  }

  @Override
  public final int getViewType() {
    return 0;
  }

  public static void bindAnchorInfo(ViewHolder allProfileCardViewHolder, VCProto.AnchorInfo anchorInfo) {
    if (anchorInfo.vcard != null) {
      try {
        // The same drawable is used as placeholder and error image. Any exception from the load is
        // ignored, so the rest of the card still binds.
        ImageBinder.load(((ProfileCardBinding3) allProfileCardViewHolder.binding).avatar, new RequestOptions().placeholder(2131230925).error(2131230925), anchorInfo.vcard.avatarUrl);
      } catch (Exception ignored) {
      }
      ((ProfileCardBinding3)allProfileCardViewHolder.binding).nameText.setText(anchorInfo.vcard.nickName);
      ProfileCardBinding3 cardBinding = (ProfileCardBinding3)allProfileCardViewHolder.binding;
      cardBinding.title.setText(CountryCodeLookup.findCountryCode(anchorInfo.vcard.countryCode));
      try {
        String format;
        if (anchorInfo.vcard.dateOfBirth != null) {
          // Age is counted from the server time, not the device clock. A missing birth date shows
          // 18.
          int age = DateUtils.getAge(SessionManager.getServerTime(), UserProfile.Birthday.parseFormatedString(anchorInfo.vcard.dateOfBirth));
          format = String.valueOf(age);
        } else {
          format = String.valueOf(18);
        }
        ((ProfileCardBinding3)allProfileCardViewHolder.binding).detailText.setText(format);
      } catch (Exception ignored) {
        // A birth date that fails to parse also shows 18.
        cardBinding.detailText.setText(String.valueOf(18));
      }
      // Gender 2 selects the first icon and background. Any other value, including unset, selects
      // the second.
      cardBinding.icon.setImageResource(anchorInfo.vcard.gender == 2 ? 2131231938 : 2131232025);
      cardBinding.container.setBackgroundResource(anchorInfo.vcard.gender == 2 ? 2131231110 : 2131231111);
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item)
  {
    bindAnchorInfo((ViewHolder) holder, (VCProto.AnchorInfo) item);
  }

  @Override
  public final void bind(ViewHolder c0, Object anchorInfo)
  {
    bindAnchorInfo(c0, (VCProto.AnchorInfo) anchorInfo);
  }
}
