/*
 * Shows the user's gems balance and keeps it current: bindData reads it from AccountHelper, and
 * while attached the view listens to SessionManager and redraws on each account change.
 */
package com.selrevan.video.live.chat.module.billing.ui.ralnoza.item;

import android.content.Context;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.widgets.BaseView;

import app.databinding.MessageBinding;

import app.session.AccountHelper;
import app.session.AccountInfoListener;
import app.session.SessionManager;

public class CoinNumberView extends BaseView<MessageBinding, Object> implements AccountInfoListener {

    public CoinNumberView(Context context) {
        super(context);
    }

    @Override
    public int getBindLayout() {
        return R.layout.view_coins_number;
    }

    @Override
    public void init() {
    }

    @Override
    public void bindData(Object object) {
        mDataBinding.messageText.setText(String.valueOf(AccountHelper.getInstance().getGemsBalance()));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with removal in onDetachedFromWindow, so updates stop once the view leaves the
        // window.
        SessionManager.getInstance().addAccountListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SessionManager.getInstance().removeAccountListener(this);
    }

    @Override
    public void onChange(VCProto.AccountInfo accountInfo) {
        if (mDataBinding != null && accountInfo != null) {
            // A change without userAccount shows 0; a null account info or binding leaves the text
            // unchanged.
            mDataBinding.messageText.setText(String.valueOf(accountInfo.userAccount != null ? accountInfo.userAccount.gemsBalance : 0L));
        }
    }
}
