package com.selrevan.video.live.chat;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.CategoryIconBinding;
import app.databinding.UserItemBinding;
import app.databinding.ImagePairBinding;
import app.databinding.EmojiCategoryBinding;
import app.databinding.MessageBubbleBinding;
import app.databinding.CoinSkuItemBinding;
import app.databinding.TextItemBinding2;
import app.databinding.RecyclerItemBinding;
import app.databinding.LottieItemBinding;
import app.databinding.RadioItemBinding;
import app.databinding.ImageLabelBinding;
import app.databinding.IconBinding2;
import app.databinding.TripleTextBinding2;
import app.databinding.RadioGroupBinding3;
import app.databinding.RoundedCardBinding;
import app.databinding.ContactCardBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.ChatInputBinding;
import app.databinding.NoticeBinding;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.StateButtonBinding2;
import app.databinding.SingleTextBinding3;
import app.databinding.IconTextBinding3;
import app.databinding.MainActivityBinding;
import app.databinding.LoadingItemBinding;
import app.databinding.ChatItemBinding2;
import app.databinding.CountDownBinding;
import app.databinding.BeautyPanelBinding;
import app.databinding.ImageRowBindingImpl;
import app.databinding.ListPanelBindingImpl;
import app.databinding.DualImageBindingImpl;
import app.databinding.RecyclerButtonBinding;
import app.databinding.SaveMoneyBinding;
import app.databinding.BannerBinding2;
import app.databinding.TabPagerBinding6;
import app.databinding.ThreeTextBinding7;
import app.databinding.CircleIndicatorPagerBinding2;
import app.databinding.TabPagerBinding8;
import app.databinding.EmptyFriendBinding;
import app.databinding.SpotVideoGroupBinding;
import app.databinding.WebViewBinding5;
import app.databinding.LiveChatLayoutBinding;
import app.databinding.ProgressImageBinding4;
import app.databinding.MaterialItemBinding;
import app.databinding.LottieBinding3;
import app.databinding.FlexTagsBinding2;
import app.databinding.BeautyListBinding;
import app.databinding.ImageTextBinding7;
import app.databinding.ImageBinding2;
import app.databinding.TwoImageBinding2;

