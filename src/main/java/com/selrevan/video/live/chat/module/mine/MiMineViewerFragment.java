/*
 * Fragment that shows the current user's own profile. tryLoadData wires the binding, registers
 * with SessionManager for account and main-info changes, and calls loadUser, which onStart repeats
 * each time the fragment starts. The server's user record is converted to a UserProfile and pushed
 * into SessionManager, account updates refresh the gem text and VIP state, and main-info updates
 * refresh the age and the payment-history entry. Menu taps arrive through the UserMenuListener
 * callbacks, and each opens a dialog or another activity. The session listeners added in
 * tryLoadData are removed in onDestroyView.
 */
package com.selrevan.video.live.chat.module.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;

import app.analytics.EventReporter;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragment;
import com.selrevan.video.live.chat.module.dialog.DetailsDialog;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;
import com.selrevan.video.live.chat.module.match.fachat.MatchEventObserver;
import com.selrevan.video.live.chat.module.mine.edit.MiUserEditActivity;
import com.selrevan.video.live.chat.module.paymenthistory.PaymentHistoryActivity;
import com.selrevan.video.live.chat.module.setting.MiSettingActivity;
import com.selrevan.video.live.chat.ui.widgets.ShareView;
import com.selrevan.video.live.chat.utility.AgeUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.databinding.UserProfileBinding5;
import app.databinding.ViewerBinding;

import app.chat.ui2.BaseLoadingFragment;

import java.util.List;

import com.trello.rxlifecycle3.LifecycleTransformer;

import app.listener3.UserMenuListener;

import prefs.PreferenceStore;

import app.session.AccountHelper;
import app.session.AccountInfoListener;
import app.session.MainInfoListener;
import app.session.SessionManager;

import viewmodel.MineViewModel;

public class MiMineViewerFragment extends BaseLoadingFragment<UserProfileBinding5> implements UserMenuListener, AccountInfoListener, MainInfoListener, Handler.Callback {

    public static final int DEFAULT_VALUE = 0;
    public MineViewModel viewModel;
    public UserProfile userProfile;

    /**
     * True when main info carries a non-empty payment history URL; it is kept so that
     * onMainInfoChanged acts only when this value flips.
     */
    public boolean hasPaymentHistory = false;

    @Override
    public final int getLayoutId() {
        return 2131493203;
    }

    /**
     * The ViewModel must be created before loadUser runs, because loadUser observes
     * viewModel.profileInfo.
     */
    @Override
    public final void tryLoadData() {
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        new Handler(Looper.getMainLooper(), this);
        // Top padding equal to the status bar inset keeps the tag layout below the status bar.
        int height = UIHelper.getInsetStatusBarHeight(getContext());
        binding.tagLayout.setPadding(0, height, 0, 0);
        // The age text is shown only for guest users.
        binding.ageText.setVisibility(SessionManager.isGuestUser() ? View.VISIBLE : View.GONE);
        SessionManager.isGuestUser();
        binding.updateViews();
        binding.setUser(this);

        // 添加长按监听
        binding.avatarView.setOnLongClickListener(longClickListener);

        // 添加 Session listener
        SessionManager.getInstance().addAccountListener(this);
        SessionManager.getInstance().addMainInfoListener(this);

        // Payment history is offered only when main info is loaded and has a non-empty
        // paymentHistoryUrl. With no main info yet, the entry stays hidden until onMainInfoChanged
        // reports one.
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
        hasPaymentHistory = mainInfo != null && !TextUtils.isEmpty(mainInfo.paymentHistoryUrl);
        if (hasPaymentHistory) {
            binding.infoLayout.setVisibility(View.VISIBLE);
            showPayHistoryGuide();
        } else {
            binding.infoLayout.setVisibility(View.GONE);
        }

        loadUser();
    }

    /**
     * Set while a server request for the current user is in flight and cleared by either callback.
     * loadUser returns early while it is set, so the calls from tryLoadData and onStart do not
     * start a second request.
     */
    public boolean loadingUser = false;

