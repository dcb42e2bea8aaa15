/*
 * Receives the peer's user record for a VideoChatFragment and converts it to a UserProfile. If a
 * view is bound, it shows the profile, an age label and a random avatar image. It then passes the
 * profile to the ring session if one exists. Failures and null conversions are ignored.
 */
package app.call;

import image.ImageBinder;

import android.widget.TextView;

import app.databinding.UserProfileBinding6;
import app.session.SessionManager;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.utility.AgeUtils;
import com.selrevan.video.live.chat.utility.UIHelper;
import app.live.media.ChatHelper;

public final class ProfileLoadCallback implements ApiCallback {
    public final VideoChatFragment fragment;

    public ProfileLoadCallback(VideoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFail(String msg) {
    }

    @Override
    public final void onSuccess(Object result) {
        User user = (User) result;
        UserProfile profile = UserProfile.convert(user);
        if (profile != null) {
            int index = VideoChatFragment.DEFAULT_INDEX;
            int age = 0;
            VideoChatFragment videoChatFragment = this.fragment;
            // binding can be null, and then only the session update below runs.
            if (videoChatFragment.binding != null) {
                ((UserProfileBinding6) videoChatFragment.binding).setUserProfile(profile);
                try {
                    // Age uses server time, not device time. A missing birthday, or any error
                    // while parsing or calculating, gives 0.
                    age = profile.getBirthday() != null ? AgeUtils.calculateAge(SessionManager.getServerTime(), UserProfile.Birthday.parseFormatedString(profile.getBirthday().toFormatedString())) : 0;
                } catch (Exception e) {
                    age = 0;
                }
                TextView textView = ((UserProfileBinding6) videoChatFragment.binding).nameText;
                // Only a positive age is shown. An age of 0 hides the label with GONE (8), while a
                // positive age sets VISIBLE (0) and the number.
                if (age > 0) {
                    textView.setVisibility(0);
                    textView.setText(String.valueOf(age));
                } else {
                    textView.setVisibility(8);
                }
                ImageBinder.load(((UserProfileBinding6) videoChatFragment.binding).avatarImage, ChatHelper.getRandomImage(profile));
            }
            if (videoChatFragment.callSession != null) {
                videoChatFragment.callSession.onProfileLoaded(profile);
            }
        }
    }
}
