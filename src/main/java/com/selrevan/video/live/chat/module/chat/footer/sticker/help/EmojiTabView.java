/*
 * One custom tab for the sticker category strip. It fills its parent and inflates the tab layout
 * into itself. It shows the category icon from a URL and a corner badge that EmojisView uses as
 * the lock marker.
 */
package com.selrevan.video.live.chat.module.chat.footer.sticker.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.selrevan.video.live.chat.R;

import app.databinding.AvatarBinding6;

public class EmojiTabView extends FrameLayout {
    private AvatarBinding6 mBinding;

    public EmojiTabView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.tab_sticker,
                this,
                true);
    }

    /**
     * The image is set through the binding by URL; a true flag shows the badge.
     */
    public void bindData(String url, boolean isProduct) {
        mBinding.setUrl(url);
        mBinding.imageRight.setVisibility(isProduct?View.VISIBLE:View.GONE);
    }

    /**
     * Called after an unlock to toggle only the badge and leave the icon unchanged.
     */
    public void updateEmojiLock(boolean isEmojilock) {
        mBinding.imageRight.setVisibility(isEmojilock ? View.VISIBLE : View.GONE);
    }

}
