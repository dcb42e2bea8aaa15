/*
 * Delivers a LiveData change to one of four targets, chosen by mode. The FaceuFragment case tears
 * down the loading background, marks the camera ready and stores the anchors. The
 * FaChatMatchFragment case fades out the match hints when not in conversation. The Function1 case
 * passes the value straight through. The EditProfileFragment case fills the profile fields.
 */
package app.match;

import image.ImageBinder;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.chat.greet.FadeAnimations;
import app.chat.greet.GreetBackgroundDrawable;
import app.databinding.LiveVideoBinding2;
import app.databinding.UserProfileBinding3;
import app.live.media.CallState;
import app.profile.EditProfileFragment;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.faceu.FaceuFragment;
import com.selrevan.video.live.chat.module.match.fachat.FaChatMatchFragment;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/**
 * Shared observer. mode fixes both the target type and the value type: 0 is FaceuFragment
 * with MatchAnchorListResponse, 1 is FaChatMatchFragment with CallState, 2 is a Function1 called
 * with the value, and any other mode is EditProfileFragment with GetManualPersonalInfoV2Response.
 */
public final class ResultObserver implements Observer {
    /**
     * Fixed at construction; it selects the casts applied to target and to the value.
     */
    public final int mode;
    public final Object target;
    public ResultObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                final FaceuFragment fragment = (FaceuFragment) target;
                final VCProto.MatchAnchorListResponse matchAnchorListResponse = (VCProto.MatchAnchorListResponse) obj;
                // The swap runs only while the loading view is still visible (0 is View.VISIBLE),
                // so later results skip it.
                if (((LiveVideoBinding2) fragment.binding).matchLayout.loadingView.getVisibility() == 0) {
                    GreetBackgroundDrawable greetBackgroundDrawable = fragment.greetBackground;
                    if (greetBackgroundDrawable != null) {
                        // The animator is cancelled and stripped of its listeners before the
                        // drawable is dropped, so no callback runs on it afterwards.
                        ValueAnimator valueAnimator = greetBackgroundDrawable.animator;
                        if (valueAnimator != null) {
                            valueAnimator.cancel();
                            greetBackgroundDrawable.animator.removeAllUpdateListeners();
                            greetBackgroundDrawable.animator.removeAllListeners();
                            greetBackgroundDrawable.animator = null;
                        }
                        fragment.greetBackground = null;
                    }
                    ((LiveVideoBinding2) fragment.binding).matchLayout.loadingView.setVisibility(8);
                    ((LiveVideoBinding2) fragment.binding).containerLayout.setVisibility(0);
                }
                // cameraReady is set for every result, including null or empty lists.
                fragment.cameraReady = true;
                // Only a non-empty anchor array reaches showAnchorsIfReady. A null or empty one
                // sets anchors to null and shows nothing.
                if (matchAnchorListResponse != null && matchAnchorListResponse.anchorInfo != null && matchAnchorListResponse.anchorInfo.length > 0) {
                    fragment.anchors = Arrays.asList(matchAnchorListResponse.anchorInfo);
                    fragment.showAnchorsIfReady();
                    return;
                } else {
                    fragment.anchors = null;
                    return;
                }
            case 1:
                final FaChatMatchFragment faChatMatchFragment = (FaChatMatchFragment) target;
                CallState callState = (CallState) obj;
                // Any state other than CONVERSATION fades out both hint texts; in CONVERSATION
                // they are left as they are.
                if (callState != CallState.CONVERSATION) {
                    TextView hintText = faChatMatchFragment.binding.callView.tvMatchingHint;
                    FadeAnimations.fadeOut(hintText);
                    FadeAnimations.fadeOut(faChatMatchFragment.binding.callView.tvMatchTip);
                }
                return;
            case 2:
                Function1 function1 = (Function1) target;
                // The Function1 receives the changed value as it is, with no cast.
                function1.invoke(obj);
                return;
            default:
                final EditProfileFragment editProfileFragment = (EditProfileFragment) target;
                final VCProto.GetManualPersonalInfoV2Response getManualPersonalInfoV2Response = (VCProto.GetManualPersonalInfoV2Response) obj;
                // A null response leaves the profile screen unchanged.
                if (getManualPersonalInfoV2Response != null) {
                    ImageBinder.load(((UserProfileBinding3) editProfileFragment.binding).avatarImage, getManualPersonalInfoV2Response.avatarUrl);
                    ((UserProfileBinding3) editProfileFragment.binding).timeText.setText(getManualPersonalInfoV2Response.nickName);
                    int gender = getManualPersonalInfoV2Response.gender;
                    // Gender 0 leaves the gender text and row as they are. A value of 1 shows
                    // female, any other value shows male, and the row is then disabled.
                    if (gender != 0) {
                        ((UserProfileBinding3) editProfileFragment.binding).countText.setText(gender == 1 ? R.string.female : R.string.male);
                        ((UserProfileBinding3) editProfileFragment.binding).thirdRow.setEnabled(false);
                    }
                    // An empty birthday falls back to UserProfile.Birthday(2000, 1, 1), shown in
                    // its formatted form.
                    if (!TextUtils.isEmpty(getManualPersonalInfoV2Response.birthday)) {
                        ((UserProfileBinding3) editProfileFragment.binding).statusText.setText(getManualPersonalInfoV2Response.birthday);
                    } else {
                        UserProfile.Birthday birthday = new UserProfile.Birthday(2000, 1, 1);
                        ((UserProfileBinding3) editProfileFragment.binding).statusText.setText(birthday.toFormatedString());
                    }
                    // An empty aboutMe shows the create_your_room string instead.
                    if (TextUtils.isEmpty(getManualPersonalInfoV2Response.aboutMe)) {
                        ((UserProfileBinding3) editProfileFragment.binding).nameText.setText(editProfileFragment.getString(R.string.create_your_room));
                    } else {
                        ((UserProfileBinding3) editProfileFragment.binding).nameText.setText(getManualPersonalInfoV2Response.aboutMe);
                    }
                    // The presenter is bound only after all the fields have been filled.
                    editProfileFragment.binding.setPresenter(editProfileFragment);
                    return;
                }
                return;
        }
    }
}
