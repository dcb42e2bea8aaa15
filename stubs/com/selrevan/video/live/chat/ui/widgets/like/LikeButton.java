/* Stand-in for a like-button widget library (not served by any registry the build reaches): only the members LikeButtonEx uses. */
package com.selrevan.video.live.chat.ui.widgets.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame that is its own click listener: a tap while enabled flips the liked state. It draws no
 * icon and plays no animation.
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {
    private boolean liked;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (isEnabled()) {
            setLiked(!liked);
        }
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        setSelected(liked);
    }
}
