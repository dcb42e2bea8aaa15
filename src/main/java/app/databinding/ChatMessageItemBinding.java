/*
 * Holds final references to eight views of a chat message item, among them a rounded avatar, two
 * linear layouts and a TranslationStateView. It also carries a mutable ItemViewModel field and
 * reserves one observed-field slot in the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.chat.content.adapter.TranslationStateView;
import com.makeramen.roundedimageview.RoundedImageView;
import items.ItemViewModel;

public abstract class ChatMessageItemBinding extends ViewDataBinding {
    public final RoundedImageView avatarImage;
    public final LinearLayout contentLayout;
    public final View dividerView;
    public final LinearLayout footerLayout;
    public final TextView nameText;
    public final Space spacer;
    public final TextView timeText;
    public final TranslationStateView translationState;
    /**
     * Not final and not set by the constructor, so it stays null until assigned from outside.
     */
    public ItemViewModel viewModel;

    public ChatMessageItemBinding(Object obj, View view, LinearLayout contentLayout, LinearLayout footerLayout, TextView nameText, View dividerView, TextView timeText, Space spacer, TranslationStateView translationState, RoundedImageView avatarImage) {
        // The field count 1 sizes the base class's table of observed fields to one entry, where a
        // plain view-holding binding passes 0.
        super(obj, view, 1);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.nameText = nameText;
        this.dividerView = dividerView;
        this.timeText = timeText;
        this.spacer = spacer;
        this.translationState = translationState;
        this.avatarImage = avatarImage;
    }
}
