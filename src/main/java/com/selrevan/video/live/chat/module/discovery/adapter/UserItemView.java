/*
 * A fixed-height card that shows one user through data binding, loads that user's first album
 * image, and passes taps on to a listener. The constructor runs init, which sizes the view from
 * UserSizeProvider and inflates the layout, so the binding exists before bindData is called; taps
 * reach the listener only after registerClickListener.
 */
package com.selrevan.video.live.chat.module.discovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import co.weldania.core.dao.User;

import com.bumptech.glide.Glide;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.databinding.UserBaseBinding;

import listener.UserClickListener;

public class UserItemView extends FrameLayout implements View.OnClickListener{

    public UserItemView(Context context) {
        super(context);
        init();
    }

    private User mUserInfo;
    private UserBaseBinding mBinding;
    private UserClickListener mOnUserClickListener;

    public void bindData(User data){
        this.mUserInfo = data;
        mBinding.setUser(data);
        // Only the first album entry is loaded; with null data or an empty album list the image is
        // cleared, so a view bound again does not keep the previous picture.
        if(data != null && data.getAlbums().size() > 0){
            Glide.with(MiApp.instance).load((String) data.getAlbums().get(0)).into(mBinding.avatarView);
        } else {
            mBinding.avatarView.setImageBitmap(null);
        }
    }
    
    public void init() {
        setLayoutParams(new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams
            .MATCH_PARENT, UserSizeProvider.getInstance().computerUserItemPhotoHeight()));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R
            .layout.item_user_info, this, true);
    }

    public void registerClickListener(UserClickListener clickListener){
        // The listener is stored before this view becomes its own click handler, so onClick always
        // has a listener to call.
        this.mOnUserClickListener = clickListener;
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        mOnUserClickListener.onUserItemClick(mUserInfo);
    }
}
