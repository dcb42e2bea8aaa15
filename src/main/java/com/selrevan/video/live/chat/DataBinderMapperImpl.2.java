package com.selrevan.video.live.chat;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.databinding.ButtonPairBinding;
import app.databinding.StateButtonBinding;
import app.databinding.TitleBinding;
import app.databinding.TitleBinding5;
import app.databinding.CounterBinding;
import app.databinding.ButtonImageTextBinding;
import app.databinding.ThreeTextBinding3;
import app.databinding.SettingsFormBinding;
import app.databinding.HelpContentBinding;
import app.databinding.LiveVideoBinding;
import app.databinding.CallStatusBinding;
import app.databinding.StatsRowBinding;
import app.databinding.CounterBinding2;
import app.databinding.PageHeaderBinding;
import app.databinding.ImageButtonBinding;
import app.databinding.AiHelpItemBinding;
import app.databinding.SettingsItemBinding;
import app.databinding.SettingsItemBinding2;
import app.databinding.FeedbackFormBinding;
import app.databinding.AvatarCardBinding;
import app.databinding.BillingOptionsBinding;
import app.databinding.TripleTextBinding3;
import app.databinding.ChatItemBinding;
import app.databinding.VideoPlayerBinding3;
import app.databinding.SummaryItemBindingImpl;
import app.databinding.TwoLabelBindingImpl;
import app.databinding.TwoTextBinding7;
import app.databinding.EditFormBindingImpl;
import app.databinding.TitledFrameBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.ConstraintTextBinding2;
import app.databinding.UserProfileBinding7;
import app.databinding.DialogButtonsBinding2;
import app.databinding.IncludedLayoutBinding;
import app.databinding.ClickableTextBinding2;
import app.databinding.EmptyRecyclerBinding;
import app.databinding.FrameOverlayBinding;
import app.databinding.HelpCenterBinding;
import app.databinding.TitleBarBinding2;
import app.databinding.DetailListBinding;
import app.databinding.AiHelpItemBinding2;
import app.databinding.TextPairBinding3;
import app.databinding.CardButtonBinding4;
import app.databinding.TitledItemBinding;
import app.databinding.TitleTextsBinding2;
import app.databinding.RelativeTextBinding;
import app.databinding.LabelItemBinding2;
import app.databinding.ActionButtonsBinding2;
import app.databinding.RecyclerCardBinding;
import app.databinding.ClickableListBinding;

