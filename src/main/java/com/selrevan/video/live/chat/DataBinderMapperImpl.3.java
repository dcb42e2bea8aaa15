package com.selrevan.video.live.chat;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.FragmentFaceBinding;
import databinding.FragmentFaceConnectBinding;
import databinding.FragmentFriendListBinding;
import databinding.FragmentFriendRecommendDialogBinding;
import databinding.FragmentGeneralDialogBinding;
import databinding.FragmentGiftBinding;
import databinding.FragmentHistoryBinding;
import databinding.FragmentIllegalNameBinding;
import databinding.FragmentImageBinding;
import databinding.FragmentLikeListBinding;
import databinding.FragmentLiveBinding;
import databinding.FragmentMaintananceDialogBinding;
import databinding.FragmentMaintanancePrepareDialogBinding;
import databinding.FragmentMessageAnchorBinding;
import databinding.FragmentMessageContentBinding;
import databinding.FragmentMessageGiftDialogBinding;
import databinding.FragmentMessageVideoHistoryBinding;
import databinding.FragmentMessagesBinding;
import databinding.FragmentMineBinding;
import databinding.FragmentNofriendDialogBinding;
import databinding.FragmentPermissionDialogBinding;
import databinding.FragmentPermissionSettingsDialogBinding;
import databinding.FragmentPhoneBindDialogBinding;
import databinding.FragmentSpotBinding;
import databinding.FragmentSpotLanguageDialogBinding;
import app.databinding.FragmentSpotLanguageItemBinding;
import databinding.FragmentSpotLanguageItemHeaderBinding;
import databinding.FragmentStickerBinding;
import databinding.FragmentUnlockMessageBinding;
import databinding.FragmentUserDetailBinding;
import databinding.FragmentUserEditBinding;
import databinding.FragmentViewpagerBinding;
import databinding.FragmentViolationDialogBinding;
import databinding.FragmentViolationUserDialogBinding;
import databinding.FragmentWaitingBinding;
import databinding.FragmentWebInnerBinding;
import databinding.FreeMessageEmptyLayoutBinding;
import databinding.FriendContentBinding;
import databinding.HeadItemBinding;
import databinding.HeadLayoutBinding;
import databinding.HeaderCallActionBinding;
import databinding.HeaderCallDeniedBinding;
import databinding.HeaderDetailFriendBinding;
import databinding.HeaderDetailStrangerBinding;
import databinding.HeaderRequestFriendBinding;
import databinding.HeaderUploadPhotoBinding;
import databinding.HistoryCardItemBinding;
import databinding.HistoryHeadItemBinding;
import databinding.ImageCropLayoutBinding;
import databinding.InappIncludeBinding;

