package com.selrevan.video.live.chat;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.FrameTextBinding;
import app.databinding.ChatEntryBinding;
import app.databinding.SupportBinding;
import app.databinding.BackgroundVisibilityBinding;
import app.databinding.LiveStreamCardBinding;
import app.databinding.ImageTextCardBinding;
import app.databinding.CardBinding;
import app.databinding.DrawableStateBinding;
import app.databinding.RecyclerBinding3;
import app.databinding.GuidelineItemBinding;
import app.databinding.ButtonItemBinding;
import app.databinding.FrameItemBinding;
import app.databinding.TipItemBinding;
import app.databinding.ImageTextBinding3;
import app.databinding.ButtonItemBinding2;
import app.databinding.AvatarBinding2;
import app.databinding.MatchSelectorBinding;
import app.databinding.ButtonCardBinding;
import app.databinding.SpecialItemBinding;
import app.databinding.MatchCardBinding;
import app.databinding.ChatEntryBinding3;
import app.databinding.MatchProgressBinding;
import app.databinding.TwoTextBinding5;
import app.databinding.ChatEntryBinding5;
import app.databinding.AppearAnimationBinding;
import app.databinding.StateButtonBinding3;
import app.databinding.TabPagerBindingImpl;
import app.databinding.SpaceItemBinding;
import app.databinding.LoadingBinding;
import app.databinding.RecyclerContainerBinding;
import app.databinding.FrameImageTextBinding;
import app.databinding.TitledListItemBinding;
import app.databinding.ProfileScrollBinding;
import app.databinding.FrameImageBinding;
import app.databinding.ButtonTextViewBinding;
import app.databinding.GuidelineLayoutBinding;
import app.databinding.TextTripleBinding;
import app.databinding.LinearTextBinding3;
import app.databinding.ButtonBarBinding2;
import app.databinding.IconRowBinding;
import app.databinding.TextIconBinding;
import app.databinding.ChatRoomBinding2;
import app.databinding.LinearItemBinding;
import app.databinding.ButtonItemBinding3;
import app.databinding.ThreeTextItemBinding;
import app.databinding.SingleTextBinding6;
import app.databinding.ProgressTextBinding;
import app.databinding.AvatarCardBinding2;
import app.databinding.RecyclerListBinding2;
import app.databinding.ShimmerLoadingBinding;

