/*
 * Binds a TextMessage row that reflects its translation state. After a successful translation the
 * title turns white at 14sp and a divider shows; otherwise the title is 16sp in a colour chosen by
 * textAction. The switch to the success style is animated only the first time each adapter
 * position is bound in that state, and animatedPositions remembers that; later binds set the end
 * values directly. The shown text prefers valid sensitiveInfo over the raw text, and the base bind
 * runs last.
 */
package com.selrevan.video.live.chat.module.live.view;

import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.utility.ViewAnimations;

import java.util.ArrayList;

import app.databinding.ProgressBinding;

import items.TextMessage;
import items.TranslationState2;

public final class TranslatedMessageAdapter
    extends BaseViewHolder<TextMessage, ProgressBinding>
{
    /**
     * Adapter positions, as Integers, whose success animation has played. Entries are only ever
     * added and are keyed by position rather than by message, so another message later bound at a
     * listed position gets the final style without animating.
     */
    public final ArrayList animatedPositions = new ArrayList();

    @Override
    public final int getLayoutId()
    {
        return 2131493468;
    }

    @Override
    public final int getViewType()
    {
        return 68;
    }

    @Override
    public final void bind(ViewHolder<ProgressBinding> paramViewHolder, TextMessage item)
    {
        ProgressBinding binding = paramViewHolder.binding;
        if (item.translationState == TranslationState2.TranslateSuccess)
        {
            binding.divider.setVisibility(View.VISIBLE);

            TextView titleText = binding.titleText;
            if (animatedPositions.contains(Integer.valueOf(paramViewHolder.getAdapterPosition())))
            {
                // Unit 2 is sp; these are the values the animations below end on.
                titleText.setTextSize(2, 14.0F);
                titleText.setTextColor(MiApp.instance.getResources().getColor(android.R.color.white));
            }
            else
            {
                animatedPositions.add(Integer.valueOf(paramViewHolder.getAdapterPosition()));
                Animation anim = AnimationUtils.loadAnimation(MiApp.instance, android.R.anim.fade_in);
                binding.subtitleText.startAnimation(anim);

                // Animate the text size from its current sp value to 14sp.
                float[] sizes = new float[2];
                Context context = MiApp.instance;
                float textSize = titleText.getTextSize();
                // Converts the current size from pixels to sp and adds 0.5: a 32 px title at
                // scaledDensity 2 starts at 16.5sp and shrinks linearly to 14sp over 300 ms.
                sizes[0] = textSize / context.getResources().getDisplayMetrics().scaledDensity + 0.5F;
                sizes[1] = 14.0F;
                ValueAnimator sizeAnimator = ValueAnimator.ofFloat(sizes);
                sizeAnimator.setInterpolator(new LinearInterpolator());
                sizeAnimator.setDuration(300L);
                sizeAnimator.addUpdateListener(animation -> titleText.setTextSize(2, (Float) animation.getAnimatedValue()));
                sizeAnimator.start();

                // Animate the text color to white.
                int[] colorRes = {2131100573, android.R.color.white};
                Integer[] colors = new Integer[2];
                for (int i = 0; i < 2; i++) {
                    colors[i] = MiApp.instance.getResources().getColor(colorRes[i]);
                }
                LinearInterpolator interpolator = new LinearInterpolator();
                ValueAnimator.AnimatorUpdateListener colorListener = animation -> titleText.setTextColor((Integer) animation.getAnimatedValue());
                ValueAnimator colorAnimator = ValueAnimator.ofObject(ViewAnimations.argbEvaluator, colors);
                colorAnimator.addUpdateListener(colorListener);
                colorAnimator.setDuration(300);
                colorAnimator.setInterpolator(interpolator);
                colorAnimator.start();
            }
        }
        else
        {
            // Size and colour are both set here so that a recycled row that showed the success
            // style does not keep it; visibility 4 is INVISIBLE, which keeps the divider's space.
            binding.divider.setVisibility(4);
            binding.titleText.setTextSize(2, 16.0F);
            // TextUtils.equals accepts null, so a null textAction takes the else colour.
            if (TextUtils.equals(item.textAction, "a1")) {
                binding.titleText.setTextColor(MiApp.instance.getResources().getColor(2131099756));
            } else {
                binding.titleText.setTextColor(MiApp.instance.getResources().getColor(2131100573));
            }
        }
        if ((item.sensitiveInfo != null) && (item.sensitiveInfo.isValid())) {
            binding.titleText.setText(item.sensitiveInfo.text);
        } else {
            binding.titleText.setText(item.text);
        }
        super.bind(paramViewHolder, item);
    }
}
