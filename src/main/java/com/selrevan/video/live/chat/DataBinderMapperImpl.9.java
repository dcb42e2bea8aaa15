package com.selrevan.video.live.chat;

import android.util.SparseIntArray;
import helpers.FragmentTransactionHelper;
import java.util.HashMap;

/**
 * Maps data binding layout tags to layout resource ids. Both tables are public static and mutable.
 * Anything written to them after class initialization is visible to every caller and has no
 * synchronization.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Sized for 381 entries. That is one fewer than the tag map holds, because two tags below
     * share layout id 2131493512. The capacity is only a starting size, and SparseIntArray grows
     * past it if more are added.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(381);

    public static final class LayoutIdMap {
        /**
         * Initial capacity 382 equals the number of keys put below: 94 four-entry calls (376) plus
         * six single puts. HashMap rounds 382 up to a 512-slot table with a resize threshold of
         * 384, so the full set loads without a rehash. Adding more than two tags passes that
         * threshold and costs one resize, nothing worse.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<>(382);

        // Each helper call registers four layout tags with their layout ids.
        static {
            // Entries run in ascending id order with tags in alphabetical order, so a new layout
            // usually lands between its neighbours. Gaps in the id sequence (for example
            // 2131492912 to 2131492915) are ids that have no tag in this map.
            FragmentTransactionHelper.putFourEntries(2131492892, idsByName, "layout/activity_about_us_0", 2131492893, "layout/activity_accoutn_login_0",
                    2131492894, "layout/activity_activity_page_0", 2131492895, "layout/activity_base_fragment_0");
            FragmentTransactionHelper.putFourEntries(2131492896, idsByName, "layout/activity_billing_0", 2131492897, "layout/activity_bind_phone_0", 2131492898,
                    "layout/activity_bind_phone_transparent_0", 2131492899, "layout/activity_complete_profile_0");
            FragmentTransactionHelper.putFourEntries(2131492900, idsByName, "layout/activity_contact_us_0", 2131492901, "layout/activity_container_0",
                    2131492902, "layout/activity_delete_account_0", 2131492903, "layout/activity_display_picture_0");
            FragmentTransactionHelper.putFourEntries(2131492904, idsByName, "layout/activity_fortumo_countries_0", 2131492905,
                    "layout/activity_fortumo_products_0", 2131492906, "layout/activity_guide_0", 2131492907,
                    "layout/activity_home_0");
            FragmentTransactionHelper.putFourEntries(2131492908, idsByName, "layout/activity_language_edit_0", 2131492909, "layout/activity_like_list_0",
                    2131492910, "layout/activity_list_0", 2131492911, "layout/activity_live_0");
            FragmentTransactionHelper.putFourEntries(2131492912, idsByName, "layout/activity_login_0", 2131492915, "layout/activity_message_chat_0", 2131492916,
                    "layout/activity_message_video_history_0", 2131492917, "layout/activity_pay_products_0");
            FragmentTransactionHelper.putFourEntries(2131492918, idsByName, "layout/activity_payment_history_0", 2131492919, "layout/activity_paytm_products_0",
                    2131492920, "layout/activity_pt_products_0", 2131492921, "layout/activity_register_age_0");
            FragmentTransactionHelper.putFourEntries(2131492922, idsByName, "layout/activity_register_gender_0", 2131492923, "layout/activity_register_name_0",
                    2131492924, "layout/activity_result_page_0", 2131492925, "layout/activity_select_cities_0");
            FragmentTransactionHelper.putFourEntries(2131492926, idsByName, "layout/activity_select_country_0", 2131492927, "layout/activity_setting_0",
                    2131492928, "layout/activity_splash_0", 2131492929, "layout/activity_text_edit_0");
            FragmentTransactionHelper.putFourEntries(2131492930, idsByName, "layout/activity_transparent_actions_0", 2131492931, "layout/activity_upi_layout_0",
                    2131492932, "layout/activity_video_photo_0", 2131492933, "layout/activity_violation_0");
            FragmentTransactionHelper.putFourEntries(2131492934, idsByName, "layout/activity_web_container_0", 2131493014, "layout/app_toast_0", 2131493015,
                    "layout/app_toast2_0", 2131493016, "layout/app_toast3_0");
            FragmentTransactionHelper.putFourEntries(2131493017, idsByName, "layout/app_toast4_0", 2131493019, "layout/beauty_item_layout_0", 2131493020,
                    "layout/beauty_layout_0", 2131493023, "layout/bottom_select_dialog_0");
            FragmentTransactionHelper.putFourEntries(2131493026, idsByName, "layout/camera_layout_0", 2131493027, "layout/camera_preview_layout_0", 2131493028,
                    "layout/chat_item_rec_viloate_0", 2131493029, "layout/chat_item_receiver_askfor_gift_pic_0");
            FragmentTransactionHelper.putFourEntries(2131493030, idsByName, "layout/chat_item_receiver_chat_invite_0", 2131493031,
                    "layout/chat_item_receiver_demand_gift_0", 2131493032, "layout/chat_item_receiver_extra_text_0",
                    2131493033, "layout/chat_item_receiver_gift_0");
            FragmentTransactionHelper.putFourEntries(2131493034, idsByName, "layout/chat_item_receiver_manager_0", 2131493035,
                    "layout/chat_item_receiver_picture_0", 2131493036, "layout/chat_item_receiver_sticker_0",
                    2131493037, "layout/chat_item_receiver_story_qa_0");
            FragmentTransactionHelper.putFourEntries(2131493038, idsByName, "layout/chat_item_receiver_text_0", 2131493039, "layout/chat_item_receiver_video_0",
                    2131493040, "layout/chat_item_receiver_video_call_0", 2131493041,
                    "layout/chat_item_receiver_voice_0");
            FragmentTransactionHelper.putFourEntries(2131493042, idsByName, "layout/chat_item_send_gift_0", 2131493043, "layout/chat_item_send_picture_0",
                    2131493044, "layout/chat_item_send_sticker_0", 2131493045, "layout/chat_item_send_text_0");
            FragmentTransactionHelper.putFourEntries(2131493046, idsByName, "layout/chat_item_send_video_0", 2131493047, "layout/chat_item_send_video_call_0",
                    2131493048, "layout/chat_item_send_voice_0", 2131493049,
                    "layout/coin_store_first_recharge_item_layout_0");
            FragmentTransactionHelper.putFourEntries(2131493050, idsByName, "layout/coin_store_item_layout_0", 2131493051, "layout/coin_store_layout_0",
                    2131493052, "layout/coin_store_limit_item_layout_0", 2131493053,
                    "layout/coin_store_recharge_item_layout_0");
            FragmentTransactionHelper.putFourEntries(2131493054, idsByName, "layout/coin_store_space_item_layout_0", 2131493086,
                    "layout/consume_free_message_remain_item_0", 2131493087, "layout/conversation_layout_0", 2131493091,
                    "layout/custom_toolbar_message_view_0");
            FragmentTransactionHelper.putFourEntries(2131493092, idsByName, "layout/custom_toolbar_view_0", 2131493108, "layout/dialog_account_info_0",
                    2131493109, "layout/dialog_activity_message_0", 2131493110, "layout/dialog_add_friend_0");
            FragmentTransactionHelper.putFourEntries(2131493111, idsByName, "layout/dialog_balance_not_enough_0", 2131493112, "layout/dialog_base_0",
                    2131493113, "layout/dialog_base_center_0", 2131493114, "layout/dialog_billing_progress_0");
            FragmentTransactionHelper.putFourEntries(2131493115, idsByName, "layout/dialog_block_0", 2131493116, "layout/dialog_bottom_0", 2131493119,
                    "layout/dialog_btn_layout_0", 2131493120, "layout/dialog_cancel_deletion_0");
            FragmentTransactionHelper.putFourEntries(2131493121, idsByName, "layout/dialog_choose_payment_result_0", 2131493122,
                    "layout/dialog_connection_conflict_0", 2131493123, "layout/dialog_count_down_0", 2131493124,
                    "layout/dialog_delete_confirm_0");
            FragmentTransactionHelper.putFourEntries(2131493125, idsByName, "layout/dialog_delete_friends_0", 2131493126, "layout/dialog_delete_layout_0",
                    2131493127, "layout/dialog_face_filter_0", 2131493128, "layout/dialog_face_vip_0");
            FragmentTransactionHelper.putFourEntries(2131493129, idsByName, "layout/dialog_facebook_migrate_0", 2131493130, "layout/dialog_friends_0",
                    2131493131, "layout/dialog_goddess_tip_0", 2131493132, "layout/dialog_icon_bottom_0");
            FragmentTransactionHelper.putFourEntries(2131493133, idsByName, "layout/dialog_learn_more_0", 2131493134, "layout/dialog_live_recharge_0",
                    2131493135, "layout/dialog_login_reminder_0", 2131493136, "layout/dialog_logout_reminder_0");
            FragmentTransactionHelper.putFourEntries(2131493137, idsByName, "layout/dialog_manager_message_success_0", 2131493138,
                    "layout/dialog_match_confirm_0", 2131493139, "layout/dialog_migrate_success_0", 2131493140,
                    "layout/dialog_mtach_card_0");
            FragmentTransactionHelper.putFourEntries(2131493141, idsByName, "layout/dialog_pay_error_0", 2131493142, "layout/dialog_payment_pending_0",
                    2131493143, "layout/dialog_payment_success_0", 2131493144, "layout/dialog_payment_success2_0");
            FragmentTransactionHelper.putFourEntries(2131493145, idsByName, "layout/dialog_permission_request_0", 2131493146,
                    "layout/dialog_permission_settings_0", 2131493147, "layout/dialog_progress_0", 2131493148,
                    "layout/dialog_rate_suggestion_0");
            FragmentTransactionHelper.putFourEntries(2131493149, idsByName, "layout/dialog_recharge_coins_0", 2131493150, "layout/dialog_reminder_0",
                    2131493151, "layout/dialog_reminder_white_0", 2131493152, "layout/dialog_remove_friend_0");
            FragmentTransactionHelper.putFourEntries(2131493153, idsByName, "layout/dialog_report_0", 2131493154, "layout/dialog_report_block_0", 2131493155,
                    "layout/dialog_retry_0", 2131493156, "layout/dialog_send_gift_for_unlock_0");
            FragmentTransactionHelper.putFourEntries(2131493157, idsByName, "layout/dialog_send_gift_pay_to_unlock_0", 2131493158, "layout/dialog_share_0",
                    2131493159, "layout/dialog_sign_layout_0", 2131493160, "layout/dialog_spend_gems_textchat_0");
            FragmentTransactionHelper.putFourEntries(2131493161, idsByName, "layout/dialog_story_line_question_0", 2131493162,
                    "layout/dialog_tip_create_account_0", 2131493163, "layout/dialog_verify_0", 2131493164,
                    "layout/dialog_video_chat_close_0");
            FragmentTransactionHelper.putFourEntries(2131493165, idsByName, "layout/dialog_video_insufficient_0", 2131493166,
                    "layout/dialog_video_vip_subscribe_0", 2131493167, "layout/dialog_video_vip_subscribe_success_0",
                    2131493168, "layout/dialog_vip_gift_0");
            FragmentTransactionHelper.putFourEntries(2131493169, idsByName, "layout/evaluate_dialog_layout_0", 2131493170, "layout/exit_fill_user_dialog_0",
                    2131493177, "layout/fix_image_item_0", 2131493178, "layout/fragment_add_reply_dialog_0");
            FragmentTransactionHelper.putFourEntries(2131493179, idsByName, "layout/fragment_anchor_video_0", 2131493180, "layout/fragment_complete_profile_0",
                    2131493181, "layout/fragment_connecting_0", 2131493182, "layout/fragment_conversation_list_0");
            FragmentTransactionHelper.putFourEntries(2131493183, idsByName, "layout/fragment_delete_account_0", 2131493184,
                    "layout/fragment_edit_reply_dialog_0", 2131493185, "layout/fragment_face_0", 2131493186,
                    "layout/fragment_face_connect_0");
            FragmentTransactionHelper.putFourEntries(2131493187, idsByName, "layout/fragment_friend_list_0", 2131493188,
                    "layout/fragment_friend_recommend_dialog_0", 2131493189, "layout/fragment_general_dialog_0",
                    2131493190, "layout/fragment_gift_0");
            FragmentTransactionHelper.putFourEntries(2131493191, idsByName, "layout/fragment_history_0", 2131493192, "layout/fragment_illegal_name_0",
                    2131493193, "layout/fragment_image_0", 2131493194, "layout/fragment_like_list_0");
            FragmentTransactionHelper.putFourEntries(2131493195, idsByName, "layout/fragment_live_0", 2131493196, "layout/fragment_maintanance_dialog_0",
                    2131493197, "layout/fragment_maintanance_prepare_dialog_0", 2131493198,
                    "layout/fragment_message_anchor_0");
            FragmentTransactionHelper.putFourEntries(2131493199, idsByName, "layout/fragment_message_content_0", 2131493200,
                    "layout/fragment_message_gift_dialog_0", 2131493201, "layout/fragment_message_video_history_0",
                    2131493202, "layout/fragment_messages_0");
            FragmentTransactionHelper.putFourEntries(2131493203, idsByName, "layout/fragment_mine_0", 2131493204, "layout/fragment_nofriend_dialog_0",
                    2131493205, "layout/fragment_permission_dialog_0", 2131493206,
                    "layout/fragment_permission_settings_dialog_0");
            FragmentTransactionHelper.putFourEntries(2131493207, idsByName, "layout/fragment_phone_bind_dialog_0", 2131493208, "layout/fragment_spot_0",
                    2131493209, "layout/fragment_spot_language_dialog_0", 2131493210,
                    "layout/fragment_spot_language_item_0");
            FragmentTransactionHelper.putFourEntries(2131493211, idsByName, "layout/fragment_spot_language_item_header_0", 2131493212,
                    "layout/fragment_sticker_0", 2131493213, "layout/fragment_unlock_message_0", 2131493214,
                    "layout/fragment_user_detail_0");
            FragmentTransactionHelper.putFourEntries(2131493215, idsByName, "layout/fragment_user_edit_0", 2131493216, "layout/fragment_viewpager_0",
                    2131493217, "layout/fragment_violation_dialog_0", 2131493218,
                    "layout/fragment_violation_user_dialog_0");
            FragmentTransactionHelper.putFourEntries(2131493219, idsByName, "layout/fragment_waiting_0", 2131493220, "layout/fragment_web_inner_0", 2131493221,
                    "layout/free_message_empty_layout_0", 2131493222, "layout/friend_content_0");
            FragmentTransactionHelper.putFourEntries(2131493223, idsByName, "layout/head_item_0", 2131493224, "layout/head_layout_0", 2131493225,
                    "layout/header_call_action_0", 2131493226, "layout/header_call_denied_0");
            FragmentTransactionHelper.putFourEntries(2131493227, idsByName, "layout/header_detail_friend_0", 2131493228, "layout/header_detail_stranger_0",
                    2131493229, "layout/header_request_friend_0", 2131493230, "layout/header_upload_photo_0");
            FragmentTransactionHelper.putFourEntries(2131493231, idsByName, "layout/history_card_item_0", 2131493232, "layout/history_head_item_0", 2131493233,
                    "layout/image_crop_layout_0", 2131493234, "layout/inapp_include_0");
            FragmentTransactionHelper.putFourEntries(2131493235, idsByName, "layout/invoke_item_layout_0", 2131493236, "layout/item_about_us_view_0",
                    2131493237, "layout/item_all_history_0", 2131493238, "layout/item_blocked_user_0");
            FragmentTransactionHelper.putFourEntries(2131493240, idsByName, "layout/item_chat_footer_0", 2131493241, "layout/item_chat_header_0", 2131493242,
                    "layout/item_conversation_0", 2131493243, "layout/item_face_0");
            FragmentTransactionHelper.putFourEntries(2131493244, idsByName, "layout/item_face_filter_0", 2131493245, "layout/item_footer_view_0", 2131493246,
                    "layout/item_friend_0", 2131493247, "layout/item_friend_action_0");
            FragmentTransactionHelper.putFourEntries(2131493248, idsByName, "layout/item_friend_action_msg_0", 2131493249, "layout/item_friend_request_0",
                    2131493250, "layout/item_friend_request_item_0", 2131493251, "layout/item_friends_footer_0");
            FragmentTransactionHelper.putFourEntries(2131493252, idsByName, "layout/item_gift_0", 2131493253, "layout/item_head_0", 2131493254,
                    "layout/item_history_refactor_0", 2131493256, "layout/item_like_0");
            FragmentTransactionHelper.putFourEntries(2131493257, idsByName, "layout/item_like_entry_0", 2131493258, "layout/item_message_divice_0", 2131493259,
                    "layout/item_message_load_0", 2131493260, "layout/item_message_vcard_0");
            FragmentTransactionHelper.putFourEntries(2131493261, idsByName, "layout/item_mine_0", 2131493262, "layout/item_permission_0", 2131493263,
                    "layout/item_permission_status_0", 2131493264, "layout/item_phone_binding_0");
            FragmentTransactionHelper.putFourEntries(2131493265, idsByName, "layout/item_profile_cover_0", 2131493266, "layout/item_profile_video_0",
                    2131493267, "layout/item_radio_0", 2131493268, "layout/item_received_gift_0");
            FragmentTransactionHelper.putFourEntries(2131493269, idsByName, "layout/item_recharge_supprot_0", 2131493270, "layout/item_reply_0", 2131493271,
                    "layout/item_reply_edit_0", 2131493272, "layout/item_select_country_0");
            FragmentTransactionHelper.putFourEntries(2131493273, idsByName, "layout/item_setting_view_0", 2131493274, "layout/item_spot_video_gp1_0",
                    2131493275, "layout/item_sticker_image_0", 2131493276, "layout/item_text_0");
            FragmentTransactionHelper.putFourEntries(2131493277, idsByName, "layout/item_user_banner_0", 2131493278, "layout/item_user_info_0", 2131493279,
                    "layout/item_video_history_0", 2131493280, "layout/item_video_history_2_0");
            FragmentTransactionHelper.putFourEntries(2131493281, idsByName, "layout/item_video_history_3_0", 2131493282, "layout/item_video_history_empty_0",
                    2131493283, "layout/item_videocall_button_0", 2131493284, "layout/item_web_jump_0");
            FragmentTransactionHelper.putFourEntries(2131493286, idsByName, "layout/layout_anchor_video_locked_0", 2131493287,
                    "layout/layout_billing_progress_0", 2131493288, "layout/layout_create_order_failed_0", 2131493289,
                    "layout/layout_current_location_0");
            FragmentTransactionHelper.putFourEntries(2131493291, idsByName, "layout/layout_emoji_unlock_0", 2131493292, "layout/layout_empty_data_0",
                    2131493293, "layout/layout_face_cover_0", 2131493294, "layout/layout_face_loading_0");
            FragmentTransactionHelper.putFourEntries(2131493296, idsByName, "layout/layout_friend_empty_0", 2131493298, "layout/layout_main_entry_first_show_0",
                    2131493299, "layout/layout_main_entry_icon_0", 2131493300,
                    "layout/layout_message_chat_entry_icon_0");
            FragmentTransactionHelper.putFourEntries(2131493301, idsByName, "layout/layout_message_gift_0", 2131493302, "layout/layout_multi_payment_item_0",
                    2131493303, "layout/layout_one_empty_0", 2131493307, "layout/layout_phone_bind_failed_0");
            FragmentTransactionHelper.putFourEntries(2131493308, idsByName, "layout/layout_phone_bind_success_0", 2131493309,
                    "layout/layout_phone_bind_warning_0", 2131493310, "layout/layout_show_support_0", 2131493311,
                    "layout/layout_video_chat_entry_icon_0");
            FragmentTransactionHelper.putFourEntries(2131493312, idsByName, "layout/layout_video_history_empty_0", 2131493313, "layout/learn_more_content_0",
                    2131493314, "layout/learn_more_content_no_title_0", 2131493316, "layout/load_item_0");
            FragmentTransactionHelper.putFourEntries(2131493317, idsByName, "layout/loading_layout_0", 2131493322, "layout/match_calling_page_0", 2131493323,
                    "layout/match_connect_page_0", 2131493324, "layout/match_dialog_progress_0");
            FragmentTransactionHelper.putFourEntries(2131493325, idsByName, "layout/match_exit_dialog_0", 2131493326, "layout/match_page_initial_0", 2131493327,
                    "layout/match_progress_0", 2131493328, "layout/match_remind_dialog_0");
            FragmentTransactionHelper.putFourEntries(2131493329, idsByName, "layout/match_reward_count_dialog_0", 2131493330,
                    "layout/match_select_female_layout_0", 2131493331, "layout/match_select_male_layout_0", 2131493332,
                    "layout/match_select_random_layout_0");
            FragmentTransactionHelper.putFourEntries(2131493333, idsByName, "layout/match_sex_filter_layout_0", 2131493334, "layout/match_waiting_page_0",
                    2131493349, "layout/message_header_0", 2131493351, "layout/message_sku_item_0");
            FragmentTransactionHelper.putFourEntries(2131493352, idsByName, "layout/message_video_history_list_0", 2131493359, "layout/migrate_dialog_0",
                    2131493405, "layout/multi_payment_detail_item_0", 2131493406, "layout/notice_text_item_view_0");
            FragmentTransactionHelper.putFourEntries(2131493422, idsByName, "layout/notify_become_friend_0", 2131493423,
                    "layout/notify_receive_friend_request_0", 2131493425, "layout/pick_gallery_dialog_item_0",
                    2131493426, "layout/pick_gallery_layout_0");
            FragmentTransactionHelper.putFourEntries(2131493428, idsByName, "layout/pment_invoke_layout_0", 2131493429,
                    "layout/popwindow_delete_conversation_0", 2131493430, "layout/popwindow_message_long_click_0",
                    2131493431, "layout/popwindow_unblock_conversation_0");
            FragmentTransactionHelper.putFourEntries(2131493432, idsByName, "layout/pre_payment_item_layout_0", 2131493434, "layout/radio_group_profile_0",
                    2131493435, "layout/rating_dialog_0", 2131493436, "layout/recommend_item_layout_0");
            FragmentTransactionHelper.putFourEntries(2131493437, idsByName, "layout/remain_time_layout_0", 2131493441, "layout/select_p_fragment_0", 2131493442,
                    "layout/skuitem_flag_view_0", 2131493443, "layout/spot_anchor_info_0");
            FragmentTransactionHelper.putFourEntries(2131493444, idsByName, "layout/sticker_item_0", 2131493445, "layout/sticker_layout_0", 2131493449,
                    "layout/tab_item_text_message_0", 2131493450, "layout/tab_sticker_0");
            FragmentTransactionHelper.putFourEntries(2131493451, idsByName, "layout/tab_video_emoji_0", 2131493454, "layout/toast_0", 2131493455,
                    "layout/toolbar_0", 2131493457, "layout/upi_item_select_layout_0");
            FragmentTransactionHelper.putFourEntries(2131493458, idsByName, "layout/upi_pay_fragment_0", 2131493459, "layout/user_info_webview_layout_0",
                    2131493460, "layout/video_beauty_0", 2131493461, "layout/video_emoji_item_0");
            FragmentTransactionHelper.putFourEntries(2131493462, idsByName, "layout/video_emojis_0", 2131493463, "layout/video_gifts_0", 2131493464,
                    "layout/video_message_input_0", 2131493465, "layout/video_prop_item_0");
            FragmentTransactionHelper.putFourEntries(2131493466, idsByName, "layout/video_received_emoji_item_view_0", 2131493467,
                    "layout/video_received_gift_item_view_0", 2131493468, "layout/video_received_text_item_view_0",
                    2131493469, "layout/video_recharge_0");
            FragmentTransactionHelper.putFourEntries(2131493470, idsByName, "layout/video_sent_emoji_item_view_0", 2131493471,
                    "layout/video_sent_gift_item_view_0", 2131493472, "layout/video_sent_text_item_view_0", 2131493473,
                    "layout/video_sku_item_0");
            FragmentTransactionHelper.putFourEntries(2131493474, idsByName, "layout/video_sticker_item_0", 2131493475, "layout/video_stickers_0", 2131493476,
                    "layout/video_vip_subscribe_item_view_0", 2131493477, "layout/video_widgets_fragment_0");
            FragmentTransactionHelper.putFourEntries(2131493478, idsByName, "layout/view_activity_page_0", 2131493479, "layout/view_alarm_0", 2131493480,
                    "layout/view_album_0", 2131493481, "layout/view_album_image_0");
            FragmentTransactionHelper.putFourEntries(2131493482, idsByName, "layout/view_album_video_0", 2131493483, "layout/view_buy_coins_0", 2131493484,
                    "layout/view_chat_bar_0", 2131493485, "layout/view_city_group_0");
            FragmentTransactionHelper.putFourEntries(2131493486, idsByName, "layout/view_coins_number_0", 2131493487, "layout/view_count_down_0", 2131493488,
                    "layout/view_count_down_discount_0", 2131493489, "layout/view_detail_video_0");
            FragmentTransactionHelper.putFourEntries(2131493490, idsByName, "layout/view_empty_0", 2131493491, "layout/view_friend_list_0", 2131493492,
                    "layout/view_home_head_0", 2131493493, "layout/view_image_view_0");
            FragmentTransactionHelper.putFourEntries(2131493494, idsByName, "layout/view_item_dialog_recharge_0", 2131493495,
                    "layout/view_item_live_dialog_recharge_0", 2131493496, "layout/view_item_live_suggest_recharge_0",
                    2131493497, "layout/view_item_vip_0");
            FragmentTransactionHelper.putFourEntries(2131493498, idsByName, "layout/view_like_list_0", 2131493499, "layout/view_match_avatar_0", 2131493500,
                    "layout/view_message_friend_request_0", 2131493501, "layout/view_message_sticker_0");
            FragmentTransactionHelper.putFourEntries(2131493502, idsByName, "layout/view_received_gifts_0", 2131493503, "layout/view_recorder_0", 2131493504,
                    "layout/view_recorder_wave_0", 2131493505, "layout/view_recycler_0");
            FragmentTransactionHelper.putFourEntries(2131493506, idsByName, "layout/view_refresh_0", 2131493507, "layout/view_send_state_0", 2131493508,
                    "layout/view_state_empty_0", 2131493509, "layout/view_translation_0");
            // These entries don't fill a group of four, so they use plain put. The map ends up the
            // same as if they had gone through the helper.
            idsByName.put("layout/view_translation_state_0", 2131493510);
            idsByName.put("layout/view_translation_state_new_0", 2131493511);
            // Boxed once and reused so both trumpet-queue tags are certain to map to the same id
            // value. Change both puts together or the two folder variants will disagree.
            Integer integer = 2131493512;
            // Tags carry the resource folder name, qualifiers included. A layout that also has a
            // "layout-tr" copy therefore needs a separate key for each folder. Both keys must map
            // to the same id, since a qualified copy of a resource keeps the base resource's id.
            idsByName.put("layout-tr/view_trumpet_queue_0", integer);
            idsByName.put("layout/view_trumpet_queue_0", integer);
            FragmentTransactionHelper.putFourEntries(2131493513, idsByName, "layout/view_user_item_0", 2131493514, "layout/view_user_item_hint_0", 2131493515,
                    "layout/view_video_friend_0", 2131493516, "layout/view_vip_price_0");
            FragmentTransactionHelper.putFourEntries(2131493517, idsByName, "layout/vip_item_0", 2131493518, "layout/vip_sub_new_item_layout_0", 2131493519,
                    "layout/vip_top_pager_0", 2131493520, "layout/warning_tip_0");
            // The last two ids, 2131493521 and 2131493522, are the highest in the map.
            idsByName.put("layout/web_payment_layout_0", 2131493521);
            idsByName.put("layout/webview_layout_0", 2131493522);
        }
    }

}
