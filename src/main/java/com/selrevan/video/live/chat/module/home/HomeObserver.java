/*
 * LiveData observer that dispatches on a type code to one of three screens. Type 0 inspects a
 * friend-count Resource for the home activity. Type 1 loads video or match history into a
 * MiMessageVideoHistoryFragment. Every other type fills the permission list of a
 * PermissionSettingsDialogFragment. The target object must be the class its type expects, or the
 * cast throws.
 */
package com.selrevan.video.live.chat.module.home;

import androidx.databinding.DataBindingUtil;
import io.reactivex.internal.functions.Functions;
import android.view.ViewGroup;

import com.selrevan.video.live.chat.MultiCallback;
import com.selrevan.video.live.chat.module.billing.ui.intent.SwitchClickListener;
import com.selrevan.video.live.chat.module.billing.ui.intent.TaggedCallbackDispatcher;
import com.selrevan.video.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.selrevan.video.live.chat.module.messages.videohistory.VideoHistoryViewHolderFactory;

import app.databinding.RecyclerBinding;
import app.databinding.RecyclerButtonsBinding;
import app.databinding.TwoTextBinding;
import app.friends3.FriendsObservableFactory;
import com.selrevan.video.live.chat.module.messages.videohistory.ReloadRunnable;
import com.selrevan.video.live.chat.ui.widgets.onerecycler.OneLoadingLayout;
import permission.dialog.PermissionSettingsDialogFragment;
import prefs.PreferenceStore;
import viewmodel.Resource;
import app.session.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HomeObserver implements androidx.lifecycle.Observer<Object> {

    public final int type;
    public final Object target;

    public HomeObserver(Object o, int type) {
        this.type = type;
        this.target = o;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                HomeActivity activity = (HomeActivity) this.target;
                Resource resource = (Resource) obj;
                int i = HomeActivity.DEFAULT_TAB_INDEX;
                activity.getClass();
                if (resource != null) {
                    Object num = resource.data;
                    // The count is read only for a successful, non-null result while the
                    // "show_friend_page_badge" preference is false; every path then returns
                    // without further work.
                    if (num != null && resource.status == Resource.ResourceStatus.SUCCESS) {
                        PreferenceStore store = PreferenceStore.getInstance();
                        if (!store.getBoolean("show_friend_page_badge")) {
                            ((Integer) num).intValue();
                            return;
                        }
                    }
                }
                return;
            case 1:
                MiMessageVideoHistoryFragment fragment = (MiMessageVideoHistoryFragment) this.target;
                Resource resources = (Resource) obj;
                fragment.getClass();
                if (resources != null) {
                    if(resources.status == Resource.ResourceStatus.SUCCESS) {
                        Map responce = (Map) resources.data;
                        // isMatch picks the "match" list from the response map, otherwise the
                        // "video" list; on success the data must be a non-null Map.
                        List records = (List) responce.get(fragment.isMatch?"match":"video");
                        // allItems is cleared on every success, so an empty or missing list leaves
                        // the fragment with no items.
                        fragment.allItems.clear();
                        if (records != null && records.size() > 0) {
                            fragment.allItems.addAll(records);
                            // With VIP enabled, a copy of the records feeds a friends observable
                            // tied to the fragment lifecycle. Results go to
                            // TaggedCallbackDispatcher tag 12 and errors go to MultiCallback 15.
                            if (SessionManager.isVipEnabled()) {
                                ArrayList items = new ArrayList<>(records);
                                FriendsObservableFactory.createFriendsObservable(fragment.bindToLifecycle(), items).subscribe(new TaggedCallbackDispatcher(fragment, 12), new MultiCallback(15), Functions.EMPTY_ACTION);
                            }
                        }
                        // On later loads, a reload that arrives during scrolling is posted to run
                        // afterwards instead of changing the list mid-scroll; scroll state 0 means
                        // idle.
                        if (fragment.isLoading) {
                            if (fragment.binding != null) {
                                if (((RecyclerBinding)fragment.binding).recyclerView.getRecyclerView().getScrollState() != 0) {
                                    ((RecyclerBinding)fragment.binding).recyclerView.getRecyclerView().post(new ReloadRunnable(fragment));
                                } else {
                                    fragment.reload();
                                }
                            }
                        }
                        // The first success sets isLoading, initializes the recycler with
                        // loadHistory for load-more and the history view-holder factory, inflates
                        // the empty view with a clickable first text, and then reloads. Because
                        // isLoading is set here, the block above handles every later success.
                        if (!fragment.isLoading) {
                            fragment.isLoading = true;
                            ((RecyclerBinding) fragment.binding).recyclerView.init(null, (OneLoadingLayout.LoadMoreListener) fragment::loadHistory, new VideoHistoryViewHolderFactory(fragment));
                            TwoTextBinding inflate = (TwoTextBinding) DataBindingUtil.inflate(fragment.getLayoutInflater(), 2131493312, (ViewGroup) ((RecyclerBinding) fragment.binding).recyclerView.getEmptyView(), true);
                            inflate.firstText.setOnClickListener(new SwitchClickListener(fragment, 17));
                            fragment.reload();
                        }
                    }
                }
                return;
            default:
                PermissionSettingsDialogFragment dialogFragment = (PermissionSettingsDialogFragment) this.target;
                List permissionItems = (List) obj;
                // For the default type, the observed list replaces the adapter's items and the
                // whole list is redrawn.
                dialogFragment.adapter.setItems(permissionItems);
                dialogFragment.adapter.notifyDataSetChanged();
                // The second button's text is set only while the dialog is attached to an activity
                // and has a binding.
                if (dialogFragment.getActivity() != null && dialogFragment.binding != null) {
                    ((RecyclerButtonsBinding) dialogFragment.binding).secondButton.setText(2131886956);
                }
        }
    }
}
