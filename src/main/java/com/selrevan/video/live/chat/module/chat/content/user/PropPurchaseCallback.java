/*
 * Count listener that turns a chosen prop id into a gift action. The prop is looked up and a click
 * is reported. Then it is either sent through the fragment as a selected item or, when
 * GiftStateHelper refuses it, a recharge event is reported and a billing screen opened. getCount
 * always reports 1, and the show and hide hooks do nothing.
 */
package com.selrevan.video.live.chat.module.chat.content.user;

import androidx.fragment.app.FragmentActivity;

import app.analytics.EventReporter;
import app.listener2.ExtendedCountListener;
import app.live.media.ChatHelper;
import app.material.PropItem;
import app.prop.view.GiftStateHelper;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragment;
import com.selrevan.video.live.chat.utility.UIHelper;

public final class PropPurchaseCallback implements ExtendedCountListener {
    public final MiMessageUserFragment fragment;

    public PropPurchaseCallback(MiMessageUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow() {

    }

    @Override
    public final int getCount() {
        return 1;
    }

    @Override
    public final void onPropSelected(String propId) {
        VCProto.VPBProp prop = ChatHelper.findPropById(propId);
        EventReporter.reportActivitySuspendClick(prop, "chatroom", fragment.targetJid);
        // Stops when no prop matches the id or the fragment's binding is gone. The click event
        // above is reported either way.
        if (prop != null && null != fragment.binding) {
            PropItem item = new PropItem();
            item.prop = prop;
            // The item's count carries the prop's gemsPrice, and its label is set only on the path
            // where the gift can be used.
            item.count = prop.gemsPrice;
            if (GiftStateHelper.canUseGift(item, fragment.getContext())) {
                item.label = "activity_entrance";
                fragment.onItemSelected(item);
            } else {
                EventReporter.reportChatroomBillingDialogShow(prop.id, "chatroom_recharge");
                FragmentActivity activity = fragment.getActivity();
                // The billing screen opens only when the host is a live MiVideoChatActivity.
                // Otherwise only the event is reported.
                if (UIHelper.isActivityAlive(activity) && activity instanceof MiVideoChatActivity) {
                    RalnoZaFragment.showRalnoZa(fragment.getContext(), fragment.source, fragment.targetJid);
                }
            }
        }
    }

    @Override
    public final void onHide() {

    }
}
