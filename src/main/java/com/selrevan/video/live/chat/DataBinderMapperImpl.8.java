package com.selrevan.video.live.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;

import app.databinding.AboutUsBinding;
import app.databinding.AvatarItemBinding;
import app.databinding.AvatarBinding5;
import app.databinding.AvatarTextBinding;
import app.databinding.BillingBinding;
import app.databinding.BillingProgressBinding;
import app.databinding.ButtonCardBinding3;
import app.databinding.ButtonCardBinding4;
import app.databinding.ButtonListBinding;
import app.databinding.CameraBinding;
import app.databinding.CameraPreviewBinding2;
import app.databinding.CancelBinding;
import app.databinding.CardListBinding;
import app.databinding.CardTextBinding;
import app.databinding.CardTextBinding2;
import app.databinding.CardTextBinding3;
import app.databinding.CategoryIconBinding2;
import app.databinding.ChatHeaderBinding2;
import app.databinding.ChatHistoryBinding;
import app.databinding.ChatItemProfileBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.CityPickerBinding;
import app.databinding.ClickListenerBinding;
import app.databinding.ClickableTextBinding3;
import app.databinding.ConstraintBinding;
import app.databinding.ContactUsBinding;
import app.databinding.ContentBinding;
import app.databinding.EditProfileBinding;
import app.databinding.EditProfileBinding2;
import app.databinding.EditToolbarBinding;
import app.databinding.EmptyBinding;
import app.databinding.EmptyContainerBinding;
import app.databinding.ExoVideoBinding;
import app.databinding.FaceFilterBinding2;
import app.databinding.FrameBinding;
import app.databinding.FrameBinding2;
import app.databinding.FrameItemBinding2;
import app.databinding.FrameLayoutBinding;
import app.databinding.FrameTextBinding2;
import app.databinding.GiftItemBinding;
import app.databinding.HomeBottomBinding;
import app.databinding.ImageFrameBinding3;
import app.databinding.ImageListBinding;
import app.databinding.InsetsContainerBinding;
import app.databinding.ItemStatsBinding;
import app.databinding.ItemTextsBinding;
import app.databinding.LabelBinding;
import app.databinding.ListToolbarBinding2;
import app.databinding.MainPageBinding;
import app.databinding.MenuItemsBinding;
import app.databinding.MiSettingBinding;
import app.databinding.MomentItemBinding;
import app.databinding.MultiLayerBinding3;
import app.databinding.MultiLayerImageBinding;
import app.databinding.MessageItemBinding2;
import app.databinding.PromoBannerBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProgressImageBinding2;
import app.databinding.RadioGroupBinding;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.RtlPagerBinding;
import app.databinding.SearchListBinding2;
import app.databinding.SeekBarSettingsBinding;
import app.databinding.SendPictureBinding;
import app.databinding.SendStateItemBinding;
import app.databinding.ShadowCardBinding;
import app.databinding.ShadowCardBinding2;
import app.databinding.SimpleConstraintBinding;
import app.databinding.SimpleItemBinding;
import app.databinding.SingleFrameBinding2;
import app.databinding.SingleViewBinding3;
import app.databinding.StateButtonsBinding;
import app.databinding.StatsGridBinding;
import app.databinding.StatusBinding;
import app.databinding.SupportBinding2;
import app.databinding.TabLayoutBinding;
import app.databinding.TabLayoutBinding2;
import app.databinding.ThreeTextBinding9;
import app.databinding.TitleDescriptionBinding;
import app.databinding.TitleTextsBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.ToolbarBinding5;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.ToolbarRecyclerBinding2;
import app.databinding.ToolbarRecyclerProgressBinding;
import app.databinding.ToolbarSpaceBinding;
import app.databinding.TranslationBinding;
import app.databinding.TranslationItemBinding2;
import app.databinding.TranslationItemBinding3;
import app.databinding.TwoTextBinding2;
import app.databinding.UserAvatarBinding;
import app.databinding.UserAvatarBinding2;
import app.databinding.UserInfoBinding;
import app.databinding.UserInfoBinding2;
import app.databinding.UserProfileBinding8;
import app.databinding.WebPageBinding2;
import app.databinding.WebPageBinding4;
import app.databinding.WebViewBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * This maps a layout resource id, as the key, to the dense 1-based index used by the switch in
     * getDataBinder. The initial capacity is 381 entries. A key that is absent reads back as 0,
     * and getDataBinder treats 0 as "not handled here".
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(381);

    /**
     * The name-to-id table sits in its own nested class. Java initialises a static nested class
     * only on its first use, so this table is set up the first time getLayoutId reads it, not when
     * the outer class loads.
     */
    public static final class LayoutIdMap {
        /**
         * This is keyed by tag string and holds layout ids, with an initial capacity of 382.
         * getLayoutId returns 0 for any tag that is missing here.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<>(382);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag;
        ViewDataBinding result = null;
        // SparseIntArray.get returns 0 for a key that was never put, so 0 means this layout id is
        // not one this mapper knows. Valid indices start at 1, which keeps 0 free for that
        // meaning.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // Returning null here, before the tag is read, means an unknown layout never throws.
        // Callers get a null binding instead.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read only after the layout is known to be handled here. Every branch below
        // compares it by equals against a string literal. A tag that is not a String, or a String
        // with other text, never matches and lands in the throwing else branch.
        tag = view.getTag();
        // A root view without a tag cannot be matched to any layout branch, so it fails before the
        // dispatch.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layouts are dispatched in groups of 50 ids each
        switch ((localizedLayoutId - 1) / 50) {
            case 0:
                switch (localizedLayoutId) {
                    case 1:
                        // Index 1 is the first entry of group 0. The binding is created only when
                        // the tag is exactly this string.
                        if ("layout/activity_about_us_0".equals(tag)) {
                            result = new AboutUsBinding(view, bindingComponent);
                        } else {
                            // A known index whose tag differs means the view does not have the tag
                            // this layout's branch expects. No binding is built and the call
                            // throws instead of returning null. The same rule holds in every
                            // branch that follows.
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_about_us is invalid. Received: ", tag));
                        }
                        break;
                    case 2:
                        if ("layout/activity_accoutn_login_0".equals(tag)) {
                            result = new EditToolbarBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_accoutn_login is invalid. Received: ", tag));
                        }
                        break;
                    case 3:
                        if ("layout/activity_activity_page_0".equals(tag)) {
                            result = new ChatHistoryBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_activity_page is invalid. Received: ", tag));
                        }
                        break;
                    case 4:
                        if ("layout/activity_base_fragment_0".equals(tag)) {
                            result = new ContentBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_base_fragment is invalid. Received: ", tag));
                        }
                        break;
                    case 5:
                        if ("layout/activity_billing_0".equals(tag)) {
                            result = new MainPageBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_billing is invalid. Received: ", tag));
                        }
                        break;
                    case 6:
                        if ("layout/activity_bind_phone_0".equals(tag)) {
                            result = new ChatHeaderBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_bind_phone is invalid. Received: ", tag));
                        }
                        break;
                    case 7:
                        if ("layout/activity_bind_phone_transparent_0".equals(tag)) {
                            result = new EmptyBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_bind_phone_transparent is invalid. Received: ", tag));
                        }
                        break;
                    case 8:
                        if ("layout/activity_complete_profile_0".equals(tag)) {
                            result = new FrameBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_complete_profile is invalid. Received: ", tag));
                        }
                        break;
                    case 9:
                        if ("layout/activity_contact_us_0".equals(tag)) {
                            result = new ContactUsBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_contact_us is invalid. Received: ", tag));
                        }
                        break;
                    case 10:
                        if ("layout/activity_container_0".equals(tag)) {
                            result = new FrameBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_container is invalid. Received: ", tag));
                        }
                        break;
                    case 11:
                        if ("layout/activity_delete_account_0".equals(tag)) {
                            result = new SingleFrameBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_delete_account is invalid. Received: ", tag));
                        }
                        break;
                    case 12:
                        if ("layout/activity_display_picture_0".equals(tag)) {
                            result = new ImageFrameBinding3(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_display_picture is invalid. Received: ", tag));
                        }
                        break;
                    case 13:
                        if ("layout/activity_fortumo_countries_0".equals(tag)) {
                            result = new ToolbarListBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_fortumo_countries is invalid. Received: ", tag));
                        }
                        break;
                    case 14:
                        if ("layout/activity_fortumo_products_0".equals(tag)) {
                            result = new ToolbarRecyclerBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_fortumo_products is invalid. Received: ", tag));
                        }
                        break;
                    case 15:
                        if ("layout/activity_guide_0".equals(tag)) {
                            result = new WebViewBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_guide is invalid. Received: ", tag));
                        }
                        break;
                    case 16:
                        if ("layout/activity_home_0".equals(tag)) {
                            result = new HomeBottomBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_home is invalid. Received: ", tag));
                        }
                        break;
                    case 17:
                        if ("layout/activity_language_edit_0".equals(tag)) {
                            result = new ToolbarBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_language_edit is invalid. Received: ", tag));
                        }
                        break;
                    case 18:
                        if ("layout/activity_like_list_0".equals(tag)) {
                            result = new ToolbarLayoutBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_like_list is invalid. Received: ", tag));
                        }
                        break;
                    case 19:
                        if ("layout/activity_list_0".equals(tag)) {
                            result = new ListToolbarBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_list is invalid. Received: ", tag));
                        }
                        break;
                    case 20:
                        if ("layout/activity_live_0".equals(tag)) {
                            result = new FrameLayoutBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_live is invalid. Received: ", tag));
                        }
                        break;
                    case 21:
                        if ("layout/activity_login_0".equals(tag)) {
                            result = new ExoVideoBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_login is invalid. Received: ", tag));
                        }
                        break;
                    case 22:
                        if ("layout/activity_message_chat_0".equals(tag)) {
                            result = new InsetsContainerBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_message_chat is invalid. Received: ", tag));
                        }
                        break;
                    case 23:
                        if ("layout/activity_message_video_history_0".equals(tag)) {
                            result = new ToolbarBinding5(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_message_video_history is invalid. Received: ", tag));
                        }
                        break;
                    case 24:
                        if ("layout/activity_pay_products_0".equals(tag)) {
                            result = new RecyclerToolbarBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_pay_products is invalid. Received: ", tag));
                        }
                        break;
                    case 25:
                        if ("layout/activity_payment_history_0".equals(tag)) {
                            result = new WebPageBinding4(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_payment_history is invalid. Received: ", tag));
                        }
                        break;
                    case 26:
                        if ("layout/activity_paytm_products_0".equals(tag)) {
                            result = new ToolbarRecyclerBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_paytm_products is invalid. Received: ", tag));
                        }
                        break;
                    case 27:
                        if ("layout/activity_pt_products_0".equals(tag)) {
                            result = new ToolbarRecyclerProgressBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_pt_products is invalid. Received: ", tag));
                        }
                        break;
                    case 28:
                        if ("layout/activity_register_age_0".equals(tag)) {
                            result = new TitleTextsBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_register_age is invalid. Received: ", tag));
                        }
                        break;
                    case 29:
                        if ("layout/activity_register_gender_0".equals(tag)) {
                            result = new RadioGroupBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_register_gender is invalid. Received: ", tag));
                        }
                        break;
                    case 30:
                        if ("layout/activity_register_name_0".equals(tag)) {
                            result = new EditProfileBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_register_name is invalid. Received: ", tag));
                        }
                        break;
                    case 31:
                        if ("layout/activity_result_page_0".equals(tag)) {
                            result = new WebPageBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_result_page is invalid. Received: ", tag));
                        }
                        break;
                    case 32:
                        if ("layout/activity_select_cities_0".equals(tag)) {
                            result = new CityPickerBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_select_cities is invalid. Received: ", tag));
                        }
                        break;
                    case 33:
                        if ("layout/activity_select_country_0".equals(tag)) {
                            result = new SearchListBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_select_country is invalid. Received: ", tag));
                        }
                        break;
                    case 34:
                        if ("layout/activity_setting_0".equals(tag)) {
                            result = new MiSettingBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_setting is invalid. Received: ", tag));
                        }
                        break;
                    case 35:
                        if ("layout/activity_splash_0".equals(tag)) {
                            result = new EmptyContainerBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_splash is invalid. Received: ", tag));
                        }
                        break;
                    case 36:
                        if ("layout/activity_text_edit_0".equals(tag)) {
                            result = new EditProfileBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_text_edit is invalid. Received: ", tag));
                        }
                        break;
                    case 37:
                        if ("layout/activity_transparent_actions_0".equals(tag)) {
                            result = new ConstraintBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_transparent_actions is invalid. Received: ", tag));
                        }
                        break;
                    case 38:
                        if ("layout/activity_upi_layout_0".equals(tag)) {
                            result = new BillingProgressBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_upi_layout is invalid. Received: ", tag));
                        }
                        break;
                    case 39:
                        if ("layout/activity_video_photo_0".equals(tag)) {
                            result = new RtlPagerBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_video_photo is invalid. Received: ", tag));
                        }
                        break;
                    case 40:
                        if ("layout/activity_violation_0".equals(tag)) {
                            result = new SimpleConstraintBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_violation is invalid. Received: ", tag));
                        }
                        break;
                    // Indices 41 to 50 are handled by this chain of inequality tests rather than
                    // by case labels. The else-if attached to each test handles the index that
                    // made the test false. Index 41 fails the outermost test and is checked
                    // against the activity_web_container tag. Index 49 fails the ninth test and is
                    // checked against camera_layout. Only 50 reaches the innermost equality test.
                    default:
                        if (localizedLayoutId != 41) {
                            if (localizedLayoutId != 42) {
                                if (localizedLayoutId != 43) {
                                    if (localizedLayoutId != 44) {
                                        if (localizedLayoutId != 45) {
                                            if (localizedLayoutId != 46) {
                                                if (localizedLayoutId != 47) {
                                                    if (localizedLayoutId != 48) {
                                                        if (localizedLayoutId != 49) {
                                                            // This is the last index of group 0. An index in
                                                            // group 0 that matched none of 1 to 50 would leave
                                                            // result null here, but the group arithmetic only
                                                            // sends 1 to 50 into this switch.
                                                            if (localizedLayoutId == 50) {
                                                                if ("layout/camera_preview_layout_0".equals(tag)) {
                                                                    result = new CameraPreviewBinding2(view, bindingComponent);
                                                                } else {
                                                                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for camera_preview_layout is invalid. Received: ", tag));
                                                                }
                                                            }
                                                        } else if ("layout/camera_layout_0".equals(tag)) {
                                                            result = new CameraBinding(view, bindingComponent);
                                                        } else {
                                                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for camera_layout is invalid. Received: ", tag));
                                                        }
                                                    } else if ("layout/bottom_select_dialog_0".equals(tag)) {
                                                        result = new SimpleItemBinding(view, bindingComponent);
                                                    } else {
                                                        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for bottom_select_dialog is invalid. Received: ", tag));
                                                    }
                                                } else if ("layout/beauty_layout_0".equals(tag)) {
                                                    result = new SeekBarSettingsBinding(view, bindingComponent);
                                                } else {
                                                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for beauty_layout is invalid. Received: ", tag));
                                                }
                                            } else if ("layout/beauty_item_layout_0".equals(tag)) {
                                                result = new AvatarItemBinding(view, bindingComponent);
                                            } else {
                                                throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for beauty_item_layout is invalid. Received: ", tag));
                                            }
                                        } else if ("layout/app_toast4_0".equals(tag)) {
                                            result = new TitleDescriptionBinding(view, bindingComponent);
                                        } else {
                                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for app_toast4 is invalid. Received: ", tag));
                                        }
                                    } else if ("layout/app_toast3_0".equals(tag)) {
                                        result = new CardTextBinding2(view, bindingComponent);
                                    } else {
                                        throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for app_toast3 is invalid. Received: ", tag));
                                    }
                                } else if ("layout/app_toast2_0".equals(tag)) {
                                    result = new CardTextBinding(view, bindingComponent);
                                } else {
                                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for app_toast2 is invalid. Received: ", tag));
                                }
                            } else if ("layout/app_toast_0".equals(tag)) {
                                result = new CardTextBinding3(view, bindingComponent);
                            } else {
                                throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for app_toast is invalid. Received: ", tag));
                            }
                        } else if ("layout/activity_web_container_0".equals(tag)) {
                            result = new ToolbarSpaceBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for activity_web_container is invalid. Received: ", tag));
                        }
                        // This returns straight away, so indices 41 to 50 never fall through into
                        // the group 1 switch. Indices 1 to 40 do fall through, as noted at case 1.
                        return result;
                }
            // Cases 1 to 40 of group 0 end with break, which leaves only the inner switch, so
            // execution falls through into this case. That fall-through does no harm only because
            // this inner switch has cases 51 to 100 and no default. An index from 1 to 40 matches
            // nothing here and reaches the return below with its result intact. Adding a default
            // here, or a case numbered from 1 to 40, would change what those indices return.
            case 1:
                switch (localizedLayoutId) {
                    case 51:
                        if ("layout/chat_item_rec_viloate_0".equals(tag)) {
                            result = new TranslationBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_rec_viloate is invalid. Received: ", tag));
                        }
                        break;
                    case 52:
                        if ("layout/chat_item_receiver_askfor_gift_pic_0".equals(tag)) {
                            result = new MultiLayerBinding3(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_receiver_askfor_gift_pic is invalid. Received: ", tag));
                        }
                        break;
                    case 53:
                        if ("layout/chat_item_receiver_chat_invite_0".equals(tag)) {
                            result = new TranslationItemBinding3(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_receiver_chat_invite is invalid. Received: ", tag));
                        }
                        break;
                    case 54:
                        if ("layout/chat_item_receiver_demand_gift_0".equals(tag)) {
                            result = new ChatItemProfileBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_receiver_demand_gift is invalid. Received: ", tag));
                        }
                        break;
                    case 55:
                        if ("layout/chat_item_receiver_extra_text_0".equals(tag)) {
                            result = new ImageListBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_receiver_extra_text is invalid. Received: ", tag));
                        }
                        break;
                    case 56:
                        if ("layout/chat_item_receiver_gift_0".equals(tag)) {
                            result = new UserAvatarBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_receiver_gift is invalid. Received: ", tag));
                        }
                        break;
                    case 57:
                        if ("layout/chat_item_receiver_manager_0".equals(tag)) {
                            result = new UserInfoBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_receiver_manager is invalid. Received: ", tag));
                        }
                        break;
                    case 58:
                        if ("layout/chat_item_receiver_picture_0".equals(tag)) {
                            result = new StatusBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_receiver_picture is invalid. Received: ", tag));
                        }
                        break;
                    case 59:
                        if ("layout/chat_item_receiver_sticker_0".equals(tag)) {
                            result = new CategoryIconBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_receiver_sticker is invalid. Received: ", tag));
                        }
                        break;
                    case 60:
                        if ("layout/chat_item_receiver_story_qa_0".equals(tag)) {
                            result = new UserInfoBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_receiver_story_qa is invalid. Received: ", tag));
                        }
                        break;
                    case 61:
                        if ("layout/chat_item_receiver_text_0".equals(tag)) {
                            result = new TranslationItemBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_receiver_text is invalid. Received: ", tag));
                        }
                        break;
                    case 62:
                        if ("layout/chat_item_receiver_video_0".equals(tag)) {
                            result = new MultiLayerImageBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_receiver_video is invalid. Received: ", tag));
                        }
                        break;
                    case 63:
                        if ("layout/chat_item_receiver_video_call_0".equals(tag)) {
                            result = new AvatarBinding5(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_receiver_video_call is invalid. Received: ", tag));
                        }
                        break;
                    case 64:
                        if ("layout/chat_item_receiver_voice_0".equals(tag)) {
                            result = new ProgressImageBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_receiver_voice is invalid. Received: ", tag));
                        }
                        break;
                    case 65:
                        if ("layout/chat_item_send_gift_0".equals(tag)) {
                            result = new GiftItemBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_send_gift is invalid. Received: ", tag));
                        }
                        break;
                    case 66:
                        if ("layout/chat_item_send_picture_0".equals(tag)) {
                            result = new SendPictureBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_send_picture is invalid. Received: ", tag));
                        }
                        break;
                    case 67:
                        if ("layout/chat_item_send_sticker_0".equals(tag)) {
                            result = new SendStateItemBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_send_sticker is invalid. Received: ", tag));
                        }
                        break;
                    case 68:
                        if ("layout/chat_item_send_text_0".equals(tag)) {
                            result = new MessageItemBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_send_text is invalid. Received: ", tag));
                        }
                        break;
                    case 69:
                        if ("layout/chat_item_send_video_0".equals(tag)) {
                            result = new ChatMessageBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_send_video is invalid. Received: ", tag));
                        }
                        break;
                    case 70:
                        if ("layout/chat_item_send_video_call_0".equals(tag)) {
                            result = new AvatarTextBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_send_video_call is invalid. Received: ", tag));
                        }
                        break;
                    case 71:
                        if ("layout/chat_item_send_voice_0".equals(tag)) {
                            result = new UserAvatarBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for chat_item_send_voice is invalid. Received: ", tag));
                        }
                        break;
                    case 72:
                        if ("layout/coin_store_first_recharge_item_layout_0".equals(tag)) {
                            result = new ShadowCardBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for coin_store_first_recharge_item_layout is invalid. Received: ", tag));
                        }
                        break;
                    case 73:
                        if ("layout/coin_store_item_layout_0".equals(tag)) {
                            result = new StatsGridBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for coin_store_item_layout is invalid. Received: ", tag));
                        }
                        break;
                    case 74:
                        if ("layout/coin_store_layout_0".equals(tag)) {
                            result = new SupportBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for coin_store_layout is invalid. Received: ", tag));
                        }
                        break;
                    case 75:
                        if ("layout/coin_store_limit_item_layout_0".equals(tag)) {
                            result = new ItemStatsBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for coin_store_limit_item_layout is invalid. Received: ", tag));
                        }
                        break;
                    case 76:
                        if ("layout/coin_store_recharge_item_layout_0".equals(tag)) {
                            result = new ShadowCardBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for coin_store_recharge_item_layout is invalid. Received: ", tag));
                        }
                        break;
                    case 77:
                        if ("layout/coin_store_space_item_layout_0".equals(tag)) {
                            result = new SingleViewBinding3(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for coin_store_space_item_layout is invalid. Received: ", tag));
                        }
                        break;
                    case 78:
                        if ("layout/consume_free_message_remain_item_0".equals(tag)) {
                            result = new ButtonCardBinding3(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for consume_free_message_remain_item is invalid. Received: ", tag));
                        }
                        break;
                    case 79:
                        if ("layout/conversation_layout_0".equals(tag)) {
                            result = new UserProfileBinding8(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for conversation_layout is invalid. Received: ", tag));
                        }
                        break;
                    case 80:
                        if ("layout/custom_toolbar_message_view_0".equals(tag)) {
                            result = new TabLayoutBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for custom_toolbar_message_view is invalid. Received: ", tag));
                        }
                        break;
                    case 81:
                        if ("layout/custom_toolbar_view_0".equals(tag)) {
                            result = new TabLayoutBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for custom_toolbar_view is invalid. Received: ", tag));
                        }
                        break;
                    case 82:
                        if ("layout/dialog_account_info_0".equals(tag)) {
                            result = new ItemTextsBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_account_info is invalid. Received: ", tag));
                        }
                        break;
                    case 83:
                        if ("layout/dialog_activity_message_0".equals(tag)) {
                            result = new ButtonListBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_activity_message is invalid. Received: ", tag));
                        }
                        break;
                    case 84:
                        if ("layout/dialog_add_friend_0".equals(tag)) {
                            result = new LabelBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_add_friend is invalid. Received: ", tag));
                        }
                        break;
                    case 85:
                        if ("layout/dialog_balance_not_enough_0".equals(tag)) {
                            result = new CardListBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_balance_not_enough is invalid. Received: ", tag));
                        }
                        break;
                    case 86:
                        if ("layout/dialog_base_0".equals(tag)) {
                            result = new FrameItemBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_base is invalid. Received: ", tag));
                        }
                        break;
                    case 87:
                        if ("layout/dialog_base_center_0".equals(tag)) {
                            result = new MenuItemsBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_base_center is invalid. Received: ", tag));
                        }
                        break;
                    case 88:
                        if ("layout/dialog_billing_progress_0".equals(tag)) {
                            result = new BillingBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_billing_progress is invalid. Received: ", tag));
                        }
                        break;
                    case 89:
                        if ("layout/dialog_block_0".equals(tag)) {
                            result = new PromoBannerBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_block is invalid. Received: ", tag));
                        }
                        break;
                    case 90:
                        if ("layout/dialog_bottom_0".equals(tag)) {
                            result = new CancelBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_bottom is invalid. Received: ", tag));
                        }
                        break;
                    case 91:
                        if ("layout/dialog_btn_layout_0".equals(tag)) {
                            result = new StateButtonsBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_btn_layout is invalid. Received: ", tag));
                        }
                        break;
                    case 92:
                        if ("layout/dialog_cancel_deletion_0".equals(tag)) {
                            result = new ClickableTextBinding3(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_cancel_deletion is invalid. Received: ", tag));
                        }
                        break;
                    case 93:
                        if ("layout/dialog_choose_payment_result_0".equals(tag)) {
                            result = new ThreeTextBinding9(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_choose_payment_result is invalid. Received: ", tag));
                        }
                        break;
                    case 94:
                        if ("layout/dialog_connection_conflict_0".equals(tag)) {
                            result = new ButtonCardBinding4(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_connection_conflict is invalid. Received: ", tag));
                        }
                        break;
                    case 95:
                        if ("layout/dialog_count_down_0".equals(tag)) {
                            result = new ProfileBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_count_down is invalid. Received: ", tag));
                        }
                        break;
                    case 96:
                        if ("layout/dialog_delete_confirm_0".equals(tag)) {
                            result = new ClickListenerBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_delete_confirm is invalid. Received: ", tag));
                        }
                        break;
                    case 97:
                        if ("layout/dialog_delete_friends_0".equals(tag)) {
                            result = new FrameTextBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_delete_friends is invalid. Received: ", tag));
                        }
                        break;
                    case 98:
                        if ("layout/dialog_delete_layout_0".equals(tag)) {
                            result = new TwoTextBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_delete_layout is invalid. Received: ", tag));
                        }
                        break;
                    case 99:
                        if ("layout/dialog_face_filter_0".equals(tag)) {
                            result = new FaceFilterBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_face_filter is invalid. Received: ", tag));
                        }
                        break;
                    case 100:
                        if ("layout/dialog_face_vip_0".equals(tag)) {
                            result = new MomentItemBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_face_vip is invalid. Received: ", tag));
                        }
                        break;
                }
                // Group 1 returns here so that indices 51 to 100 never fall into case 2. Without
                // this return, they would be passed to createBinding along with the group 2
                // indices.
                return result;
            // Groups 2 to 7 are built by separate methods that take the same arguments. Each
            // receives the 1-based index and a tag already known to be non-null. Group 2 covers
            // indices 101 to 150, group 3 covers 151 to 200, and so on up to group 7, which covers
            // 351 to 400.
            case 2:
                // createBinding receives indices 101 to 150. Its result is returned unchanged
                // after the break.
                result = createBinding(bindingComponent, view, localizedLayoutId, tag);
                break;
            case 3:
                // createBindingForLayout receives indices 151 to 200.
                result = createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
                break;
            case 4:
                // bindLayoutByTag receives indices 201 to 250.
                result = bindLayoutByTag(bindingComponent, view, localizedLayoutId, tag);
                break;
            case 5:
                // createBindingForLayout2 receives indices 251 to 300.
                result = createBindingForLayout2(bindingComponent, view, localizedLayoutId, tag);
                break;
            case 6:
                // createBinding2 receives indices 301 to 350.
                result = createBinding2(bindingComponent, view, localizedLayoutId, tag);
                break;
            case 7:
                // createBinding3 receives indices 351 to 400. There is no default after this case,
                // so a group number of 8 or more leaves result null.
                result = createBinding3(bindingComponent, view, localizedLayoutId, tag);
                break;
        }
        // Only groups 2 to 7 reach this return. Groups 0 and 1 return from inside their own cases.
        return result;
    }

    /**
     * This overload is for bindings that span several root views. It can only throw or return
     * null. It never builds a binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array skips the lookup and the tag check, and null is returned. A null array
        // fails here on the length read with a NullPointerException.
        if (views.length != 0) {
            int localizedLayoutId = layoutIdLookup.get(layoutId);
            // Only the first view's tag is checked, and only for a layout index above 0. An
            // unknown layout with untagged views still returns null without throwing.
            if (localizedLayoutId > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every call that does not throw ends here with null, whatever the layout or the views.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // The null tag is rejected before the map lookup. A stored mapping for a key is needed to
        // get anything other than 0. The 0 returned for a miss is the same "unknown" value that
        // layoutIdLookup gives for a missing key.
        if (tag == null || (tmpVal = LayoutIdMap.idsByName.get(tag)) == null) {
            return 0;
        }
        // Unboxing is reached only after tmpVal was checked for null above, so it cannot throw
        // here.
        return tmpVal.intValue();
    }
}