    public final void loadUser() {
        if (loadingUser) {
            return;
        }
        loadingUser = true;
        viewModel.profileInfo.observe(this, new MatchEventObserver(this, 2));
        viewModel.loadUserInfo();
        // The transformer ties the request to this fragment and ends it when the fragment is
        // destroyed.
        LifecycleTransformer thread = bindUntilDestroy();
        ApiCallback callback = new ApiCallback() {
            // The server User becomes a UserProfile that is stored in SessionManager. The country
            // code is set only when the conversion gives a non-null profile.
            @Override
            public final void onSuccess(Object result) {
                User user = (User) result;
                loadingUser = false;
                userProfile = UserProfile.convert(user);
                SessionManager.getInstance().updateUserProfile(userProfile);
                if (userProfile != null) {
                    binding.setCountryCode(userProfile.getCountryCode());
                }
            }

            // A failure only clears the flag, so the next loadUser call can retry.
            @Override
            public final void onFail(String errorMsg) {
                loadingUser = false;
            }
        };
        addCallback(callback);
        ApiHelper.requestCurrentUserFromServer(thread, callback);

        // The gem text uses the balance AccountHelper holds now, not the server reply, written as
        // the label followed by ": " and the number. onChange later rewrites it with a formatted
        // string.
        long gems = AccountHelper.getInstance().getGemsBalance();
        binding.bodyView.setText(getResources().getString(2131886870) + ": " + gems);
    }

    /**
     * Reloading on every start keeps the profile current after the user returns from other
     * screens. The loadingUser guard drops this call if the request from tryLoadData is still
     * pending.
     */
    @Override
    public final void onStart() {
        super.onStart();
        loadUser();
    }

    @Override
    public final void onGiftSent() {
        ShareView shareView = new ShareView(getActivity());
        shareView.show();
    }

    @Override
    public final void onMicOn() {
        // The shop dialog needs a live activity and a fragment manager; without them the tap is
        // ignored.
        if (UIHelper.isValidActivity(getActivity()) && getFragmentManager() != null) { // 打开商店页面
            RalnoZaFragment fragment = RalnoZaFragment.newInstance("buy_coins", null, null, null);
            fragment.show(getFragmentManager(), "RalnoZaFragment");
        }
    }

    /**
     * Guests get DetailsDialog instead of the edit screen. Signed-in users open MiUserEditActivity
     * with request code 0, started on the activity, so the result arrives at the activity's
     * onActivityResult.
     */
    @Override
    public final void onMicOff() {
        if (SessionManager.isGuestUser()) {
            DetailsDialog detailsDialog = new DetailsDialog(getActivity());
            detailsDialog.show();
        } else { // 编辑用户信息页面
            ComponentActivity activity = getActivity();
            int defaultCode = MiUserEditActivity.DEFAULT_CODE;
            activity.startActivityForResult(new Intent(activity, MiUserEditActivity.class), 0);
        }
    }

    @Override
    public final void onFollow() {
        EventReporter.reportBaseEvent("event_me_account_click");
        AccountDialogFragment dlg = new AccountDialogFragment();
        dlg.show(getFragmentManager(), "AccountInfoDialog");
    }

    /**
     * Opens settings with a custom enter and exit animation, which has to be set right after
     * startActivity.
     */
    @Override
    public final void onUnfollow() {
        Context activity = getActivity();
        int defaultCode = MiSettingActivity.DEFAULT_CODE;
        activity.startActivity(new Intent(activity, MiSettingActivity.class));
        getActivity().overridePendingTransition(2130772053, 2130772041);
    }

    @Override
    public final void onBlock() {
        MiLoginActivity.start(getActivity(), "me_signin", true);
    }

    @Override
    public final void onUserInfoUpdated(VCProto.UserInfo userInfo) {

    }

    /**
     * Null updates are ignored. The VIP flag comes from userAccount, and a missing userAccount
     * counts as not VIP.
     */
    @Override
    public final void onChange(VCProto.AccountInfo account) {
        if (null == account) {
            return;
        }
        long gems = AccountHelper.getInstance().getGemsBalance();
        binding.bodyView.setText(getResources().getString(2131886869, gems));
        binding.setSelected(account.userAccount != null && account.userAccount.isVip);
    }

