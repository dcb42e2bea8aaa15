/*
 * Animates a pair of placeholder avatars for a matching screen alongside a spinning badge. setSex
 * fills a shuffled pool of drawable ids and picks a random start index. startAnim then shows two
 * avatars, and a Handler loop slides the front image sideways every 2800 ms. After each slide it
 * moves that image behind the other with a fresh avatar and swaps the two references, so the
 * images take turns. stopAnim, also run on detach, ends the loop and the spin. setSex must run
 * before startAnim, because the pool is read by index.
 */
package com.selrevan.video.live.chat.module.match;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.RandomUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.AvatarPairBinding;

public class MatchAvatarView extends FrameLayout {
    /**
     * Thirty female drawables, used for "female", for any unrecognised sex, and as half of the
     * "random" pool.
     */
    private Integer[] avatars = new Integer[] {
            R.drawable.avatar_f01,
            R.drawable.avatar_f02,
            R.drawable.avatar_f03,
            R.drawable.avatar_f04,
            R.drawable.avatar_f05,
            R.drawable.avatar_f06,
            R.drawable.avatar_f07,
            R.drawable.avatar_f08,
            R.drawable.avatar_f09,
            R.drawable.avatar_f10,
            R.drawable.avatar_f11,
            R.drawable.avatar_f12,
            R.drawable.avatar_f13,
            R.drawable.avatar_f14,
            R.drawable.avatar_f15,
            R.drawable.avatar_f16,
            R.drawable.avatar_f17,
            R.drawable.avatar_f18,
            R.drawable.avatar_f19,
            R.drawable.avatar_f20,
            R.drawable.avatar_f21,
            R.drawable.avatar_f22,
            R.drawable.avatar_f23,
            R.drawable.avatar_f24,
            R.drawable.avatar_f25,
            R.drawable.avatar_f26,
            R.drawable.avatar_f27,
            R.drawable.avatar_f28,
            R.drawable.avatar_f29,
            R.drawable.avatar_f30
    };

    /**
     * Thirty male drawables, used alone for "male" and together with the female set for "random".
     */
    private Integer[] maleAvatars = new Integer[] {
            R.drawable.avatar_m01,
            R.drawable.avatar_m02,
            R.drawable.avatar_m03,
            R.drawable.avatar_m04,
            R.drawable.avatar_m05,
            R.drawable.avatar_m06,
            R.drawable.avatar_m07,
            R.drawable.avatar_m08,
            R.drawable.avatar_m09,
            R.drawable.avatar_m10,
            R.drawable.avatar_m11,
            R.drawable.avatar_m12,
            R.drawable.avatar_m13,
            R.drawable.avatar_m14,
            R.drawable.avatar_m15,
            R.drawable.avatar_m16,
            R.drawable.avatar_m17,
            R.drawable.avatar_m18,
            R.drawable.avatar_m19,
            R.drawable.avatar_m20,
            R.drawable.avatar_m21,
            R.drawable.avatar_m22,
            R.drawable.avatar_m23,
            R.drawable.avatar_m24,
            R.drawable.avatar_m25,
            R.drawable.avatar_m26,
            R.drawable.avatar_m27,
            R.drawable.avatar_m28,
            R.drawable.avatar_m29,
            R.drawable.avatar_m30,
    };

    /**
     * top is the image that slides on the next tick; top and bottom trade places after each slide,
     * so neither stays tied to one layout view.
     */
    private ImageView top;
    private ImageView bottom;
    private View progress;
    /**
     * Working pool that setSex rebuilds and nextAvatar reads.
     */
    private List<Integer> list = new ArrayList<>();
    private Handler handler = new Handler();
    /**
     * Position of the next avatar to hand out, wrapped by the pool size on each use.
     */
    private int index;
    /**
     * Kept so stopAnim can cancel the spin.
     */
    private ObjectAnimator rot;

    public MatchAvatarView(@NonNull Context context) {
        this(context, null);
    }

    public MatchAvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflated and attached to this view; the right avatar starts as the sliding one.
        AvatarPairBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_match_avatar, this, true);
        progress = binding.badge;
        top = binding.rightAvatar;
        bottom = binding.leftAvatar;
    }

    /**
     * Returns the avatar at index and advances it, wrapping around. With 30 entries and index 29
     * it returns entry 29 and sets index to 30; the next call reduces 30 to 0. An empty pool makes
     * the modulo divide by zero and throw.
     */
    private int nextAvatar() {
        int i = index % list.size();
        index = i + 1;
        return list.get(i);
    }

    private void startAvatarAnim() {
        // 186 minus 88 gives 98 dp, converted to pixels below; in right-to-left layouts the sign
        // flips so the slide goes the other way.
        int offset = 186 - 88;
        int dir = 1;
        if (DensityUtils.isRtl()) {
            dir = -1;
        }
        top.animate().translationX(dir * DensityUtils.dpToPx(MiApp.instance, offset))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Raising bottom first hides top while it snaps back to its start position
                        // and gets a new drawable.
                        bottom.bringToFront();

                        top.setTranslationX(0);
                        top.setImageResource(nextAvatar());

                        // After the swap, the image now in front is the one that slides on the
                        // next tick.
                        ImageView tmp = bottom;
                        bottom= top;
                        top = tmp;
                    }
                }).setDuration(300).start();

        // Reposts itself, so a 300 ms slide starts every 2800 ms until stopAnim clears the
        // handler.
        handler.postDelayed(this::startAvatarAnim, 2800L);
    }

    private void startProgress() {
        // A full turn every 1000 ms with a linear interpolator and infinite repeat gives a steady
        // spin.
        rot = ObjectAnimator.ofFloat(progress, "rotation", 0, 360);
        rot.setRepeatCount(ValueAnimator.INFINITE);
        rot.setDuration(1000);
        rot.setInterpolator(new LinearInterpolator());
        rot.start();
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the posted loop and the spin so they don't keep running after the view leaves the
        // window.
        stopAnim();
        super.onDetachedFromWindow();
    }

    /**
     * A null sex throws, as any switch on a null String does; "random" builds a 60-entry pool.
     */
    public void setSex(String sex) {
        list.clear();
        switch (sex) {
            case "male":
                list.addAll(Arrays.asList(maleAvatars));
                break;

            case "female":
            // Any value other than "male" or "random" lands here; listing default before "random"
            // doesn't change which label matches.
            default:
                list.addAll(Arrays.asList(avatars));
                break;

            case "random":
                list.addAll(Arrays.asList(avatars));
                list.addAll(Arrays.asList(maleAvatars));
                break;
        }
        // Shuffling plus a random start index gives a different order and starting avatar on each
        // call.
        Collections.shuffle(list);
        index = RandomUtils.randomInt(0, list.size());
    }

    public void startAnim() {
        // Both images are filled before any slide, taking two avatars from the pool.
        top.setImageResource(nextAvatar());
        bottom.setImageResource(nextAvatar());

        // Clearing first prevents a second loop and a second spin when startAnim is called while
        // already running.
        stopAnim();
        startAvatarAnim();
        startProgress();
    }

    public void stopAnim() {
        // A null token removes every pending callback and message on this handler, including the
        // queued next slide.
        handler.removeCallbacksAndMessages(null);
        if (rot != null) {
            rot.cancel();
        }
    }
}
