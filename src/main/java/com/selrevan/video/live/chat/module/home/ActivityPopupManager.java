/*
 * Fetches the current promotional activity from the server and shows its main entry as a popup
 * over the home screen. showActivity skips the call when the cached main entry was already shown,
 * unless the call is forced, and the requesting flag keeps only one request in flight. A
 * successful response replaces the shared AppState.instance cache. If the main entry is then valid
 * and unshown, the host's HomeActivity gets the popup attached to its binding root with a
 * HomeDialogListener. Account changes that report a paid user trigger an unforced refresh.
 */
package com.selrevan.video.live.chat.module.home;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import app.chat.callbacks.ActivityResponseData;
import app.chat.callbacks.AppState;
import app.chat.callbacks.EventDispatcher;
import app.databinding.HomeContentBinding;
import entry.ActivityEntry;
import entry.ActivityEntryCache;
import app.chat.type.EntryType;
import prefs.PreferenceStore;
import app.session.AccountInfoListener;
import app.session.SessionManager;

import java.util.Objects;

public final class ActivityPopupManager implements AccountInfoListener {

    /**
     * Set before the request and cleared in both onFail and onSuccess; while it is true, further
     * showActivity calls do nothing.
     */
    public boolean requesting = false;

    public ActivityHost host;

    public interface ActivityHost {
    }

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        ActivityHost activityHost = host;
        if (accountInfo != null) {
            VCProto.UserAccount uA = accountInfo.userAccount;
            if (uA != null && uA.paid) {
                showActivity(activityHost, false);
            }
        }
    }

    /**
     * z forces a request: with z false, a cached main entry marked shown ends the call early. With
     * no cache or no main entry, a request is made whenever none is pending.
     */
    public final void showActivity(ActivityHost activityHost, boolean z) {
        ActivityEntryCache activityEntryCache = AppState.instance;
        if (activityEntryCache != null) {
            EntryType entryType = EntryType.ENTRY_TYPE_MAIN;
            if (activityEntryCache.getEntry(entryType) != null && !z && activityEntryCache.getEntry(entryType).shown) {
                return;
            }
        }
        if (!this.requesting) {
            this.requesting = true;
            ApiHelper.requestActivity(null, new ApiCallback() {
                @Override
                public final void onFail(String str) {
                    ActivityPopupManager.this.requesting = false;
                }

                @Override
                public final void onSuccess(Object activityResponse) {
                    VCProto.ActivityResponse activityResponse2 = (VCProto.ActivityResponse) activityResponse;
                    Objects.toString(activityResponse2);
                    boolean z = true;
                    // After each successful response the manager registers itself as an account
                    // listener.
                    SessionManager.getInstance().addAccountListener(ActivityPopupManager.this);
                    ActivityResponseData activityCache = null;
                    // A null response, status 2, an empty id or a missing main entry all clear
                    // AppState.instance. Status 2 also blanks the stored "current_activity_config".
                    if (activityResponse2 == null) {
                        AppState.instance = null;
                    } else if (activityResponse2.status == 2) {
                        PreferenceStore.getInstance().put("current_activity_config", "");
                        AppState.instance = null;
                    } else {
                        if (TextUtils.isEmpty(activityResponse2.id) || activityResponse2.mainEntryInfo == null) {
                            z = false;
                        }
                        if (!z) {
                            AppState.instance = null;
                        } else {
                            activityCache = new ActivityResponseData(activityResponse2);
                            AppState.instance = activityCache;
                        }
                    }
                    // Cleared before the popup steps, so later calls can request again even when
                    // no popup ends up shown.
                    ActivityPopupManager.this.requesting = false;
                    if (activityCache != null) {
                        ActivityEntry activityEntry = activityCache.getEntry(EntryType.ENTRY_TYPE_MAIN);
                        if (activityEntry != null && activityEntry.isValid() && !activityEntry.shown) {
                            ActivityHost target = activityHost;
                            if (target != null) {
                                // The host must be an EventDispatcher whose target is a
                                // HomeActivity, or this cast throws.
                                HomeActivity homeActivity = (HomeActivity) ((EventDispatcher) target).target;
                                // A finishing or destroyed activity, or one without a binding,
                                // gets no popup.
                                if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                                    ViewDataBinding binding = homeActivity.binding;
                                    if (binding != null) {
                                        ViewGroup container = (ViewGroup) binding.getRoot();
                                        // The binding root serves as both container arguments;
                                        // HomeDialogListener hides the tab bar while the popup
                                        // shows and restores it on dismiss.
                                        activityEntry.show(container, container, new HomeDialogListener(homeActivity));
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }
}