    /**
     * The age is refreshed on every update, but the payment entry changes only when
     * hasPaymentHistory flips; the URL is read from SessionManager, not from the argument.
     * Example: the value is false, then a non-empty URL arrives, so the layout is shown and the
     * guide may appear; a later update with the same URL does nothing.
     */
    @Override
    public final void onMainInfoChanged(VCProto.MainInfoResponse mainInfoResponse) {
        updateAge(mainInfoResponse);
        if (hasPaymentHistory != (SessionManager.getInstance().mainInfo != null && !TextUtils.isEmpty(SessionManager.getInstance().mainInfo.paymentHistoryUrl))) {
            hasPaymentHistory = SessionManager.getInstance().mainInfo != null && !TextUtils.isEmpty(SessionManager.getInstance().mainInfo.paymentHistoryUrl);
            if (hasPaymentHistory) {
                binding.infoLayout.setVisibility(View.VISIBLE);
                showPayHistoryGuide();
            } else {
                binding.infoLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The guide overlay appears only while the "has_show_pay_history_guide" preference is not yet
     * marked shown. Its visibility is set in a runnable posted to the root view, so it runs on a
     * later turn of the main thread, while the touch listener is attached right away.
     */
    public final void showPayHistoryGuide() {
        if (hasPaymentHistory) {
            boolean hasShowPayHistoryGuide = PreferenceStore.getInstance().isShown("has_show_pay_history_guide");
            if (!hasShowPayHistoryGuide) {
                binding.getRoot().post(() -> binding.frameLayout.setVisibility(View.VISIBLE));
                binding.frameLayout.setOnTouchListener(new PayHistoryGuideTouchListener(this));
            }
        }
    }

    /**
     * Opens payment history with the URL as "target_url"; the extra is null when main info is not
     * loaded.
     */
    @Override
    public final void onReport() {
        Activity activity = getActivity();
        String paymentHistoryUrl = null;
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
        if (mainInfo != null) {
            paymentHistoryUrl = mainInfo.paymentHistoryUrl;
        }
        int defaultCode = PaymentHistoryActivity.DEFAULT_CODE;
        Intent intent = new Intent(activity, PaymentHistoryActivity.class);
        intent.putExtra("target_url", paymentHistoryUrl);
        activity.startActivity(intent);
    }

    public final LongClickListener longClickListener = new LongClickListener();

    /**
     * Unregisters the listeners added in tryLoadData so that SessionManager no longer calls into a
     * fragment whose views are gone.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        SessionManager.getInstance().removeMainInfoListener(this);
        SessionManager.getInstance().removeAccountListener(this);
    }

    /**
     * The age comes from the stored birthday and the server's time, not the device clock. Nothing
     * changes when the response is null or the birthday is empty. A computed age of 0 and a
     * birthday that fails to parse with IllegalArgumentException both display 18.
     */
    public final void updateAge(VCProto.MainInfoResponse mainInfoResponse) {
        if (mainInfoResponse == null || TextUtils.isEmpty(birthday)) {
            return;
        }
        try {
            UserProfile.Birthday birthdayEntity = UserProfile.Birthday.parseFormatedString(birthday);
            int age = AgeUtils.getAge(mainInfoResponse.serverTime, birthdayEntity);
            binding.countText.setVisibility(View.VISIBLE);
            if (age == 0) {
                binding.countText.setText(String.valueOf(18));
            } else {
                binding.countText.setText(String.valueOf(age));
            }
        } catch (IllegalArgumentException e) {
            binding.countText.setVisibility(View.VISIBLE);
            binding.countText.setText(String.valueOf(18));
        }
    }

    /**
     * Returning false marks every message as not handled here.
     */
    @Override
    public final boolean handleMessage(Message msg) {
        return false;
    }

    /**
     * Birthday string read by updateAge; while it is empty, no age is shown.
     */
    public String birthday;
    public final class ViewerItem {

    }

    /**
     * Pager adapter whose pages are ViewerBinding layouts bound to ViewerItem entries. Each page
     * object is the root view itself, which is why isViewFromObject compares by identity.
     */
    public class VipItemAdapter extends PagerAdapter {

        private List<ViewerItem> list;

        public VipItemAdapter(List<ViewerItem> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        /**
         * Positions wrap every four entries: position 5 uses list item 1, and position 6 uses item
         * 2.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewerItem vipItem = list.get(position % 4);
            ViewerBinding viewPagerBinding = (ViewerBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131493517, container, false);
            viewPagerBinding.setViewer(vipItem);
            // 设置标题文字颜色
            int color = 0;
            color = getResources().getColor(color);
            viewPagerBinding.titleText.setTextColor(color);
            View root = viewPagerBinding.getRoot();
            container.addView(root);
            return root;
        }

        /**
         * Removes the page view that instantiateItem added and returned.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }
}
