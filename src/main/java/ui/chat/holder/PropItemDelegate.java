/*
 * Binds demand-gift messages to the received-demand-gift layout. It looks up the message's gift
 * among all props and copies that prop's price, title and icon into the message. It then sets the
 * message as the view model and wires name clicks, badge clicks and end-card long presses.
 */
package ui.chat.holder;

import android.text.TextUtils;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat.item.BaseMessageHolder;

import java.util.ArrayList;

import app.databinding.ProfileCardBinding6;

import app.live.media.ChatHelper;

import app.adapter.ViewHolder;

import gift.GiftPrefabs;

import items.DemandGiftMessage;

public final class PropItemDelegate extends BaseMessageHolder<DemandGiftMessage, ProfileCardBinding6> {

  public PropItemDelegate(MiAbsMessageFragment host) {
    super(host);
  }

  @Override
  public int getLayoutId() {
    return R.layout.chat_item_receiver_demand_gift;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public void bind(ViewHolder<ProfileCardBinding6> holder, DemandGiftMessage item) {
    super.bind(holder, item);
    // The cast requires ChatHelper.getAllProps to return an ArrayList; any other list type throws
    // ClassCastException.
    final ArrayList<VCProto.VPBProp> propList = (ArrayList<VCProto.VPBProp>) ChatHelper.getAllProps();
    for (VCProto.VPBProp gift : propList) {
      // TextUtils.equals treats two nulls as equal, so a null giftId matches a prop with a null
      // id.
      if (TextUtils.equals(item.giftId, gift.id)) {
        // The message itself is changed; when no prop matches, it keeps whatever price, name and
        // prefab it already had.
        item.price = gift.gemsPrice;
        item.propName = gift.title;
        item.prefab = GiftPrefabs.getIcon(gift);
        // Stops at the first match, so with duplicate prop ids the earliest one in the list wins.
        break;
      }
    }
    ProfileCardBinding6 binding = holder.binding;
    binding.setViewModel(item);
    binding.nameText.setOnClickListener(new PropClickListener(this, item));
    binding.verifiedBadge.setOnClickListener(new ContextClickListener(this));
    binding.endCard.setOnLongClickListener(new PropLongClickListener(this, item));
  }
}
