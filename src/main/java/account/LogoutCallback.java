/*
 * Handles the result of an API call with no response body for an AccountFragment. On failure it
 * reports a fail event, hides loading, and shows a toast. On success it reports success, hides
 * loading, cancels notifications, clears the session, stores visitor as the login channel, and
 * opens the login screen in a new task when the fragment still has an activity.
 */
package account;

import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;
import com.selrevan.video.live.chat.module.notify.NotifyManager2;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.analytics.EventReporter;

import prefs.PreferenceStore;

import app.session.SessionManager;

public final class LogoutCallback implements ApiCallback<Void> {
    public final AccountFragment fragment;

    public LogoutCallback(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onFail(String str) {
        EventReporter.reportAccountDeletionReport("fail");
        AccountFragment accountFragment = this.fragment;
        accountFragment.hideLoading();
        UIHelper.showToast(accountFragment.getString(2131886696));
    }

    @Override
    public final void onSuccess(Void r5) {
        int state = AccountFragment.DEFAULT_STATE;
        AccountFragment accountFragment = this.fragment;
        accountFragment.hideLoading();
        EventReporter.reportAccountDeletionReport("success");
        NotifyManager2.cancelAll();
        SessionManager.getInstance().clearSession();
        PreferenceStore.getInstance().putString("login_channel", "visitor");
        // The session is cleared and the channel is stored even when the fragment is detached, and
        // only the navigation is skipped.
        if (accountFragment.getActivity() != null) {
            MiLoginActivity.startNewTask(accountFragment.getActivity(), "signout");
        }
    }
}
