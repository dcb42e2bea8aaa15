package com.selrevan.video.live.chat.module.setting;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.dialog.DismissActionClickListener;
import com.selrevan.video.live.chat.module.dialog.DismissClickListener2;
import com.selrevan.video.live.chat.module.dialog.PopupContentDialog;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;
import com.selrevan.video.live.chat.module.mine.edit.MiLanguageEditActivity;
import com.selrevan.video.live.chat.module.setting.about.MiAboutUsActivity;
import com.selrevan.video.live.chat.module.setting.adapter.SettingItemView;
import com.selrevan.video.live.chat.module.setting.contact.MiContactUsActivity;
import com.selrevan.video.live.chat.module.setting.delete.DeleteAccountActivity;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.trello.rxlifecycle3.LifecycleTransformer;

import app.databinding.SettingBinding;
import app.login.XmppLogoutCallback;
import app.session.SessionManager;
import support.AIHelpLauncher;

/**
 * The settings screen that the "me" page opens: one row per screen (language, blocked list, help
 * centre, contact us, about us, delete account) and the log-out text, which asks first.
 */
public class MiSettingActivity extends MiVideoChatActivity<SettingBinding> {
    public static final int DEFAULT_CODE = 0;

    /** Row texts, in the order shown; the row at the same index of open() opens its screen. */
    public static final int[] ENTRIES = {
            R.string.user_settings_language, R.string.blocked_list, R.string.settings_help,
            R.string.contact_us, R.string.settings_about_us, R.string.settings_delete_account};

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final void init() {
        binding.setActivity(this);
        binding.toolbar.setTbTitle(R.string.settings_title);
        binding.titleView.setText(R.string.settings_log_out);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new EntryAdapter());
    }

    public final void open(int index) {
        switch (index) {
            case 0:
                startActivity(new Intent(this, MiLanguageEditActivity.class));
                break;
            case 1:
                startActivity(new Intent(this, MiBlackListActivity.class));
                break;
            case 2:
                AIHelpLauncher.launch(SessionManager.getCurrentJid(), "setting", "setting");
                break;
            case 3:
                startActivity(new Intent(this, MiContactUsActivity.class));
                break;
            case 4:
                startActivity(new Intent(this, MiAboutUsActivity.class));
                break;
            default:
                startActivity(new Intent(this, DeleteAccountActivity.class));
                break;
        }
    }

    /** The log-out text's click (bound by MiSettingBinding): a dialog asks before the account leaves. */
    public void logOut(View view) {
        PopupContentDialog dialog = new PopupContentDialog(this);
        dialog.binding9.thirdText.setText(R.string.settings_log_out);
        dialog.binding9.secondText.setText(R.string.settings_log_out_confirm);
        dialog.binding9.firstText.setText(R.string.cancel);
        dialog.binding9.firstText.setOnClickListener(new DismissClickListener2(dialog));
        dialog.binding9.fourthText.setText(R.string.confirm);
        dialog.binding9.fourthText.setOnClickListener(new DismissActionClickListener(dialog, new UpdateViewAction(this)));
        dialog.show();
    }

    /**
     * Push is turned off and the chat connection closed with the notifications (XmppLogoutCallback);
     * then the session is cleared and the login screen opens in a new task. If push can't be turned
     * off, the user stays signed in here and a toast tells of the failure.
     */
    public final void signOut() {
        showLoading();
        LifecycleTransformer transformer = bindUntilDestroy();
        ApiCallback<Void> done = new ApiCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                dismissLoading();
                SessionManager.getInstance().clearSession();
                MiLoginActivity.startNewTask(MiSettingActivity.this, "signout");
            }

            @Override
            public void onFail(String message) {
                dismissLoading();
                UIHelper.showToast(getString(R.string.network_error));
            }
        };
        addCallback(done);
        ApiHelper.disablePush(transformer, new XmppLogoutCallback(transformer, done));
    }

    /** Confirmed log-out, run by the dialog's confirm text. */
    public static final class UpdateViewAction implements Runnable {
        public final MiSettingActivity activity;

        public UpdateViewAction(MiSettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.signOut();
        }
    }

    public final class EntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SettingItemView view = new SettingItemView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            ((SettingItemView) holder.itemView).bindData(getString(ENTRIES[position]), true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return ENTRIES.length;
        }
    }
}