/**
 * The case ids run in alphabetical order of the layout names, one id per layout and no gaps, from
 * fragment_face at 151 to inapp_include at 200. Each id, its expected tag string and its binding
 * class must stay together. If an id is changed without its tag and class, or the other way round,
 * every view of that layout throws or gets the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps layout ids 151 to 200 to their binding classes, checking that the view's tag
   * matches the expected layout tag. Returns null for ids outside that range.
   */
  public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Bad input fails in two different ways. An id from 151 to 200 whose tag does not match
    // throws. An id outside that range returns null from the default branch without checking the
    // tag. So a null result always means the id is not covered here, never that a covered id had a
    // bad tag.
    switch (layoutId) {
      case 151:
        // The string literal is the receiver of equals, so a null tag fails the match and reaches
        // the IllegalArgumentException instead of causing a NullPointerException. String.equals is
        // also false for any object that is not a String, so a non-String tag such as an Integer
        // throws the same way. Every case in this switch follows this pattern.
        if (!"layout/fragment_face_0".equals(tag)) {
          // Only the exact string passes. A tag with another suffix than _0, different letter case
          // or extra whitespace is rejected. The message names the expected layout, so the error
          // shows which of the fifty layouts got a mismatched tag.
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_face is invalid. Received: ",
              tag));
        }
        // The view and component are passed to the binding constructor as given. This method
        // checks neither of them for null.
        return new FragmentFaceBinding(view, component);
      case 152:
        if (!"layout/fragment_face_connect_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_face_connect is invalid. Received: ",
              tag));
        }
        return new FragmentFaceConnectBinding(view, component);
      case 153:
        if (!"layout/fragment_friend_list_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_friend_list is invalid. Received: ",
              tag));
        }
        return new FragmentFriendListBinding(view, component);
      case 154:
        if (!"layout/fragment_friend_recommend_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_friend_recommend_dialog is invalid. Received: ",
              tag));
        }
        return new FragmentFriendRecommendDialogBinding(view, component);
      case 155:
        if (!"layout/fragment_general_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_general_dialog is invalid. Received: ",
              tag));
        }
        return new FragmentGeneralDialogBinding(view, component);
      case 156:
        if (!"layout/fragment_gift_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_gift is invalid. Received: ",
              tag));
        }
        return new FragmentGiftBinding(view, component);
      case 157:
        if (!"layout/fragment_history_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_history is invalid. Received: ",
              tag));
        }
        return new FragmentHistoryBinding(view, component);
      case 158:
        if (!"layout/fragment_illegal_name_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_illegal_name is invalid. Received: ",
              tag));
        }
        return new FragmentIllegalNameBinding(view, component);
      case 159:
        if (!"layout/fragment_image_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_image is invalid. Received: ",
              tag));
        }
        return new FragmentImageBinding(view, component);
      case 160:
        if (!"layout/fragment_like_list_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_like_list is invalid. Received: ",
              tag));
        }
        return new FragmentLikeListBinding(view, component);
      case 161:
        if (!"layout/fragment_live_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_live is invalid. Received: ",
              tag));
        }
        return new FragmentLiveBinding(view, component);
      case 162:
        if (!"layout/fragment_maintanance_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_maintanance_dialog is invalid. Received: ",
              tag));
        }
        return new FragmentMaintananceDialogBinding(view, component);
      case 163:
        if (!"layout/fragment_maintanance_prepare_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_maintanance_prepare_dialog is invalid. Received: ",
              tag));
        }
        return new FragmentMaintanancePrepareDialogBinding(view, component);
      case 164:
        if (!"layout/fragment_message_anchor_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_message_anchor is invalid. Received: ",
              tag));
        }
        return new FragmentMessageAnchorBinding(view, component);
      case 165:
        if (!"layout/fragment_message_content_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_message_content is invalid. Received: ",
              tag));
        }
        return new FragmentMessageContentBinding(view, component);
      case 166:
        if (!"layout/fragment_message_gift_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_message_gift_dialog is invalid. Received: ",
              tag));
        }
        return new FragmentMessageGiftDialogBinding(view, component);
      case 167:
        if (!"layout/fragment_message_video_history_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_message_video_history is invalid. Received: ",
              tag));
        }
        return new FragmentMessageVideoHistoryBinding(view, component);
      case 168:
        if (!"layout/fragment_messages_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_messages is invalid. Received: ",
              tag));
        }
        return new FragmentMessagesBinding(view, component);
      case 169:
        if (!"layout/fragment_mine_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_mine is invalid. Received: ",
              tag));
        }
        return new FragmentMineBinding(view, component);
      case 170:
        if (!"layout/fragment_nofriend_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_nofriend_dialog is invalid. Received: ",
              tag));
        }
        return new FragmentNofriendDialogBinding(view, component);
      case 171:
        if (!"layout/fragment_permission_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_permission_dialog is invalid. Received: ",
              tag));
        }
        return new FragmentPermissionDialogBinding(view, component);
      case 172:
        if (!"layout/fragment_permission_settings_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_permission_settings_dialog is invalid. Received: ",
              tag));
        }
        return new FragmentPermissionSettingsDialogBinding(view, component);
      case 173:
        if (!"layout/fragment_phone_bind_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_phone_bind_dialog is invalid. Received: ",
              tag));
        }
        return new FragmentPhoneBindDialogBinding(view, component);
      case 174:
        if (!"layout/fragment_spot_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_spot is invalid. Received: ",
              tag));
        }
        return new FragmentSpotBinding(view, component);
      case 175:
        if (!"layout/fragment_spot_language_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_spot_language_dialog is invalid. Received: ",
              tag));
        }
        return new FragmentSpotLanguageDialogBinding(view, component);
      case 176:
        if (!"layout/fragment_spot_language_item_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_spot_language_item is invalid. Received: ",
              tag));
        }
        return new FragmentSpotLanguageItemBinding(view, component);
      case 177:
        if (!"layout/fragment_spot_language_item_header_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_spot_language_item_header is invalid. Received: ",
              tag));
        }
        return new FragmentSpotLanguageItemHeaderBinding(view, component);
      case 178:
        if (!"layout/fragment_sticker_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_sticker is invalid. Received: ",
              tag));
        }
        return new FragmentStickerBinding(view, component);
      case 179:
        if (!"layout/fragment_unlock_message_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_unlock_message is invalid. Received: ",
              tag));
        }
        return new FragmentUnlockMessageBinding(view, component);
      case 180:
        if (!"layout/fragment_user_detail_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_user_detail is invalid. Received: ",
              tag));
        }
        return new FragmentUserDetailBinding(view, component);
      case 181:
        if (!"layout/fragment_user_edit_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_user_edit is invalid. Received: ",
              tag));
        }
        return new FragmentUserEditBinding(view, component);
      case 182:
        if (!"layout/fragment_viewpager_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_viewpager is invalid. Received: ",
              tag));
        }
        return new FragmentViewpagerBinding(view, component);
      case 183:
        if (!"layout/fragment_violation_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_violation_dialog is invalid. Received: ",
              tag));
        }
        return new FragmentViolationDialogBinding(view, component);
      case 184:
        if (!"layout/fragment_violation_user_dialog_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_violation_user_dialog is invalid. Received: ",
              tag));
        }
        return new FragmentViolationUserDialogBinding(view, component);
      case 185:
        if (!"layout/fragment_waiting_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_waiting is invalid. Received: ",
              tag));
        }
        return new FragmentWaitingBinding(view, component);
      case 186:
        if (!"layout/fragment_web_inner_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_web_inner is invalid. Received: ",
              tag));
        }
        return new FragmentWebInnerBinding(view, component);
      case 187:
        if (!"layout/free_message_empty_layout_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for free_message_empty_layout is invalid. Received: ",
              tag));
        }
        return new FreeMessageEmptyLayoutBinding(view, component);
      case 188:
        if (!"layout/friend_content_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for friend_content is invalid. Received: ",
              tag));
        }
        return new FriendContentBinding(view, component);
      case 189:
        if (!"layout/head_item_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for head_item is invalid. Received: ",
              tag));
        }
        return new HeadItemBinding(view, component);
      case 190:
        if (!"layout/head_layout_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for head_layout is invalid. Received: ",
              tag));
        }
        return new HeadLayoutBinding(view, component);
      case 191:
        if (!"layout/header_call_action_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for header_call_action is invalid. Received: ",
              tag));
        }
        return new HeaderCallActionBinding(view, component);
      case 192:
        if (!"layout/header_call_denied_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for header_call_denied is invalid. Received: ",
              tag));
        }
        return new HeaderCallDeniedBinding(view, component);
      case 193:
        if (!"layout/header_detail_friend_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for header_detail_friend is invalid. Received: ",
              tag));
        }
        return new HeaderDetailFriendBinding(view, component);
      case 194:
        if (!"layout/header_detail_stranger_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for header_detail_stranger is invalid. Received: ",
              tag));
        }
        return new HeaderDetailStrangerBinding(view, component);
      case 195:
        if (!"layout/header_request_friend_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for header_request_friend is invalid. Received: ",
              tag));
        }
        return new HeaderRequestFriendBinding(view, component);
      case 196:
        if (!"layout/header_upload_photo_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for header_upload_photo is invalid. Received: ",
              tag));
        }
        return new HeaderUploadPhotoBinding(view, component);
      case 197:
        if (!"layout/history_card_item_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for history_card_item is invalid. Received: ",
              tag));
        }
        return new HistoryCardItemBinding(view, component);
      case 198:
        if (!"layout/history_head_item_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for history_head_item is invalid. Received: ",
              tag));
        }
        return new HistoryHeadItemBinding(view, component);
      case 199:
        if (!"layout/image_crop_layout_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for image_crop_layout is invalid. Received: ",
              tag));
        }
        return new ImageCropLayoutBinding(view, component);
      case 200:
        if (!"layout/inapp_include_0".equals(tag)) {
          throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for inapp_include is invalid. Received: ",
              tag));
        }
        return new InappIncludeBinding(view, component);
      // Any id below 151 or above 200 ends here, including zero and negative values. No exception
      // is thrown on this path, whatever the tag holds.
      default:
        return null;
    }
  }
}
