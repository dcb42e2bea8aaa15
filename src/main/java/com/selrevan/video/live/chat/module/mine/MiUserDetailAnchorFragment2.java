/*
 * Shows a user's profile details. tryLoadData first reads the arguments, which set jid, source and
 * any passed profile and wire the header icons. loadUserProfile then either uses the passed
 * profile or fetches it by jid. Both paths end in bindProfile, which fills the avatar, country,
 * online state, level, age and bottom chat bar, so userProfile must be non-null before it runs.
 * The asynchronous requests are bound to the fragment's destroy lifecycle, and their callbacks
 * write straight into binding.
 */
package com.selrevan.video.live.chat.module.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import image.ImageBinder;

import app.analytics.EventReporter;
import app.chat.ui2.BaseLoadingFragment;
import app.profile.CountryCodeLookup;
import app.databinding.UserProfileBinding;
import params.EventParams;
import app.ads.ClickDispatcher;
import com.trello.rxlifecycle3.LifecycleTransformer;
import io.reactivex.Observable;
import runtime.internal.RxUtils;
import app.session.AccountHelper;
import app.session.SessionManager;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.MultiCallback;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaViewClickListener;
import com.selrevan.video.live.chat.module.billing.ui.intent.SwitchClickListener;
import com.selrevan.video.live.chat.module.billing.ui.intent.TaggedCallbackDispatcher;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.AgeUtils;

/**
 * 用户详情模块-主播
 *
 */
public class MiUserDetailAnchorFragment2 extends BaseLoadingFragment<UserProfileBinding> {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Comes from the arguments or from the remote request; bindProfile and the avatar helpers
     * dereference it.
     */
    public UserProfile userProfile;
    public String jid;
    /**
     * Overwritten by the "source" argument, which is null when that key is absent.
     */
    public String source = "";

    @Override
    public final void tryLoadData() {
        readArguments();
        loadUserProfile();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_user_detail;
    }

    public void readArguments() {
        Bundle bundle = getArguments();
        // Without arguments nothing is read, so jid and userProfile stay null and loadUserProfile
        // takes the remote path.
        if (null == bundle) {
            return;
        }
        source = bundle.getString("source");
        jid = bundle.getString("jid");
        // An empty jid stops here, before the analytics event, the passed profile and the header
        // setup.
        if (TextUtils.isEmpty(jid)) {
            return;
        }

        EventParams v = EventParams.of("source", source, "target_jid", jid);
        v.put("friend_state", UIHelper.isFriend(jid) ? "friend" : "noFriend");
        v.put("is_goddess", UIHelper.isAnchor(jid));
        EventReporter.trackEvent("event_details_page_show", v);

        userProfile = bundle.getParcelable("user");
        ViewGroup.LayoutParams params = binding.headerImage.getLayoutParams();
        // The header height is 61% of the screen height. Multiplying first keeps integer
        // precision: 2000 * 61 / 100 = 1220 px, whereas 61 / 100 alone would be 0.
        params.height = DensityUtils.getScreenHeight() * 61 / 100;
        binding.headerImage.setLayoutParams(params);
        binding.firstIcon.setOnClickListener(new RalnoZaViewClickListener(this, 14));
        // On one's own profile the second icon is hidden instead of wired.
        if (TextUtils.equals(jid, SessionManager.getCurrentJid())) {
            binding.secondIcon.setVisibility(View.GONE);
        } else {
            binding.secondIcon.setOnClickListener(new SwitchClickListener(this, 18));
        }
    }

    public void loadUserProfile() {
        if (null != userProfile) {
            // Show the passed profile directly
            ensureAvatarUrl();
            // The avatar is adjusted before setProfile so that the bound layout sees the final
            // URL.
            binding.setProfile(userProfile);
            // An empty about text hides both nameText and likeText; the remote path repeats this
            // check.
            if (TextUtils.isEmpty(userProfile.getAbout())) {
                binding.nameText.setVisibility(View.GONE);
                binding.likeText.setVisibility(View.GONE);
            }
            bindProfile();
        } else {
            // No profile passed, request it from remote
            showLoading();
            LifecycleTransformer bindUntilDestroy = bindUntilDestroy();
            String jid = this.jid;
            ApiCallback callback = new ApiCallback() {

                @Override
                public void onSuccess(Object object) {
                    User entity = (User) object;
                    // Loading is cancelled on both success and failure, so the spinner does not
                    // stay up.
                    cancelLoading();
                    // The fetched User is converted to the profile model and then goes through the
                    // same binding steps as a passed profile.
                    userProfile = UserProfile.convert(entity);
                    if (TextUtils.isEmpty(userProfile.getAbout())) {
                        binding.nameText.setVisibility(View.GONE);
                        binding.likeText.setVisibility(View.GONE);
                    }
                    ensureAvatarUrl();
                    binding.setProfile(userProfile);
                    bindProfile();
                }

                @Override
                public void onFail(String err) {
                    cancelLoading();
                }
            };
            addCallback(callback);
            ApiHelper.requestUser(bindUntilDestroy, jid, callback);
        }
    }

