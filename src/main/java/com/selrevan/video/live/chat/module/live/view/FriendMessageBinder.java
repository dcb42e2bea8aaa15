/*
 * Fills a text-only list row from a TextMessage, choosing the text colour, and whether an inline
 * image appears, from the message's textAction.
 */
package com.selrevan.video.live.chat.module.live.view;

import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import androidx.databinding.ViewDataBinding;

import app.databinding.TextOnlyBinding;

import items.TextMessage;

public final class FriendMessageBinder
    extends BaseViewHolder<TextMessage, TextOnlyBinding>
{
    @Override
    public final int getLayoutId()
    {
        return 2131493406;
    }

    @Override
    public final int getViewType()
    {
        return 0;
    }

    @Override
    public final void bind(ViewHolder<TextOnlyBinding> paramViewHolder, TextMessage paramTranslationState)
    {
        super.bind(paramViewHolder, paramTranslationState);
        ViewDataBinding tb = paramViewHolder.binding;
        String text;
        // equals is called on textAction itself, so the message must carry a non-null textAction;
        // the value "n1" gets orange text and may show an image.
        if (paramTranslationState.textAction.equals("n1"))
        {
            ((TextOnlyBinding)tb).textView.setTextColor(Color.rgb(255, 188, 62));
            Context context = paramViewHolder.itemView.getContext();
            text = paramTranslationState.text;
            // Only the first '@' is replaced: for "hi @you" start is 3 and the span covers index 3
            // up to 4, so the image draws in place of that one character while the rest stays
            // text.
            int start = text.indexOf("@");
            if ((start != -1) && (text.contains("@")))
            {
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                builder.setSpan(new ImageSpan(context, 2131232692), start, start + 1, 33);
                ((TextOnlyBinding)tb).textView.setText(builder);
            }
            else
            {
                // Without an '@' the plain text is shown, still in the orange colour.
                text = paramTranslationState.text;
                ((TextOnlyBinding)tb).textView.setText(text);
            }
        }
        else
        {
            ((TextOnlyBinding)tb).textView.setTextColor(Color.rgb(255, 76, 67));
            // Any other textAction, including "N1" in another case, gets red text with no image.
            text = paramTranslationState.text;
            ((TextOnlyBinding)tb).textView.setText(text);
        }
    }
}
