/*
 * Works as a LiveData observer that routes each value by kind to one target. Call state goes to
 * FaChatMatchFragment and BlurController, an unread count to MessagesTabFragment, and personal
 * info to MiMineViewerFragment. Any value goes to a Function1, a block flag to SpotFragment, and
 * spot data to SpotLanguageDialog. Each branch casts target to its own type, so kind and target
 * must be paired correctly at construction. LiveData calls onChanged on the main thread, and each
 * branch writes directly into its target's fields, views or adapter.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import android.view.View;
import android.view.ViewGroup;

import listing.SpotAdapter;
import app.blur.BlurController;
import app.facedetect.MatchCallback;
import viewmodel.Resource;
import app.databinding.UserProfileBinding5;
import recycler.RecyclerEntry;
import kotlin.jvm.functions.Function1;
import app.live.media.CallState;
import app.live.media.VideoFrameFilter;
import app.live.media.WebRtcManager;
import prefs.PreferenceStore;
import app.profile.PerfectInfoFragment;
import app.session.AccountHelper;
import app.session.SessionManager;
import spotdata.SpotData;
import spotdata.SpotItem;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.messages.MessagesTabFragment;
import com.selrevan.video.live.chat.module.mine.MiMineViewerFragment;
import com.selrevan.video.live.chat.module.spot.SpotFragment;
import com.selrevan.video.live.chat.module.spot.SpotLanguageDialog;
import com.selrevan.video.live.chat.module.spot.SpotLanguageItemBinder;
import com.selrevan.video.live.chat.module.spot.SpotSectionBinder;
import com.selrevan.video.live.chat.module.spot.SpotViewClickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MatchEventObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public MatchEventObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CallState state = (CallState) obj;
                Object obj2 = this.target;
                ((FaChatMatchFragment) obj2).matcher.matchState = state;
                // Any state other than CONVERSATION hides the chat entry view (8 is View.GONE) and
                // detaches it from its parent; CONVERSATION leaves it in place.
                if (state != CallState.CONVERSATION) {
                    View findChatEntryView = ((FaChatMatchFragment) obj2).findChatEntryView();
                    if (findChatEntryView != null) {
                        findChatEntryView.setVisibility(8);
                        // A failure while removing the view is printed and swallowed, so it does
                        // not propagate out of onChanged.
                        try {
                            if (findChatEntryView.getParent() != null) {
                                ((ViewGroup) findChatEntryView.getParent()).removeView(findChatEntryView);
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 1:
                Resource resource = (Resource) obj;
                Object obj3 = this.target;
                int i = MessagesTabFragment.initialTab;
                MessagesTabFragment messagesTabFragment = (MessagesTabFragment) obj3;
                messagesTabFragment.getClass();
                if (resource != null) {
                    Object obj4 = resource.data;
                    // Tab 0's badge changes only for a SUCCESS with non-null data, which must be
                    // an Integer.
                    if (obj4 != null && resource.status == Resource.ResourceStatus.SUCCESS) {
                        messagesTabFragment.updateTabBadge((Integer) obj4, 0);
                    }
                }
                // Tab 1 is refreshed for every delivery, showing 1 when the stored
                // show_friend_page_badge flag is true and 0 otherwise.
                messagesTabFragment.updateTabBadge(PreferenceStore.getInstance().getBoolean("show_friend_page_badge") ? 1 : 0, 1);
                return;
            case 2:
                VCProto.GetManualPersonalInfoV2Response getManualPersonalInfoV2Response = (VCProto.GetManualPersonalInfoV2Response) obj;
                int i2 = MiMineViewerFragment.DEFAULT_VALUE;
                final MiMineViewerFragment miMineViewerFragment = (MiMineViewerFragment) this.target;
                miMineViewerFragment.getClass();
                // A null response counts as status 1 for both the avatar and the nickname.
                SessionManager.getInstance().userStatus = getManualPersonalInfoV2Response == null ? 1 : getManualPersonalInfoV2Response.avatarUrlStatus;
                SessionManager.getInstance().profileStage = getManualPersonalInfoV2Response != null ? getManualPersonalInfoV2Response.nickNameStatus : 1;
                // Cleared whatever the response, including null.
                miMineViewerFragment.loadingUser = false;
                if (getManualPersonalInfoV2Response != null) {
                    // Avatar, name and birthday are overwritten only when a response arrived;
                    // after a null one the previous values remain.
                    miMineViewerFragment.binding.setAvatarUrl(getManualPersonalInfoV2Response.avatarUrl);
                    miMineViewerFragment.binding.setName(getManualPersonalInfoV2Response.nickName);
                    miMineViewerFragment.birthday = getManualPersonalInfoV2Response.birthday;
                }
                miMineViewerFragment.binding.setSelected(AccountHelper.getInstance().isVip());
                UserProfileBinding5 mineViewerBinding = miMineViewerFragment.binding;
                // The status fields are written above and refreshStatus runs before updateViews
                // redraws the binding.
                SessionManager.refreshStatus();
                mineViewerBinding.updateViews();
                miMineViewerFragment.updateAge(SessionManager.getInstance().mainInfo);
                // Finishes by asking the session to fetch account info with a null callback.
                SessionManager.getInstance().fetchAccountInfo(null);
                return;
            case 3:
                Function1 function1 = (Function1) this.target;
                int i3 = PerfectInfoFragment.NONE;
                // Passes the value to the wrapped function unchanged.
                function1.invoke(obj);
                return;
            case 4:
                CallState callState = (CallState) obj;
                BlurController matchStateHolder = (BlurController) this.target;
                // A null state is ignored, and so is any state while config is null.
                if (callState != null) {
                    if (matchStateHolder.config != null) {
                        Objects.toString(matchStateHolder.currentState);
                        Objects.toString(callState);
                        // A repeated state does nothing; only a change resets the blur and updates
                        // currentState.
                        if (callState != matchStateHolder.currentState) {
                            switch (callState) {
                                // NORMAL only resets.
                                case NORMAL:
                                    ((BlurController) matchStateHolder).reset();
                                    break;
                                case MATCHING:
                                    BlurController blurController = (BlurController) matchStateHolder;
                                    blurController.reset();
                                    // Blur is attached only if config asks for it in this state:
                                    // the shared video filter's downstreamCallback becomes this
                                    // controller, and the listener is told it is active.
                                    if (blurController.config.blurOnMatching) {
                                        VideoFrameFilter videoFrameFilter = WebRtcManager.instance.videoFilter;
                                        if (videoFrameFilter != null) {
                                            videoFrameFilter.downstreamCallback = blurController;
                                        }
                                        MatchCallback matchCallback = blurController.listener;
                                        if (matchCallback != null) {
                                            matchCallback.onActivated();
                                        }
                                    }
                                    break;
                                case CONVERSATION:
                                    BlurController blurController2 = (BlurController) matchStateHolder;
                                    blurController2.reset();
                                    // Same steps as MATCHING, but gated by the conversation flag
                                    // instead.
                                    if (blurController2.config.blurOnConversation) {
                                        VideoFrameFilter videoFrameFilter2 = WebRtcManager.instance.videoFilter;
                                        if (videoFrameFilter2 != null) {
                                            videoFrameFilter2.downstreamCallback = blurController2;
                                        }
                                        MatchCallback matchCallback2 = blurController2.listener;
                                        if (matchCallback2 != null) {
                                            matchCallback2.onActivated();
                                        }
                                    }
                                    break;
                                // Other states leave the blur as it is but are still recorded
                                // below.
                                default:
                                    break;
                            }
                            // Recorded after the switch, so the next identical state is stopped by
                            // the check above.
                            matchStateHolder.currentState = callState;
                        }
                    }
                } else {
                    matchStateHolder.getClass();
                }
                return;
            case 5:
                Boolean bool = (Boolean) obj;
                int i4 = SpotFragment.DEFAULT_VALUE;
                SpotFragment spotFragment = (SpotFragment) this.target;
                spotFragment.getClass();
                // Only true triggers the block action; false is ignored.
                if (bool.booleanValue()) {
                    spotFragment.handleAction("block", true);
                    return;
                }
                return;
            default:
                SpotData spotData = (SpotData) obj;
                SpotLanguageDialog spotLanguageDialog = (SpotLanguageDialog) this.target;
                SpotLanguageDialog spotLanguageDialog2 = SpotLanguageDialog.instance;
                // The item list is rebuilt from scratch: a section binder, one binder per
                // language, then a closing section binder.
                ArrayList arrayList = spotLanguageDialog.items;
                arrayList.clear();
                arrayList.add(new SpotSectionBinder());
                List<SpotItem> list = spotData.languages;
                // With null languages, the list holds only the two section binders.
                if (list != null) {
                    Iterable<SpotItem> list2 = list;
                    ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (SpotItem item : list2) {
                        RecyclerEntry recyclerItem = new SpotLanguageItemBinder(item);
                        // Each language row gets its own click adapter bound to the dialog.
                        recyclerItem.clickListener = new SpotViewClickAdapter(spotLanguageDialog);
                        arrayList2.add(Boolean.valueOf(arrayList.add(recyclerItem)));
                    }
                }
                arrayList.add(new SpotSectionBinder());
                SpotAdapter spotAdapter = spotLanguageDialog.adapter;
                // itemMap is replaced and keyed by each entry's hashCode; entries with equal hash
                // codes share one key, which keeps the first position and the last value.
                spotAdapter.itemMap = new LinkedHashMap<>();
                for (RecyclerEntry recyclerItem2 : (ArrayList<RecyclerEntry>) arrayList) {
                    spotAdapter.itemMap.put(recyclerItem2.hashCode(), recyclerItem2);
                }
                androidx.recyclerview.widget.AsyncListDiffer differ = spotAdapter.differ.getValue();
                LinkedHashMap spotMap = spotAdapter.itemMap;
                // The submitted list follows the map's insertion order, so it matches items minus
                // any hash collisions.
                ArrayList arrayList3 = new ArrayList<>(spotMap.size());
                for (Map.Entry entry : (Set<Map.Entry>) spotMap.entrySet()) {
                    arrayList3.add((RecyclerEntry) entry.getValue());
                }
                // The counter is incremented on every submission, and its new value travels with
                // the queued work.
                // With no current list, the new list and an unmodifiable view of it are
                // installed at once. Otherwise the old list, the new list and the counter
                // value go to the executor.
                differ.submitList(arrayList3);
                return;
        }
    }
}
