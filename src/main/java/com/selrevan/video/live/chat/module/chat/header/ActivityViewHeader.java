/*
 * A chat header variant in which the back icon calls a listener supplied by the host instead of
 * finishing the activity. Clicks on the title area and the report badge are not handled.
 */
package com.selrevan.video.live.chat.module.chat.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ActivityViewHeader extends MessageChatHeader {

    private View.OnClickListener backClickListener;

    public ActivityViewHeader(Context context) {
        super(context);
    }

    public ActivityViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivityViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the parent's click handling entirely, so only the back icon reacts.
     * setOnBackPressedListener must be called before that icon can be clicked.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == mChatHeaderBinding.iconView.getId()) {
            backClickListener.onClick(v);
        }

    }

    public void setOnBackPressedListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

}
