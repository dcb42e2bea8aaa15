/*
 * Shows a titled grid of video thumbnails in a flexbox, with three square tiles per row sized from
 * the screen width. setData clears the grid and adds one tile per item. A tap on a tile reports
 * its position to the item click listener, with a null parent and id 0.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import co.weldania.core.types.AnchorVideoInfo;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.DpUtils;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.google.android.flexbox.FlexboxLayout;

import app.databinding.FlexTagsBinding;
import app.databinding.IconPairBinding;
import com.bumptech.glide.Glide;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.util.List;
import image.ImageBinder;

public class DetailVideoView extends FrameLayout {
    private static final int COLUMNS = 3;
    private static final int MARGIN = 8;
    private FlexTagsBinding mBinding;
    private int mSize;
    private int mMargin;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    public DetailVideoView(Context context) {
        this(context, null);
    }

    public DetailVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int screenWidth = UIHelper.getScreenWidth(context);
        mMargin = DpUtils.dpToPx(MARGIN);
        // Each tile has mMargin on all four sides. Eight margins are subtracted, which leaves room
        // for the six side margins in a row. Example: a 1080 px screen with mMargin 24 px gives
        // (1080 - 192) / 3 = 296, so a row takes 3 * (296 + 48) = 1032 px.
        mSize = (screenWidth - (4 * mMargin * 2)) / COLUMNS;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_album, this, true);
        mBinding.thirdText.setText(R.string.private_videos);
        mBinding.firstText.setVisibility(GONE);
        mBinding.secondText.setVisibility(GONE);
    }

    public void addBitmap(String url, boolean isMosaic, final int index) {
        // Inflated without a parent, so the flexbox layout params below decide its size when it is
        // added.
        IconPairBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_detail_video, null, false);
        if (isMosaic) {
            // Mosaic tiles are loaded with Glide using rounded corners of radius 60 px. The load
            // is skipped when the URL is empty, which leaves the icon blank.
            if (binding.leftIcon != null && !TextUtils.isEmpty(url)) {
                Glide.with(binding.leftIcon.getContext())
                        .load(url)
                        .transform(new RoundedCornersTransformation(60, 0))
                        .into(binding.leftIcon);
            }
        } else {
            ImageBinder.load(binding.leftIcon, url);
            // Non-mosaic tiles clear the right icon's background, while mosaic tiles keep it.
            binding.rightIcon.setBackground(null);
        }
        FlexboxLayout.LayoutParams att = new FlexboxLayout.LayoutParams(mSize, mSize);
        att.setMargins(mMargin, mMargin, mMargin, mMargin);
        final View itemView = binding.getRoot();
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The index is the item's position in the list passed to setData.
                    mOnItemClickListener.onItemClick(null, itemView, index, 0);
                }
            }
        });
        mBinding.tagLayout.addView(itemView, att);
    }

    public void setData(List<AnchorVideoInfo> data) {
        mBinding.tagLayout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            AnchorVideoInfo it = data.get(i);
            // An item is shown as a mosaic when its videoUrl is empty.
            addBitmap(it.coverUrl, TextUtils.isEmpty(it.videoUrl), i);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
