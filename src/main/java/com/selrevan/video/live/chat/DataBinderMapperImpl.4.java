package com.selrevan.video.live.chat;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.RadioItemBinding4;
import app.databinding.TitleBarBinding;
import app.databinding.AvatarGridBinding;
import app.databinding.UserCardBinding3;
import app.databinding.EditorBinding2;
import app.databinding.ProfileNameBinding;
import app.databinding.FrameInfoBinding;
import app.databinding.LiveRoomBinding;
import app.databinding.IconTextBinding;
import app.databinding.LinearBinding;
import app.databinding.RoundedProfileBinding;
import app.databinding.FriendItemBinding;
import app.databinding.TextItemBinding3;
import app.databinding.ProfileCardBinding2;
import app.databinding.AvatarBinding3;
import app.databinding.TextProgressBinding;
import app.databinding.RecyclerHostBindingImpl;
import app.databinding.RoundedImageBinding3;
import app.databinding.OneRecyclerBinding;
import app.databinding.DetailBinding;
import app.databinding.AnimationBinding;
import app.databinding.LabelItemBinding;
import app.databinding.ProgressBinding2;
import app.databinding.ImageTextBinding8;
import app.databinding.ItemPickerBinding;
import app.databinding.ImageTextRowBinding;
import app.databinding.ImageTextBinding;
import app.databinding.IconTextBinding2;
import app.databinding.ThumbnailBinding;
import app.databinding.AvatarFrameBinding;
import app.databinding.RadioItemBinding2;
import app.databinding.ImageTextBinding5;
import app.databinding.AvatarBinding4;
import app.databinding.ActionBinding2;
import app.databinding.ActionBinding3;
import app.databinding.LinearBinding3;
import app.databinding.TitleBinding7;
import app.databinding.SpotCallBinding;
import app.databinding.ImageFrameBinding;
import app.databinding.TextItemBinding;
import app.databinding.TwoIconBinding;
import app.databinding.UserProfileBinding4;
import app.databinding.MessageItemBinding3;
import app.databinding.VideoHistoryItemBinding2;
import app.databinding.VideoHistoryItemBinding3;
import app.databinding.BannerBinding;
import app.databinding.CardInfoBinding;
import app.databinding.RoundedItemBindingImpl;
import app.databinding.ProfileCardBinding4;
import app.databinding.LinearTextBinding2;

