/*
 * Reuses the shared dialog layout as a block confirmation: the second text is hidden, the first
 * holds the block title and the fourth holds the confirmation message.
 */
package com.selrevan.video.live.chat.module.mine;

import android.graphics.Typeface;
import android.view.View;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.ui.widgets.BaseDialogFragment;

/**
 * 拉黑确认弹窗
 *
 */
public class BlockConfirmDialog extends BaseDialogFragment {

    @Override
    public final void onInitViews() {
        binding.secondText.setVisibility(View.GONE);
        binding.firstText.setText(R.string.block);
        binding.fourthText.setText(R.string.confirm_block_message);
        // A line spacing multiplier of 1.1 with no extra pixels, then the common text colour and a
        // medium sans-serif face.
        binding.fourthText.setLineSpacing(0, 1.1f);
        binding.fourthText.setTextColor(getResources().getColor(R.color.common_text_color));
        binding.fourthText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
