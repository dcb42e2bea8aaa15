/*
 * Listens to the entrance animation of a MatchSuccessFragment. At the start it shows the
 * fragment's container, badges and avatars. It loads the matched anchor's head image into the left
 * badge and plays the overlay animation in wait mode. At the end, if the host is MiLiveActivity,
 * it builds a MatchCallFragment from the fragment's arguments, stores it as chatFragment and shows
 * it.
 */
package app.match;

import image.ImageBinder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;

import app.databinding.LiveRoomBinding6;

import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.live.MiLiveActivity;
import com.selrevan.video.live.chat.utility.UIHelper;

public final class MatchAnimatorListener extends AnimatorListenerAdapter {
    public static final int defaultFlag = 0;
    public final MatchSuccessFragment fragment;
    public MatchAnimatorListener(MatchSuccessFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onAnimationEnd(Animator animator) {
        MatchSuccessFragment fragment = this.fragment;
        // With any other host no call fragment is created, so chatFragment stays null and
        // startMatchFlow returns early.
        if (fragment.getActivity() instanceof MiLiveActivity) {
            Bundle arguments = fragment.getArguments();
            // is_wait is written into the same argument bundle that is handed to the call
            // fragment, so MatchCallFragment.isVideoMode reads the wait mode from it.
            if (arguments != null) {
                arguments.putBoolean("is_wait", fragment.waitMode);
            }
            Bundle args = fragment.getArguments();
            MatchCallFragment newfragment = new MatchCallFragment();
            newfragment.setArguments(args);
            fragment.chatFragment = newfragment;
            // MatchCallFragment.restartCall reads the ApiCallbacks payload as a
            // MatchAnimatorListener to restart the match flow, so keep passing this listener here.
            newfragment.listener = new ApiCallbacks(this, 8);
            ((MiLiveActivity) fragment.getActivity()).showCurrentFragment(fragment.chatFragment);
        }
    }
    @Override
    public final void onAnimationStart(Animator animator) {
        MatchSuccessFragment fragment = this.fragment;
        // 0 is View.VISIBLE here and in the calls below.
        fragment.container.setVisibility(0);
        if (fragment.waitMode) {
            ((LiveRoomBinding6) fragment.binding).lottieOverlay.playAnimation();
        }
        ((LiveRoomBinding6) fragment.binding).leftBadge.setVisibility(0);
        ((LiveRoomBinding6) fragment.binding).rightBadge.setVisibility(0);
        VCProto.MatchAnchorItem matchAnchor = fragment.match;
        // Without a matched anchor the left badge is shown with no image loaded.
        if (matchAnchor != null) {
            ImageBinder.loadCircle(((LiveRoomBinding6) fragment.binding).leftBadge, UIHelper.getAnchorHeadUrl(matchAnchor));
        }
        ((LiveRoomBinding6) fragment.binding).rightAvatar.setVisibility(0);
        ((LiveRoomBinding6) fragment.binding).leftAvatar.setVisibility(0);
    }
}
