/*
 * Binds a search result row and colors the first occurrence of the keyword in its text. Without a
 * keyword, or when the keyword is not found, the plain text is shown.
 */
package ui.search;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import app.databinding.SingleTextBinding2;

import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;

import com.selrevan.video.live.chat.MiApp;

import items.SearchResultItem;

public final class HighlightedTextBinder extends BaseViewHolder<SearchResultItem, SingleTextBinding2> {
    @Override
    public final int getLayoutId() {
        return 2131493248;
    }

    @Override
    public final int getViewType() {
        return 44;
    }

    @Override
    public final void bind(ViewHolder<SingleTextBinding2> holder, SearchResultItem model) {
        super.bind(holder, model);
        if (TextUtils.isEmpty(model.keyword)) {
            holder.binding.titleText.setText(model.text);
            return;
        }
        // When the text is empty or null but a keyword is set, this method sets no text at all.
        if (!TextUtils.isEmpty(model.text)) {
            // Color the first occurrence of the keyword inside the text
            int start = model.text.indexOf(model.keyword);
            // For text "hello" and keyword "ll", indexOf gives start 2, and the colored span
            // covers indices 2 to 4.
            if (start < 0 || model.keyword.length() + start > model.text.length()) {
                holder.binding.titleText.setText(model.text);
                return;
            }
            SpannableString spannable = new SpannableString(model.text);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the end index is exclusive and text
            // typed at either edge is not colored.
            spannable.setSpan(new ForegroundColorSpan(MiApp.instance.getResources().getColor(2131099756)), start, model.keyword.length() + start, 33);
            holder.binding.titleText.setText(spannable);
        }
    }
}