/**
 * Maps a layout index plus the inflated root view's tag to the generated ViewDataBinding subclass
 * for that layout. The tag check guards against a view inflated from a different layout being
 * bound under this index.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // layoutId is the mapper's internal layout index, not an R.layout value
  public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Each case pairs one index with exactly one expected tag and one binding class. Adding a
    // layout means a new case with a new index and its own tag check; reusing an index would make
    // the switch fail to compile with a duplicate label. The indices shown run contiguously from
    // 301 to 350.
    switch(layoutId) {
      // The binding class for each index is fixed here and is not derived from the layout name.
      // For example, index 301 with tag "layout/pre_payment_item_layout_0" yields a
      // RadioItemBinding. Changing which class a case constructs changes what every inflation of
      // that layout returns.
      case  301: {
        // The tag is compared against the string literal, so a null tag is not dereferenced. The
        // match is exact and case-sensitive, and only the "_0" suffix is accepted. A view tagged,
        // say, "layout/pre_payment_item_layout_1" is rejected even though the layout name matches.
        if ("layout/pre_payment_item_layout_0".equals(tag)) {
          // The view and bindingComponent are passed straight through to the binding's
          // constructor. This method does no null check on either.
          return new RadioItemBinding(view, bindingComponent);
        }
        // Every case ends in a throw when the tag does not match. A known index can never silently
        // return null or fall into the next case. A null tag also lands here, because the
        // literal's equals(null) is false; the message then ends in "Received: null".
        throw new IllegalArgumentException("The tag for pre_payment_item_layout is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/radio_group_profile_0".equals(tag)) {
          return new RadioGroupBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for radio_group_profile is invalid. Received: " + tag);
      }
      // The expected tag "layout/rating_dialog_0" and the message text name the same layout. Keep
      // the two in step, so a failure message points at the layout whose tag was checked.
      case  303: {
        if ("layout/rating_dialog_0".equals(tag)) {
          return new ChatInputBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for rating_dialog is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/recommend_item_layout_0".equals(tag)) {
          return new IconTextBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for recommend_item_layout is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/remain_time_layout_0".equals(tag)) {
          return new CountDownBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for remain_time_layout is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/select_p_fragment_0".equals(tag)) {
          return new RecyclerButtonBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for select_p_fragment is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/skuitem_flag_view_0".equals(tag)) {
          return new ThreeTextBinding7(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for skuitem_flag_view is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/spot_anchor_info_0".equals(tag)) {
          return new SpotVideoGroupBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for spot_anchor_info is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/sticker_item_0".equals(tag)) {
          return new MaterialItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for sticker_item is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/sticker_layout_0".equals(tag)) {
          return new BeautyListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for sticker_layout is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/tab_item_text_message_0".equals(tag)) {
          return new ImageTextBinding7(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for tab_item_text_message is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/tab_sticker_0".equals(tag)) {
          return new CategoryIconBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for tab_sticker is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/tab_video_emoji_0".equals(tag)) {
          return new EmojiCategoryBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for tab_video_emoji is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/toast_0".equals(tag)) {
          return new TextItemBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for toast is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ImageLabelBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/upi_item_select_layout_0".equals(tag)) {
          return new RoundedCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for upi_item_select_layout is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/upi_pay_fragment_0".equals(tag)) {
          return new RecyclerLayoutBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for upi_pay_fragment is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/user_info_webview_layout_0".equals(tag)) {
          return new MainActivityBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for user_info_webview_layout is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/video_beauty_0".equals(tag)) {
          return new BeautyPanelBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for video_beauty is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/video_emoji_item_0".equals(tag)) {
          return new ImageRowBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for video_emoji_item is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/video_emojis_0".equals(tag)) {
          return new TabPagerBinding6(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for video_emojis is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/video_gifts_0".equals(tag)) {
          return new TabPagerBinding8(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for video_gifts is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/video_message_input_0".equals(tag)) {
          return new LiveChatLayoutBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for video_message_input is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/video_prop_item_0".equals(tag)) {
          return new ProgressImageBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for video_prop_item is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/video_received_emoji_item_view_0".equals(tag)) {
          return new ImageBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for video_received_emoji_item_view is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/video_received_gift_item_view_0".equals(tag)) {
          return new UserItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for video_received_gift_item_view is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/video_received_text_item_view_0".equals(tag)) {
          return new MessageBubbleBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for video_received_text_item_view is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/video_recharge_0".equals(tag)) {
          return new RecyclerItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for video_recharge is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/video_sent_emoji_item_view_0".equals(tag)) {
          return new IconBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for video_sent_emoji_item_view is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/video_sent_gift_item_view_0".equals(tag)) {
          return new ContactCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for video_sent_gift_item_view is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/video_sent_text_item_view_0".equals(tag)) {
          return new NoticeBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for video_sent_text_item_view is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/video_sku_item_0".equals(tag)) {
          return new StateButtonBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for video_sku_item is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/video_sticker_item_0".equals(tag)) {
          return new LoadingItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for video_sticker_item is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/video_stickers_0".equals(tag)) {
          return new ListPanelBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for video_stickers is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/video_vip_subscribe_item_view_0".equals(tag)) {
          return new SaveMoneyBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for video_vip_subscribe_item_view is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/video_widgets_fragment_0".equals(tag)) {
          return new CircleIndicatorPagerBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for video_widgets_fragment is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/view_activity_page_0".equals(tag)) {
          return new WebViewBinding5(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_activity_page is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/view_alarm_0".equals(tag)) {
          return new LottieBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_alarm is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/view_album_0".equals(tag)) {
          return new FlexTagsBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_album is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/view_album_image_0".equals(tag)) {
          return new TwoImageBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_album_image is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/view_album_video_0".equals(tag)) {
          return new ImagePairBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_album_video is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/view_buy_coins_0".equals(tag)) {
          return new CoinSkuItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_buy_coins is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/view_chat_bar_0".equals(tag)) {
          // "layout/user_info_webview_layout_0" is the only tag accepted for index 318. Any other
          // value, including the tag of a different webview layout, throws rather than producing a
          // MainActivityBinding.
          return new LottieItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_chat_bar is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/view_city_group_0".equals(tag)) {
          return new TripleTextBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_city_group is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/view_coins_number_0".equals(tag)) {
          return new SimpleTextBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_coins_number is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/view_count_down_0".equals(tag)) {
          return new SingleTextBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_count_down is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/view_count_down_discount_0".equals(tag)) {
          return new ChatItemBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_count_down_discount is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/view_detail_video_0".equals(tag)) {
          return new DualImageBindingImpl(view, bindingComponent);
        }
        // This is the highest index handled. Index 351 or above skips every case and reaches the
        // null return below rather than an exception.
        throw new IllegalArgumentException("The tag for view_detail_video is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/view_empty_0".equals(tag)) {
          return new BannerBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/view_friend_list_0".equals(tag)) {
          return new EmptyFriendBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_friend_list is invalid. Received: " + tag);
      }
    }
    // A layoutId outside 301 to 350 falls through to here and yields null rather than an
    // exception. Callers must therefore treat null as "this mapper has no binding for that index",
    // unlike a known index with a bad tag, which throws.
    return null;
  }

}