/**
 * Maps layout ids to their ViewDataBinding classes for one range of ids. Every branch checks the
 * root view's tag before it constructs anything. A view inflated from another layout is therefore
 * rejected with IllegalArgumentException instead of being bound to the wrong fields.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    // Creates the binding for layout ids 101 to 150 after checking the root view's tag.
    public static ViewDataBinding createBinding(androidx.databinding.DataBindingComponent component, View view, int layoutId, Object tag) {
        // Each id from 101 to 150 has exactly one layout. A repeated case label will not compile.
        // A missing one silently falls through to the null return at the end.
        switch (layoutId) {
            case 101:
                // equals is called on the string literal, so a null tag just fails the comparison
                // and throws IllegalArgumentException, not NullPointerException. The tag must be
                // exactly "layout/dialog_facebook_migrate_0", including the "_0" suffix.
                if (!"layout/dialog_facebook_migrate_0".equals(tag)) {
                    // The message includes the tag that was actually received, so a mismatch shows
                    // the value found on the view next to the expected layout name.
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_facebook_migrate is invalid. Received: ", tag));
                }
                // The binding class is picked by case, not by name, and its name does not follow
                // the layout name. When an id or layout changes, the case id, the tag string and
                // the constructed class must be changed together.
                return new AvatarCardBinding(view, component);
            case 102:
                if (!"layout/dialog_friends_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_friends is invalid. Received: ", tag));
                }
                return new TripleTextBinding3(view, component);
            case 103:
                if (!"layout/dialog_goddess_tip_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_goddess_tip is invalid. Received: ", tag));
                }
                return new SummaryItemBindingImpl(view, component);
            case 104:
                if (!"layout/dialog_icon_bottom_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_icon_bottom is invalid. Received: ", tag));
                }
                return new TitledFrameBinding(view, component);
            case 105:
                if (!"layout/dialog_learn_more_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_learn_more is invalid. Received: ", tag));
                }
                return new IncludedLayoutBinding(view, component);
            case 106:
                if (!"layout/dialog_live_recharge_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_live_recharge is invalid. Received: ", tag));
                }
                return new HelpCenterBinding(view, component);
            case 107:
                if (!"layout/dialog_login_reminder_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_login_reminder is invalid. Received: ", tag));
                }
                return new AiHelpItemBinding2(view, component);
            case 108:
                if (!"layout/dialog_logout_reminder_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_logout_reminder is invalid. Received: ", tag));
                }
                return new TitleTextsBinding2(view, component);
            case 109:
                if (!"layout/dialog_manager_message_success_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_manager_message_success is invalid. Received: ", tag));
                }
                return new LabelItemBinding2(view, component);
            case 110:
                if (!"layout/dialog_match_confirm_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_match_confirm is invalid. Received: ", tag));
                }
                return new TitleBinding(view, component);
            case 111:
                if (!"layout/dialog_migrate_success_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_migrate_success is invalid. Received: ", tag));
                }
                return new ThreeTextBinding3(view, component);
            case 112:
                // The tag is compared character for character, so it must be spelled exactly as
                // the layout's root tag, including "dialog_mtach_card".
                if (!"layout/dialog_mtach_card_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_mtach_card is invalid. Received: ", tag));
                }
                return new LiveVideoBinding(view, component);
            case 113:
                if (!"layout/dialog_pay_error_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_pay_error is invalid. Received: ", tag));
                }
                return new StatsRowBinding(view, component);
            case 114:
                if (!"layout/dialog_payment_pending_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_payment_pending is invalid. Received: ", tag));
                }
                return new AiHelpItemBinding(view, component);
            case 115:
                if (!"layout/dialog_payment_success_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_payment_success is invalid. Received: ", tag));
                }
                return new TitleBinding5(view, component);
            case 116:
                if (!"layout/dialog_payment_success2_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_payment_success2 is invalid. Received: ", tag));
                }
                return new BillingOptionsBinding(view, component);
            case 117:
                if (!"layout/dialog_permission_request_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_permission_request is invalid. Received: ", tag));
                }
                return new RecyclerListBinding(view, component);
            case 118:
                if (!"layout/dialog_permission_settings_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_permission_settings is invalid. Received: ", tag));
                }
                return new DialogButtonsBinding2(view, component);
            case 119:
                if (!"layout/dialog_progress_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_progress is invalid. Received: ", tag));
                }
                return new FrameOverlayBinding(view, component);
            case 120:
                if (!"layout/dialog_rate_suggestion_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_rate_suggestion is invalid. Received: ", tag));
                }
                return new TwoTextBinding7(view, component);
            case 121:
                if (!"layout/dialog_recharge_coins_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_recharge_coins is invalid. Received: ", tag));
                }
                return new CardButtonBinding4(view, component);
            case 122:
                if (!"layout/dialog_reminder_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_reminder is invalid. Received: ", tag));
                }
                return new RelativeTextBinding(view, component);
            case 123:
                if (!"layout/dialog_reminder_white_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_reminder_white is invalid. Received: ", tag));
                }
                return new ButtonPairBinding(view, component);
            case 124:
                if (!"layout/dialog_remove_friend_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_remove_friend is invalid. Received: ", tag));
                }
                return new CounterBinding(view, component);
            case 125:
                if (!"layout/dialog_report_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_report is invalid. Received: ", tag));
                }
                return new SettingsFormBinding(view, component);
            case 126:
                if (!"layout/dialog_report_block_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_report_block is invalid. Received: ", tag));
                }
                return new CallStatusBinding(view, component);
            case 127:
                if (!"layout/dialog_retry_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_retry is invalid. Received: ", tag));
                }
                return new CounterBinding2(view, component);
            case 128:
                if (!"layout/dialog_send_gift_for_unlock_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_send_gift_for_unlock is invalid. Received: ", tag));
                }
                return new PageHeaderBinding(view, component);
            case 129:
                if (!"layout/dialog_send_gift_pay_to_unlock_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_send_gift_pay_to_unlock is invalid. Received: ", tag));
                }
                return new SettingsItemBinding2(view, component);
            case 130:
                if (!"layout/dialog_share_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_share is invalid. Received: ", tag));
                }
                return new ChatItemBinding(view, component);
            case 131:
                if (!"layout/dialog_sign_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_sign_layout is invalid. Received: ", tag));
                }
                return new TwoLabelBindingImpl(view, component);
            case 132:
                if (!"layout/dialog_spend_gems_textchat_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_spend_gems_textchat is invalid. Received: ", tag));
                }
                return new ConstraintTextBinding2(view, component);
            case 133:
                if (!"layout/dialog_story_line_question_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_story_line_question is invalid. Received: ", tag));
                }
                return new ClickableTextBinding2(view, component);
            case 134:
                if (!"layout/dialog_tip_create_account_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_tip_create_account is invalid. Received: ", tag));
                }
                return new TitleBarBinding2(view, component);
            case 135:
                if (!"layout/dialog_verify_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_verify is invalid. Received: ", tag));
                }
                return new TextPairBinding3(view, component);
            case 136:
                if (!"layout/dialog_video_chat_close_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_video_chat_close is invalid. Received: ", tag));
                }
                return new TitledItemBinding(view, component);
            case 137:
                if (!"layout/dialog_video_insufficient_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_video_insufficient is invalid. Received: ", tag));
                }
                return new ActionButtonsBinding2(view, component);
            case 138:
                if (!"layout/dialog_video_vip_subscribe_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_video_vip_subscribe is invalid. Received: ", tag));
                }
                return new RecyclerCardBinding(view, component);
            case 139:
                if (!"layout/dialog_video_vip_subscribe_success_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_video_vip_subscribe_success is invalid. Received: ", tag));
                }
                return new StateButtonBinding(view, component);
            case 140:
                if (!"layout/dialog_vip_gift_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for dialog_vip_gift is invalid. Received: ", tag));
                }
                return new ButtonImageTextBinding(view, component);
            case 141:
                if (!"layout/evaluate_dialog_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for evaluate_dialog_layout is invalid. Received: ", tag));
                }
                return new HelpContentBinding(view, component);
            case 142:
                if (!"layout/exit_fill_user_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for exit_fill_user_dialog is invalid. Received: ", tag));
                }
                return new SettingsItemBinding(view, component);
            case 143:
                if (!"layout/fix_image_item_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fix_image_item is invalid. Received: ", tag));
                }
                return new ImageButtonBinding(view, component);
            case 144:
                if (!"layout/fragment_add_reply_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_add_reply_dialog is invalid. Received: ", tag));
                }
                return new FeedbackFormBinding(view, component);
            case 145:
                if (!"layout/fragment_anchor_video_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_anchor_video is invalid. Received: ", tag));
                }
                return new VideoPlayerBinding3(view, component);
            case 146:
                if (!"layout/fragment_complete_profile_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_complete_profile is invalid. Received: ", tag));
                }
                return new EditFormBindingImpl(view, component);
            case 147:
                if (!"layout/fragment_connecting_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_connecting is invalid. Received: ", tag));
                }
                return new UserProfileBinding7(view, component);
            case 148:
                if (!"layout/fragment_conversation_list_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_conversation_list is invalid. Received: ", tag));
                }
                return new EmptyRecyclerBinding(view, component);
            case 149:
                if (!"layout/fragment_delete_account_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_delete_account is invalid. Received: ", tag));
                }
                return new DetailListBinding(view, component);
            case 150:
                if (!"layout/fragment_edit_reply_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException(androidx.activity.result.c_2.d("The tag for fragment_edit_reply_dialog is invalid. Received: ", tag));
                }
                return new ClickableListBinding(view, component);
        }
        // Any layoutId outside 101 to 150 ends up here and returns null rather than throwing.
        // Callers must check for null and treat it as an id this method does not handle.
        return null;
    }

}
