/*
 * Shows the signed-in account's id and password in a bottom sheet and lets the user copy either
 * one. onCreateView reads the account from the session's main info and fills the two text views.
 * It wires the two copy targets only when that account exists, so onClick can rely on accountInfo
 * being set. onStart then pins the dialog window to the bottom of the screen at full width. Each
 * copy click logs the same analytics event, with a channel value, before writing to the clipboard.
 */
package com.selrevan.video.live.chat.module.mine;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.analytics.EventReporter;
import app.call.BaseBottomSheetFragment;
import app.databinding.InfoCardBinding;
import params.EventParams;
import app.session.SessionManager;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.utility.ClipboardUtil;

/**
 * 账号信息弹窗
 *
 */
public class AccountDialogFragment extends BaseBottomSheetFragment implements View.OnClickListener {

    /**
     * Set in onCreateView from the session's main info; it stays null when that info or its
     * account is missing.
     */
    public VCProto.AccountInfo accountInfo;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initWindow();
        if (null != getDialog() && null != getDialog().getWindow()) {
            // The custom window animation is applied only when both the dialog and its window
            // exist.
            getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
        }
        // Inflated with no parent and not attached, because the fragment returns the root view
        // itself.
        InfoCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_account_info, null, false);
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
        if (null != mainInfo) {
            accountInfo = mainInfo.accountInfo;
            if (null != accountInfo) {
                binding.nameView.setText(accountInfo.id);
                binding.ageView.setText(accountInfo.passwd);

                binding.bioView.setOnClickListener(this);
                binding.tagView.setOnClickListener(this);
            }
        }
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An IllegalStateException from dismiss is swallowed, so a late tap on the
                    // close icon cannot crash the app.
                    dismiss();
                } catch (IllegalStateException ignored) {
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();

        // 显示于屏幕底部
        attributes.gravity = Gravity.BOTTOM;

        // 横向全屏显示, 高度跟随内容变化
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bioView) {
            EventParams eventParams = EventReporter.baseParams();
            eventParams.put("channel", "ID");
            EventReporter.trackEvent("event_me_account_copy_click", eventParams);
            ClipboardUtil.copyToClipboard(v.getContext(), "id", accountInfo.id);
        } else if (v.getId() == R.id.tagView) {
            EventParams eventParams = EventReporter.baseParams();
            eventParams.put("channel", "Password");
            EventReporter.trackEvent("event_me_account_copy_click", eventParams);
            ClipboardUtil.copyToClipboard(v.getContext(), "pw", accountInfo.passwd);
        }
    }
}