    public void bindProfile() {
        LifecycleTransformer bindUntilDestroy;

        // avatar
        setAvatar(userProfile.getAvatarUrl());

        // An empty country code falls back to DensityUtils.getDefaultCountryCode before the
        // lookup.
        String countryCode = userProfile.getCountryCode();
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = DensityUtils.getDefaultCountryCode();
        }

        // location
        String country = CountryCodeLookup.findCountryCode(countryCode);
        binding.signText.setText(country);

        refreshAvatar();

        String[] jids = new String[]{jid};
        // When isSight is true a fixed green "active" badge is shown; otherwise the online state
        // of this one jid is requested and handed to the two dispatchers.
        if (SessionManager.isSight()) {
            binding.rankText.setTextColor(Color.parseColor("#FF35E72A"));
            binding.rankText.setVisibility(View.VISIBLE);
            binding.rankText.setBackgroundResource(R.drawable.common_active);
            binding.rankText.setText(R.string.active);
        } else {
            Observable<VCProto.GetMultiOnlineStatusResponse> onlineStatusResObs = requestOnlineStatus(jids);
            bindUntilDestroy = bindUntilDestroy();
            RxUtils.subscribe(onlineStatusResObs, bindUntilDestroy, new TaggedCallbackDispatcher(this, 14),
                    new MultiCallback(17)
            );
        }

        updateSelfStatus();

        // level
        if (null != jid) {
            // The level is the text between the first underscore and the first @. For
            // "ab_12@host", start is 3 and indexOfAt is 5, giving "12". With no underscore, start
            // is 0 and the whole part before @ is used; with no @ after start, no level is set.
            int start = jid.indexOf("_") + 1;
            int indexOfAt = jid.indexOf("@");
            if (start >= 0 && indexOfAt > start) {
                String substring = jid.substring(start, indexOfAt);
                binding.levelText.setText(getString(R.string.level, substring));
            }
        }

        bindUntilDestroy = bindUntilDestroy();
        ApiCallback callback = new ApiCallback() {

            @Override
            public void onSuccess(Object object) {
                VCProto.MainInfoResponse mainInfoResponse = (VCProto.MainInfoResponse) object;
                // Age is computed against the server time from the main info; an age of 0 hides
                // giftText.
                int age = AgeUtils.getAge(mainInfoResponse.serverTime, userProfile.getBirthday());
                // age
                if (age == 0) {
                    binding.giftText.setVisibility(View.GONE);
                } else {
                    binding.giftText.setVisibility(View.VISIBLE);
                    binding.giftText.setText(String.valueOf(age));
                }
            }

            @Override
            public void onFail(String err) {
            }
        };
        addCallback(callback);
        ApiProvider.requestMainInfo(bindUntilDestroy, callback);

        // 底部系列按钮
        binding.chatBar.init(this.jid, userProfile.getName(), source);
        // The friend callback is installed before isFriend is called, so the answer can reach it;
        // thirdIcon is shown only for friends.
        binding.chatBar.setFriendCallback(new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                // The object is unboxed directly, so the chat bar must deliver a non-null Boolean.
                Boolean isFriend = (Boolean) object;
                binding.thirdIcon.setVisibility(isFriend ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String err) {
            }
        });
        binding.chatBar.isFriend();
    }

    public void updateSelfStatus() {
        // The VIP state is queried only on one's own profile, and only when VIP is enabled.
        if (TextUtils.equals(jid, SessionManager.getCurrentJid())) {
            if (SessionManager.isVipEnabled()) {
                AccountHelper.getInstance().isVip();
            }
        }
    }

    /**
     * Loads the image into the header and binds the header's click to the same URL; each call
     * replaces the previous listener.
     */
    public final void setAvatar(String avatarUrl) {
        ImageBinder.load(binding.headerImage, avatarUrl);
        binding.headerImage.setOnClickListener(new ClickDispatcher(5, this, avatarUrl));
    }

    public void refreshAvatar() {
        String avatarUrl = userProfile.getAvatarUrl();
        setAvatar(avatarUrl);
    }

    public Observable<VCProto.GetMultiOnlineStatusResponse> requestOnlineStatus(String[] jids) {
        return ApiProvider.requestMultiOnlineStatus(jids, null);
    }

    /**
     * For any jid other than the signed-in user's, the profile's avatar is replaced with a default
     * chosen from the gender and jid; one's own avatar is kept.
     */
    public void ensureAvatarUrl() {
        String currentJid = SessionManager.getCurrentJid();
        if (!TextUtils.equals(jid, currentJid)) {
            userProfile.setAvatarUrl(SessionManager.pickDefaultAvatar(userProfile.getGender(), userProfile.getJId()));
        }
    }

    // 状态栏处理
    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so that this page keeps a light status bar.
        UIHelper.setAndroidNativeLightStatusBar(getActivity(), true);
    }
}
