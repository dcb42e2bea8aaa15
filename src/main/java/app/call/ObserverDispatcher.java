/*
 * A single LiveData observer that picks its behaviour from the integer given with its target. Case
 * 0 sets a video call fragment's flash-match flag and level, 1 updates a match fragment's type and
 * idle view, and 2 applies a chat list result to the recent conversations list. Case 3 forwards
 * the value to a function, 4 toggles a loading indicator, and any other number handles a spot grab
 * response. Target and value are cast to the types each case expects, so a mismatched pair throws
 * ClassCastException when a value arrives.
 */
package app.call;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import androidx.lifecycle.Observer;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.match.fachat.FaChatMatchFragment;
import com.selrevan.video.live.chat.module.match.fachat.MatchCountViewModel;
import com.selrevan.video.live.chat.module.messages.converstions.RecentConversationFragment;
import com.selrevan.video.live.chat.module.spot.SpotFragment;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.chat.callbacks.CallbackDispatcher;
import chatlist.ChatListResult;
import app.databinding.RefreshListBinding;
import kotlin.jvm.functions.Function1;
import app.profile.EditProfileFragment;
import matchview.MatchIdleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class ObserverDispatcher implements Observer {

    public final int method;
    public final Object target;
    public ObserverDispatcher(Object target, int method) {
        this.method = method;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (method) {
            case 0:
                BaseVideoCallFragment fragment = (BaseVideoCallFragment) target;
                Integer isVideo = (Integer) value;
                // Any value other than 1 means a flash match, e.g. 0 gives true. Null gives false
                // and leaves the presenter's price type (level) unchanged.
                boolean isFlashMatch = isVideo != null && isVideo.intValue() != 1;
                fragment.flashMatch = isFlashMatch;
                if (isVideo != null) {
                    fragment.livePresenter.level = isVideo;
                }

                break;
            case 1:

                FaChatMatchFragment fragment2 = (FaChatMatchFragment) target;
                MatchCountViewModel.MatchInfo matchInfo = (MatchCountViewModel.MatchInfo) value;
                // A null match info changes nothing, and a missing idle view still lets the match
                // type update.
                if (matchInfo != null) {
                    fragment2.matchType = matchInfo.type;
                    MatchIdleView controller = fragment2.idleView;
                    if (controller != null) {
                        controller.setMode(matchInfo.count);
                    }
                }
                break;
            case 2:
                RecentConversationFragment fragment3 = (RecentConversationFragment) target;
                ChatListResult chatListResult = (ChatListResult) value;
                // A null result, binding or adapter returns early, so the loading and refresh
                // indicators are left as they are.
                if (chatListResult == null) {
                    return;
                }
                if (fragment3.binding == null) {
                    return;
                }
                if (fragment3.adapter == null) {
                    return;
                }

                // The result is applied only while the fragment is attached to a valid activity;
                // otherwise it is dropped and loading stays shown.
                if (fragment3.isAdded()) {
                    boolean visible = UIHelper.isValidActivity(fragment3.getActivity());
                    if (visible) {
                        int chatListType = chatListResult.type;
                        switch (chatListType) {
                            // Type 0 replaces every item with the result's items, then redraws the
                            // whole list and the empty view.
                            case 0:
                                fragment3.adapter.items.clear();
                                Collections.addAll(fragment3.adapter.items, chatListResult.items.toArray());
                                if (fragment3.isAdded()) {
                                    boolean visible1 = UIHelper.isValidActivity(fragment3.getActivity());
                                    if (visible1) {
                                        fragment3.adapter.notifyDataSetChanged();
                                        fragment3.updateEmptyView();
                                    }
                                }
                                 break;
                            case 1:
                                // update
                                ArrayList chatList = chatListResult.items;
                                // Type 1 updates one row. The result must hold exactly one item,
                                // located in the adapter with indexOf; for example, a match at
                                // index 3 notifies row 3. Any other size, or an item that is not
                                // present, returns without hiding loading.
                                if (chatList == null || chatList.size() != 1) {
                                    return;
                                }
                                int index = fragment3.adapter.items.indexOf(chatListResult.items.get(0));
                                if (index < 0) {
                                    return;
                                }
                                fragment3.adapter.notifyItemChanged(index);
                                break;
                            case 2:
                                //remove
                                chatList = chatListResult.items;
                                if (chatList == null || chatList.size() != 1) {
                                    return;
                                }
                                // Type 2 removes one row under the same single-item rule. The item
                                // leaves the list before notifyItemRemoved so the adapter count
                                // matches the notification, and the empty view is refreshed
                                // because the list may now be empty.
                                int del_index = fragment3.adapter.items.indexOf(chatListResult.items.get(0));
                                if (del_index < 0 || del_index >= fragment3.getAdapter().items.size()) {
                                    return;
                                }
                                fragment3.adapter.items.remove(del_index);
                                fragment3.adapter.notifyItemRemoved(del_index);
                                fragment3.updateEmptyView();
                                break;
                            case 3:
                                // Type 3 ignores an empty result. The change range starts at
                                // position 0, e.g. 5 items notify positions 0 to 4, so every
                                // row is rebound.
                                if (chatListResult.items == null || chatListResult.items.isEmpty()) {
                                    return;
                                }
                                fragment3.adapter.items.clear();
                                Collections.addAll(fragment3.adapter.items, chatListResult.items.toArray());
                                fragment3.adapter.notifyItemRangeChanged(0, fragment3.adapter.items.size());
                                break;
                        }
                        // Runs for types 0 to 3 and for any unlisted type, since the inner switch
                        // has no default. Only the early returns above skip it.
                        fragment3.hideLoading();
                        ((RefreshListBinding) fragment3.binding).refreshLayout.finishRefresh();
                    }
                }
                break;
            case 3:
                // Lets any function act as the observer by receiving each value unchanged.
                Function1 tmp0 = (Function1) target;
                tmp0.invoke(value);
                break;
            case 4:
                EditProfileFragment fragment4 = (EditProfileFragment) target;
                Boolean ptr = (Boolean) value;
                // The value is unboxed, so it must be non-null: true shows loading, false hides
                // it.
                if (ptr) {
                    fragment4.showLoading();
                } else {
                    fragment4.hideLoading();
                }

                break;
            default:
                SpotFragment fragment5 = (SpotFragment) target;
                VCProto.AnchorListGrabResponse  ptr2 = (VCProto.AnchorListGrabResponse) value;
                // Success needs a non-null response with status 1 and at least one anchor.
                // Anything else leads to the error state.
                if (ptr2 != null && ptr2.status == 1 && ptr2.anchorInfo.length > 0) {
                    // The new state is held back until 2000 ms after loadStartTime. For example, a
                    // response at 500 ms waits another 1500 ms on the main thread, while one at
                    // 2500 ms is applied at once.
                    long disTime = System.currentTimeMillis() - fragment5.loadStartTime;
                    if (disTime >= 2000L) {
                        fragment5.grabResponse = ptr2;

                        fragment5.stateData.setValue(SpotFragment.LoadState.NORMAL);
                    } else {
                        // The response is stored inside the timer callback, so it and the NORMAL
                        // state take effect together after the wait.
                        Observable.timer(2000L - disTime, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(t -> { fragment5.grabResponse = ptr2; fragment5.stateData.setValue(SpotFragment.LoadState.NORMAL); }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
                    }
                } else {
                    long disTime = System.currentTimeMillis() - fragment5.loadStartTime;
                    if (disTime >= 2000L) {
                        fragment5.grabResponse = ptr2;

                        fragment5.stateData.setValue(SpotFragment.LoadState.ERROR);
                    } else {
                        // The error path passes the fragment and response to CallbackDispatcher
                        // with code 3, to run after the remaining wait.
                        Observable.timer(2000L - disTime, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CallbackDispatcher(3, fragment5, ptr2), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
                    }

                }
                break;

        }

    }
}