/**
 * Maps layout ids 251 to 300 to their binding classes. Each id pairs with exactly one layout name
 * and one binding class, and the pairing must stay in step with the layout's tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one inflated root view. The view's tag (_tag) must match the layout the
   * id names, or the call throws. An id outside 251 to 300 gives null instead, so the caller can
   * tell an id this method does not cover apart from a covered id with a mismatched tag. The
   * method is static and reads no instance state, so it can be called without a mapper object.
   */
  public static ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
      int layoutId, Object _tag) {
    // Every case either returns or throws, so no case falls through into the next. The braces keep
    // each case's locals to its own block.
    switch(layoutId) {
    // The accepted tag is "layout/" plus the layout name plus "_0". For id 251 that is
    // "layout/layout_create_order_failed_0". A tag with any other suffix or prefix fails the
    // check.
    case 251: {
      // The literal is the receiver of equals, so a null _tag gives false here instead of a
      // NullPointerException, and it ends in the throw below.
      if ("layout/layout_create_order_failed_0".equals(_tag)) {
        // Binding class names do not follow the layout names; layout_create_order_failed maps to
        // TextTripleBinding. Find a layout's binding by its case, not by its name.
        return new TextTripleBinding(view, component);
      }
      // A known id whose tag does not match fails here. The message carries both the layout name
      // and the received tag so the mismatch can be traced.
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for layout_create_order_failed is invalid. Received: ", _tag));
    }
    case 252: {
      if ("layout/layout_current_location_0".equals(_tag)) {
        // Here too the class name says nothing about the layout: layout_current_location binds
        // through ChatRoomBinding2.
        return new ChatRoomBinding2(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for layout_current_location is invalid. Received: ", _tag));
    }
    case 253: {
      if ("layout/layout_emoji_unlock_0".equals(_tag)) {
        return new ProgressTextBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for layout_emoji_unlock is invalid. Received: ", _tag));
    }
    case 254: {
      if ("layout/layout_empty_data_0".equals(_tag)) {
        return new FrameTextBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for layout_empty_data is invalid. Received: ", _tag));
    }
    case 255: {
      if ("layout/layout_face_cover_0".equals(_tag)) {
        return new LiveStreamCardBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for layout_face_cover is invalid. Received: ", _tag));
    }
    case 256: {
      if ("layout/layout_face_loading_0".equals(_tag)) {
        return new GuidelineItemBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for layout_face_loading is invalid. Received: ", _tag));
    }
    case 257: {
      if ("layout/layout_friend_empty_0".equals(_tag)) {
        return new ImageTextBinding3(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for layout_friend_empty is invalid. Received: ", _tag));
    }
    case 258: {
      if ("layout/layout_main_entry_first_show_0".equals(_tag)) {
        return new ButtonCardBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for layout_main_entry_first_show is invalid. Received: ", _tag));
    }
    case 259: {
      if ("layout/layout_main_entry_icon_0".equals(_tag)) {
        return new ChatEntryBinding3(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for layout_main_entry_icon is invalid. Received: ", _tag));
    }
    case 260: {
      if ("layout/layout_message_chat_entry_icon_0".equals(_tag)) {
        return new ChatEntryBinding5(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for layout_message_chat_entry_icon is invalid. Received: ", _tag));
    }
    case 261: {
      if ("layout/layout_message_gift_0".equals(_tag)) {
        // This is the one binding in this range whose class name ends in Impl. Keep the exact
        // class when moving or renaming this case.
        return new TabPagerBindingImpl(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for layout_message_gift is invalid. Received: ", _tag));
    }
    // Ids rise by one per case with no gaps, so each layout in this range has its own id.
    // Inserting a layout here without renumbering the cases after it would pair ids with the wrong
    // tags.
    case 262: {
      if ("layout/layout_multi_payment_item_0".equals(_tag)) {
        return new SpaceItemBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for layout_multi_payment_item is invalid. Received: ", _tag));
    }
    case 263: {
      if ("layout/layout_one_empty_0".equals(_tag)) {
        return new FrameImageTextBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for layout_one_empty is invalid. Received: ", _tag));
    }
    // Ids 264 to 266 are three separate layouts with three separate bindings. They share a name
    // prefix but are never interchangeable.
    case 264: {
      if ("layout/layout_phone_bind_failed_0".equals(_tag)) {
        return new ButtonTextViewBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for layout_phone_bind_failed is invalid. Received: ", _tag));
    }
    case 265: {
      if ("layout/layout_phone_bind_success_0".equals(_tag)) {
        return new ButtonBarBinding2(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for layout_phone_bind_success is invalid. Received: ", _tag));
    }
    case 266: {
      if ("layout/layout_phone_bind_warning_0".equals(_tag)) {
        return new ButtonItemBinding3(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for layout_phone_bind_warning is invalid. Received: ", _tag));
    }
    case 267: {
      if ("layout/layout_show_support_0".equals(_tag)) {
        return new AvatarCardBinding2(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for layout_show_support is invalid. Received: ", _tag));
    }
    case 268: {
      if ("layout/layout_video_chat_entry_icon_0".equals(_tag)) {
        return new ChatEntryBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for layout_video_chat_entry_icon is invalid. Received: ", _tag));
    }
    case 269: {
      if ("layout/layout_video_history_empty_0".equals(_tag)) {
        return new ImageTextCardBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for layout_video_history_empty is invalid. Received: ", _tag));
    }
    case 270: {
      if ("layout/learn_more_content_0".equals(_tag)) {
        return new ButtonItemBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for learn_more_content is invalid. Received: ", _tag));
    }
    case 271: {
      if ("layout/learn_more_content_no_title_0".equals(_tag)) {
        return new ButtonItemBinding2(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for learn_more_content_no_title is invalid. Received: ", _tag));
    }
    // Layout load_item (272) and layout loading_layout (273) are distinct. Each accepts only its
    // own tag, so a view inflated from one can never be bound through the other's id.
    case 272: {
      if ("layout/load_item_0".equals(_tag)) {
        return new AvatarBinding2(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for load_item is invalid. Received: ", _tag));
    }
    case 273: {
      if ("layout/loading_layout_0".equals(_tag)) {
        return new SpecialItemBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for loading_layout is invalid. Received: ", _tag));
    }
    case 274: {
      if ("layout/match_calling_page_0".equals(_tag)) {
        return new MatchProgressBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for match_calling_page is invalid. Received: ", _tag));
    }
    case 275: {
      if ("layout/match_connect_page_0".equals(_tag)) {
        return new AppearAnimationBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for match_connect_page is invalid. Received: ", _tag));
    }
    case 276: {
      if ("layout/match_dialog_progress_0".equals(_tag)) {
        return new LoadingBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for match_dialog_progress is invalid. Received: ", _tag));
    }
    case 277: {
      if ("layout/match_exit_dialog_0".equals(_tag)) {
        return new TitledListItemBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for match_exit_dialog is invalid. Received: ", _tag));
    }
    case 278: {
      if ("layout/match_page_initial_0".equals(_tag)) {
        return new GuidelineLayoutBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for match_page_initial is invalid. Received: ", _tag));
    }
    case 279: {
      if ("layout/match_progress_0".equals(_tag)) {
        return new IconRowBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for match_progress is invalid. Received: ", _tag));
    }
    case 280: {
      if ("layout/match_remind_dialog_0".equals(_tag)) {
        return new ThreeTextItemBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for match_remind_dialog is invalid. Received: ", _tag));
    }
    case 281: {
      if ("layout/match_reward_count_dialog_0".equals(_tag)) {
        return new ShimmerLoadingBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for match_reward_count_dialog is invalid. Received: ", _tag));
    }
    case 282: {
      if ("layout/match_select_female_layout_0".equals(_tag)) {
        return new BackgroundVisibilityBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for match_select_female_layout is invalid. Received: ", _tag));
    }
    case 283: {
      if ("layout/match_select_male_layout_0".equals(_tag)) {
        return new DrawableStateBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for match_select_male_layout is invalid. Received: ", _tag));
    }
    case 284: {
      if ("layout/match_select_random_layout_0".equals(_tag)) {
        return new TipItemBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for match_select_random_layout is invalid. Received: ", _tag));
    }
    case 285: {
      if ("layout/match_sex_filter_layout_0".equals(_tag)) {
        return new MatchSelectorBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for match_sex_filter_layout is invalid. Received: ", _tag));
    }
    // The match_* layouts (274 to 286) follow one after another. Each still checks its full tag,
    // so changing one id's class does not affect its neighbours.
    case 286: {
      if ("layout/match_waiting_page_0".equals(_tag)) {
        return new MatchCardBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for match_waiting_page is invalid. Received: ", _tag));
    }
    case 287: {
      if ("layout/message_header_0".equals(_tag)) {
        return new TwoTextBinding5(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for message_header is invalid. Received: ", _tag));
    }
    case 288: {
      if ("layout/message_sku_item_0".equals(_tag)) {
        return new StateButtonBinding3(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for message_sku_item is invalid. Received: ", _tag));
    }
    case 289: {
      if ("layout/message_video_history_list_0".equals(_tag)) {
        return new RecyclerContainerBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for message_video_history_list is invalid. Received: ", _tag));
    }
    case 290: {
      if ("layout/migrate_dialog_0".equals(_tag)) {
        return new ProfileScrollBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for migrate_dialog is invalid. Received: ", _tag));
    }
    case 291: {
      if ("layout/multi_payment_detail_item_0".equals(_tag)) {
        return new FrameImageBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for multi_payment_detail_item is invalid. Received: ", _tag));
    }
    case 292: {
      if ("layout/notice_text_item_view_0".equals(_tag)) {
        return new LinearTextBinding3(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for notice_text_item_view is invalid. Received: ", _tag));
    }
    case 293: {
      if ("layout/notify_become_friend_0".equals(_tag)) {
        return new TextIconBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for notify_become_friend is invalid. Received: ", _tag));
    }
    case 294: {
      if ("layout/notify_receive_friend_request_0".equals(_tag)) {
        return new LinearItemBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for notify_receive_friend_request is invalid. Received: ", _tag));
    }
    case 295: {
      if ("layout/pick_gallery_dialog_item_0".equals(_tag)) {
        return new SingleTextBinding6(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for pick_gallery_dialog_item is invalid. Received: ", _tag));
    }
    case 296: {
      if ("layout/pick_gallery_layout_0".equals(_tag)) {
        return new RecyclerListBinding2(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for pick_gallery_layout is invalid. Received: ", _tag));
    }
    // The tag string must equal the layout name exactly as written, including
    // "pment_invoke_layout". Correcting the spelling in one place only would make every call for
    // id 297 throw.
    case 297: {
      if ("layout/pment_invoke_layout_0".equals(_tag)) {
        return new SupportBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for pment_invoke_layout is invalid. Received: ", _tag));
    }
    case 298: {
      if ("layout/popwindow_delete_conversation_0".equals(_tag)) {
        return new CardBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for popwindow_delete_conversation is invalid. Received: ", _tag));
    }
    case 299: {
      if ("layout/popwindow_message_long_click_0".equals(_tag)) {
        return new RecyclerBinding3(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for popwindow_message_long_click is invalid. Received: ", _tag));
    }
    // Id 300 is the highest id this method handles. Any id above it goes to the null return below.
    case 300: {
      if ("layout/popwindow_unblock_conversation_0".equals(_tag)) {
        return new FrameItemBinding(view, component);
      }
      throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for popwindow_unblock_conversation is invalid. Received: ", _tag));
    }
    }
    // Reached only when layoutId is not one of 251 to 300. The caller must treat null as "not
    // handled here" and must not use it as a binding.
    return null;
  }

}
