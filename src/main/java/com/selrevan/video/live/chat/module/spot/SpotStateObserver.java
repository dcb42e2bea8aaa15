/*
 * Renders the spot screen for each LoadState that stateData delivers. It first sets the visibility
 * of the loading view, anchor container, empty view, recommendation panel and action button, then
 * branches on the state's ordinal. The branches play the exit animation of the current cards,
 * start the loading animation, fill one to four anchor cards from grabResponse, or show either an
 * empty page or up to two recommended anchors. The observer reads and rewrites the fragment's
 * userItems list, itemCache map and grabResponse, so grabResponse must be populated before the
 * anchor branch runs.
 */
package com.selrevan.video.live.chat.module.spot;

import params.EventParams;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.lifecycle.Observer;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;
import com.selrevan.video.live.chat.utility.ViewAnimations;

import app.analytics.EventReporter;
import app.databinding.LiveRoomListBinding;
import app.chat.handler.ActionHandler;



import java.util.ArrayList;
import java.util.HashMap;

public final class SpotStateObserver implements Observer {
    public final SpotFragment fragment;

    public SpotStateObserver(SpotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object first) {
        // The cast assumes stateData only carries LoadState values. The raw Observer type lets
        // anything through at compile time.
        SpotFragment.LoadState state = (SpotFragment.LoadState) first;

        SpotFragment fragment = this.fragment;
        ((LiveRoomListBinding) fragment.binding).loadingView.setVisibility(state == SpotFragment.LoadState.LOADING ? View.VISIBLE : View.GONE);
        // LISTOUT leaves anchorContainer as it was, so the exit branch can still check its
        // visibility and animate the cards on it. Every other state shows the container only for
        // NORMAL.
        if (state != SpotFragment.LoadState.LISTOUT) {
            ((LiveRoomListBinding) fragment.binding).anchorContainer.setVisibility(state == SpotFragment.LoadState.NORMAL ? View.VISIBLE : View.GONE);
        }
        // Every state except ERROR hides the empty view and shows the action button.
        // recommendLayout is hidden too, except in LISTOUT, where its visibility decides below
        // whether its animator joins the exit set.
        if (state != SpotFragment.LoadState.ERROR) {
            ((LiveRoomListBinding) fragment.binding).emptyView.setVisibility(View.GONE);
            if (state != SpotFragment.LoadState.LISTOUT) {
                ((LiveRoomListBinding) fragment.binding).recommendLayout.setVisibility(View.GONE);
            }
            ((LiveRoomListBinding) fragment.binding).actionButton.setVisibility(View.VISIBLE);
        }
        ((LiveRoomListBinding) fragment.binding).actionButton.setEnabled(state == SpotFragment.LoadState.NORMAL);
        // The switch uses ordinal(), so it follows the declaration order of the LoadState
        // constants, and reordering that enum changes which branch runs. By this point the action
        // button is enabled only for NORMAL, though the recommendation branch re-enables it.
        int ordinal = state.ordinal();
        // userItems holds the wrappers of the cards currently shown, in slot order. The branches
        // at ordinals 2 and 3 rebuild it, and the branch at ordinal 0 animates it out.
        ArrayList<SpotUserItem> userItems = fragment.userItems;
        switch (ordinal) {
            case 0:
                // Records when the exit started.
                fragment.listOutTime = System.currentTimeMillis();
                // If there is nothing to animate out, the branch skips straight to LOADING by
                // writing that state back into stateData. This happens when there are no cards, or
                // when neither the anchor container nor the recommendation panel is visible.
                if (userItems == null || userItems.size() <= 0
                        || (((LiveRoomListBinding) fragment.binding).anchorContainer.getVisibility() != View.VISIBLE
                        && ((LiveRoomListBinding) fragment.binding).recommendLayout.getVisibility() != View.VISIBLE)) {
                    fragment.stateData.setValue(SpotFragment.LoadState.LOADING);
                    return;
                }
                // Each card contributes two animators, plus one for the recommendation panel when
                // it is visible. For example, three cards with the panel shown give 3*2+1 = 7
                // slots.
                int size = userItems.size() * 2;
                if (((LiveRoomListBinding) fragment.binding).recommendLayout.getVisibility() == View.VISIBLE) {
                    size++;
                }
                ObjectAnimator[] objectAnimatorArr = new ObjectAnimator[size];
                // Card i fills slots 2i and 2i+1, so in the three-card example it uses slots 0 to
                // 5 and leaves slot 6 free. Each SpotUserItem must expose at least two animators.
                for (int i2 = 0; i2 < userItems.size(); i2++) {
                    objectAnimatorArr[i2 * 2] = userItems.get(i2).animators[0];
                    objectAnimatorArr[(i2 * 2) + 1] = userItems.get(i2).animators[1];
                }
                // The extra slot exists only when the panel was visible, so recommendAnimator
                // always goes last.
                if (size > userItems.size() * 2) {
                    objectAnimatorArr[size - 1] = fragment.recommendAnimator;
                }
                // prepareListOut runs before the combined set starts, so its setup is in place
                // when the animators begin.
                fragment.prepareListOut();
                // ViewAnimations.playTogether combines every card animator, plus the panel
                // animator when present, and starts them as one set.
                ViewAnimations.playTogether(objectAnimatorArr).start();
                break;
            case 1:
                // Only the loading animation starts here, and the cards are left untouched.
                fragment.loadingAnimation.playAnimation();
                return;
            default:
                // itemCache maps the hashCode of a layout view to its SpotUserItem. Each wrapper
                // is built once per layout and reused whenever that layout is filled again.
                HashMap<Integer, SpotUserItem> hashMap = fragment.itemCache;
                switch (ordinal) {
                    case 2:
                        fragment.loadingAnimation.cancelAnimation();
                        SpotUserStore userStore2 = SpotUserStore.getInstance();
                        // grabResponse and its anchorInfo array must be non-null here, because
                        // this branch does not check them.
                        VCProto.AnchorInfo[] anchorInfos = fragment.grabResponse.anchorInfo;
                        ArrayList<VCProto.AnchorInfo> filtered = new ArrayList<>();
                        int count = 0;
                        // Anchors whose jid SpotUserStore already holds are skipped, and at most
                        // four are kept in response order. For example, with entries A to F where
                        // only B is stored, the loop keeps A, C, D and E and stops at E without
                        // checking F.
                        for (int i = 0; i < anchorInfos.length; i++) {
                            if (!userStore2.containsUser(anchorInfos[i].jid)) {
                                filtered.add(anchorInfos[i]);
                                // at most four anchors are shown
                                if (++count == 4) {
                                    break;
                                }
                            }
                        }
                        VCProto.AnchorInfo[] anchorInfoArr = filtered.toArray(new VCProto.AnchorInfo[0]);
                        // length ends up between 0 and 4 and picks the layout below. With 0 no
                        // case matches, so every group keeps its previous visibility and userItems
                        // stays empty.
                        int length = anchorInfoArr != null && anchorInfoArr.length > 0 ? anchorInfoArr.length : 0;
                        // Clearing the list before refilling it keeps the wrappers of the previous
                        // layout out of the animations that start below.
                        userItems.clear();
                        ((LiveRoomListBinding) fragment.binding).singleItem.toString();
                        if (length != 1) {
                            if (length != 2) {
                                if (length != 3) {
                                    // Four anchors use the multi group with all four slots
                                    // visible.
                                    if (length == 4) {
                                        ((LiveRoomListBinding) fragment.binding).singleGroup.setVisibility(View.GONE);
                                        ((LiveRoomListBinding) fragment.binding).doubleGroup.setVisibility(View.GONE);
                                        ((LiveRoomListBinding) fragment.binding).multiGroup.setVisibility(View.VISIBLE);
                                        ((LiveRoomListBinding) fragment.binding).multiFourthLayout.setVisibility(View.VISIBLE);
                                        // In every layout, only the first slot's wrapper is built
                                        // with the fragment's animationListener and itemListener.
                                        // The other slots use the two-argument SpotUserItem
                                        // constructor.
                                        if (!hashMap.containsKey(((LiveRoomListBinding) fragment.binding).multiFirstLayout.hashCode())) {
                                            hashMap.put(((LiveRoomListBinding) fragment.binding).multiFirstLayout.hashCode(), new SpotUserItem(((LiveRoomListBinding) fragment.binding).multiFirstItem, ((LiveRoomListBinding) fragment.binding).multiFirstLayout, fragment.animationListener, fragment.itemListener));
                                        }
                                        if (!hashMap.containsKey(((LiveRoomListBinding) fragment.binding).multiSecondLayout.hashCode())) {
                                            hashMap.put(((LiveRoomListBinding) fragment.binding).multiSecondLayout.hashCode(), new SpotUserItem(((LiveRoomListBinding) fragment.binding).multiSecondItem, ((LiveRoomListBinding) fragment.binding).multiSecondLayout));
                                        }
                                        if (!hashMap.containsKey(((LiveRoomListBinding) fragment.binding).multiThirdLayout.hashCode())) {
                                            hashMap.put(((LiveRoomListBinding) fragment.binding).multiThirdLayout.hashCode(), new SpotUserItem(((LiveRoomListBinding) fragment.binding).multiThirdItem, ((LiveRoomListBinding) fragment.binding).multiThirdLayout));
                                        }
                                        if (!hashMap.containsKey(((LiveRoomListBinding) fragment.binding).multiFourthLayout.hashCode())) {
                                            hashMap.put(((LiveRoomListBinding) fragment.binding).multiFourthLayout.hashCode(), new SpotUserItem(((LiveRoomListBinding) fragment.binding).multiFourthItem, ((LiveRoomListBinding) fragment.binding).multiFourthLayout));
                                        }
                                        // Wrappers are added in slot order, from first to fourth.
                                        // bindAnchors then receives exactly as many anchors as
                                        // there are wrappers in userItems.
                                        userItems.add(hashMap.get(Integer.valueOf(((LiveRoomListBinding) fragment.binding).multiFirstLayout.hashCode())));
                                        userItems.add(hashMap.get(Integer.valueOf(((LiveRoomListBinding) fragment.binding).multiSecondLayout.hashCode())));
                                        userItems.add(hashMap.get(Integer.valueOf(((LiveRoomListBinding) fragment.binding).multiThirdLayout.hashCode())));
                                        userItems.add(hashMap.get(Integer.valueOf(((LiveRoomListBinding) fragment.binding).multiFourthLayout.hashCode())));
                                        fragment.bindAnchors(anchorInfoArr);
                                    }
                                } else {
                                    ((LiveRoomListBinding) fragment.binding).singleGroup.setVisibility(View.GONE);
                                    ((LiveRoomListBinding) fragment.binding).doubleGroup.setVisibility(View.GONE);
                                    ((LiveRoomListBinding) fragment.binding).multiGroup.setVisibility(View.VISIBLE);
                                    ((LiveRoomListBinding) fragment.binding).multiFourthLayout.setVisibility(View.INVISIBLE);
                                    // Three anchors also use the multi group, but the fourth slot
                                    // is INVISIBLE rather than GONE, so it still takes up its
                                    // layout space.
                                    if (!hashMap.containsKey(((LiveRoomListBinding) fragment.binding).multiFirstLayout.hashCode())) {
                                        hashMap.put(((LiveRoomListBinding) fragment.binding).multiFirstLayout.hashCode(), new SpotUserItem(((LiveRoomListBinding) fragment.binding).multiFirstItem, ((LiveRoomListBinding) fragment.binding).multiFirstLayout, fragment.animationListener, fragment.itemListener));
                                    }
                                    if (!hashMap.containsKey(((LiveRoomListBinding) fragment.binding).multiSecondLayout.hashCode())) {
                                        hashMap.put(((LiveRoomListBinding) fragment.binding).multiSecondLayout.hashCode(), new SpotUserItem(((LiveRoomListBinding) fragment.binding).multiSecondItem, ((LiveRoomListBinding) fragment.binding).multiSecondLayout));
                                    }
                                    if (!hashMap.containsKey(((LiveRoomListBinding) fragment.binding).multiThirdLayout.hashCode())) {
                                        hashMap.put(((LiveRoomListBinding) fragment.binding).multiThirdLayout.hashCode(), new SpotUserItem(((LiveRoomListBinding) fragment.binding).multiThirdItem, ((LiveRoomListBinding) fragment.binding).multiThirdLayout));
                                    }
                                    userItems.add(hashMap.get(Integer.valueOf(((LiveRoomListBinding) fragment.binding).multiFirstLayout.hashCode())));
                                    userItems.add(hashMap.get(Integer.valueOf(((LiveRoomListBinding) fragment.binding).multiSecondLayout.hashCode())));
                                    userItems.add(hashMap.get(Integer.valueOf(((LiveRoomListBinding) fragment.binding).multiThirdLayout.hashCode())));
                                    fragment.bindAnchors(anchorInfoArr);
                                }
                            } else {
                                ((LiveRoomListBinding) fragment.binding).singleGroup.setVisibility(View.GONE);
                                ((LiveRoomListBinding) fragment.binding).doubleGroup.setVisibility(View.VISIBLE);
                                ((LiveRoomListBinding) fragment.binding).multiGroup.setVisibility(View.GONE);
                                ((LiveRoomListBinding) fragment.binding).multiFourthLayout.setVisibility(View.GONE);
                                // Two anchors use the double group, and the multi group, including
                                // its fourth slot, is hidden.
                                if (!hashMap.containsKey(((LiveRoomListBinding) fragment.binding).doubleFirstLayout.hashCode())) {
                                    hashMap.put(((LiveRoomListBinding) fragment.binding).doubleFirstLayout.hashCode(), new SpotUserItem(((LiveRoomListBinding) fragment.binding).doubleFirstItem, ((LiveRoomListBinding) fragment.binding).doubleFirstLayout, fragment.animationListener, fragment.itemListener));
                                }
                                if (!hashMap.containsKey(((LiveRoomListBinding) fragment.binding).doubleSecondLayout.hashCode())) {
                                    hashMap.put(((LiveRoomListBinding) fragment.binding).doubleSecondLayout.hashCode(), new SpotUserItem(((LiveRoomListBinding) fragment.binding).doubleSecondItem, ((LiveRoomListBinding) fragment.binding).doubleSecondLayout));
                                }
                                userItems.add(hashMap.get(Integer.valueOf(((LiveRoomListBinding) fragment.binding).doubleFirstLayout.hashCode())));
                                userItems.add(hashMap.get(Integer.valueOf(((LiveRoomListBinding) fragment.binding).doubleSecondLayout.hashCode())));
                                fragment.bindAnchors(anchorInfoArr);
                            }
                        } else {
                            ((LiveRoomListBinding) fragment.binding).singleGroup.setVisibility(View.VISIBLE);
                            ((LiveRoomListBinding) fragment.binding).doubleGroup.setVisibility(View.GONE);
                            ((LiveRoomListBinding) fragment.binding).multiGroup.setVisibility(View.GONE);
                            ((LiveRoomListBinding) fragment.binding).multiFourthLayout.setVisibility(View.GONE);
                            // A single anchor uses the single group, and it is the only wrapper
                            // listed.
                            if (!hashMap.containsKey(((LiveRoomListBinding) fragment.binding).singleLayout.hashCode())) {
                                hashMap.put(((LiveRoomListBinding) fragment.binding).singleLayout.hashCode(), new SpotUserItem(((LiveRoomListBinding) fragment.binding).singleItem, ((LiveRoomListBinding) fragment.binding).singleLayout, fragment.animationListener, fragment.itemListener));
                            }
                            userItems.add(hashMap.get(Integer.valueOf(((LiveRoomListBinding) fragment.binding).singleLayout.hashCode())));
                            fragment.bindAnchors(anchorInfoArr);
                        }
                        // Animations start for the cards just bound. They stop at once when
                        // getUserVisibleHint is false, so they run only while the fragment is
                        // visible to the user.
                        fragment.startItemAnimations();
                        if (!fragment.getUserVisibleHint()) {
                            fragment.stopItemAnimations();
                            return;
                        }
                        return;
                    case 3:
                        // Both the loading animation and the card animations stop before the
                        // branch chooses between the empty page and the recommendation panel.
                        fragment.loadingAnimation.cancelAnimation();
                        fragment.stopItemAnimations();
                        // A missing response, or any status other than 1, leads to the empty view
                        // of type 1 with an ActionHandler delegate and a hidden action button.
                        if (fragment.grabResponse == null || fragment.grabResponse.status != 1) {
                            ((LiveRoomListBinding) fragment.binding).emptyView.setVisibility(View.VISIBLE);
                            ((LiveRoomListBinding) fragment.binding).actionButton.setVisibility(View.GONE);
                            ((LiveRoomListBinding) fragment.binding).emptyView.setDetailText(fragment.getResources().getString(2131887109));
                            ((LiveRoomListBinding) fragment.binding).emptyView.setTryText(fragment.getResources().getString(2131887114));
                            ((LiveRoomListBinding) fragment.binding).emptyView.setType(1);
                            ((LiveRoomListBinding) fragment.binding).emptyView.setDelegate(new ActionHandler(fragment, 24));

                            // The event carries the base parameters plus a type. The type value
                            // "wrong" separates this case from the "empty" case below.
                            EventParams wrongEvent = EventReporter.baseParams();
                            wrongEvent.put("type", "wrong");
                            EventReporter.trackEvent("event_spot_empty_page_show", wrongEvent);
                            return;
                        }
                        SpotUserStore userStore3 = SpotUserStore.getInstance();
                        VCProto.AnchorInfo[] recommendedAnchors = fragment.grabResponse.recommendedAnchors;
                        ArrayList<VCProto.AnchorInfo> recommended = new ArrayList<>();
                        int recommendedCount = 0;
                        // This is the same jid filter as the anchor branch, but capped at two. For
                        // example, with recommendations P, Q and R where P is stored, the loop
                        // keeps Q and R.
                        for (int i = 0; i < recommendedAnchors.length; i++) {
                            if (!userStore3.containsUser(recommendedAnchors[i].jid)) {
                                recommended.add(recommendedAnchors[i]);
                                // at most two recommendations are shown
                                recommendedCount++;
                                if (recommendedCount == 2) {
                                    break;
                                }
                            }
                        }
                        VCProto.AnchorInfo[] anchorInfoArr2 = recommended.toArray(new VCProto.AnchorInfo[0]);

                        // The full empty page appears when the response has no recommendations or
                        // every one was filtered out. It uses type 3, a FriendsTaskHandler
                        // delegate and the event type "empty".
                        if (anchorInfoArr2.length < 1) {
                            ((LiveRoomListBinding) fragment.binding).emptyView.setVisibility(View.VISIBLE);
                            ((LiveRoomListBinding) fragment.binding).actionButton.setVisibility(View.GONE);
                            ((LiveRoomListBinding) fragment.binding).emptyView.setDetailText(fragment.getResources().getString(2131887111) + "\n" + fragment.getResources().getString(2131887116));
                            ((LiveRoomListBinding) fragment.binding).emptyView.setTryText(fragment.getResources().getString(2131887110));
                            ((LiveRoomListBinding) fragment.binding).emptyView.setType(3);
                            ((LiveRoomListBinding) fragment.binding).emptyView.setDelegate(new FriendsTaskHandler(fragment, 22));

                            EventParams emptyEvent = EventReporter.baseParams();
                            emptyEvent.put("type", "empty");
                            EventReporter.trackEvent("event_spot_empty_page_show", emptyEvent);
                            return;
                        }

                        ((LiveRoomListBinding) fragment.binding).recommendEmptyView.setDetailText(fragment.getResources().getString(2131887111));
                        ((LiveRoomListBinding) fragment.binding).recommendEmptyView.setRetryVisibility(View.GONE);
                        ((LiveRoomListBinding) fragment.binding).recommendEmptyView.setType(3);
                        ((LiveRoomListBinding) fragment.binding).recommendLayout.setVisibility(View.VISIBLE);
                        ((LiveRoomListBinding) fragment.binding).actionButton.setEnabled(true);
                        // Here the array holds one or two entries, so length2 is just its length.
                        // Before this, the panel was made visible with the detail text and without
                        // retry, and the action button was re-enabled even though the opening step
                        // disabled it for every state except NORMAL.
                        int length2 = anchorInfoArr2.length > 0 ? anchorInfoArr2.length : 0;
                        // userItems is cleared so that only the recommendation cards are listed
                        // and animated.
                        userItems.clear();
                        if (length2 != 1) {
                            // Two recommendations show both slots and list both wrappers in order.
                            if (length2 == 2) {
                                ((LiveRoomListBinding) fragment.binding).recommendFirstLayout.setVisibility(View.VISIBLE);
                                ((LiveRoomListBinding) fragment.binding).recommendSecondLayout.setVisibility(View.VISIBLE);
                                if (!hashMap.containsKey(((LiveRoomListBinding) fragment.binding).recommendFirstLayout.hashCode())) {
                                    hashMap.put(((LiveRoomListBinding) fragment.binding).recommendFirstLayout.hashCode(), new SpotUserItem(((LiveRoomListBinding) fragment.binding).recommendFirstItem, ((LiveRoomListBinding) fragment.binding).recommendFirstLayout, fragment.animationListener, fragment.itemListener));
                                }
                                if (!hashMap.containsKey(((LiveRoomListBinding) fragment.binding).recommendSecondLayout.hashCode())) {
                                    hashMap.put(((LiveRoomListBinding) fragment.binding).recommendSecondLayout.hashCode(), new SpotUserItem(((LiveRoomListBinding) fragment.binding).recommendSecondItem, ((LiveRoomListBinding) fragment.binding).recommendSecondLayout));
                                }
                                userItems.add(hashMap.get(((LiveRoomListBinding) fragment.binding).recommendFirstLayout.hashCode()));
                                userItems.add(hashMap.get(((LiveRoomListBinding) fragment.binding).recommendSecondLayout.hashCode()));
                                fragment.bindAnchors(anchorInfoArr2);
                            }
                        } else {
                            ((LiveRoomListBinding) fragment.binding).recommendFirstLayout.setVisibility(View.VISIBLE);
                            ((LiveRoomListBinding) fragment.binding).recommendSecondLayout.setVisibility(View.INVISIBLE);
                            // With one recommendation, the second slot is INVISIBLE so it keeps
                            // its space, and only the first wrapper is cached and listed.
                            if (!hashMap.containsKey(((LiveRoomListBinding) fragment.binding).recommendFirstLayout.hashCode())) {
                                hashMap.put(((LiveRoomListBinding) fragment.binding).recommendFirstLayout.hashCode(), new SpotUserItem(((LiveRoomListBinding) fragment.binding).recommendFirstItem, ((LiveRoomListBinding) fragment.binding).recommendFirstLayout, fragment.animationListener, fragment.itemListener));
                            }
                            userItems.add(hashMap.get(((LiveRoomListBinding) fragment.binding).recommendFirstLayout.hashCode()));
                            fragment.bindAnchors(anchorInfoArr2);
                        }
                        // Animations start for the recommendation cards just bound.
                        fragment.startItemAnimations();
                        return;
                    // Any ordinal above 3 changes nothing beyond the shared visibility settings at
                    // the top.
                    default:
                        break;
                }
        }
    }
}
