/*
 * Fills a profile screen from AccountHelper's static getters and wires click handlers onto two
 * views. The account id is shown inside a formatted string only when account info exists, while
 * the gems balance is always shown. The showLoading and hideLoading calls made on this fragment by
 * DeleteAccountDialog and LogoutCallback are inherited from BaseLoadingFragment.
 */
package account;

import android.widget.TextView;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.databinding.ProfileBinding3;

import app.ads.DialogClickListener;

import app.session.AccountHelper;

import app.chat.ui2.BaseLoadingFragment;

public class AccountFragment extends BaseLoadingFragment<ProfileBinding3> {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void tryLoadData() {
        UIHelper.fixStatusBar(((ProfileBinding3) this.binding).root);
        // The getInstance result is discarded, and the data below is read through static methods.
        AccountHelper.getInstance().getClass();
        // With no account info, the id view is left untouched and keeps whatever text it already
        // had.
        if (AccountHelper.getAccountInfo() != null) {
            TextView textView = ((ProfileBinding3) this.binding).likesView;
            Object[] objArr = new Object[1];
            AccountHelper.getInstance().getClass();
            objArr[0] = AccountHelper.getAccountInfo().id;
            // The id fills the single format argument of the account_name string.
            textView.setText(getString(R.string.account_name, objArr));
        }
        TextView textView2 = ((ProfileBinding3) this.binding).fansView;
        AccountHelper.getInstance().getClass();
        // The balance is always written, whether or not account info was found above.
        textView2.setText(String.valueOf(AccountHelper.getGemsBalance()));
        ((ProfileBinding3) this.binding).iconView.setOnClickListener(new ClickDispatcher(this, 21));
        ((ProfileBinding3) this.binding).titleView.setOnClickListener(new DialogClickListener(this, 9));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_delete_account;
    }
}
