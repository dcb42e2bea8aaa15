/*
 * Dispatches LiveData changes to one of several screens, chosen by kind. Case 0 shows or abandons
 * the fill-in web page of FillUserInfoActivity; case 1 asks a fragment's list holder to load when
 * the value is true; case 2 forwards the value to a function; case 3 updates profile fields and
 * stored preferences; any other kind passes a filter flag to SpotFragment. Each case casts the
 * target and the value without checking, so both must be of the types that case expects (String,
 * Boolean, any value, Triple, Boolean).
 */
package app.billing.userinfo;

import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.userInfo.FillUserInfoActivity;
import com.selrevan.video.live.chat.module.messages.converstions.RecentConversationFragment;
import com.selrevan.video.live.chat.module.spot.SpotFragment;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.databinding.UserProfileBinding3;
import app.databinding.WebViewBinding3;
import app.profile.EditProfileFragment;
import app.profile.PerfectInfoFragment;
import app.session.SessionManager;

import com.trello.rxlifecycle3.LifecycleTransformer;

import chatlist.ContactListHolder;

import kotlin.Triple;

import prefs.PreferenceStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer shared by several screens; {@code kind} selects which target handles the change.
 */
public final class TypedObserver implements Observer {
    /**
     * The values 0 to 3 pick a named case; every other value falls through to the SpotFragment
     * case.
     */
    public final int kind;
    public final Object target;

    public TypedObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // In case 0, i doubles as the mandatory flag.
        int i = 0;
        switch (this.kind) {
            case 0:
                FillUserInfoActivity fillUserInfoActivity = (FillUserInfoActivity) this.target;
                String str = (String) obj;
                int i2 = FillUserInfoActivity.defaultResult;
                // A null URL is ignored and leaves the screen as it is, while an empty string
                // closes it further down.
                if (str == null) {
                    fillUserInfoActivity.getClass();
                    return;
                }
                ViewDataBinding viewDataBinding = fillUserInfoActivity.binding;
                if (viewDataBinding != null) {
                    ((WebViewBinding3) viewDataBinding).toolbar.getRoot().setVisibility(8);
                }
                if (!TextUtils.isEmpty(str)) {
                    WebView webView = ((WebViewBinding3) fillUserInfoActivity.binding).webView;
                    try {
                        webView.setBackgroundColor(fillUserInfoActivity.getResources().getColor(R.color.app_window_bg));
                        // An exception from buildUrl is only printed, and the screen stays open
                        // without a page.
                        webView.loadUrl(fillUserInfoActivity.viewModel.buildUrl());
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // No page to show: warn when filling in the info is mandatory, then close.
                VCProto.FillUserInfoPageConfig config = fillUserInfoActivity.viewModel.pageConfig;
                if (config != null && config.isMandatory) {
                    i = 1;
                }
                if (i != 0) {
                    UIHelper.showToast(MiApp.instance.getResources().getString(2131886490));
                }
                // The activity finishes whether or not the toast was shown.
                fillUserInfoActivity.finish();
                return;
            case 1:
                RecentConversationFragment recentConversationFragment = (RecentConversationFragment) this.target;
                Boolean bool = (Boolean) obj;
                int i3 = RecentConversationFragment.DEFAULT_VALUE;
                recentConversationFragment.getClass();
                // Only a true value triggers a load; loading is set to false first, and the load
                // is bound to the fragment's lifecycle until destroy.
                if (bool.booleanValue()) {
                    ContactListHolder contactListHolder = recentConversationFragment.viewModel;
                    if (contactListHolder != null) {
                        LifecycleTransformer thread = recentConversationFragment.bindUntilDestroy();
                        contactListHolder.loading.setValue(Boolean.FALSE);
                        contactListHolder.load(thread);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Function1 function = (Function1) this.target;
                int i4 = PerfectInfoFragment.NONE;
                // Throws at once if the stored target is null.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 3:
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
                Triple result = (Triple) obj;
                int i5 = EditProfileFragment.TAG_ID;
                editProfileFragment.getClass();
                // The Triple holds a success flag, a field code and a value; a false flag leaves
                // the screen unchanged.
                if ((Boolean) result.getFirst()) {
                    if (!((Boolean) result.getFirst())) {
                        Toast.makeText(editProfileFragment.getActivity(), 2131887077, 0).show();
                        return;
                    }
                    int intValue = (Integer) result.getSecond();
                    Object obj2 = result.getThird();
                    // Field codes: 2 and 5 set the name text, 4 sets the status text, 3 sets the
                    // gender, and any other code is ignored.
                    if (intValue != 2) {
                        if (intValue != 3) {
                            if (intValue != 4) {
                                if (intValue == 5) {
                                    ((UserProfileBinding3) editProfileFragment.binding).nameText.setText((String) obj2);
                                    return;
                                }
                                return;
                            }
                            ((UserProfileBinding3) editProfileFragment.binding).statusText.setText((String) obj2);
                            return;
                        }
                        // For code 3 the third item is an Integer, not a String.
                        int intValue2 = (Integer) obj2;
                        // A chosen gender (non-zero) shows one label for 1 and another for any
                        // other value, and disables the first row.
                        if (intValue2 != 0) {
                            ((UserProfileBinding3) editProfileFragment.binding).subtitleText.setText(intValue2 == 1 ? 2131886720 : 2131886563);
                            ((UserProfileBinding3) editProfileFragment.binding).firstRow.setEnabled(false);
                        }
                        // Maps 0 to none, 1 to male, 2 to female and anything else to an empty
                        // string, so 2 stores female; the preference is written only when it
                        // differs.
                        String str2 = "none";
                        if (intValue2 == 0) {
                            str2 = "none";
                        } else if (intValue2 != 1) {
                            str2 = intValue2 != 2 ? "" : "female";
                        } else {
                            str2 = "male";
                        }
                        if (!TextUtils.equals(str2, PreferenceStore.getInstance().getString("profile_gender"))) {
                            PreferenceStore.getInstance().putString("profile_gender", str2);
                        }
                        // The country code is synced to preferences on every gender update as
                        // well, and again only when it has changed.
                        String countryCode = SessionManager.getInstance().userProfile.getCountryCode();
                        if (TextUtils.equals(countryCode, PreferenceStore.getInstance().getString("profile_country_code"))) {
                            return;
                        }
                        PreferenceStore.getInstance().putString("profile_country_code", countryCode);
                        return;
                    }
                    ((UserProfileBinding3) editProfileFragment.binding).nameText.setText((String) obj2);
                    return;
                }
                return;
            default:
                SpotFragment spotFragment = (SpotFragment) this.target;
                Boolean bool2 = (Boolean) obj;
                int i6 = SpotFragment.DEFAULT_MODE;
                spotFragment.getClass();
                // Forwards the Boolean under the option key filter.
                spotFragment.onOptionChanged("filter", bool2);
                return;
        }
    }
}
