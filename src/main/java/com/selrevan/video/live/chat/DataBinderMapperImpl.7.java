package com.selrevan.video.live.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import app.databinding.ImageStripBinding;
import app.databinding.SkuItemBinding;
import app.databinding.RalnoZaItemBinding;
import app.databinding.ProgressImageBinding;
import app.databinding.CustomRecyclerItemBinding;
import app.databinding.LottieFrameItemBinding;
import app.databinding.AvatarPairBinding2;
import app.databinding.ScrollTabsBinding;
import app.databinding.HorizontalMenuBinding;
import app.databinding.ActionPanelBinding;
import app.databinding.ToolbarIconBinding;
import app.databinding.TabPagerBinding3;
import app.databinding.RecyclerBinding5;
import app.databinding.CardTextBinding4;
import app.databinding.RecordWaveBinding2;
import app.databinding.SkuItemBinding3;
import app.databinding.ProgressVoiceBinding;
import app.databinding.ViewerItemBinding;
import app.databinding.RecyclerBinding7;
import app.databinding.CardContentBinding;
import app.databinding.HomeHeaderBinding2;
import app.databinding.LottieBinding2;
import app.databinding.ItemTextImageBinding;
import app.databinding.FrameImageBinding3;
import app.databinding.LoadingImageBinding;
import app.databinding.ContentTextBinding;
import app.databinding.SkuItemBinding4;
import app.databinding.CardFrameBinding;
import app.databinding.ToolbarProgressBinding;
import app.databinding.InfoPanelBinding;
import app.databinding.WebViewBinding7;
import app.databinding.ProgressItemBinding;

