/*
 * Base for data-bound views: the constructor inflates the subclass layout into this view, applies
 * full-width, wrap-height LinearLayout params and calls init, while bindData fills in data later.
 */
package com.selrevan.video.live.chat.module.billing.ui.ralnoza.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseView<T extends ViewDataBinding, D> extends FrameLayout {

    protected T mDataBinding;

    public abstract int getBindLayout();

    public abstract void init();

    public abstract void bindData(D data);

    public BaseView(Context context) {
        super(context);
        // getBindLayout and init run from this constructor, before subclass field initializers, so
        // they must not rely on subclass fields.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getBindLayout(), this, true);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        init();
    }
}
