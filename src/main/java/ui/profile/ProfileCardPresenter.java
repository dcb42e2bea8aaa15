/*
 * Fills a profile card's info binding from the current UserProfile, and stops the card's avatar
 * and online animations. bindProfile needs infoBinding to be set; a null profile leaves every view
 * untouched. It ends by hiding the language container. When the profile has a JId, it then
 * subscribes to the anchor-languages request with an ActionHandler bound to this presenter.
 */
package ui.profile;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import image.ImageBinder;

import app.chat.handler.ActionHandler;
import app.databinding.AnimatedButtonBaseBinding;
import app.databinding.MatchStatusBinding;
import app.databinding.MatchViewBinding;
import app.session.SessionManager;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiCallbackDispatcher;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.utility.AgeUtils;

import runtime.internal.RxUtils;

public final class ProfileCardPresenter {

  public final Context context;
  public ValueAnimator animator;
  public AnimatedButtonBaseBinding onlineBinding;
  public MatchStatusBinding infoBinding;
  public MatchViewBinding avatarBinding;

  public UserProfile profile;
  public final Handler uiHandler = new Handler();
  public View.OnClickListener clickListener;

  public ProfileCardPresenter(Context context) {
    this.context = context;
  }

  public final void stopAnimations() {
    // Any exception, including one from a binding that is still null, is printed and swallowed. If
    // stopping the avatar throws, the online animation is not cancelled.
    try {
      avatarBinding.matchAvatar.stopAnim();
      onlineBinding.animatedView.cancelAnimation();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void bindProfile() {
    if (profile != null) {
      infoBinding.countText.setText(profile.getName());
      ImageBinder.load(infoBinding.avatar,
          SessionManager.getProfileAvatar(profile));

      VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
      // Age is computed against the server time from the session's main info. Until that info has
      // loaded, this step is skipped and the previous age text stays.
      if (mainInfo != null) {
        int age =
            AgeUtils.calculateAge(mainInfo.serverTime, profile.getBirthday());
        infoBinding.scoreText.setText(String.valueOf(age));
      }

      // Gender value 2 selects the female icon; every other value, including unknown ones, gets
      // the male icon.
      if (profile.getGender() == 2) {
        infoBinding.icon.setImageResource(R.drawable.ic_red_livelistitem_female);
      } else {
        infoBinding.icon.setImageResource(R.drawable.ic_red_livelistitem_male);
      }

      String country = profile.getDeviceCountry();
      infoBinding.statusText.setText(country);
      infoBinding.statusText.setVisibility(TextUtils.isEmpty(country) ? View.GONE : View.VISIBLE);

      long likedCount = profile.getLikedCount();
      // A liked count of zero or less hides the subtitle instead of showing "0".
      if (likedCount > 0) {
        infoBinding.subtitle.setVisibility(View.VISIBLE);
        infoBinding.subtitle.setText(String.valueOf(likedCount));
      } else {
        infoBinding.subtitle.setVisibility(View.GONE);
      }

      profile.getJId();

      infoBinding.container.setVisibility(View.GONE);
      if (TextUtils.isEmpty(profile.getJId())) {
        return;
      }

      RxUtils.subscribe(ApiProvider.requestAnchorLanguages(profile.getJId()), new ActionHandler(this,
          15), new ApiCallbackDispatcher(15));
    }
  }
}
