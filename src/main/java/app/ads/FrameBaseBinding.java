/*
 * An RxJava Consumer whose kind chooses between two jobs: dismissing a chat entry with a stored
 * presenter, entry and binding, or handling a login response for an activity. The login branch
 * first applies the response's language, then routes on the user info. Missing user info fails the
 * callback, an account mismatch in a role-3 session asks the user to confirm, and every other case
 * goes to LoginHelper.handleLoginInfo.
 */
package app.ads;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import account.DeleteAccountPrompt;
import io.reactivex.functions.Consumer;
import language.LanguageManager;
import app.listener2.ExtendedCountListener;
import app.login.LoginHelper;
import app.login.MenuItem;
import app.login.ReloginConfirm;
import prefs.PreferenceStore;
import app.session.SessionManager;

public final class FrameBaseBinding implements Consumer {

  public final Object arg1, arg2, arg3;

  public final int kind;

  public FrameBaseBinding(int kind,
      Object arg1, Object arg2, Object arg3) {
    this.kind = kind;

    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0: {
        ChatEntryPresenter presenter = (ChatEntryPresenter) arg1;
        ExtendedCountListener entry = (ExtendedCountListener) arg2;
        ViewDataBinding binding = (ViewDataBinding) arg3;
        // The emitted value is ignored here, because the three constructor arguments carry
        // everything dismissEntry needs.
        presenter.dismissEntry(entry, binding);
        return;
      }
      default: {
        MenuItem session = (MenuItem) arg1;
        MiVideoChatActivity activity = (MiVideoChatActivity) arg2;
        ApiCallback callback = (ApiCallback) arg3;
        VCProto.LoginResponse response = (VCProto.LoginResponse) value;
        // Language is applied before the user check, so it takes effect even when the login then
        // fails.
        LanguageManager.getInstance().apply(response.languageInfo);
        VCProto.UserInfo userInfo = response.userInfo;
        if (userInfo != null) {
          // a different account logs in on a device bound to another user
          if (!TextUtils.isEmpty(session.label) && SessionManager.getInstance().getRole() == 3
              && !TextUtils.equals(userInfo.jid, session.label)) {
            // Loading is hidden before either confirmation dialog is shown.
            activity.dismissLoading();
            // A stored apply_delete_account flag replaces the normal relogin confirmation with the
            // delete-account prompt, which receives a ReloginConfirm carrying the same callback
            // and response.
            if (PreferenceStore.getInstance().getBoolean("apply_delete_account")) {
              DeleteAccountPrompt.show(activity,
                  new ReloginConfirm(activity, callback, response, userInfo));
            } else {
              LoginHelper.showLoginConfirmDialog(activity, callback, response, userInfo, false);
            }
          } else {
            LoginHelper.handleLoginInfo(activity, callback, response.componentInfo, userInfo);
          }
        } else {
          // A response without user info fails the callback with a fixed message.
          callback.onFail("empty user info");
        }
        return;
      }
    }
  }
}