// Creates view bindings for layout ids 351 to 381 by checking each layout tag,
// and lists the mappers this mapper depends on.
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal layout ids used by the binding factories.
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(381);

  /**
   * Each constant is a case label in createBinding3 and must stay unique within this mapper.
   * Together they fill the contiguous range 351 to 381, so a new layout added here takes the next
   * free value.
   */
  private static final int LAYOUT_VIEWHOMEHEAD = 351;

  private static final int LAYOUT_VIEWIMAGEVIEW = 352;

  private static final int LAYOUT_VIEWITEMDIALOGRECHARGE = 353;

  private static final int LAYOUT_VIEWITEMLIVEDIALOGRECHARGE = 354;

  private static final int LAYOUT_VIEWITEMLIVESUGGESTRECHARGE = 355;

  private static final int LAYOUT_VIEWITEMVIP = 356;

  private static final int LAYOUT_VIEWLIKELIST = 357;

  private static final int LAYOUT_VIEWMATCHAVATAR = 358;

  private static final int LAYOUT_VIEWMESSAGEFRIENDREQUEST = 359;

  private static final int LAYOUT_VIEWMESSAGESTICKER = 360;

  private static final int LAYOUT_VIEWRECEIVEDGIFTS = 361;

  private static final int LAYOUT_VIEWRECORDER = 362;

  private static final int LAYOUT_VIEWRECORDERWAVE = 363;

  private static final int LAYOUT_VIEWRECYCLER = 364;

  private static final int LAYOUT_VIEWREFRESH = 365;

  private static final int LAYOUT_VIEWSENDSTATE = 366;

  private static final int LAYOUT_VIEWSTATEEMPTY = 367;

  private static final int LAYOUT_VIEWTRANSLATION = 368;

  private static final int LAYOUT_VIEWTRANSLATIONSTATE = 369;

  private static final int LAYOUT_VIEWTRANSLATIONSTATENEW = 370;

  private static final int LAYOUT_VIEWTRUMPETQUEUE = 371;

  private static final int LAYOUT_VIEWUSERITEM = 372;

  private static final int LAYOUT_VIEWUSERITEMHINT = 373;

  private static final int LAYOUT_VIEWVIDEOFRIEND = 374;

  private static final int LAYOUT_VIEWVIPPRICE = 375;

  private static final int LAYOUT_VIPITEM = 376;

  private static final int LAYOUT_VIPSUBNEWITEMLAYOUT = 377;

  private static final int LAYOUT_VIPTOPPAGER = 378;

  private static final int LAYOUT_WARNINGTIP = 379;

  private static final int LAYOUT_WEBPAYMENTLAYOUT = 380;

  private static final int LAYOUT_WEBVIEWLAYOUT = 381;

  /**
   * Builds the binding for one layout id in the range 351 to 381. A known id whose tag matches its
   * expected string yields a binding. A known id with any other tag throws. An id outside this
   * block returns null.
   */
  public static ViewDataBinding createBinding3(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Cases are matched by the internal ids above, not by resource ids. The caller is expected to
    // translate a resource id into one of these values before calling.
    switch(layoutId) {
      case  LAYOUT_VIEWHOMEHEAD: {
        // The literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException. It fails the match and reaches the throw below like any other
        // wrong tag.
        if ("layout/view_home_head_0".equals(tag)) {
          return new HomeHeaderBinding2(view, bindingComponent);
        }
        // A known layout with an unexpected tag is treated as an error, not skipped. The message
        // includes the tag that was received, so a stale or mismatched layout shows up in the
        // exception text.
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_home_head is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWIMAGEVIEW: {
        if ("layout/view_image_view_0".equals(tag)) {
          return new FrameImageBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_image_view is invalid. Received: ", tag));
      }
      // The binding class names do not follow the layout names. The tag string decides which class
      // is built, so renaming a layout means updating both the tag literal and the error text.
      case  LAYOUT_VIEWITEMDIALOGRECHARGE: {
        if ("layout/view_item_dialog_recharge_0".equals(tag)) {
          return new SkuItemBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_item_dialog_recharge is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWITEMLIVEDIALOGRECHARGE: {
        if ("layout/view_item_live_dialog_recharge_0".equals(tag)) {
          return new InfoPanelBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_item_live_dialog_recharge is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWITEMLIVESUGGESTRECHARGE: {
        if ("layout/view_item_live_suggest_recharge_0".equals(tag)) {
          return new SkuItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_item_live_suggest_recharge is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWITEMVIP: {
        if ("layout/view_item_vip_0".equals(tag)) {
          return new RalnoZaItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_item_vip is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWLIKELIST: {
        if ("layout/view_like_list_0".equals(tag)) {
          return new CustomRecyclerItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_like_list is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWMATCHAVATAR: {
        if ("layout/view_match_avatar_0".equals(tag)) {
          return new AvatarPairBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_match_avatar is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWMESSAGEFRIENDREQUEST: {
        if ("layout/view_message_friend_request_0".equals(tag)) {
          return new ActionPanelBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_message_friend_request is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWMESSAGESTICKER: {
        if ("layout/view_message_sticker_0".equals(tag)) {
          return new TabPagerBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_message_sticker is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWRECEIVEDGIFTS: {
        if ("layout/view_received_gifts_0".equals(tag)) {
          return new RecyclerBinding5(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_received_gifts is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWRECORDER: {
        if ("layout/view_recorder_0".equals(tag)) {
          return new RecordWaveBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_recorder is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWRECORDERWAVE: {
        if ("layout/view_recorder_wave_0".equals(tag)) {
          return new ProgressVoiceBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_recorder_wave is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWRECYCLER: {
        if ("layout/view_recycler_0".equals(tag)) {
          return new RecyclerBinding7(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_recycler is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWREFRESH: {
        if ("layout/view_refresh_0".equals(tag)) {
          return new LottieBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_refresh is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSENDSTATE: {
        if ("layout/view_send_state_0".equals(tag)) {
          return new LoadingImageBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_send_state is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSTATEEMPTY: {
        if ("layout/view_state_empty_0".equals(tag)) {
          return new CardFrameBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_state_empty is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWTRANSLATION: {
        if ("layout/view_translation_0".equals(tag)) {
          return new ImageStripBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_translation is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWTRANSLATIONSTATE: {
        if ("layout/view_translation_state_0".equals(tag)) {
          return new ProgressImageBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_translation_state is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWTRANSLATIONSTATENEW: {
        if ("layout/view_translation_state_new_0".equals(tag)) {
          return new LottieFrameItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_translation_state_new is invalid. Received: ", tag));
      }
      // This is the only layout here with two accepted tags, and each tag creates a different
      // binding class. If another resource variant of view_trumpet_queue is added, it needs its
      // own branch here, or inflating it will throw.
      case  LAYOUT_VIEWTRUMPETQUEUE: {
        // The layout-tr variant is checked before the default layout. Both comparisons are exact
        // string matches, so the order does not change which branch a given tag takes.
        if ("layout-tr/view_trumpet_queue_0".equals(tag)) {
          return new HorizontalMenuBinding(view, bindingComponent);
        }
        if ("layout/view_trumpet_queue_0".equals(tag)) {
          return new ScrollTabsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_trumpet_queue is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWUSERITEM: {
        if ("layout/view_user_item_0".equals(tag)) {
          return new ToolbarIconBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_user_item is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWUSERITEMHINT: {
        if ("layout/view_user_item_hint_0".equals(tag)) {
          return new ProgressItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_user_item_hint is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWVIDEOFRIEND: {
        if ("layout/view_video_friend_0".equals(tag)) {
          return new CardTextBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_video_friend is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWVIPPRICE: {
        if ("layout/view_vip_price_0".equals(tag)) {
          return new SkuItemBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for view_vip_price is invalid. Received: ", tag));
      }
      case  LAYOUT_VIPITEM: {
        if ("layout/vip_item_0".equals(tag)) {
          return new ViewerItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for vip_item is invalid. Received: ", tag));
      }
      case  LAYOUT_VIPSUBNEWITEMLAYOUT: {
        if ("layout/vip_sub_new_item_layout_0".equals(tag)) {
          return new CardContentBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for vip_sub_new_item_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_VIPTOPPAGER: {
        if ("layout/vip_top_pager_0".equals(tag)) {
          return new ItemTextImageBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for vip_top_pager is invalid. Received: ", tag));
      }
      case  LAYOUT_WARNINGTIP: {
        if ("layout/warning_tip_0".equals(tag)) {
          return new ContentTextBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for warning_tip is invalid. Received: ", tag));
      }
      case  LAYOUT_WEBPAYMENTLAYOUT: {
        if ("layout/web_payment_layout_0".equals(tag)) {
          return new ToolbarProgressBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for web_payment_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_WEBVIEWLAYOUT: {
        if ("layout/webview_layout_0".equals(tag)) {
          return new WebViewBinding7(view, bindingComponent);
        }
        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for webview_layout is invalid. Received: ", tag));
      }
    }
    // Only an id that is not listed above reaches this line. That case gives null rather than an
    // exception, unlike a listed id with a bad tag.
    return null;
  }

  /**
   * Declares the other mappers whose layouts this mapper does not handle itself. Every call builds
   * new mapper instances, and the list is not cached.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. If another dependency is added, the
    // list still grows, but the capacity will no longer match.
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    // The base adapters mapper is added first and the com.marslibs.adapter mapper second. If
    // anything walks this list in order, changing the order changes which mapper is consulted
    // first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.marslibs.adapter.DataBinderMapperImpl());
    return result;
  }
}