/**
 * Maps layout ids to binding classes. The method shown covers only the contiguous block 201 to
 * 250. Each id there has exactly one accepted tag string and one binding class it builds from the
 * given view and component.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 201 to 250 after checking the layout tag; other ids give null.
  public static ViewDataBinding bindLayoutByTag(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case ends in either a return or a throw, so no case can fall through into the next
    // one. A new case must keep that pair. Ids must stay unique, and each id stays bound to one
    // tag string. Changing the id or the tag on only one side turns every bind of that layout into
    // an exception.
    switch(layoutId) {
      // For example, id 201 with tag "layout/invoke_item_layout_0" yields a RadioItemBinding4. The
      // same id with "layout/item_radio_0" throws, even though that tag is the accepted one for id
      // 231. The tag is only checked against its own case.
      case 201: {
        // The string constant is the receiver of equals, so a null tag never throws
        // NullPointerException here. It is treated as a mismatch and reaches the throw below.
        // Matching is exact and case-sensitive, so both the "layout/" prefix and the "_0" suffix
        // must be present.
        if ("layout/invoke_item_layout_0".equals(tag)) {
          return new RadioItemBinding4(view, component);
        }
        // A known id with the wrong tag fails loudly instead of returning null. This lets callers
        // tell a mismatched view apart from an id this method does not handle. A null tag is
        // printed as "Received: null" because string concatenation turns null into that text.
        throw new IllegalArgumentException("The tag for invoke_item_layout is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_about_us_view_0".equals(tag)) {
          return new TitleBarBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_about_us_view is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_all_history_0".equals(tag)) {
          return new AvatarGridBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_all_history is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_blocked_user_0".equals(tag)) {
          return new UserCardBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for item_blocked_user is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_chat_footer_0".equals(tag)) {
          return new EditorBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_chat_footer is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_chat_header_0".equals(tag)) {
          return new ProfileNameBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_chat_header is invalid. Received: " + tag);
      }
      // The id is the only thing that decides which binding class is built. The tag text only
      // confirms it, so the name inside the tag string does not select a class by itself.
      case 207: {
        if ("layout/item_conversation_0".equals(tag)) {
          return new FrameInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_face_0".equals(tag)) {
          return new LiveRoomBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_face is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_face_filter_0".equals(tag)) {
          return new IconTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_face_filter is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_footer_view_0".equals(tag)) {
          return new LinearBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_footer_view is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_friend_0".equals(tag)) {
          return new RoundedProfileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_friend_action_0".equals(tag)) {
          return new FriendItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_friend_action is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_friend_action_msg_0".equals(tag)) {
          return new TextItemBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for item_friend_action_msg is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_friend_request_0".equals(tag)) {
          return new ProfileCardBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_friend_request is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_friend_request_item_0".equals(tag)) {
          return new AvatarBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for item_friend_request_item is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_friends_footer_0".equals(tag)) {
          return new TextProgressBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_friends_footer is invalid. Received: " + tag);
      }
      case 217: {
        // A tag differing only in the suffix, such as "layout/item_gift_1", is rejected here as
        // well, since no other spelling is accepted for this id.
        if ("layout/item_gift_0".equals(tag)) {
          return new RecyclerHostBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_head_0".equals(tag)) {
          return new RoundedImageBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for item_head is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_history_refactor_0".equals(tag)) {
          return new OneRecyclerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_history_refactor is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_like_0".equals(tag)) {
          return new DetailBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_like is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_like_entry_0".equals(tag)) {
          return new AnimationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_like_entry is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_message_divice_0".equals(tag)) {
          return new LabelItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_message_divice is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_message_load_0".equals(tag)) {
          return new ProgressBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_message_load is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_message_vcard_0".equals(tag)) {
          return new ImageTextBinding8(view, component);
        }
        throw new IllegalArgumentException("The tag for item_message_vcard is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_mine_0".equals(tag)) {
          return new ItemPickerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_permission_0".equals(tag)) {
          return new ImageTextRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_permission is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_permission_status_0".equals(tag)) {
          return new ImageTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_permission_status is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_phone_binding_0".equals(tag)) {
          return new IconTextBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_phone_binding is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_profile_cover_0".equals(tag)) {
          return new ThumbnailBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_profile_cover is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_profile_video_0".equals(tag)) {
          return new AvatarFrameBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_profile_video is invalid. Received: " + tag);
      }
      // These tags differ from the one in case 243 only by the inner "_2" or "_3". The trailing
      // "_0" is still required, so "layout/item_video_history_2" without it matches neither this
      // case nor 243 and throws.
      case 231: {
        if ("layout/item_radio_0".equals(tag)) {
          return new RadioItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_radio is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_received_gift_0".equals(tag)) {
          return new ImageTextBinding5(view, component);
        }
        throw new IllegalArgumentException("The tag for item_received_gift is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_recharge_supprot_0".equals(tag)) {
          return new AvatarBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for item_recharge_supprot is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_reply_0".equals(tag)) {
          return new ActionBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_reply_edit_0".equals(tag)) {
          return new ActionBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for item_reply_edit is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_select_country_0".equals(tag)) {
          return new LinearBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for item_select_country is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_setting_view_0".equals(tag)) {
          return new TitleBinding7(view, component);
        }
        throw new IllegalArgumentException("The tag for item_setting_view is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_spot_video_gp1_0".equals(tag)) {
          return new SpotCallBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_spot_video_gp1 is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_sticker_image_0".equals(tag)) {
          return new ImageFrameBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_sticker_image is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_text_0".equals(tag)) {
          return new TextItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_user_banner_0".equals(tag)) {
          return new TwoIconBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_user_banner is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_user_info_0".equals(tag)) {
          return new UserProfileBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for item_user_info is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_video_history_0".equals(tag)) {
          return new MessageItemBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for item_video_history is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_video_history_2_0".equals(tag)) {
          return new VideoHistoryItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_video_history_2 is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_video_history_3_0".equals(tag)) {
          return new VideoHistoryItemBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for item_video_history_3 is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_video_history_empty_0".equals(tag)) {
          return new BannerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_video_history_empty is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_videocall_button_0".equals(tag)) {
          return new CardInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_videocall_button is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_web_jump_0".equals(tag)) {
          return new RoundedItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_web_jump is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/layout_anchor_video_locked_0".equals(tag)) {
          return new ProfileCardBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_anchor_video_locked is invalid. Received: " + tag);
      }
      // This is the upper end of the block. Any id added after 250 needs its own case and its own
      // tag check, otherwise it silently falls through to the null return below.
      case 250: {
        if ("layout/layout_billing_progress_0".equals(tag)) {
          return new LinearTextBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_billing_progress is invalid. Received: " + tag);
      }
    }
    // This line is reached only for ids outside 201 to 250, for example 200, 251, zero or any
    // negative value. The tag is not examined at all for those ids, so even a null tag returns
    // null here rather than throwing.
    return null;
  }
}
