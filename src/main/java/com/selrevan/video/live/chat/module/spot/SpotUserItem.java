package com.selrevan.video.live.chat.module.spot;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaViewClickListener;

import app.databinding.TabHeaderBinding;
import image.ImageBinder;

/**
 * One anchor card slot of the spot tab: the card's binding and layout, the anchor shown in it, and
 * the two animators (fade and slide) that move the card out before the next batch loads.
 */
public final class SpotUserItem {
    public final TabHeaderBinding binding;
    public final View layout;
    public final RecyclerView.ViewHolder holder;
    public final ObjectAnimator[] animators;
    public VCProto.AnchorInfo user;

    public SpotUserItem(TabHeaderBinding binding, View layout) {
        this(binding, layout, null, null);
    }

    public SpotUserItem(TabHeaderBinding binding, View layout, Animator.AnimatorListener animationListener, View.OnClickListener itemListener) {
        this.binding = binding;
        this.layout = layout;
        this.holder = new RecyclerView.ViewHolder(layout) {
        };
        this.animators = new ObjectAnimator[]{
                ObjectAnimator.ofFloat(layout, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(layout, View.TRANSLATION_Y, 0f, 100f)
        };
        // One slot's listener is enough: the card animators run together and end together.
        if (animationListener != null) {
            animators[0].addListener(animationListener);
        }
        // A card click opens the anchor's detail page.
        layout.setOnClickListener(itemListener != null ? itemListener : new RalnoZaViewClickListener(this, 20));
        binding.userInfo.userInfoHolder = this;
    }

    public final VCProto.AnchorInfo getUser() {
        return user;
    }

    /** Shows the anchor in the card and puts the card back where the list-out moved it from. */
    public final void bind(VCProto.AnchorInfo anchor) {
        this.user = anchor;
        layout.setAlpha(1f);
        layout.setTranslationY(0f);
        if (anchor.vcard != null) {
            binding.titleText.setText(anchor.vcard.nickName);
            ImageBinder.load(binding.avatarView, anchor.vcard.avatarUrl);
        }
        binding.userInfo.invalidateAll();
    }

    public final void startAnimation() {
        binding.userInfo.lottieView.playAnimation();
    }

    public final void stopAnimation() {
        binding.userInfo.lottieView.cancelAnimation();
    }
}
