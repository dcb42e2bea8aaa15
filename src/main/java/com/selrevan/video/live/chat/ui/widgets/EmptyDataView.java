/*
 * Shows a placeholder row with a prompt text that setPromptText replaces. All three constructors
 * call init, which sets RecyclerView layout params that fill the parent's width and wrap the
 * height, so the view can serve as a list item. init then inflates the layout into this view.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.R;

import app.databinding.FrameTextBinding5;

public class EmptyDataView extends FrameLayout {
    private FrameTextBinding5 mBinding;

    public EmptyDataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public EmptyDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmptyDataView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_empty_data, this, true);
    }

    public void setPromptText(String promptText) {
        mBinding.textView.setText(promptText);
    }
}
