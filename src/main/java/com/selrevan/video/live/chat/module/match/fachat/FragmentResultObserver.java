/*
 * Serves as one LiveData observer whose kind, fixed at construction, picks the fragment it updates
 * and how the value is read. Kind 0 takes a match-count response for FaChatMatchFragment and, once
 * per pending state, prepares a female-filter MatchSexFilterDialog and posts a delayed show. Kind
 * 1 takes a Resource holding a map of "match" and "video" history lists, filters them into
 * MessageVideoHistoryFragment.allItems and refreshes the list. Any other kind takes permission
 * names for PermissionDialogFragment, fills its adapter and sets the right button label from
 * whether the required permissions are held.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import io.reactivex.internal.functions.Functions;
import androidx.fragment.app.Fragment;

import app.ui.CallbackAdapter;
import config.PermissionGroups;
import viewmodel.Resource;
import app.databinding.ButtonListBinding2;
import app.databinding.OneRecyclerBaseBinding;
import app.billing.DispatchCallback;
import permission.dialog.PermissionDialogFragment;
import app.friends3.FriendsObservableFactory;
import app.session.SessionManager;
import tasks.DelayedShowRunnable;

import co.weldania.core.dao.VideoHistoryInfo;

import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.messages.history.MessageVideoHistoryFragment;
import com.selrevan.video.live.chat.module.messages.videohistory.VideoHistoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FragmentResultObserver implements androidx.lifecycle.Observer {
    /**
     * Selects the branch in onChanged; target must be of the fragment type that branch casts to,
     * or a ClassCastException is thrown.
     */
    public final int kind;
    public final Fragment target;

    public FragmentResultObserver(Fragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i;
        int i2;
        switch (this.kind) {
            case 0:
                VCProto.GetMatchCountResponse getMatchCountResponse = (VCProto.GetMatchCountResponse) obj;
                int i3 = FaChatMatchFragment.DEFAULT_VALUE;
                final FaChatMatchFragment faChatMatchFragment = (FaChatMatchFragment) this.target;
                faChatMatchFragment.getClass();
                // Acts only on status 1 with a positive receiveCount; a null response, another
                // status or a count of 0 does nothing.
                if (getMatchCountResponse != null && (i = getMatchCountResponse.status) == 1 && (i2 = getMatchCountResponse.receiveCount) > 0) {
                    // isPending is set before any dialog work, so a second response while pending
                    // is ignored rather than stacking dialogs.
                    if (!faChatMatchFragment.isPending) {
                        faChatMatchFragment.isPending = true;
                        // A new dialog is built only when none exists or the old one is no longer
                        // added, so an attached dialog is reused.
                        if (faChatMatchFragment.matchTypeDialog == null || !faChatMatchFragment.matchTypeDialog.isAdded()) {
                            Map<String, Integer> optionMap = MatchSexFilterDialog.genderCodes;
                            faChatMatchFragment.matchTypeDialog = new MatchSexFilterDialog.MatchSexFilterDialogFactory().create(faChatMatchFragment.getParentFragmentManager(), "female", faChatMatchFragment.matchViewModel.getSurplusCount(), true, new com.selrevan.video.live.chat.module.friends.FriendsTaskHandler(faChatMatchFragment, 13));
                        }
                        // The runnable receives receiveCount and the fragment and runs 600 ms
                        // later on the root view's UI thread.
                        faChatMatchFragment.binding.root.postDelayed(new DelayedShowRunnable(i2, 1, faChatMatchFragment), 600L);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Resource resource = (Resource) obj;
                int i4 = MessageVideoHistoryFragment.DEFAULT_MODE;
                MessageVideoHistoryFragment messageVideoHistoryFragment = (MessageVideoHistoryFragment) this.target;
                messageVideoHistoryFragment.getClass();
                // Only SUCCESS is handled; loading or error results leave allItems and the list
                // untouched.
                if (resource != null && resource.status == Resource.ResourceStatus.SUCCESS) {
                    ArrayList arrayList = new ArrayList();
                    // resource.data must be a Map; either list may be missing, and a missing list
                    // is skipped.
                    List list = (List) ((Map) resource.data).get("match");
                    List list2 = (List) ((Map) resource.data).get("video");
                    if (list != null) {
                        for (int i5 = 0; i5 < list.size(); i5++) {
                            VideoHistoryItem videoHistoryItem = (VideoHistoryItem) list.get(i5);
                            if (videoHistoryItem != null) {
                                VideoHistoryInfo videoHistoryInfo = videoHistoryItem.historyInfo;
                                // Keeps items whose video type is 1 or 2 and whose jid is not
                                // blocked; null items and items without history info are dropped.
                                if (videoHistoryInfo != null && (videoHistoryInfo.getVideoType() == 1 || videoHistoryInfo.getVideoType() == 2)) {
                                    if (!ApiHelper.isBlocked(videoHistoryInfo.getJId())) {
                                        arrayList.add(videoHistoryItem);
                                    }
                                }
                            }
                        }
                    }
                    // Video items are appended after match items, so the combined order is all
                    // kept match entries followed by all kept video entries.
                    if (list2 != null) {
                        for (int i6 = 0; i6 < list2.size(); i6++) {
                            VideoHistoryItem videoHistoryItem2 = (VideoHistoryItem) list2.get(i6);
                            if (videoHistoryItem2 != null) {
                                VideoHistoryInfo videoHistoryInfo2 = videoHistoryItem2.historyInfo;
                                if (videoHistoryInfo2 != null && (videoHistoryInfo2.getVideoType() == 1 || videoHistoryInfo2.getVideoType() == 2)) {
                                    if (!ApiHelper.isBlocked(videoHistoryInfo2.getJId())) {
                                        arrayList.add(videoHistoryItem2);
                                    }
                                }
                            }
                        }
                    }
                    // Cleared even when nothing passes the filter, so an empty result empties the
                    // list.
                    messageVideoHistoryFragment.allItems.clear();
                    if (arrayList.size() > 0) {
                        messageVideoHistoryFragment.allItems.addAll(arrayList);
                        if (SessionManager.isVipEnabled()) {
                            // With VIP enabled, a copy of the kept items goes to the friends
                            // observable, bound to the fragment's lifecycle; results go to
                            // CallbackAdapter kind 17 and errors to DispatchCallback kind 14.
                            FriendsObservableFactory.createFriendsObservable(messageVideoHistoryFragment.bindToLifecycle(), new ArrayList(arrayList)).subscribe(new CallbackAdapter(messageVideoHistoryFragment, 17), new DispatchCallback(14), Functions.EMPTY_ACTION);
                        }
                    }
                    if (messageVideoHistoryFragment.loading && messageVideoHistoryFragment.binding != null) {
                        // 0 is RecyclerView's idle state; while the list scrolls, the refresh is
                        // posted to run later instead of changing data mid-scroll.
                        if (((OneRecyclerBaseBinding) messageVideoHistoryFragment.binding).recyclerView.getRecyclerView().getScrollState() != 0) {
                            ((OneRecyclerBaseBinding) messageVideoHistoryFragment.binding).recyclerView.getRecyclerView().post(new com.selrevan.video.live.chat.module.messages.history.RefreshTask(messageVideoHistoryFragment, 1));
                        } else {
                            messageVideoHistoryFragment.refreshData();
                        }
                    }
                    // The first SUCCESS only sets loading, so refreshing starts from the second
                    // delivery on.
                    if (!messageVideoHistoryFragment.loading) {
                        messageVideoHistoryFragment.loading = true;
                        return;
                    }
                    return;
                }
                return;
            default:
                List<String> list3 = (List) obj;
                PermissionDialogFragment permissionDialogFragment = (PermissionDialogFragment) this.target;
                // The adapter gets the list as delivered and redraws every row.
                permissionDialogFragment.adapter.setItems(list3);
                permissionDialogFragment.adapter.notifyDataSetChanged();
                // A fragment with no activity keeps the new items but skips the button update.
                if (permissionDialogFragment.getActivity() != null) {
                    if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(permissionDialogFragment.getActivity(), PermissionGroups.REQUIRED_PERMISSIONS)) {
                        ((ButtonListBinding2) permissionDialogFragment.binding).rightButton.setText(2131886459);
                        return;
                    } else {
                        ((ButtonListBinding2) permissionDialogFragment.binding).rightButton.setText(2131886947);
                        return;
                    }
                }
                return;
        }
    }
}
