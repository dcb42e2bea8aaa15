/*
 * Turns layout resource ids and layout tag strings into data binding objects for this module's
 * layouts. layoutIdLookup maps a resource id to a dense local index from 1 to 381. getDataBinder
 * reads the root view's tag and picks a block of 50 indexes with (index - 1) / 50. Blocks 0 and 1
 * build their binding inline, and each later block is handed to its own static helper; every one
 * compares the tag with a single expected string before constructing a class.
 * LayoutIdMap.idsByName goes the other way, from tag to resource id, for getLayoutId.
 * collectDependencies names two further mappers.
 */
package com.selrevan.video.live.chat;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AboutUsBinding;
import app.databinding.ActionBinding2;
import app.databinding.ActionBinding3;
import app.databinding.ActionButtonsBinding2;
import app.databinding.ActionPanelBinding;
import app.databinding.AiHelpItemBinding2;
import app.databinding.AiHelpItemBinding;
import app.databinding.AnimationBinding;
import app.databinding.AppearAnimationBinding;
import app.databinding.AvatarBinding2;
import app.databinding.AvatarBinding3;
import app.databinding.AvatarBinding4;
import app.databinding.AvatarBinding5;
import app.databinding.AvatarCardBinding2;
import app.databinding.AvatarCardBinding;
import app.databinding.AvatarFrameBinding;
import app.databinding.AvatarGridBinding;
import app.databinding.AvatarItemBinding;
import app.databinding.AvatarPairBinding2;
import app.databinding.AvatarTextBinding;
import app.databinding.BackgroundVisibilityBinding;
import app.databinding.BannerBinding2;
import app.databinding.BannerBinding;
import app.databinding.BeautyListBinding;
import app.databinding.BeautyPanelBinding;
import app.databinding.BillingBinding;
import app.databinding.BillingOptionsBinding;
import app.databinding.BillingProgressBinding;
import app.databinding.ButtonBarBinding2;
import app.databinding.ButtonCardBinding3;
import app.databinding.ButtonCardBinding4;
import app.databinding.ButtonCardBinding;
import app.databinding.ButtonImageTextBinding;
import app.databinding.ButtonItemBinding2;
import app.databinding.ButtonItemBinding3;
import app.databinding.ButtonItemBinding;
import app.databinding.ButtonListBinding;
import app.databinding.ButtonPairBinding;
import app.databinding.ButtonTextViewBinding;
import app.databinding.CallStatusBinding;
import app.databinding.CameraBinding;
import app.databinding.CameraPreviewBinding2;
import app.databinding.CancelBinding;
import app.databinding.CardBinding;
import app.databinding.CardButtonBinding4;
import app.databinding.CardContentBinding;
import app.databinding.CardFrameBinding;
import app.databinding.CardInfoBinding;
import app.databinding.CardListBinding;
import app.databinding.CardTextBinding2;
import app.databinding.CardTextBinding3;
import app.databinding.CardTextBinding4;
import app.databinding.CardTextBinding;
import app.databinding.CategoryIconBinding2;
import app.databinding.CategoryIconBinding;
import app.databinding.ChatEntryBinding3;
import app.databinding.ChatEntryBinding5;
import app.databinding.ChatEntryBinding;
import app.databinding.ChatHeaderBinding2;
import app.databinding.ChatHistoryBinding;
import app.databinding.ChatInputBinding;
import app.databinding.ChatItemBinding2;
import app.databinding.ChatItemBinding;
import app.databinding.ChatItemProfileBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.ChatRoomBinding2;
import app.databinding.CircleIndicatorPagerBinding2;
import app.databinding.CityPickerBinding;
import app.databinding.ClickListenerBinding;
import app.databinding.ClickableListBinding;
import app.databinding.ClickableTextBinding2;
import app.databinding.ClickableTextBinding3;
import app.databinding.CoinSkuItemBinding;
import app.databinding.ConstraintBinding;
import app.databinding.ConstraintTextBinding2;
import app.databinding.ContactCardBinding;
import app.databinding.ContactUsBinding;
import app.databinding.ContentBinding;
import app.databinding.ContentTextBinding;
import app.databinding.CountDownBinding;
import app.databinding.CounterBinding2;
import app.databinding.CounterBinding;
import app.databinding.CustomRecyclerItemBinding;
import app.databinding.DetailBinding;
import app.databinding.DetailListBinding;
import app.databinding.DialogButtonsBinding2;
import app.databinding.DrawableStateBinding;
import app.databinding.DualImageBindingImpl;
import app.databinding.EditFormBindingImpl;
import app.databinding.EditProfileBinding2;
import app.databinding.EditProfileBinding;
import app.databinding.EditToolbarBinding;
import app.databinding.EditorBinding2;
import app.databinding.EmojiCategoryBinding;
import app.databinding.EmptyBinding;
import app.databinding.EmptyContainerBinding;
import app.databinding.EmptyFriendBinding;
import app.databinding.EmptyRecyclerBinding;
import app.databinding.ExoVideoBinding;
import app.databinding.FaceFilterBinding2;
import app.databinding.FeedbackFormBinding;
import app.databinding.FlexTagsBinding2;
import app.databinding.FaceVideoBinding;
import app.databinding.MatchBinding;
import app.databinding.SimpleLinearBinding;
import app.databinding.ShadowListBinding;
import app.databinding.CardButtonBinding;
import app.databinding.CircleIndicatorPagerBinding;
import app.databinding.TabPagerBinding;
import app.databinding.CardActionsBinding;
import app.databinding.ImageFrameBinding2;
import app.databinding.LinearRowBindingImpl;
import app.databinding.LiveRoomBinding3;
import app.databinding.CardButtonBinding2;
import app.databinding.CardButtonBinding3;
import app.databinding.ChatRoomBinding;
import app.databinding.MessageChatBinding3;
import app.databinding.MessageGiftsBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.MessagesPagerBinding;
import app.databinding.UserItemBinding2;
import app.databinding.ProfileCardBinding7;
import app.databinding.ActionButtonsBinding;
import app.databinding.ButtonListBinding3;
import app.databinding.CardButtonBindingImpl;
import app.databinding.SpotAnchorListBinding;
import app.databinding.RecyclerContentBinding;
import app.databinding.SpotBindingImpl;
import app.databinding.SpotItemBinding;
import app.databinding.ViewPagerIndicatorBinding;
import app.databinding.StatsItemBinding;
import app.databinding.UserProfileBinding2;
import app.databinding.ProfileInfoBinding;
import app.databinding.ViewPagerTabsBinding;
import app.databinding.CardImageBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.WebViewBinding4;
import app.databinding.FrameBinding2;
import app.databinding.FrameBinding;
import app.databinding.FrameImageBinding3;
import app.databinding.FrameImageBinding;
import app.databinding.FrameImageTextBinding;
import app.databinding.FrameInfoBinding;
import app.databinding.FrameItemBinding2;
import app.databinding.FrameItemBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.FrameOverlayBinding;
import app.databinding.FrameTextBinding2;
import app.databinding.FrameTextBinding;
import app.databinding.TextListBinding;
import app.databinding.SimpleButtonBinding;
import app.databinding.FriendItemBinding;
import app.databinding.GiftItemBinding;
import app.databinding.GuidelineItemBinding;
import app.databinding.GuidelineLayoutBinding;
import app.databinding.AvatarImageBinding;
import app.databinding.ListHeaderBinding2;
import app.databinding.TextLayoutBinding;
import app.databinding.SingleTextItemBinding;
import app.databinding.TitleBinding2;
import app.databinding.LinearTextBinding4;
import app.databinding.ShadowButtonBinding;
import app.databinding.DualImageBinding;
import app.databinding.HelpCenterBinding;
import app.databinding.HelpContentBinding;
import app.databinding.VideoHistoryItemBinding;
import app.databinding.TextBinding;
import app.databinding.HomeBottomBinding;
import app.databinding.HomeHeaderBinding2;
import app.databinding.HorizontalMenuBinding;
import app.databinding.IconBinding2;
import app.databinding.IconRowBinding;
import app.databinding.IconTextBinding2;
import app.databinding.IconTextBinding3;
import app.databinding.IconTextBinding;
import app.databinding.ImageBinding2;
import app.databinding.ImageButtonBinding;
import app.databinding.ImageCropBinding2;
import app.databinding.ImageFrameBinding3;
import app.databinding.ImageFrameBinding;
import app.databinding.ImageLabelBinding;
import app.databinding.ImageListBinding;
import app.databinding.ImagePairBinding;
import app.databinding.ImageRowBindingImpl;
import app.databinding.ImageStripBinding;
import app.databinding.ImageTextBinding3;
import app.databinding.ImageTextBinding5;
import app.databinding.ImageTextBinding7;
import app.databinding.VcardItemBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ImageTextCardBinding;
import app.databinding.ImageTextRowBinding;
import app.databinding.ToolbarPanelBindingImpl;
import app.databinding.IncludedLayoutBinding;
import app.databinding.InfoPanelBinding;
import app.databinding.InsetsContainerBinding;
import app.databinding.ItemPickerBinding;
import app.databinding.ItemStatsBinding;
import app.databinding.ItemTextImageBinding;
import app.databinding.ItemTextsBinding;
import app.databinding.LabelBinding;
import app.databinding.LabelItemBinding2;
import app.databinding.LabelItemBinding;
import app.databinding.LinearBinding3;
import app.databinding.LinearBinding;
import app.databinding.LinearItemBinding;
import app.databinding.LinearTextBinding2;
import app.databinding.LinearTextBinding3;
import app.databinding.ListPanelBindingImpl;
import app.databinding.ListToolbarBinding2;
import app.databinding.LiveChatLayoutBinding;
import app.databinding.LiveRoomBinding;
import app.databinding.LiveStreamCardBinding;
import app.databinding.LiveVideoBinding;
import app.databinding.LoadingBinding;
import app.databinding.LoadingImageBinding;
import app.databinding.LoadingItemBinding;
import app.databinding.LottieBinding2;
import app.databinding.LottieBinding3;
import app.databinding.LottieFrameItemBinding;
import app.databinding.LottieItemBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MainPageBinding;
import app.databinding.MatchCardBinding;
import app.databinding.MatchProgressBinding;
import app.databinding.MatchSelectorBinding;
import app.databinding.MaterialItemBinding;
import app.databinding.MenuItemsBinding;
import app.databinding.MessageBubbleBinding;
import app.databinding.MessageItemBinding2;
import app.databinding.MessageItemBinding3;
import app.databinding.MiSettingBinding;
import app.databinding.MomentItemBinding;
import app.databinding.MultiLayerBinding3;
import app.databinding.MultiLayerImageBinding;
import app.databinding.NoticeBinding;
import app.databinding.OneRecyclerBinding;
import app.databinding.PageHeaderBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileCardBinding2;
import app.databinding.ProfileCardBinding4;
import app.databinding.ProfileNameBinding;
import app.databinding.ProfileScrollBinding;
import app.databinding.ProgressBinding2;
import app.databinding.ProgressImageBinding2;
import app.databinding.ProgressImageBinding4;
import app.databinding.ProgressImageBinding;
import app.databinding.ProgressItemBinding;
import app.databinding.ProgressTextBinding;
import app.databinding.ProgressVoiceBinding;
import app.databinding.PromoBannerBinding;
import app.databinding.RadioGroupBinding3;
import app.databinding.RadioGroupBinding;
import app.databinding.RadioItemBinding2;
import app.databinding.RadioItemBinding4;
import app.databinding.RadioItemBinding;
import app.databinding.RalnoZaItemBinding;
import app.databinding.RecordWaveBinding2;
import app.databinding.RecyclerBinding3;
import app.databinding.RecyclerBinding5;
import app.databinding.RecyclerBinding7;
import app.databinding.RecyclerButtonBinding;
import app.databinding.RecyclerCardBinding;
import app.databinding.RecyclerContainerBinding;
import app.databinding.RecyclerHostBindingImpl;
import app.databinding.RecyclerItemBinding;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.RelativeTextBinding;
import app.databinding.RoundedCardBinding;
import app.databinding.RoundedImageBinding3;
import app.databinding.RoundedItemBindingImpl;
import app.databinding.RoundedProfileBinding;
import app.databinding.RtlPagerBinding;
import app.databinding.SaveMoneyBinding;
import app.databinding.ScrollTabsBinding;
import app.databinding.SearchListBinding2;
import app.databinding.SeekBarSettingsBinding;
import app.databinding.SendPictureBinding;
import app.databinding.SendStateItemBinding;
import app.databinding.SettingsFormBinding;
import app.databinding.SettingsItemBinding2;
import app.databinding.SettingsItemBinding;
import app.databinding.ShadowCardBinding2;
import app.databinding.ShadowCardBinding;
import app.databinding.ShimmerLoadingBinding;
import app.databinding.SimpleConstraintBinding;
import app.databinding.SimpleItemBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleFrameBinding2;
import app.databinding.SingleTextBinding3;
import app.databinding.SingleTextBinding6;
import app.databinding.SingleViewBinding3;
import app.databinding.SkuItemBinding3;
import app.databinding.SkuItemBinding4;
import app.databinding.SkuItemBinding;
import app.databinding.SpaceItemBinding;
import app.databinding.SpecialItemBinding;
import app.databinding.SpotCallBinding;
import app.databinding.SpotVideoGroupBinding;
import app.databinding.StateButtonBinding2;
import app.databinding.StateButtonBinding3;
import app.databinding.StateButtonBinding;
import app.databinding.StateButtonsBinding;
import app.databinding.StatsGridBinding;
import app.databinding.StatsRowBinding;
import app.databinding.StatusBinding;
import app.databinding.SummaryItemBindingImpl;
import app.databinding.SupportBinding2;
import app.databinding.SupportBinding;
import app.databinding.TabLayoutBinding2;
import app.databinding.TabLayoutBinding;
import app.databinding.TabPagerBinding3;
import app.databinding.TabPagerBinding6;
import app.databinding.TabPagerBinding8;
import app.databinding.TabPagerBindingImpl;
import app.databinding.TextIconBinding;
import app.databinding.TextItemBinding2;
import app.databinding.TextItemBinding3;
import app.databinding.TextItemBinding;
import app.databinding.TextPairBinding3;
import app.databinding.TextProgressBinding;
import app.databinding.TextTripleBinding;
import app.databinding.ThreeTextBinding3;
import app.databinding.ThreeTextBinding7;
import app.databinding.ThreeTextBinding9;
import app.databinding.ThreeTextItemBinding;
import app.databinding.ThumbnailBinding;
import app.databinding.TipItemBinding;
import app.databinding.TitleBarBinding2;
import app.databinding.TitleBarBinding;
import app.databinding.TitleBinding5;
import app.databinding.TitleBinding7;
import app.databinding.TitleBinding;
import app.databinding.TitleDescriptionBinding;
import app.databinding.TitleTextsBinding2;
import app.databinding.TitleTextsBinding;
import app.databinding.TitledFrameBinding;
import app.databinding.TitledItemBinding;
import app.databinding.TitledListItemBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.ToolbarBinding5;
import app.databinding.ToolbarIconBinding;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.ToolbarProgressBinding;
import app.databinding.ToolbarRecyclerBinding2;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.ToolbarRecyclerProgressBinding;
import app.databinding.ToolbarSpaceBinding;
import app.databinding.TranslationBinding;
import app.databinding.TranslationItemBinding2;
import app.databinding.TranslationItemBinding3;
import app.databinding.TripleTextBinding2;
import app.databinding.TripleTextBinding3;
import app.databinding.TwoIconBinding;
import app.databinding.TwoImageBinding2;
import app.databinding.TwoLabelBindingImpl;
import app.databinding.TwoTextBinding2;
import app.databinding.TwoTextBinding5;
import app.databinding.TwoTextBinding7;
import app.databinding.UserAvatarBinding2;
import app.databinding.UserAvatarBinding;
import app.databinding.UserCardBinding3;
import app.databinding.UserInfoBinding2;
import app.databinding.UserInfoBinding;
import app.databinding.UserItemBinding;
import app.databinding.UserProfileBinding4;
import app.databinding.UserProfileBinding7;
import app.databinding.UserProfileBinding8;
import app.databinding.VideoHistoryItemBinding2;
import app.databinding.VideoHistoryItemBinding3;
import app.databinding.VideoPlayerBinding3;
import app.databinding.ViewerItemBinding;
import app.databinding.WebPageBinding2;
import app.databinding.WebPageBinding4;
import app.databinding.WebViewBinding5;
import app.databinding.WebViewBinding7;
import app.databinding.WebViewBinding;

/**
 * There are no instance fields, so every instance answers the same way. All lookups go through the
 * two static tables and the static helper methods. Because those helpers are public, callers can
 * also invoke them directly with a local index instead of a resource id; an index outside a
 * helper's range then simply yields null without the tag being compared.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to local binding indexes.
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(381);

    static {
        // The key is a layout resource id and the value a dense local index. The values run 1, 2,
        // 3 and so on up to 381 in order, which lets getDataBinder compute a block with (index -
        // 1) / 50. A resource id left out of this table reads back as SparseIntArray's default of
        // 0, and getDataBinder treats that as a layout this mapper does not handle. The initial
        // capacity of 381 passed above equals the number of put calls below.
        layoutIdLookup.put(2131492892, 1);
        layoutIdLookup.put(2131492893, 2);
        layoutIdLookup.put(2131492894, 3);
        layoutIdLookup.put(2131492895, 4);
        layoutIdLookup.put(2131492896, 5);
        layoutIdLookup.put(2131492897, 6);
        layoutIdLookup.put(2131492898, 7);
        layoutIdLookup.put(2131492899, 8);
        layoutIdLookup.put(2131492900, 9);
        layoutIdLookup.put(2131492901, 10);
        layoutIdLookup.put(2131492902, 11);
        layoutIdLookup.put(2131492903, 12);
        layoutIdLookup.put(2131492904, 13);
        layoutIdLookup.put(2131492905, 14);
        layoutIdLookup.put(2131492906, 15);
        layoutIdLookup.put(2131492907, 16);
        layoutIdLookup.put(2131492908, 17);
        layoutIdLookup.put(2131492909, 18);
        layoutIdLookup.put(2131492910, 19);
        layoutIdLookup.put(2131492911, 20);
        layoutIdLookup.put(2131492912, 21);
        // The resource ids jump from 2131492912 to 2131492915 here, but the local index continues
        // without a gap at 22. The two ids in between get no entry, so getDataBinder returns null
        // for them instead of building a binding.
        layoutIdLookup.put(2131492915, 22);
        layoutIdLookup.put(2131492916, 23);
        layoutIdLookup.put(2131492917, 24);
        layoutIdLookup.put(2131492918, 25);
        layoutIdLookup.put(2131492919, 26);
        layoutIdLookup.put(2131492920, 27);
        layoutIdLookup.put(2131492921, 28);
        layoutIdLookup.put(2131492922, 29);
        layoutIdLookup.put(2131492923, 30);
        layoutIdLookup.put(2131492924, 31);
        layoutIdLookup.put(2131492925, 32);
        layoutIdLookup.put(2131492926, 33);
        layoutIdLookup.put(2131492927, 34);
        layoutIdLookup.put(2131492928, 35);
        layoutIdLookup.put(2131492929, 36);
        layoutIdLookup.put(2131492930, 37);
        layoutIdLookup.put(2131492931, 38);
        layoutIdLookup.put(2131492932, 39);
        layoutIdLookup.put(2131492933, 40);
        layoutIdLookup.put(2131492934, 41);
        // This is a larger jump, from 2131492934 to 2131493014, and the local index simply carries
        // on at 42. Because the index stays dense, the 50-wide blocks in getDataBinder stay
        // aligned however sparse the resource ids are.
        layoutIdLookup.put(2131493014, 42);
        layoutIdLookup.put(2131493015, 43);
        layoutIdLookup.put(2131493016, 44);
        layoutIdLookup.put(2131493017, 45);
        // Resource id 2131493018 is skipped between index 45 and index 46. A layout inflated with
        // that id gets null from getDataBinder before its view's tag is even read.
        layoutIdLookup.put(2131493019, 46);
        layoutIdLookup.put(2131493020, 47);
        // Ids 2131493021 and 2131493022 have no entry, so index 48 goes to 2131493023. In
        // getDataBinder that index is reached through the nested if chain in block 0's default
        // branch, not through a case label.
        layoutIdLookup.put(2131493023, 48);
        // Ids 2131493024 and 2131493025 are absent as well. Index 49 belongs to 2131493026, the
        // resource id whose tag in idsByName is "layout/camera_layout_0".
        layoutIdLookup.put(2131493026, 49);
        // Index 50 is the top of block 0, because (50 - 1) / 50 = 0. The next entry, index 51,
        // gives (51 - 1) / 50 = 1 and is handled by block 1 instead.
        layoutIdLookup.put(2131493027, 50);
        layoutIdLookup.put(2131493028, 51);
        layoutIdLookup.put(2131493029, 52);
        layoutIdLookup.put(2131493030, 53);
        layoutIdLookup.put(2131493031, 54);
        layoutIdLookup.put(2131493032, 55);
        layoutIdLookup.put(2131493033, 56);
        layoutIdLookup.put(2131493034, 57);
        layoutIdLookup.put(2131493035, 58);
        layoutIdLookup.put(2131493036, 59);
        layoutIdLookup.put(2131493037, 60);
        layoutIdLookup.put(2131493038, 61);
        layoutIdLookup.put(2131493039, 62);
        layoutIdLookup.put(2131493040, 63);
        layoutIdLookup.put(2131493041, 64);
        layoutIdLookup.put(2131493042, 65);
        layoutIdLookup.put(2131493043, 66);
        layoutIdLookup.put(2131493044, 67);
        layoutIdLookup.put(2131493045, 68);
        layoutIdLookup.put(2131493046, 69);
        layoutIdLookup.put(2131493047, 70);
        layoutIdLookup.put(2131493048, 71);
        layoutIdLookup.put(2131493049, 72);
        layoutIdLookup.put(2131493050, 73);
        layoutIdLookup.put(2131493051, 74);
        layoutIdLookup.put(2131493052, 75);
        layoutIdLookup.put(2131493053, 76);
        layoutIdLookup.put(2131493054, 77);
        // The ids from 2131493055 to 2131493085 have no entry. Index 78 continues the run of
        // entries that block 1 of getDataBinder builds under its explicit case labels.
        layoutIdLookup.put(2131493086, 78);
        layoutIdLookup.put(2131493087, 79);
        // Ids 2131493088 to 2131493090 are skipped, so index 80 is 2131493091, the
        // custom_toolbar_message_view tag.
        layoutIdLookup.put(2131493091, 80);
        layoutIdLookup.put(2131493092, 81);
        // The resource ids jump from 2131493092 to 2131493108 while the index only steps from 81
        // to 82. This dense numbering is what lets block 1 use consecutive case labels however the
        // ids are spread.
        layoutIdLookup.put(2131493108, 82);
        layoutIdLookup.put(2131493109, 83);
        layoutIdLookup.put(2131493110, 84);
        layoutIdLookup.put(2131493111, 85);
        layoutIdLookup.put(2131493112, 86);
        layoutIdLookup.put(2131493113, 87);
        layoutIdLookup.put(2131493114, 88);
        layoutIdLookup.put(2131493115, 89);
        layoutIdLookup.put(2131493116, 90);
        // Ids 2131493117 and 2131493118 are left out, so index 91 belongs to 2131493119, the tag
        // "layout/dialog_btn_layout_0".
        layoutIdLookup.put(2131493119, 91);
        layoutIdLookup.put(2131493120, 92);
        layoutIdLookup.put(2131493121, 93);
        layoutIdLookup.put(2131493122, 94);
        layoutIdLookup.put(2131493123, 95);
        layoutIdLookup.put(2131493124, 96);
        layoutIdLookup.put(2131493125, 97);
        layoutIdLookup.put(2131493126, 98);
        layoutIdLookup.put(2131493127, 99);
        // Index 100 closes block 1, since (100 - 1) / 50 = 1. The next entry, index 101, is the
        // first that getDataBinder forwards to createBinding.
        layoutIdLookup.put(2131493128, 100);
        layoutIdLookup.put(2131493129, 101);
        layoutIdLookup.put(2131493130, 102);
        layoutIdLookup.put(2131493131, 103);
        layoutIdLookup.put(2131493132, 104);
        layoutIdLookup.put(2131493133, 105);
        layoutIdLookup.put(2131493134, 106);
        layoutIdLookup.put(2131493135, 107);
        layoutIdLookup.put(2131493136, 108);
        layoutIdLookup.put(2131493137, 109);
        layoutIdLookup.put(2131493138, 110);
        layoutIdLookup.put(2131493139, 111);
        layoutIdLookup.put(2131493140, 112);
        layoutIdLookup.put(2131493141, 113);
        layoutIdLookup.put(2131493142, 114);
        layoutIdLookup.put(2131493143, 115);
        layoutIdLookup.put(2131493144, 116);
        layoutIdLookup.put(2131493145, 117);
        layoutIdLookup.put(2131493146, 118);
        layoutIdLookup.put(2131493147, 119);
        layoutIdLookup.put(2131493148, 120);
        layoutIdLookup.put(2131493149, 121);
        layoutIdLookup.put(2131493150, 122);
        layoutIdLookup.put(2131493151, 123);
        layoutIdLookup.put(2131493152, 124);
        layoutIdLookup.put(2131493153, 125);
        layoutIdLookup.put(2131493154, 126);
        layoutIdLookup.put(2131493155, 127);
        layoutIdLookup.put(2131493156, 128);
        layoutIdLookup.put(2131493157, 129);
        layoutIdLookup.put(2131493158, 130);
        layoutIdLookup.put(2131493159, 131);
        layoutIdLookup.put(2131493160, 132);
        layoutIdLookup.put(2131493161, 133);
        layoutIdLookup.put(2131493162, 134);
        layoutIdLookup.put(2131493163, 135);
        layoutIdLookup.put(2131493164, 136);
        layoutIdLookup.put(2131493165, 137);
        layoutIdLookup.put(2131493166, 138);
        layoutIdLookup.put(2131493167, 139);
        layoutIdLookup.put(2131493168, 140);
        layoutIdLookup.put(2131493169, 141);
        layoutIdLookup.put(2131493170, 142);
        // Index 143 resumes at 2131493177, after the ids 2131493171 to 2131493176 are left out. In
        // createBinding this index expects the tag "layout/fix_image_item_0".
        layoutIdLookup.put(2131493177, 143);
        layoutIdLookup.put(2131493178, 144);
        layoutIdLookup.put(2131493179, 145);
        layoutIdLookup.put(2131493180, 146);
        layoutIdLookup.put(2131493181, 147);
        layoutIdLookup.put(2131493182, 148);
        layoutIdLookup.put(2131493183, 149);
        // Index 150 is the last one handled by createBinding. Index 151, on the next line, is the
        // first in createBindingForLayout's range.
        layoutIdLookup.put(2131493184, 150);
        layoutIdLookup.put(2131493185, 151);
        layoutIdLookup.put(2131493186, 152);
        layoutIdLookup.put(2131493187, 153);
        layoutIdLookup.put(2131493188, 154);
        layoutIdLookup.put(2131493189, 155);
        layoutIdLookup.put(2131493190, 156);
        layoutIdLookup.put(2131493191, 157);
        layoutIdLookup.put(2131493192, 158);
        layoutIdLookup.put(2131493193, 159);
        layoutIdLookup.put(2131493194, 160);
        layoutIdLookup.put(2131493195, 161);
        layoutIdLookup.put(2131493196, 162);
        layoutIdLookup.put(2131493197, 163);
        layoutIdLookup.put(2131493198, 164);
        layoutIdLookup.put(2131493199, 165);
        layoutIdLookup.put(2131493200, 166);
        layoutIdLookup.put(2131493201, 167);
        layoutIdLookup.put(2131493202, 168);
        layoutIdLookup.put(2131493203, 169);
        layoutIdLookup.put(2131493204, 170);
        layoutIdLookup.put(2131493205, 171);
        layoutIdLookup.put(2131493206, 172);
        layoutIdLookup.put(2131493207, 173);
        layoutIdLookup.put(2131493208, 174);
        layoutIdLookup.put(2131493209, 175);
        layoutIdLookup.put(2131493210, 176);
        layoutIdLookup.put(2131493211, 177);
        layoutIdLookup.put(2131493212, 178);
        layoutIdLookup.put(2131493213, 179);
        layoutIdLookup.put(2131493214, 180);
        layoutIdLookup.put(2131493215, 181);
        layoutIdLookup.put(2131493216, 182);
        layoutIdLookup.put(2131493217, 183);
        layoutIdLookup.put(2131493218, 184);
        layoutIdLookup.put(2131493219, 185);
        layoutIdLookup.put(2131493220, 186);
        layoutIdLookup.put(2131493221, 187);
        layoutIdLookup.put(2131493222, 188);
        layoutIdLookup.put(2131493223, 189);
        layoutIdLookup.put(2131493224, 190);
        layoutIdLookup.put(2131493225, 191);
        layoutIdLookup.put(2131493226, 192);
        layoutIdLookup.put(2131493227, 193);
        layoutIdLookup.put(2131493228, 194);
        layoutIdLookup.put(2131493229, 195);
        layoutIdLookup.put(2131493230, 196);
        layoutIdLookup.put(2131493231, 197);
        layoutIdLookup.put(2131493232, 198);
        layoutIdLookup.put(2131493233, 199);
        // Index 200 is still in block 3, since (200 - 1) / 50 = 3. Index 201 on the next line
        // gives 4 and goes to bindLayoutByTag.
        layoutIdLookup.put(2131493234, 200);
        layoutIdLookup.put(2131493235, 201);
        layoutIdLookup.put(2131493236, 202);
        layoutIdLookup.put(2131493237, 203);
        layoutIdLookup.put(2131493238, 204);
        // 2131493239 has no entry, so index 205 goes straight to 2131493240. idsByName registers
        // the tag "layout/item_chat_footer_0" under that same id.
        layoutIdLookup.put(2131493240, 205);
        layoutIdLookup.put(2131493241, 206);
        layoutIdLookup.put(2131493242, 207);
        layoutIdLookup.put(2131493243, 208);
        layoutIdLookup.put(2131493244, 209);
        layoutIdLookup.put(2131493245, 210);
        layoutIdLookup.put(2131493246, 211);
        layoutIdLookup.put(2131493247, 212);
        layoutIdLookup.put(2131493248, 213);
        layoutIdLookup.put(2131493249, 214);
        layoutIdLookup.put(2131493250, 215);
        layoutIdLookup.put(2131493251, 216);
        layoutIdLookup.put(2131493252, 217);
        layoutIdLookup.put(2131493253, 218);
        layoutIdLookup.put(2131493254, 219);
        // 2131493255 is skipped, so index 220 is 2131493256, the item_like layout built by
        // bindLayoutByTag.
        layoutIdLookup.put(2131493256, 220);
        layoutIdLookup.put(2131493257, 221);
        layoutIdLookup.put(2131493258, 222);
        layoutIdLookup.put(2131493259, 223);
        layoutIdLookup.put(2131493260, 224);
        layoutIdLookup.put(2131493261, 225);
        layoutIdLookup.put(2131493262, 226);
        layoutIdLookup.put(2131493263, 227);
        layoutIdLookup.put(2131493264, 228);
        layoutIdLookup.put(2131493265, 229);
        layoutIdLookup.put(2131493266, 230);
        layoutIdLookup.put(2131493267, 231);
        layoutIdLookup.put(2131493268, 232);
        layoutIdLookup.put(2131493269, 233);
        layoutIdLookup.put(2131493270, 234);
        layoutIdLookup.put(2131493271, 235);
        layoutIdLookup.put(2131493272, 236);
        layoutIdLookup.put(2131493273, 237);
        layoutIdLookup.put(2131493274, 238);
        layoutIdLookup.put(2131493275, 239);
        layoutIdLookup.put(2131493276, 240);
        layoutIdLookup.put(2131493277, 241);
        layoutIdLookup.put(2131493278, 242);
        layoutIdLookup.put(2131493279, 243);
        layoutIdLookup.put(2131493280, 244);
        layoutIdLookup.put(2131493281, 245);
        layoutIdLookup.put(2131493282, 246);
        layoutIdLookup.put(2131493283, 247);
        layoutIdLookup.put(2131493284, 248);
        // 2131493285 is skipped, so index 249 belongs to 2131493286. bindLayoutByTag expects the
        // tag "layout/layout_anchor_video_locked_0" for it.
        layoutIdLookup.put(2131493286, 249);
        layoutIdLookup.put(2131493287, 250);
        // Index 251 opens block 5, which createBindingForLayout2 handles. Its resource id is
        // 2131493288, and the matching tag is "layout/layout_create_order_failed_0".
        layoutIdLookup.put(2131493288, 251);
        layoutIdLookup.put(2131493289, 252);
        // 2131493290 has no entry, so index 253 maps to 2131493291, the layout_emoji_unlock tag.
        layoutIdLookup.put(2131493291, 253);
        layoutIdLookup.put(2131493292, 254);
        layoutIdLookup.put(2131493293, 255);
        layoutIdLookup.put(2131493294, 256);
        // Ids 2131493295 and 2131493297 are both absent, so indexes 257 and 258 take 2131493296
        // and 2131493298.
        layoutIdLookup.put(2131493296, 257);
        layoutIdLookup.put(2131493298, 258);
        layoutIdLookup.put(2131493299, 259);
        layoutIdLookup.put(2131493300, 260);
        layoutIdLookup.put(2131493301, 261);
        layoutIdLookup.put(2131493302, 262);
        layoutIdLookup.put(2131493303, 263);
        // Ids 2131493304 to 2131493306 are left out. Index 264 is 2131493307, whose tag is
        // "layout/layout_phone_bind_failed_0".
        layoutIdLookup.put(2131493307, 264);
        layoutIdLookup.put(2131493308, 265);
        layoutIdLookup.put(2131493309, 266);
        layoutIdLookup.put(2131493310, 267);
        layoutIdLookup.put(2131493311, 268);
        layoutIdLookup.put(2131493312, 269);
        layoutIdLookup.put(2131493313, 270);
        layoutIdLookup.put(2131493314, 271);
        // 2131493315 is skipped, so index 272 belongs to 2131493316, the load_item tag.
        layoutIdLookup.put(2131493316, 272);
        layoutIdLookup.put(2131493317, 273);
        // Ids 2131493318 to 2131493321 have no entries. Index 274 resumes at 2131493322, the
        // match_calling_page tag.
        layoutIdLookup.put(2131493322, 274);
        layoutIdLookup.put(2131493323, 275);
        layoutIdLookup.put(2131493324, 276);
        layoutIdLookup.put(2131493325, 277);
        layoutIdLookup.put(2131493326, 278);
        layoutIdLookup.put(2131493327, 279);
        layoutIdLookup.put(2131493328, 280);
        layoutIdLookup.put(2131493329, 281);
        layoutIdLookup.put(2131493330, 282);
        layoutIdLookup.put(2131493331, 283);
        layoutIdLookup.put(2131493332, 284);
        layoutIdLookup.put(2131493333, 285);
        layoutIdLookup.put(2131493334, 286);
        // The ids from 2131493335 to 2131493348 are absent. Index 287 belongs to 2131493349,
        // registered as "layout/message_header_0".
        layoutIdLookup.put(2131493349, 287);
        layoutIdLookup.put(2131493351, 288);
        layoutIdLookup.put(2131493352, 289);
        // Ids 2131493353 to 2131493358 are absent, so index 290 maps to 2131493359, the
        // migrate_dialog tag.
        layoutIdLookup.put(2131493359, 290);
        // This is another large jump, from 2131493359 to 2131493405. Any id in between reads back
        // as 0, and getDataBinder returns null for it.
        layoutIdLookup.put(2131493405, 291);
        layoutIdLookup.put(2131493406, 292);
        // Ids 2131493407 to 2131493421 are left out. Index 293 is 2131493422, the tag
        // "layout/notify_become_friend_0".
        layoutIdLookup.put(2131493422, 293);
        layoutIdLookup.put(2131493423, 294);
        layoutIdLookup.put(2131493425, 295);
        layoutIdLookup.put(2131493426, 296);
        layoutIdLookup.put(2131493428, 297);
        layoutIdLookup.put(2131493429, 298);
        layoutIdLookup.put(2131493430, 299);
        layoutIdLookup.put(2131493431, 300);
        // Index 301 opens block 6, because (301 - 1) / 50 = 6, and that block is handled by
        // createBinding2.
        layoutIdLookup.put(2131493432, 301);
        layoutIdLookup.put(2131493434, 302);
        layoutIdLookup.put(2131493435, 303);
        layoutIdLookup.put(2131493436, 304);
        layoutIdLookup.put(2131493437, 305);
        // Ids 2131493438 to 2131493440 are skipped. Index 306 is 2131493441, whose tag is
        // "layout/select_p_fragment_0".
        layoutIdLookup.put(2131493441, 306);
        layoutIdLookup.put(2131493442, 307);
        layoutIdLookup.put(2131493443, 308);
        layoutIdLookup.put(2131493444, 309);
        layoutIdLookup.put(2131493445, 310);
        // Ids 2131493446 to 2131493448 are absent, so index 311 maps to 2131493449, the
        // tab_item_text_message tag.
        layoutIdLookup.put(2131493449, 311);
        layoutIdLookup.put(2131493450, 312);
        layoutIdLookup.put(2131493451, 313);
        // Index 314 is 2131493454, registered in idsByName as "layout/toast_0". 2131493452 and
        // 2131493453 are left out.
        layoutIdLookup.put(2131493454, 314);
        layoutIdLookup.put(2131493455, 315);
        layoutIdLookup.put(2131493457, 316);
        layoutIdLookup.put(2131493458, 317);
        layoutIdLookup.put(2131493459, 318);
        layoutIdLookup.put(2131493460, 319);
        layoutIdLookup.put(2131493461, 320);
        layoutIdLookup.put(2131493462, 321);
        layoutIdLookup.put(2131493463, 322);
        layoutIdLookup.put(2131493464, 323);
        layoutIdLookup.put(2131493465, 324);
        layoutIdLookup.put(2131493466, 325);
        layoutIdLookup.put(2131493467, 326);
        layoutIdLookup.put(2131493468, 327);
        layoutIdLookup.put(2131493469, 328);
        layoutIdLookup.put(2131493470, 329);
        layoutIdLookup.put(2131493471, 330);
        layoutIdLookup.put(2131493472, 331);
        layoutIdLookup.put(2131493473, 332);
        layoutIdLookup.put(2131493474, 333);
        layoutIdLookup.put(2131493475, 334);
        layoutIdLookup.put(2131493476, 335);
        layoutIdLookup.put(2131493477, 336);
        layoutIdLookup.put(2131493478, 337);
        layoutIdLookup.put(2131493479, 338);
        layoutIdLookup.put(2131493480, 339);
        layoutIdLookup.put(2131493481, 340);
        layoutIdLookup.put(2131493482, 341);
        layoutIdLookup.put(2131493483, 342);
        layoutIdLookup.put(2131493484, 343);
        layoutIdLookup.put(2131493485, 344);
        layoutIdLookup.put(2131493486, 345);
        layoutIdLookup.put(2131493487, 346);
        layoutIdLookup.put(2131493488, 347);
        layoutIdLookup.put(2131493489, 348);
        layoutIdLookup.put(2131493490, 349);
        layoutIdLookup.put(2131493491, 350);
        // Index 351 opens the last block, 7, and equals LAYOUT_VIEWHOMEHEAD declared below. From
        // here on the indexes are also named by those constants in createBinding3.
        layoutIdLookup.put(2131493492, 351);
        layoutIdLookup.put(2131493493, 352);
        layoutIdLookup.put(2131493494, 353);
        layoutIdLookup.put(2131493495, 354);
        layoutIdLookup.put(2131493496, 355);
        layoutIdLookup.put(2131493497, 356);
        layoutIdLookup.put(2131493498, 357);
        layoutIdLookup.put(2131493499, 358);
        layoutIdLookup.put(2131493500, 359);
        layoutIdLookup.put(2131493501, 360);
        layoutIdLookup.put(2131493502, 361);
        layoutIdLookup.put(2131493503, 362);
        layoutIdLookup.put(2131493504, 363);
        layoutIdLookup.put(2131493505, 364);
        layoutIdLookup.put(2131493506, 365);
        layoutIdLookup.put(2131493507, 366);
        layoutIdLookup.put(2131493508, 367);
        layoutIdLookup.put(2131493509, 368);
        layoutIdLookup.put(2131493510, 369);
        layoutIdLookup.put(2131493511, 370);
        // Index 371 equals LAYOUT_VIEWTRUMPETQUEUE. idsByName registers two different tags for
        // this one resource id, 2131493512.
        layoutIdLookup.put(2131493512, 371);
        layoutIdLookup.put(2131493513, 372);
        layoutIdLookup.put(2131493514, 373);
        layoutIdLookup.put(2131493515, 374);
        layoutIdLookup.put(2131493516, 375);
        layoutIdLookup.put(2131493517, 376);
        layoutIdLookup.put(2131493518, 377);
        layoutIdLookup.put(2131493519, 378);
        layoutIdLookup.put(2131493520, 379);
        layoutIdLookup.put(2131493521, 380);
        // The last entry gives index 381, the highest value in the table. (381 - 1) / 50 = 7 is
        // the highest block getDataBinder dispatches on, and createBinding3 handles it through the
        // LAYOUT_ constants.
        layoutIdLookup.put(2131493522, 381);
    }

    /**
     * Holds the reverse direction of layoutIdLookup: it maps a layout tag string of the form
     * "layout/<name>_0" to the same resource ids used as keys above. It is a nested static class,
     * so Java runs its static initialiser on the first access to LayoutIdMap, not when the outer
     * class is initialised.
     */
    public static final class LayoutIdMap {
        /**
         * The initial capacity of 382 equals the number of tags registered below: 94 four-tag
         * calls plus six plain puts. There is one tag per resource id, and id 2131493512 carries a
         * second tag. A string that is not a key here makes getLayoutId answer 0.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<>(382);

        // Each helper call registers four layout tags with their layout ids.
        static {
            // putFourEntries takes the map between the first id and the first tag, and then pairs
            // each later tag with the id written just before it. Here "layout/activity_about_us_0"
            // gets 2131492892, the same id that layoutIdLookup maps to index 1, and
            // "layout/activity_base_fragment_0" gets 2131492895, which is index 4.
            putFourEntries(2131492892, idsByName, "layout/activity_about_us_0", 2131492893, "layout/activity_accoutn_login_0",
                    2131492894, "layout/activity_activity_page_0", 2131492895, "layout/activity_base_fragment_0");
            putFourEntries(2131492896, idsByName, "layout/activity_billing_0", 2131492897, "layout/activity_bind_phone_0", 2131492898,
                    "layout/activity_bind_phone_transparent_0", 2131492899, "layout/activity_complete_profile_0");
            putFourEntries(2131492900, idsByName, "layout/activity_contact_us_0", 2131492901, "layout/activity_container_0",
                    2131492902, "layout/activity_delete_account_0", 2131492903, "layout/activity_display_picture_0");
            putFourEntries(2131492904, idsByName, "layout/activity_fortumo_countries_0", 2131492905,
                    "layout/activity_fortumo_products_0", 2131492906, "layout/activity_guide_0", 2131492907,
                    "layout/activity_home_0");
            putFourEntries(2131492908, idsByName, "layout/activity_language_edit_0", 2131492909, "layout/activity_like_list_0",
                    2131492910, "layout/activity_list_0", 2131492911, "layout/activity_live_0");
            // This group spans a gap in the resource ids. "layout/activity_login_0" keeps
            // 2131492912 and "layout/activity_message_chat_0" gets 2131492915, matching indexes 21
            // and 22 in layoutIdLookup.
            putFourEntries(2131492912, idsByName, "layout/activity_login_0", 2131492915, "layout/activity_message_chat_0", 2131492916,
                    "layout/activity_message_video_history_0", 2131492917, "layout/activity_pay_products_0");
            putFourEntries(2131492918, idsByName, "layout/activity_payment_history_0", 2131492919, "layout/activity_paytm_products_0",
                    2131492920, "layout/activity_pt_products_0", 2131492921, "layout/activity_register_age_0");
            putFourEntries(2131492922, idsByName, "layout/activity_register_gender_0", 2131492923, "layout/activity_register_name_0",
                    2131492924, "layout/activity_result_page_0", 2131492925, "layout/activity_select_cities_0");
            putFourEntries(2131492926, idsByName, "layout/activity_select_country_0", 2131492927, "layout/activity_setting_0",
                    2131492928, "layout/activity_splash_0", 2131492929, "layout/activity_text_edit_0");
            putFourEntries(2131492930, idsByName, "layout/activity_transparent_actions_0", 2131492931, "layout/activity_upi_layout_0",
                    2131492932, "layout/activity_video_photo_0", 2131492933, "layout/activity_violation_0");
            // The web container tag takes 2131492934, which is index 41, while the three toast
            // tags in this call use 2131493014 to 2131493016, indexes 42 to 44. A single call can
            // therefore straddle a gap in the ids.
            putFourEntries(2131492934, idsByName, "layout/activity_web_container_0", 2131493014, "layout/app_toast_0", 2131493015,
                    "layout/app_toast2_0", 2131493016, "layout/app_toast3_0");
            putFourEntries(2131493017, idsByName, "layout/app_toast4_0", 2131493019, "layout/beauty_item_layout_0", 2131493020,
                    "layout/beauty_layout_0", 2131493023, "layout/bottom_select_dialog_0");
            putFourEntries(2131493026, idsByName, "layout/camera_layout_0", 2131493027, "layout/camera_preview_layout_0", 2131493028,
                    "layout/chat_item_rec_viloate_0", 2131493029, "layout/chat_item_receiver_askfor_gift_pic_0");
            putFourEntries(2131493030, idsByName, "layout/chat_item_receiver_chat_invite_0", 2131493031,
                    "layout/chat_item_receiver_demand_gift_0", 2131493032, "layout/chat_item_receiver_extra_text_0",
                    2131493033, "layout/chat_item_receiver_gift_0");
            putFourEntries(2131493034, idsByName, "layout/chat_item_receiver_manager_0", 2131493035,
                    "layout/chat_item_receiver_picture_0", 2131493036, "layout/chat_item_receiver_sticker_0",
                    2131493037, "layout/chat_item_receiver_story_qa_0");
            putFourEntries(2131493038, idsByName, "layout/chat_item_receiver_text_0", 2131493039, "layout/chat_item_receiver_video_0",
                    2131493040, "layout/chat_item_receiver_video_call_0", 2131493041,
                    "layout/chat_item_receiver_voice_0");
            putFourEntries(2131493042, idsByName, "layout/chat_item_send_gift_0", 2131493043, "layout/chat_item_send_picture_0",
                    2131493044, "layout/chat_item_send_sticker_0", 2131493045, "layout/chat_item_send_text_0");
            putFourEntries(2131493046, idsByName, "layout/chat_item_send_video_0", 2131493047, "layout/chat_item_send_video_call_0",
                    2131493048, "layout/chat_item_send_voice_0", 2131493049,
                    "layout/coin_store_first_recharge_item_layout_0");
            putFourEntries(2131493050, idsByName, "layout/coin_store_item_layout_0", 2131493051, "layout/coin_store_layout_0",
                    2131493052, "layout/coin_store_limit_item_layout_0", 2131493053,
                    "layout/coin_store_recharge_item_layout_0");
            // The tags within one call need not have neighbouring ids. Here they take 2131493054,
            // 2131493086, 2131493087 and 2131493091, which are indexes 77 to 80.
            putFourEntries(2131493054, idsByName, "layout/coin_store_space_item_layout_0", 2131493086,
                    "layout/consume_free_message_remain_item_0", 2131493087, "layout/conversation_layout_0", 2131493091,
                    "layout/custom_toolbar_message_view_0");
            putFourEntries(2131493092, idsByName, "layout/custom_toolbar_view_0", 2131493108, "layout/dialog_account_info_0",
                    2131493109, "layout/dialog_activity_message_0", 2131493110, "layout/dialog_add_friend_0");
            putFourEntries(2131493111, idsByName, "layout/dialog_balance_not_enough_0", 2131493112, "layout/dialog_base_0",
                    2131493113, "layout/dialog_base_center_0", 2131493114, "layout/dialog_billing_progress_0");
            putFourEntries(2131493115, idsByName, "layout/dialog_block_0", 2131493116, "layout/dialog_bottom_0", 2131493119,
                    "layout/dialog_btn_layout_0", 2131493120, "layout/dialog_cancel_deletion_0");
            putFourEntries(2131493121, idsByName, "layout/dialog_choose_payment_result_0", 2131493122,
                    "layout/dialog_connection_conflict_0", 2131493123, "layout/dialog_count_down_0", 2131493124,
                    "layout/dialog_delete_confirm_0");
            putFourEntries(2131493125, idsByName, "layout/dialog_delete_friends_0", 2131493126, "layout/dialog_delete_layout_0",
                    2131493127, "layout/dialog_face_filter_0", 2131493128, "layout/dialog_face_vip_0");
            putFourEntries(2131493129, idsByName, "layout/dialog_facebook_migrate_0", 2131493130, "layout/dialog_friends_0",
                    2131493131, "layout/dialog_goddess_tip_0", 2131493132, "layout/dialog_icon_bottom_0");
            putFourEntries(2131493133, idsByName, "layout/dialog_learn_more_0", 2131493134, "layout/dialog_live_recharge_0",
                    2131493135, "layout/dialog_login_reminder_0", 2131493136, "layout/dialog_logout_reminder_0");
            putFourEntries(2131493137, idsByName, "layout/dialog_manager_message_success_0", 2131493138,
                    "layout/dialog_match_confirm_0", 2131493139, "layout/dialog_migrate_success_0", 2131493140,
                    "layout/dialog_mtach_card_0");
            putFourEntries(2131493141, idsByName, "layout/dialog_pay_error_0", 2131493142, "layout/dialog_payment_pending_0",
                    2131493143, "layout/dialog_payment_success_0", 2131493144, "layout/dialog_payment_success2_0");
            putFourEntries(2131493145, idsByName, "layout/dialog_permission_request_0", 2131493146,
                    "layout/dialog_permission_settings_0", 2131493147, "layout/dialog_progress_0", 2131493148,
                    "layout/dialog_rate_suggestion_0");
            putFourEntries(2131493149, idsByName, "layout/dialog_recharge_coins_0", 2131493150, "layout/dialog_reminder_0",
                    2131493151, "layout/dialog_reminder_white_0", 2131493152, "layout/dialog_remove_friend_0");
            putFourEntries(2131493153, idsByName, "layout/dialog_report_0", 2131493154, "layout/dialog_report_block_0", 2131493155,
                    "layout/dialog_retry_0", 2131493156, "layout/dialog_send_gift_for_unlock_0");
            putFourEntries(2131493157, idsByName, "layout/dialog_send_gift_pay_to_unlock_0", 2131493158, "layout/dialog_share_0",
                    2131493159, "layout/dialog_sign_layout_0", 2131493160, "layout/dialog_spend_gems_textchat_0");
            putFourEntries(2131493161, idsByName, "layout/dialog_story_line_question_0", 2131493162,
                    "layout/dialog_tip_create_account_0", 2131493163, "layout/dialog_verify_0", 2131493164,
                    "layout/dialog_video_chat_close_0");
            putFourEntries(2131493165, idsByName, "layout/dialog_video_insufficient_0", 2131493166,
                    "layout/dialog_video_vip_subscribe_0", 2131493167, "layout/dialog_video_vip_subscribe_success_0",
                    2131493168, "layout/dialog_vip_gift_0");
            putFourEntries(2131493169, idsByName, "layout/evaluate_dialog_layout_0", 2131493170, "layout/exit_fill_user_dialog_0",
                    2131493177, "layout/fix_image_item_0", 2131493178, "layout/fragment_add_reply_dialog_0");
            putFourEntries(2131493179, idsByName, "layout/fragment_anchor_video_0", 2131493180, "layout/fragment_complete_profile_0",
                    2131493181, "layout/fragment_connecting_0", 2131493182, "layout/fragment_conversation_list_0");
            putFourEntries(2131493183, idsByName, "layout/fragment_delete_account_0", 2131493184,
                    "layout/fragment_edit_reply_dialog_0", 2131493185, "layout/fragment_face_0", 2131493186,
                    "layout/fragment_face_connect_0");
            putFourEntries(2131493187, idsByName, "layout/fragment_friend_list_0", 2131493188,
                    "layout/fragment_friend_recommend_dialog_0", 2131493189, "layout/fragment_general_dialog_0",
                    2131493190, "layout/fragment_gift_0");
            putFourEntries(2131493191, idsByName, "layout/fragment_history_0", 2131493192, "layout/fragment_illegal_name_0",
                    2131493193, "layout/fragment_image_0", 2131493194, "layout/fragment_like_list_0");
            putFourEntries(2131493195, idsByName, "layout/fragment_live_0", 2131493196, "layout/fragment_maintanance_dialog_0",
                    2131493197, "layout/fragment_maintanance_prepare_dialog_0", 2131493198,
                    "layout/fragment_message_anchor_0");
            putFourEntries(2131493199, idsByName, "layout/fragment_message_content_0", 2131493200,
                    "layout/fragment_message_gift_dialog_0", 2131493201, "layout/fragment_message_video_history_0",
                    2131493202, "layout/fragment_messages_0");
            putFourEntries(2131493203, idsByName, "layout/fragment_mine_0", 2131493204, "layout/fragment_nofriend_dialog_0",
                    2131493205, "layout/fragment_permission_dialog_0", 2131493206,
                    "layout/fragment_permission_settings_dialog_0");
            putFourEntries(2131493207, idsByName, "layout/fragment_phone_bind_dialog_0", 2131493208, "layout/fragment_spot_0",
                    2131493209, "layout/fragment_spot_language_dialog_0", 2131493210,
                    "layout/fragment_spot_language_item_0");
            putFourEntries(2131493211, idsByName, "layout/fragment_spot_language_item_header_0", 2131493212,
                    "layout/fragment_sticker_0", 2131493213, "layout/fragment_unlock_message_0", 2131493214,
                    "layout/fragment_user_detail_0");
            putFourEntries(2131493215, idsByName, "layout/fragment_user_edit_0", 2131493216, "layout/fragment_viewpager_0",
                    2131493217, "layout/fragment_violation_dialog_0", 2131493218,
                    "layout/fragment_violation_user_dialog_0");
            putFourEntries(2131493219, idsByName, "layout/fragment_waiting_0", 2131493220, "layout/fragment_web_inner_0", 2131493221,
                    "layout/free_message_empty_layout_0", 2131493222, "layout/friend_content_0");
            putFourEntries(2131493223, idsByName, "layout/head_item_0", 2131493224, "layout/head_layout_0", 2131493225,
                    "layout/header_call_action_0", 2131493226, "layout/header_call_denied_0");
            putFourEntries(2131493227, idsByName, "layout/header_detail_friend_0", 2131493228, "layout/header_detail_stranger_0",
                    2131493229, "layout/header_request_friend_0", 2131493230, "layout/header_upload_photo_0");
            putFourEntries(2131493231, idsByName, "layout/history_card_item_0", 2131493232, "layout/history_head_item_0", 2131493233,
                    "layout/image_crop_layout_0", 2131493234, "layout/inapp_include_0");
            putFourEntries(2131493235, idsByName, "layout/invoke_item_layout_0", 2131493236, "layout/item_about_us_view_0",
                    2131493237, "layout/item_all_history_0", 2131493238, "layout/item_blocked_user_0");
            putFourEntries(2131493240, idsByName, "layout/item_chat_footer_0", 2131493241, "layout/item_chat_header_0", 2131493242,
                    "layout/item_conversation_0", 2131493243, "layout/item_face_0");
            putFourEntries(2131493244, idsByName, "layout/item_face_filter_0", 2131493245, "layout/item_footer_view_0", 2131493246,
                    "layout/item_friend_0", 2131493247, "layout/item_friend_action_0");
            putFourEntries(2131493248, idsByName, "layout/item_friend_action_msg_0", 2131493249, "layout/item_friend_request_0",
                    2131493250, "layout/item_friend_request_item_0", 2131493251, "layout/item_friends_footer_0");
            putFourEntries(2131493252, idsByName, "layout/item_gift_0", 2131493253, "layout/item_head_0", 2131493254,
                    "layout/item_history_refactor_0", 2131493256, "layout/item_like_0");
            putFourEntries(2131493257, idsByName, "layout/item_like_entry_0", 2131493258, "layout/item_message_divice_0", 2131493259,
                    "layout/item_message_load_0", 2131493260, "layout/item_message_vcard_0");
            putFourEntries(2131493261, idsByName, "layout/item_mine_0", 2131493262, "layout/item_permission_0", 2131493263,
                    "layout/item_permission_status_0", 2131493264, "layout/item_phone_binding_0");
            putFourEntries(2131493265, idsByName, "layout/item_profile_cover_0", 2131493266, "layout/item_profile_video_0",
                    2131493267, "layout/item_radio_0", 2131493268, "layout/item_received_gift_0");
            putFourEntries(2131493269, idsByName, "layout/item_recharge_supprot_0", 2131493270, "layout/item_reply_0", 2131493271,
                    "layout/item_reply_edit_0", 2131493272, "layout/item_select_country_0");
            putFourEntries(2131493273, idsByName, "layout/item_setting_view_0", 2131493274, "layout/item_spot_video_gp1_0",
                    2131493275, "layout/item_sticker_image_0", 2131493276, "layout/item_text_0");
            putFourEntries(2131493277, idsByName, "layout/item_user_banner_0", 2131493278, "layout/item_user_info_0", 2131493279,
                    "layout/item_video_history_0", 2131493280, "layout/item_video_history_2_0");
            putFourEntries(2131493281, idsByName, "layout/item_video_history_3_0", 2131493282, "layout/item_video_history_empty_0",
                    2131493283, "layout/item_videocall_button_0", 2131493284, "layout/item_web_jump_0");
            putFourEntries(2131493286, idsByName, "layout/layout_anchor_video_locked_0", 2131493287,
                    "layout/layout_billing_progress_0", 2131493288, "layout/layout_create_order_failed_0", 2131493289,
                    "layout/layout_current_location_0");
            putFourEntries(2131493291, idsByName, "layout/layout_emoji_unlock_0", 2131493292, "layout/layout_empty_data_0",
                    2131493293, "layout/layout_face_cover_0", 2131493294, "layout/layout_face_loading_0");
            putFourEntries(2131493296, idsByName, "layout/layout_friend_empty_0", 2131493298, "layout/layout_main_entry_first_show_0",
                    2131493299, "layout/layout_main_entry_icon_0", 2131493300,
                    "layout/layout_message_chat_entry_icon_0");
            putFourEntries(2131493301, idsByName, "layout/layout_message_gift_0", 2131493302, "layout/layout_multi_payment_item_0",
                    2131493303, "layout/layout_one_empty_0", 2131493307, "layout/layout_phone_bind_failed_0");
            putFourEntries(2131493308, idsByName, "layout/layout_phone_bind_success_0", 2131493309,
                    "layout/layout_phone_bind_warning_0", 2131493310, "layout/layout_show_support_0", 2131493311,
                    "layout/layout_video_chat_entry_icon_0");
            putFourEntries(2131493312, idsByName, "layout/layout_video_history_empty_0", 2131493313, "layout/learn_more_content_0",
                    2131493314, "layout/learn_more_content_no_title_0", 2131493316, "layout/load_item_0");
            putFourEntries(2131493317, idsByName, "layout/loading_layout_0", 2131493322, "layout/match_calling_page_0", 2131493323,
                    "layout/match_connect_page_0", 2131493324, "layout/match_dialog_progress_0");
            putFourEntries(2131493325, idsByName, "layout/match_exit_dialog_0", 2131493326, "layout/match_page_initial_0", 2131493327,
                    "layout/match_progress_0", 2131493328, "layout/match_remind_dialog_0");
            putFourEntries(2131493329, idsByName, "layout/match_reward_count_dialog_0", 2131493330,
                    "layout/match_select_female_layout_0", 2131493331, "layout/match_select_male_layout_0", 2131493332,
                    "layout/match_select_random_layout_0");
            putFourEntries(2131493333, idsByName, "layout/match_sex_filter_layout_0", 2131493334, "layout/match_waiting_page_0",
                    2131493349, "layout/message_header_0", 2131493351, "layout/message_sku_item_0");
            // "layout/migrate_dialog_0" takes 2131493359 and "layout/multi_payment_detail_item_0"
            // takes 2131493405. These are the two ids that layoutIdLookup gives indexes 290 and
            // 291, across the large jump there.
            putFourEntries(2131493352, idsByName, "layout/message_video_history_list_0", 2131493359, "layout/migrate_dialog_0",
                    2131493405, "layout/multi_payment_detail_item_0", 2131493406, "layout/notice_text_item_view_0");
            putFourEntries(2131493422, idsByName, "layout/notify_become_friend_0", 2131493423,
                    "layout/notify_receive_friend_request_0", 2131493425, "layout/pick_gallery_dialog_item_0",
                    2131493426, "layout/pick_gallery_layout_0");
            putFourEntries(2131493428, idsByName, "layout/pment_invoke_layout_0", 2131493429,
                    "layout/popwindow_delete_conversation_0", 2131493430, "layout/popwindow_message_long_click_0",
                    2131493431, "layout/popwindow_unblock_conversation_0");
            putFourEntries(2131493432, idsByName, "layout/pre_payment_item_layout_0", 2131493434, "layout/radio_group_profile_0",
                    2131493435, "layout/rating_dialog_0", 2131493436, "layout/recommend_item_layout_0");
            putFourEntries(2131493437, idsByName, "layout/remain_time_layout_0", 2131493441, "layout/select_p_fragment_0", 2131493442,
                    "layout/skuitem_flag_view_0", 2131493443, "layout/spot_anchor_info_0");
            putFourEntries(2131493444, idsByName, "layout/sticker_item_0", 2131493445, "layout/sticker_layout_0", 2131493449,
                    "layout/tab_item_text_message_0", 2131493450, "layout/tab_sticker_0");
            putFourEntries(2131493451, idsByName, "layout/tab_video_emoji_0", 2131493454, "layout/toast_0", 2131493455,
                    "layout/toolbar_0", 2131493457, "layout/upi_item_select_layout_0");
            putFourEntries(2131493458, idsByName, "layout/upi_pay_fragment_0", 2131493459, "layout/user_info_webview_layout_0",
                    2131493460, "layout/video_beauty_0", 2131493461, "layout/video_emoji_item_0");
            putFourEntries(2131493462, idsByName, "layout/video_emojis_0", 2131493463, "layout/video_gifts_0", 2131493464,
                    "layout/video_message_input_0", 2131493465, "layout/video_prop_item_0");
            putFourEntries(2131493466, idsByName, "layout/video_received_emoji_item_view_0", 2131493467,
                    "layout/video_received_gift_item_view_0", 2131493468, "layout/video_received_text_item_view_0",
                    2131493469, "layout/video_recharge_0");
            putFourEntries(2131493470, idsByName, "layout/video_sent_emoji_item_view_0", 2131493471,
                    "layout/video_sent_gift_item_view_0", 2131493472, "layout/video_sent_text_item_view_0", 2131493473,
                    "layout/video_sku_item_0");
            putFourEntries(2131493474, idsByName, "layout/video_sticker_item_0", 2131493475, "layout/video_stickers_0", 2131493476,
                    "layout/video_vip_subscribe_item_view_0", 2131493477, "layout/video_widgets_fragment_0");
            putFourEntries(2131493478, idsByName, "layout/view_activity_page_0", 2131493479, "layout/view_alarm_0", 2131493480,
                    "layout/view_album_0", 2131493481, "layout/view_album_image_0");
            putFourEntries(2131493482, idsByName, "layout/view_album_video_0", 2131493483, "layout/view_buy_coins_0", 2131493484,
                    "layout/view_chat_bar_0", 2131493485, "layout/view_city_group_0");
            putFourEntries(2131493486, idsByName, "layout/view_coins_number_0", 2131493487, "layout/view_count_down_0", 2131493488,
                    "layout/view_count_down_discount_0", 2131493489, "layout/view_detail_video_0");
            putFourEntries(2131493490, idsByName, "layout/view_empty_0", 2131493491, "layout/view_friend_list_0", 2131493492,
                    "layout/view_home_head_0", 2131493493, "layout/view_image_view_0");
            putFourEntries(2131493494, idsByName, "layout/view_item_dialog_recharge_0", 2131493495,
                    "layout/view_item_live_dialog_recharge_0", 2131493496, "layout/view_item_live_suggest_recharge_0",
                    2131493497, "layout/view_item_vip_0");
            putFourEntries(2131493498, idsByName, "layout/view_like_list_0", 2131493499, "layout/view_match_avatar_0", 2131493500,
                    "layout/view_message_friend_request_0", 2131493501, "layout/view_message_sticker_0");
            putFourEntries(2131493502, idsByName, "layout/view_received_gifts_0", 2131493503, "layout/view_recorder_0", 2131493504,
                    "layout/view_recorder_wave_0", 2131493505, "layout/view_recycler_0");
            // "layout/view_translation_0", with id 2131493509, is the last tag placed by a
            // four-tag call before the plain puts. In layoutIdLookup that id is index 368,
            // LAYOUT_VIEWTRANSLATION.
            putFourEntries(2131493506, idsByName, "layout/view_refresh_0", 2131493507, "layout/view_send_state_0", 2131493508,
                    "layout/view_state_empty_0", 2131493509, "layout/view_translation_0");
            // The two translation state tags get ids 2131493510 and 2131493511, which are indexes
            // 369 and 370. They are added singly because the next id carries two tags and does not
            // fit the four-tag pattern.
            idsByName.put("layout/view_translation_state_0", 2131493510);
            idsByName.put("layout/view_translation_state_new_0", 2131493511);
            // One boxed Integer is reused for two tags, so both the layout-tr variant and the
            // plain layout/view_trumpet_queue_0 resolve to resource id 2131493512. getLayoutId
            // gives the same id for either tag. createBinding3 later tells them apart by the tag
            // string and picks a different binding class for each.
            Integer integer = 2131493512;
            idsByName.put("layout-tr/view_trumpet_queue_0", integer);
            idsByName.put("layout/view_trumpet_queue_0", integer);
            // Grouping in fours resumes after the shared id, with ids 2131493513 to 2131493516,
            // which are indexes 372 to 375.
            putFourEntries(2131493513, idsByName, "layout/view_user_item_0", 2131493514, "layout/view_user_item_hint_0", 2131493515,
                    "layout/view_video_friend_0", 2131493516, "layout/view_vip_price_0");
            putFourEntries(2131493517, idsByName, "layout/vip_item_0", 2131493518, "layout/vip_sub_new_item_layout_0", 2131493519,
                    "layout/vip_top_pager_0", 2131493520, "layout/warning_tip_0");
            // The last two tags do not fill a group of four. Their ids, 2131493521 and 2131493522,
            // are indexes 380 and 381.
            idsByName.put("layout/web_payment_layout_0", 2131493521);
            idsByName.put("layout/webview_layout_0", 2131493522);
        }

        /** Puts four tags with their layout ids into map. */
        private static void putFourEntries(int id1, HashMap<String, Integer> map, String tag1, int id2, String tag2,
                int id3, String tag3, int id4, String tag4) {
            // HashMap.put replaces any earlier value for the same key. Registering a tag twice
            // therefore silently keeps only the id given last, and no exception is raised.
            map.put(tag1, id1);
            map.put(tag2, id2);
            map.put(tag3, id3);
            map.put(tag4, id4);
        }
    }

  /**
   * Named indexes exist only for the last block, 351 to 381, and they serve as case labels in
   * createBinding3; the other blocks use literal numbers. Each value has to equal the index
   * layoutIdLookup assigns to that layout's resource id. For example, view_home_head's id
   * 2131493492 maps to 351 in the table above.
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

  /**
   * 371 is the one index that accepts two tags. Both the layout and layout-tr tags share resource
   * id 2131493512, and layoutIdLookup maps that id to 371.
   */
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

  /**
   * 381 is both the last constant and the highest value in layoutIdLookup. An index of 382 would
   * still compute block (382 - 1) / 50 = 7, but createBinding3 has no label for it and returns
   * null. An index of 401 would compute block 8, which getDataBinder's outer switch does not
   * handle at all.
   */
  private static final int LAYOUT_WEBVIEWLAYOUT = 381;

    /**
     * Builds the binding for a single inflated root view. layoutId is a resource id; it is
     * converted to the local index, which picks the block and then the exact binding class once
     * the view's tag matches the expected string. The method returns null for resource ids this
     * mapper does not know, and throws when a known layout's view has no tag or the wrong one.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag;
        // result stays null unless a case constructs a binding. Blocks that delegate to a helper
        // copy the helper's answer into it.
        ViewDataBinding result = null;
        // SparseIntArray.get returns 0 for a missing key, so an unknown resource id becomes 0. No
        // layout uses 0, because the indexes start at 1.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // This check comes before the tag is read, so a foreign layout id returns null without
        // touching the view.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is kept as an Object and compared through String.equals called on the expected
        // literal. That comparison is false for any tag that is not an equal String, so such a tag
        // leads to the IllegalArgumentException in the matching case rather than to a
        // ClassCastException.
        tag = view.getTag();
        if (tag == null) {
            // A known layout whose root view has no tag is rejected here with a plain
            // RuntimeException, before any block or binding class is reached.
            throw new RuntimeException("view must have a tag");
        }
        // Layouts are dispatched in groups of 50 ids each
        switch ((localizedLayoutId - 1) / 50) {
            // Block 0 holds indexes 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0, while 51
            // gives 1. Indexes 1 to 40 are cased one by one, and 41 to 50 go through the nested if
            // chain in the default branch.
            case 0:
                switch (localizedLayoutId) {
                    // Index 1 is resource id 2131492892, registered under
                    // "layout/activity_about_us_0". A root view whose tag is any other value, such
                    // as the tag of a different layout, ends in the exception below and gets no
                    // binding.
                    case 1:
                        if ("layout/activity_about_us_0".equals(tag)) {
                            result = new AboutUsBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                        }
                        // This break leaves only the inner switch. Outer case 0 has no break or
                        // return after it, so control falls into the statements under outer case
                        // 1. That inner switch has no case for 1 to 40 and no default, so control
                        // reaches its return result, and the binding built here is returned from
                        // there.
                        break;
                    case 2:
                        if ("layout/activity_accoutn_login_0".equals(tag)) {
                            // Index 2, resource id 2131492893, yields EditToolbarBinding. The
                            // binding class name need not resemble the layout name, so this
                            // pairing inside each case is the only link between the two.
                            result = new EditToolbarBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_accoutn_login is invalid. Received: " + tag);
                        }
                        break;
                    case 3:
                        if ("layout/activity_activity_page_0".equals(tag)) {
                            result = new ChatHistoryBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_activity_page is invalid. Received: " + tag);
                        }
                        break;
                    case 4:
                        if ("layout/activity_base_fragment_0".equals(tag)) {
                            result = new ContentBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_base_fragment is invalid. Received: " + tag);
                        }
                        break;
                    case 5:
                        if ("layout/activity_billing_0".equals(tag)) {
                            result = new MainPageBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
                        }
                        break;
                    case 6:
                        if ("layout/activity_bind_phone_0".equals(tag)) {
                            result = new ChatHeaderBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
                        }
                        break;
                    case 7:
                        if ("layout/activity_bind_phone_transparent_0".equals(tag)) {
                            result = new EmptyBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_bind_phone_transparent is invalid. Received: " + tag);
                        }
                        break;
                    case 8:
                        if ("layout/activity_complete_profile_0".equals(tag)) {
                            result = new FrameBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_complete_profile is invalid. Received: " + tag);
                        }
                        break;
                    case 9:
                        if ("layout/activity_contact_us_0".equals(tag)) {
                            result = new ContactUsBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
                        }
                        break;
                    // Worked route: resource id 2131492901 maps to index 10 in layoutIdLookup and
                    // to the tag "layout/activity_container_0" in idsByName. (10 - 1) / 50 = 0
                    // routes it into this block and this case, which builds FrameBinding2.
                    case 10:
                        if ("layout/activity_container_0".equals(tag)) {
                            result = new FrameBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
                        }
                        break;
                    case 11:
                        if ("layout/activity_delete_account_0".equals(tag)) {
                            result = new SingleFrameBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
                        }
                        break;
                    case 12:
                        if ("layout/activity_display_picture_0".equals(tag)) {
                            result = new ImageFrameBinding3(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_display_picture is invalid. Received: " + tag);
                        }
                        break;
                    case 13:
                        if ("layout/activity_fortumo_countries_0".equals(tag)) {
                            result = new ToolbarListBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_fortumo_countries is invalid. Received: " + tag);
                        }
                        break;
                    case 14:
                        if ("layout/activity_fortumo_products_0".equals(tag)) {
                            result = new ToolbarRecyclerBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_fortumo_products is invalid. Received: " + tag);
                        }
                        break;
                    // Index 15 is resource id 2131492906, with the tag "layout/activity_guide_0",
                    // and it builds WebViewBinding. The similarly named WebViewBinding4,
                    // WebViewBinding5 and WebViewBinding7 serve indexes 186, 337 and 381 instead.
                    case 15:
                        if ("layout/activity_guide_0".equals(tag)) {
                            result = new WebViewBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
                        }
                        break;
                    case 16:
                        if ("layout/activity_home_0".equals(tag)) {
                            result = new HomeBottomBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                        }
                        break;
                    case 17:
                        if ("layout/activity_language_edit_0".equals(tag)) {
                            result = new ToolbarBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_language_edit is invalid. Received: " + tag);
                        }
                        break;
                    case 18:
                        if ("layout/activity_like_list_0".equals(tag)) {
                            result = new ToolbarLayoutBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_like_list is invalid. Received: " + tag);
                        }
                        break;
                    case 19:
                        if ("layout/activity_list_0".equals(tag)) {
                            result = new ListToolbarBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
                        }
                        break;
                    case 20:
                        if ("layout/activity_live_0".equals(tag)) {
                            result = new FrameLayoutBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
                        }
                        break;
                    // Index 21 is resource id 2131492912. The next case, 22, belongs to
                    // 2131492915: the resource id jumps by three while the case label steps by
                    // one.
                    case 21:
                        if ("layout/activity_login_0".equals(tag)) {
                            result = new ExoVideoBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                        }
                        break;
                    case 22:
                        if ("layout/activity_message_chat_0".equals(tag)) {
                            result = new InsetsContainerBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_message_chat is invalid. Received: " + tag);
                        }
                        break;
                    case 23:
                        if ("layout/activity_message_video_history_0".equals(tag)) {
                            result = new ToolbarBinding5(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_message_video_history is invalid. Received: " + tag);
                        }
                        break;
                    case 24:
                        if ("layout/activity_pay_products_0".equals(tag)) {
                            result = new RecyclerToolbarBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_pay_products is invalid. Received: " + tag);
                        }
                        break;
                    case 25:
                        if ("layout/activity_payment_history_0".equals(tag)) {
                            result = new WebPageBinding4(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
                        }
                        break;
                    case 26:
                        if ("layout/activity_paytm_products_0".equals(tag)) {
                            result = new ToolbarRecyclerBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_paytm_products is invalid. Received: " + tag);
                        }
                        break;
                    case 27:
                        if ("layout/activity_pt_products_0".equals(tag)) {
                            result = new ToolbarRecyclerProgressBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_pt_products is invalid. Received: " + tag);
                        }
                        break;
                    case 28:
                        if ("layout/activity_register_age_0".equals(tag)) {
                            result = new TitleTextsBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_register_age is invalid. Received: " + tag);
                        }
                        break;
                    case 29:
                        if ("layout/activity_register_gender_0".equals(tag)) {
                            result = new RadioGroupBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_register_gender is invalid. Received: " + tag);
                        }
                        break;
                    case 30:
                        if ("layout/activity_register_name_0".equals(tag)) {
                            result = new EditProfileBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_register_name is invalid. Received: " + tag);
                        }
                        break;
                    case 31:
                        if ("layout/activity_result_page_0".equals(tag)) {
                            result = new WebPageBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_result_page is invalid. Received: " + tag);
                        }
                        break;
                    case 32:
                        if ("layout/activity_select_cities_0".equals(tag)) {
                            result = new CityPickerBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_select_cities is invalid. Received: " + tag);
                        }
                        break;
                    case 33:
                        if ("layout/activity_select_country_0".equals(tag)) {
                            result = new SearchListBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_select_country is invalid. Received: " + tag);
                        }
                        break;
                    case 34:
                        if ("layout/activity_setting_0".equals(tag)) {
                            result = new MiSettingBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                        }
                        break;
                    case 35:
                        if ("layout/activity_splash_0".equals(tag)) {
                            result = new EmptyContainerBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                        }
                        break;
                    case 36:
                        if ("layout/activity_text_edit_0".equals(tag)) {
                            result = new EditProfileBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_text_edit is invalid. Received: " + tag);
                        }
                        break;
                    case 37:
                        if ("layout/activity_transparent_actions_0".equals(tag)) {
                            result = new ConstraintBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_transparent_actions is invalid. Received: " + tag);
                        }
                        break;
                    case 38:
                        if ("layout/activity_upi_layout_0".equals(tag)) {
                            result = new BillingProgressBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_upi_layout is invalid. Received: " + tag);
                        }
                        break;
                    case 39:
                        if ("layout/activity_video_photo_0".equals(tag)) {
                            result = new RtlPagerBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_video_photo is invalid. Received: " + tag);
                        }
                        break;
                    // Index 40, resource id 2131492933, is the last explicit case label in block
                    // 0. The remaining indexes of the block, 41 to 50, fall to the default branch
                    // below.
                    case 40:
                        if ("layout/activity_violation_0".equals(tag)) {
                            result = new SimpleConstraintBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_violation is invalid. Received: " + tag);
                        }
                        break;
                    // Indexes 41 to 50 are handled by a chain of != tests instead of case labels.
                    // Each test that passes moves one level deeper, so index 41 is settled by the
                    // outermost else-if and index 50 by the innermost if. Every else-if checks the
                    // tag, building the binding on a match and throwing otherwise.
                    default:
                        // For index 41 this test is false, so control skips the whole nested chain
                        // and goes to the else-if at the bottom, which checks for
                        // "layout/activity_web_container_0".
                        if (localizedLayoutId != 41) {
                            if (localizedLayoutId != 42) {
                                if (localizedLayoutId != 43) {
                                    if (localizedLayoutId != 44) {
                                        if (localizedLayoutId != 45) {
                                            if (localizedLayoutId != 46) {
                                                if (localizedLayoutId != 47) {
                                                    if (localizedLayoutId != 48) {
                                                        if (localizedLayoutId != 49) {
                                                            // Index 50 is the only value tested with ==. Any
                                                            // other value reaching this point would leave result
                                                            // null, but block 0 only receives 1 to 50, and 1 to
                                                            // 40 are taken by the case labels above.
                                                            if (localizedLayoutId == 50) {
                                                                if ("layout/camera_preview_layout_0".equals(tag)) {
                                                                    result = new CameraPreviewBinding2(view, bindingComponent);
                                                                } else {
                                                                    throw new IllegalArgumentException("The tag for camera_preview_layout is invalid. Received: " + tag);
                                                                }
                                                            }
                                                        } else if ("layout/camera_layout_0".equals(tag)) {
                                                            // This is reached only for index 49, because the !=
                                                            // 49 test just above was false. Resource id
                                                            // 2131493026 and the camera_layout tag lead here.
                                                            result = new CameraBinding(view, bindingComponent);
                                                        } else {
                                                            throw new IllegalArgumentException("The tag for camera_layout is invalid. Received: " + tag);
                                                        }
                                                    } else if ("layout/bottom_select_dialog_0".equals(tag)) {
                                                        // Index 48, resource id 2131493023, builds
                                                        // SimpleItemBinding once the bottom_select_dialog
                                                        // tag matches.
                                                        result = new SimpleItemBinding(view, bindingComponent);
                                                    } else {
                                                        throw new IllegalArgumentException("The tag for bottom_select_dialog is invalid. Received: " + tag);
                                                    }
                                                } else if ("layout/beauty_layout_0".equals(tag)) {
                                                    result = new SeekBarSettingsBinding(view, bindingComponent);
                                                } else {
                                                    throw new IllegalArgumentException("The tag for beauty_layout is invalid. Received: " + tag);
                                                }
                                            } else if ("layout/beauty_item_layout_0".equals(tag)) {
                                                result = new AvatarItemBinding(view, bindingComponent);
                                            } else {
                                                throw new IllegalArgumentException("The tag for beauty_item_layout is invalid. Received: " + tag);
                                            }
                                        } else if ("layout/app_toast4_0".equals(tag)) {
                                            result = new TitleDescriptionBinding(view, bindingComponent);
                                        } else {
                                            throw new IllegalArgumentException("The tag for app_toast4 is invalid. Received: " + tag);
                                        }
                                    } else if ("layout/app_toast3_0".equals(tag)) {
                                        result = new CardTextBinding2(view, bindingComponent);
                                    } else {
                                        throw new IllegalArgumentException("The tag for app_toast3 is invalid. Received: " + tag);
                                    }
                                } else if ("layout/app_toast2_0".equals(tag)) {
                                    result = new CardTextBinding(view, bindingComponent);
                                } else {
                                    throw new IllegalArgumentException("The tag for app_toast2 is invalid. Received: " + tag);
                                }
                            } else if ("layout/app_toast_0".equals(tag)) {
                                // Index 42 builds CardTextBinding3, index 43 builds
                                // CardTextBinding, and index 44 builds CardTextBinding2. The
                                // numeric suffixes of the class names do not follow the index
                                // order.
                                result = new CardTextBinding3(view, bindingComponent);
                            } else {
                                throw new IllegalArgumentException("The tag for app_toast is invalid. Received: " + tag);
                            }
                        } else if ("layout/activity_web_container_0".equals(tag)) {
                            // Index 41 ends up here, in the else-if attached to the outermost
                            // test, and builds ToolbarSpaceBinding for resource id 2131492934.
                            result = new ToolbarSpaceBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for activity_web_container is invalid. Received: " + tag);
                        }
                        // The default branch returns directly. Unlike cases 1 to 40, its result
                        // does not fall through into the block 1 statements.
                        return result;
                }
            // Block 1 holds indexes 51 to 100 and builds its bindings inline like block 0. Cases 1
            // to 40 also land here by falling through from block 0; for those indexes no label
            // below matches, so result passes on unchanged.
            case 1:
                switch (localizedLayoutId) {
                    // Index 51 comes from resource id 2131493028, whose tag is
                    // "layout/chat_item_rec_viloate_0". (51 - 1) / 50 = 1 selects this block.
                    case 51:
                        if ("layout/chat_item_rec_viloate_0".equals(tag)) {
                            result = new TranslationBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_rec_viloate is invalid. Received: " + tag);
                        }
                        // As in block 0, break leaves only the inner switch. The return after it
                        // hands back the binding, and that return also keeps control from falling
                        // on into case 2.
                        break;
                    case 52:
                        if ("layout/chat_item_receiver_askfor_gift_pic_0".equals(tag)) {
                            result = new MultiLayerBinding3(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_receiver_askfor_gift_pic is invalid. Received: " + tag);
                        }
                        break;
                    // Index 53 is resource id 2131493030. It builds TranslationItemBinding3 only
                    // when the tag is exactly "layout/chat_item_receiver_chat_invite_0".
                    case 53:
                        if ("layout/chat_item_receiver_chat_invite_0".equals(tag)) {
                            result = new TranslationItemBinding3(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_receiver_chat_invite is invalid. Received: " + tag);
                        }
                        break;
                    case 54:
                        if ("layout/chat_item_receiver_demand_gift_0".equals(tag)) {
                            result = new ChatItemProfileBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_receiver_demand_gift is invalid. Received: " + tag);
                        }
                        break;
                    case 55:
                        if ("layout/chat_item_receiver_extra_text_0".equals(tag)) {
                            result = new ImageListBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_receiver_extra_text is invalid. Received: " + tag);
                        }
                        break;
                    case 56:
                        if ("layout/chat_item_receiver_gift_0".equals(tag)) {
                            result = new UserAvatarBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_receiver_gift is invalid. Received: " + tag);
                        }
                        break;
                    case 57:
                        if ("layout/chat_item_receiver_manager_0".equals(tag)) {
                            result = new UserInfoBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_receiver_manager is invalid. Received: " + tag);
                        }
                        break;
                    case 58:
                        if ("layout/chat_item_receiver_picture_0".equals(tag)) {
                            result = new StatusBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_receiver_picture is invalid. Received: " + tag);
                        }
                        break;
                    case 59:
                        if ("layout/chat_item_receiver_sticker_0".equals(tag)) {
                            result = new CategoryIconBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_receiver_sticker is invalid. Received: " + tag);
                        }
                        break;
                    case 60:
                        if ("layout/chat_item_receiver_story_qa_0".equals(tag)) {
                            result = new UserInfoBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_receiver_story_qa is invalid. Received: " + tag);
                        }
                        break;
                    case 61:
                        if ("layout/chat_item_receiver_text_0".equals(tag)) {
                            result = new TranslationItemBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_receiver_text is invalid. Received: " + tag);
                        }
                        break;
                    case 62:
                        if ("layout/chat_item_receiver_video_0".equals(tag)) {
                            result = new MultiLayerImageBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_receiver_video is invalid. Received: " + tag);
                        }
                        break;
                    case 63:
                        if ("layout/chat_item_receiver_video_call_0".equals(tag)) {
                            result = new AvatarBinding5(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_receiver_video_call is invalid. Received: " + tag);
                        }
                        break;
                    case 64:
                        if ("layout/chat_item_receiver_voice_0".equals(tag)) {
                            result = new ProgressImageBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_receiver_voice is invalid. Received: " + tag);
                        }
                        break;
                    case 65:
                        if ("layout/chat_item_send_gift_0".equals(tag)) {
                            result = new GiftItemBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_send_gift is invalid. Received: " + tag);
                        }
                        break;
                    case 66:
                        if ("layout/chat_item_send_picture_0".equals(tag)) {
                            result = new SendPictureBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_send_picture is invalid. Received: " + tag);
                        }
                        break;
                    case 67:
                        if ("layout/chat_item_send_sticker_0".equals(tag)) {
                            result = new SendStateItemBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_send_sticker is invalid. Received: " + tag);
                        }
                        break;
                    case 68:
                        if ("layout/chat_item_send_text_0".equals(tag)) {
                            result = new MessageItemBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_send_text is invalid. Received: " + tag);
                        }
                        break;
                    case 69:
                        if ("layout/chat_item_send_video_0".equals(tag)) {
                            result = new ChatMessageBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_send_video is invalid. Received: " + tag);
                        }
                        break;
                    case 70:
                        if ("layout/chat_item_send_video_call_0".equals(tag)) {
                            result = new AvatarTextBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_send_video_call is invalid. Received: " + tag);
                        }
                        break;
                    case 71:
                        if ("layout/chat_item_send_voice_0".equals(tag)) {
                            result = new UserAvatarBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for chat_item_send_voice is invalid. Received: " + tag);
                        }
                        break;
                    // Index 72 is resource id 2131493049, the
                    // coin_store_first_recharge_item_layout tag, and it builds ShadowCardBinding.
                    // ShadowCardBinding2 belongs to index 76.
                    case 72:
                        if ("layout/coin_store_first_recharge_item_layout_0".equals(tag)) {
                            result = new ShadowCardBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for coin_store_first_recharge_item_layout is invalid. Received: " + tag);
                        }
                        break;
                    case 73:
                        if ("layout/coin_store_item_layout_0".equals(tag)) {
                            result = new StatsGridBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for coin_store_item_layout is invalid. Received: " + tag);
                        }
                        break;
                    case 74:
                        if ("layout/coin_store_layout_0".equals(tag)) {
                            result = new SupportBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for coin_store_layout is invalid. Received: " + tag);
                        }
                        break;
                    case 75:
                        if ("layout/coin_store_limit_item_layout_0".equals(tag)) {
                            result = new ItemStatsBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for coin_store_limit_item_layout is invalid. Received: " + tag);
                        }
                        break;
                    case 76:
                        if ("layout/coin_store_recharge_item_layout_0".equals(tag)) {
                            result = new ShadowCardBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for coin_store_recharge_item_layout is invalid. Received: " + tag);
                        }
                        break;
                    case 77:
                        if ("layout/coin_store_space_item_layout_0".equals(tag)) {
                            result = new SingleViewBinding3(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for coin_store_space_item_layout is invalid. Received: " + tag);
                        }
                        break;
                    // Index 78 comes from resource id 2131493086, just after the jump from
                    // 2131493054 at index 77. That jump is invisible here because the case labels
                    // use the dense index.
                    case 78:
                        if ("layout/consume_free_message_remain_item_0".equals(tag)) {
                            result = new ButtonCardBinding3(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for consume_free_message_remain_item is invalid. Received: " + tag);
                        }
                        break;
                    case 79:
                        if ("layout/conversation_layout_0".equals(tag)) {
                            result = new UserProfileBinding8(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for conversation_layout is invalid. Received: " + tag);
                        }
                        break;
                    // Index 80 is resource id 2131493091 and builds TabLayoutBinding2. The next
                    // case, 81, builds TabLayoutBinding for the neighbouring custom_toolbar_view
                    // tag.
                    case 80:
                        if ("layout/custom_toolbar_message_view_0".equals(tag)) {
                            result = new TabLayoutBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for custom_toolbar_message_view is invalid. Received: " + tag);
                        }
                        break;
                    case 81:
                        if ("layout/custom_toolbar_view_0".equals(tag)) {
                            result = new TabLayoutBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for custom_toolbar_view is invalid. Received: " + tag);
                        }
                        break;
                    // Index 82 starts the run of dialog layouts, beginning at resource id
                    // 2131493108 with the tag "layout/dialog_account_info_0".
                    case 82:
                        if ("layout/dialog_account_info_0".equals(tag)) {
                            result = new ItemTextsBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_account_info is invalid. Received: " + tag);
                        }
                        break;
                    case 83:
                        if ("layout/dialog_activity_message_0".equals(tag)) {
                            result = new ButtonListBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_activity_message is invalid. Received: " + tag);
                        }
                        break;
                    case 84:
                        if ("layout/dialog_add_friend_0".equals(tag)) {
                            result = new LabelBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_add_friend is invalid. Received: " + tag);
                        }
                        break;
                    case 85:
                        if ("layout/dialog_balance_not_enough_0".equals(tag)) {
                            result = new CardListBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_balance_not_enough is invalid. Received: " + tag);
                        }
                        break;
                    case 86:
                        if ("layout/dialog_base_0".equals(tag)) {
                            result = new FrameItemBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_base is invalid. Received: " + tag);
                        }
                        break;
                    case 87:
                        if ("layout/dialog_base_center_0".equals(tag)) {
                            result = new MenuItemsBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_base_center is invalid. Received: " + tag);
                        }
                        break;
                    case 88:
                        if ("layout/dialog_billing_progress_0".equals(tag)) {
                            result = new BillingBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_billing_progress is invalid. Received: " + tag);
                        }
                        break;
                    case 89:
                        if ("layout/dialog_block_0".equals(tag)) {
                            result = new PromoBannerBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_block is invalid. Received: " + tag);
                        }
                        break;
                    case 90:
                        if ("layout/dialog_bottom_0".equals(tag)) {
                            result = new CancelBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_bottom is invalid. Received: " + tag);
                        }
                        break;
                    // Index 91 belongs to resource id 2131493119, after the ids 2131493117 and
                    // 2131493118 that have no entry in layoutIdLookup.
                    case 91:
                        if ("layout/dialog_btn_layout_0".equals(tag)) {
                            result = new StateButtonsBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_btn_layout is invalid. Received: " + tag);
                        }
                        break;
                    case 92:
                        if ("layout/dialog_cancel_deletion_0".equals(tag)) {
                            result = new ClickableTextBinding3(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_cancel_deletion is invalid. Received: " + tag);
                        }
                        break;
                    case 93:
                        if ("layout/dialog_choose_payment_result_0".equals(tag)) {
                            result = new ThreeTextBinding9(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_choose_payment_result is invalid. Received: " + tag);
                        }
                        break;
                    case 94:
                        if ("layout/dialog_connection_conflict_0".equals(tag)) {
                            result = new ButtonCardBinding4(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_connection_conflict is invalid. Received: " + tag);
                        }
                        break;
                    case 95:
                        if ("layout/dialog_count_down_0".equals(tag)) {
                            result = new ProfileBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_count_down is invalid. Received: " + tag);
                        }
                        break;
                    case 96:
                        if ("layout/dialog_delete_confirm_0".equals(tag)) {
                            result = new ClickListenerBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_delete_confirm is invalid. Received: " + tag);
                        }
                        break;
                    case 97:
                        if ("layout/dialog_delete_friends_0".equals(tag)) {
                            result = new FrameTextBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_delete_friends is invalid. Received: " + tag);
                        }
                        break;
                    case 98:
                        if ("layout/dialog_delete_layout_0".equals(tag)) {
                            result = new TwoTextBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_delete_layout is invalid. Received: " + tag);
                        }
                        break;
                    case 99:
                        if ("layout/dialog_face_filter_0".equals(tag)) {
                            result = new FaceFilterBinding2(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_face_filter is invalid. Received: " + tag);
                        }
                        break;
                    // Index 100 is the top of block 1, since (100 - 1) / 50 = 1. Index 101 gives 2
                    // and is built by createBinding instead.
                    case 100:
                        if ("layout/dialog_face_vip_0".equals(tag)) {
                            result = new MomentItemBinding(view, bindingComponent);
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_face_vip is invalid. Received: " + tag);
                        }
                        break;
                }
                // Returns one of three things: the binding built in block 1, a binding carried
                // over from cases 1 to 40 of block 0, or null.
                return result;
            // Blocks 2 to 7 pass the index and the tag already fetched above to one static helper
            // per block. Each helper only compares that tag, and returns null for an index outside
            // its 50-wide range.
            case 2:
                // This block covers indexes 101 to 150. For example, resource id 2131493130 maps
                // to index 102, (102 - 1) / 50 = 2 lands here, and createBinding then expects
                // "layout/dialog_friends_0".
                result = createBinding(bindingComponent, view, localizedLayoutId, tag);
                // The break leaves the outer switch for the final return. The outer switch has no
                // default, so a block number above 7 would also yield null, although the indexes
                // stop at 381.
                break;
            case 3:
                // Covers indexes 151 to 200. For example, resource id 2131493185 maps to 151, and
                // (151 - 1) / 50 = 3.
                result = createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
                break;
            case 4:
                // Covers indexes 201 to 250. For example, resource id 2131493240 maps to 205, and
                // (205 - 1) / 50 = 4, so bindLayoutByTag builds it for the item_chat_footer tag.
                result = bindLayoutByTag(bindingComponent, view, localizedLayoutId, tag);
                break;
            case 5:
                // Covers indexes 251 to 300. For example, resource id 2131493288 maps to 251, and
                // (251 - 1) / 50 = 5.
                result = createBindingForLayout2(bindingComponent, view, localizedLayoutId, tag);
                break;
            case 6:
                // Covers indexes 301 to 350. For example, resource id 2131493432 maps to 301, and
                // (301 - 1) / 50 = 6.
                result = createBinding2(bindingComponent, view, localizedLayoutId, tag);
                break;
            case 7:
                // Covers the last 31 indexes, 351 to 381. For example, resource id 2131493522 maps
                // to 381, and (381 - 1) / 50 = 7.
                result = createBinding3(bindingComponent, view, localizedLayoutId, tag);
                break;
        }
        // This is reached by blocks 2 to 7, after their helper has answered.
        return result;
    }

    /**
     * This is the variant for layouts inflated into several root views. For a known layout it
     * requires the first view to carry a tag, like the single-view method. It builds no binding,
     * though, and returns null whatever the input, including an empty array.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The length test keeps views[0] from being read on an empty array, which would throw
        // ArrayIndexOutOfBoundsException.
        if (views.length != 0) {
            // An unknown resource id reads back as 0 here, so it fails the > 0 test below and
            // skips the tag check.
            int localizedLayoutId = layoutIdLookup.get(layoutId);
            // Only the presence of the tag is checked. Its value is not compared with any layout's
            // tag string.
            if (localizedLayoutId > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Converts a root view's tag string back into its layout resource id through
     * LayoutIdMap.idsByName. The first call initialises LayoutIdMap, which builds the whole map at
     * that point.
     */
    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag is turned away before the lookup, and a tag missing from the map also yields
        // 0, the value that means no layout. The assignment inside the condition fetches the boxed
        // id only once. For example, "layout/toast_0" gives 2131493454, and an unknown string
        // gives 0.
        if (tag == null || (tmpVal = LayoutIdMap.idsByName.get(tag)) == null) {
            return 0;
        }
        // This unboxes the stored id. The value is non-null at this point because the condition
        // above returned 0 for null.
        return tmpVal.intValue();
    }

    // Creates the binding for layout ids 101 to 150 after checking the root view's tag.
    public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Each case rejects a mismatched tag first and then returns the new binding directly. An
        // index between 101 and 150 therefore never reaches the final null. Because the method is
        // static and takes the component, view and tag as arguments, it reads no state from the
        // mapper.
        switch (layoutId) {
            case 101:
                if (!"layout/dialog_facebook_migrate_0".equals(tag)) {
                    // The message names the layout without its prefix and suffix, then appends the
                    // tag that was actually found. getDataBinder never passes a null tag, because
                    // it throws earlier, but a direct caller that passes null gets "Received:
                    // null" in the message.
                    throw new IllegalArgumentException("The tag for dialog_facebook_migrate is invalid. Received: " + tag);
                }
                // The view comes first and the component second in every constructor call in this
                // file. What the binding does with them is defined in its own class.
                return new AvatarCardBinding(view, component);
            case 102:
                if (!"layout/dialog_friends_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_friends is invalid. Received: " + tag);
                }
                // Index 102 is resource id 2131493130 with the tag "layout/dialog_friends_0", and
                // it builds TripleTextBinding3.
                return new TripleTextBinding3(view, component);
            case 103:
                if (!"layout/dialog_goddess_tip_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_goddess_tip is invalid. Received: " + tag);
                }
                // A few layouts get a class whose name ends in Impl. They are constructed exactly
                // like the rest, and the caller sees them only as ViewDataBinding.
                return new SummaryItemBindingImpl(view, component);
            case 104:
                if (!"layout/dialog_icon_bottom_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_icon_bottom is invalid. Received: " + tag);
                }
                return new TitledFrameBinding(view, component);
            case 105:
                if (!"layout/dialog_learn_more_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_learn_more is invalid. Received: " + tag);
                }
                return new IncludedLayoutBinding(view, component);
            case 106:
                if (!"layout/dialog_live_recharge_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_live_recharge is invalid. Received: " + tag);
                }
                // Index 106 is resource id 2131493134 and builds HelpCenterBinding once the
                // dialog_live_recharge tag matches.
                return new HelpCenterBinding(view, component);
            case 107:
                if (!"layout/dialog_login_reminder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_login_reminder is invalid. Received: " + tag);
                }
                return new AiHelpItemBinding2(view, component);
            case 108:
                if (!"layout/dialog_logout_reminder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_logout_reminder is invalid. Received: " + tag);
                }
                return new TitleTextsBinding2(view, component);
            case 109:
                if (!"layout/dialog_manager_message_success_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_manager_message_success is invalid. Received: " + tag);
                }
                return new LabelItemBinding2(view, component);
            case 110:
                if (!"layout/dialog_match_confirm_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_match_confirm is invalid. Received: " + tag);
                }
                return new TitleBinding(view, component);
            case 111:
                if (!"layout/dialog_migrate_success_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_migrate_success is invalid. Received: " + tag);
                }
                return new ThreeTextBinding3(view, component);
            case 112:
                if (!"layout/dialog_mtach_card_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_mtach_card is invalid. Received: " + tag);
                }
                return new LiveVideoBinding(view, component);
            case 113:
                if (!"layout/dialog_pay_error_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_pay_error is invalid. Received: " + tag);
                }
                return new StatsRowBinding(view, component);
            case 114:
                if (!"layout/dialog_payment_pending_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_payment_pending is invalid. Received: " + tag);
                }
                return new AiHelpItemBinding(view, component);
            case 115:
                if (!"layout/dialog_payment_success_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_payment_success is invalid. Received: " + tag);
                }
                return new TitleBinding5(view, component);
            case 116:
                if (!"layout/dialog_payment_success2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_payment_success2 is invalid. Received: " + tag);
                }
                return new BillingOptionsBinding(view, component);
            case 117:
                if (!"layout/dialog_permission_request_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_permission_request is invalid. Received: " + tag);
                }
                return new RecyclerListBinding(view, component);
            case 118:
                if (!"layout/dialog_permission_settings_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_permission_settings is invalid. Received: " + tag);
                }
                return new DialogButtonsBinding2(view, component);
            case 119:
                if (!"layout/dialog_progress_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
                }
                return new FrameOverlayBinding(view, component);
            case 120:
                if (!"layout/dialog_rate_suggestion_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_rate_suggestion is invalid. Received: " + tag);
                }
                // Index 120 is resource id 2131493148, the dialog_rate_suggestion tag, and it
                // builds TwoTextBinding7.
                return new TwoTextBinding7(view, component);
            case 121:
                if (!"layout/dialog_recharge_coins_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_recharge_coins is invalid. Received: " + tag);
                }
                return new CardButtonBinding4(view, component);
            case 122:
                if (!"layout/dialog_reminder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_reminder is invalid. Received: " + tag);
                }
                return new RelativeTextBinding(view, component);
            case 123:
                if (!"layout/dialog_reminder_white_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_reminder_white is invalid. Received: " + tag);
                }
                return new ButtonPairBinding(view, component);
            case 124:
                if (!"layout/dialog_remove_friend_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_remove_friend is invalid. Received: " + tag);
                }
                return new CounterBinding(view, component);
            case 125:
                if (!"layout/dialog_report_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
                }
                return new SettingsFormBinding(view, component);
            case 126:
                if (!"layout/dialog_report_block_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_report_block is invalid. Received: " + tag);
                }
                return new CallStatusBinding(view, component);
            case 127:
                if (!"layout/dialog_retry_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_retry is invalid. Received: " + tag);
                }
                return new CounterBinding2(view, component);
            case 128:
                if (!"layout/dialog_send_gift_for_unlock_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_send_gift_for_unlock is invalid. Received: " + tag);
                }
                return new PageHeaderBinding(view, component);
            case 129:
                if (!"layout/dialog_send_gift_pay_to_unlock_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_send_gift_pay_to_unlock is invalid. Received: " + tag);
                }
                return new SettingsItemBinding2(view, component);
            case 130:
                if (!"layout/dialog_share_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
                }
                return new ChatItemBinding(view, component);
            case 131:
                if (!"layout/dialog_sign_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_sign_layout is invalid. Received: " + tag);
                }
                return new TwoLabelBindingImpl(view, component);
            case 132:
                if (!"layout/dialog_spend_gems_textchat_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_spend_gems_textchat is invalid. Received: " + tag);
                }
                return new ConstraintTextBinding2(view, component);
            case 133:
                if (!"layout/dialog_story_line_question_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_story_line_question is invalid. Received: " + tag);
                }
                return new ClickableTextBinding2(view, component);
            case 134:
                if (!"layout/dialog_tip_create_account_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_tip_create_account is invalid. Received: " + tag);
                }
                return new TitleBarBinding2(view, component);
            case 135:
                if (!"layout/dialog_verify_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_verify is invalid. Received: " + tag);
                }
                return new TextPairBinding3(view, component);
            case 136:
                if (!"layout/dialog_video_chat_close_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_video_chat_close is invalid. Received: " + tag);
                }
                return new TitledItemBinding(view, component);
            case 137:
                if (!"layout/dialog_video_insufficient_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_video_insufficient is invalid. Received: " + tag);
                }
                return new ActionButtonsBinding2(view, component);
            case 138:
                if (!"layout/dialog_video_vip_subscribe_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_video_vip_subscribe is invalid. Received: " + tag);
                }
                return new RecyclerCardBinding(view, component);
            case 139:
                if (!"layout/dialog_video_vip_subscribe_success_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_video_vip_subscribe_success is invalid. Received: " + tag);
                }
                return new StateButtonBinding(view, component);
            case 140:
                if (!"layout/dialog_vip_gift_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_vip_gift is invalid. Received: " + tag);
                }
                return new ButtonImageTextBinding(view, component);
            case 141:
                if (!"layout/evaluate_dialog_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for evaluate_dialog_layout is invalid. Received: " + tag);
                }
                return new HelpContentBinding(view, component);
            case 142:
                if (!"layout/exit_fill_user_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for exit_fill_user_dialog is invalid. Received: " + tag);
                }
                return new SettingsItemBinding(view, component);
            case 143:
                if (!"layout/fix_image_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fix_image_item is invalid. Received: " + tag);
                }
                // Index 143 is resource id 2131493177. It follows index 142 at 2131493170, after a
                // run of ids that have no entry in layoutIdLookup.
                return new ImageButtonBinding(view, component);
            case 144:
                if (!"layout/fragment_add_reply_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_add_reply_dialog is invalid. Received: " + tag);
                }
                return new FeedbackFormBinding(view, component);
            case 145:
                if (!"layout/fragment_anchor_video_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_anchor_video is invalid. Received: " + tag);
                }
                return new VideoPlayerBinding3(view, component);
            case 146:
                if (!"layout/fragment_complete_profile_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_complete_profile is invalid. Received: " + tag);
                }
                return new EditFormBindingImpl(view, component);
            case 147:
                if (!"layout/fragment_connecting_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_connecting is invalid. Received: " + tag);
                }
                return new UserProfileBinding7(view, component);
            case 148:
                if (!"layout/fragment_conversation_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_conversation_list is invalid. Received: " + tag);
                }
                return new EmptyRecyclerBinding(view, component);
            case 149:
                if (!"layout/fragment_delete_account_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
                }
                return new DetailListBinding(view, component);
            case 150:
                if (!"layout/fragment_edit_reply_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_edit_reply_dialog is invalid. Received: " + tag);
                }
                // Index 150, resource id 2131493184, is the top of this helper's range. Index 151
                // belongs to createBindingForLayout.
                return new ClickableListBinding(view, component);
        }
        // This is reached only for an index outside 101 to 150, because every case either returns
        // or throws.
        return null;
    }

  /*
   * Maps layout ids 151 to 200 to their binding classes, checking that the view's tag
   * matches the expected layout tag. Returns null for ids outside that range.
   */
  public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Uses the same per-case pattern as createBinding. A tag that names a different but valid
    // layout is still rejected, because each case compares with exactly one literal.
    switch (layoutId) {
      // Index 151 corresponds to resource id 2131493185 and the tag "layout/fragment_face_0", and
      // it builds FaceVideoBinding.
      case 151:
        if (!"layout/fragment_face_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_face is invalid. Received: " + tag);
        }
        return new FaceVideoBinding(view, component);
      case 152:
        if (!"layout/fragment_face_connect_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_face_connect is invalid. Received: " + tag);
        }
        return new MatchBinding(view, component);
      case 153:
        if (!"layout/fragment_friend_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
        }
        return new SimpleLinearBinding(view, component);
      case 154:
        if (!"layout/fragment_friend_recommend_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_friend_recommend_dialog is invalid. Received: " + tag);
        }
        return new ShadowListBinding(view, component);
      case 155:
        if (!"layout/fragment_general_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_general_dialog is invalid. Received: " + tag);
        }
        // Index 155, resource id 2131493189, builds CardButtonBinding. Index 183 returns the same
        // class for a different tag, so the class of the returned binding alone does not tell
        // these two layouts apart.
        return new CardButtonBinding(view, component);
      case 156:
        if (!"layout/fragment_gift_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
        }
        return new CircleIndicatorPagerBinding(view, component);
      case 157:
        if (!"layout/fragment_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        return new TabPagerBinding(view, component);
      case 158:
        if (!"layout/fragment_illegal_name_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_illegal_name is invalid. Received: " + tag);
        }
        return new CardActionsBinding(view, component);
      case 159:
        if (!"layout/fragment_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        return new ImageFrameBinding2(view, component);
      case 160:
        if (!"layout/fragment_like_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_like_list is invalid. Received: " + tag);
        }
        return new LinearRowBindingImpl(view, component);
      case 161:
        if (!"layout/fragment_live_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        // Index 161 is resource id 2131493195, the fragment_live tag, and it builds
        // LiveRoomBinding3. LiveRoomBinding belongs to index 208.
        return new LiveRoomBinding3(view, component);
      case 162:
        if (!"layout/fragment_maintanance_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_maintanance_dialog is invalid. Received: " + tag);
        }
        return new CardButtonBinding2(view, component);
      case 163:
        if (!"layout/fragment_maintanance_prepare_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_maintanance_prepare_dialog is invalid. Received: " + tag);
        }
        return new CardButtonBinding3(view, component);
      case 164:
        if (!"layout/fragment_message_anchor_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_message_anchor is invalid. Received: " + tag);
        }
        return new ChatRoomBinding(view, component);
      case 165:
        if (!"layout/fragment_message_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_message_content is invalid. Received: " + tag);
        }
        return new MessageChatBinding3(view, component);
      case 166:
        if (!"layout/fragment_message_gift_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_message_gift_dialog is invalid. Received: " + tag);
        }
        return new MessageGiftsBinding(view, component);
      case 167:
        if (!"layout/fragment_message_video_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_message_video_history is invalid. Received: " + tag);
        }
        return new RecyclerBinding2(view, component);
      case 168:
        if (!"layout/fragment_messages_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
        }
        return new MessagesPagerBinding(view, component);
      case 169:
        if (!"layout/fragment_mine_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        return new UserItemBinding2(view, component);
      case 170:
        if (!"layout/fragment_nofriend_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_nofriend_dialog is invalid. Received: " + tag);
        }
        // Index 170 is resource id 2131493204 and builds ProfileCardBinding7.
        return new ProfileCardBinding7(view, component);
      case 171:
        if (!"layout/fragment_permission_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_permission_dialog is invalid. Received: " + tag);
        }
        return new ActionButtonsBinding(view, component);
      case 172:
        if (!"layout/fragment_permission_settings_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_permission_settings_dialog is invalid. Received: " + tag);
        }
        return new ButtonListBinding3(view, component);
      case 173:
        if (!"layout/fragment_phone_bind_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_phone_bind_dialog is invalid. Received: " + tag);
        }
        return new CardButtonBindingImpl(view, component);
      case 174:
        if (!"layout/fragment_spot_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_spot is invalid. Received: " + tag);
        }
        return new SpotAnchorListBinding(view, component);
      case 175:
        if (!"layout/fragment_spot_language_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_spot_language_dialog is invalid. Received: " + tag);
        }
        return new RecyclerContentBinding(view, component);
      case 176:
        if (!"layout/fragment_spot_language_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_spot_language_item is invalid. Received: " + tag);
        }
        return new SpotBindingImpl(view, component);
      case 177:
        if (!"layout/fragment_spot_language_item_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_spot_language_item_header is invalid. Received: " + tag);
        }
        return new SpotItemBinding(view, component);
      case 178:
        if (!"layout/fragment_sticker_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sticker is invalid. Received: " + tag);
        }
        return new ViewPagerIndicatorBinding(view, component);
      case 179:
        if (!"layout/fragment_unlock_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_unlock_message is invalid. Received: " + tag);
        }
        return new StatsItemBinding(view, component);
      case 180:
        if (!"layout/fragment_user_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_user_detail is invalid. Received: " + tag);
        }
        return new UserProfileBinding2(view, component);
      case 181:
        if (!"layout/fragment_user_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_user_edit is invalid. Received: " + tag);
        }
        return new ProfileInfoBinding(view, component);
      case 182:
        if (!"layout/fragment_viewpager_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
        return new ViewPagerTabsBinding(view, component);
      case 183:
        if (!"layout/fragment_violation_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_violation_dialog is invalid. Received: " + tag);
        }
        // Index 183 is resource id 2131493217, with the tag "layout/fragment_violation_dialog_0".
        // It returns CardButtonBinding, the same class used for index 155.
        return new CardButtonBinding(view, component);
      case 184:
        if (!"layout/fragment_violation_user_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_violation_user_dialog is invalid. Received: " + tag);
        }
        return new CardImageBinding(view, component);
      case 185:
        if (!"layout/fragment_waiting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_waiting is invalid. Received: " + tag);
        }
        return new VideoPlayerBinding(view, component);
      case 186:
        if (!"layout/fragment_web_inner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_web_inner is invalid. Received: " + tag);
        }
        return new WebViewBinding4(view, component);
      case 187:
        if (!"layout/free_message_empty_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for free_message_empty_layout is invalid. Received: " + tag);
        }
        return new TextListBinding(view, component);
      case 188:
        if (!"layout/friend_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for friend_content is invalid. Received: " + tag);
        }
        return new SimpleButtonBinding(view, component);
      case 189:
        if (!"layout/head_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for head_item is invalid. Received: " + tag);
        }
        return new AvatarImageBinding(view, component);
      case 190:
        if (!"layout/head_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for head_layout is invalid. Received: " + tag);
        }
        return new ListHeaderBinding2(view, component);
      case 191:
        if (!"layout/header_call_action_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_call_action is invalid. Received: " + tag);
        }
        return new TextLayoutBinding(view, component);
      case 192:
        if (!"layout/header_call_denied_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_call_denied is invalid. Received: " + tag);
        }
        return new SingleTextItemBinding(view, component);
      case 193:
        if (!"layout/header_detail_friend_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_detail_friend is invalid. Received: " + tag);
        }
        return new TitleBinding2(view, component);
      case 194:
        if (!"layout/header_detail_stranger_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_detail_stranger is invalid. Received: " + tag);
        }
        return new LinearTextBinding4(view, component);
      case 195:
        if (!"layout/header_request_friend_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_request_friend is invalid. Received: " + tag);
        }
        return new ShadowButtonBinding(view, component);
      case 196:
        if (!"layout/header_upload_photo_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_upload_photo is invalid. Received: " + tag);
        }
        return new DualImageBinding(view, component);
      case 197:
        if (!"layout/history_card_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for history_card_item is invalid. Received: " + tag);
        }
        return new VideoHistoryItemBinding(view, component);
      case 198:
        if (!"layout/history_head_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for history_head_item is invalid. Received: " + tag);
        }
        return new TextBinding(view, component);
      case 199:
        if (!"layout/image_crop_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for image_crop_layout is invalid. Received: " + tag);
        }
        return new ImageCropBinding2(view, component);
      case 200:
        if (!"layout/inapp_include_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for inapp_include is invalid. Received: " + tag);
        }
        // Index 200, resource id 2131493234, is the top of this helper's range, since (200 - 1) /
        // 50 = 3. Index 201 moves to bindLayoutByTag.
        return new ToolbarPanelBindingImpl(view, component);
      default:
        // This path returns null for an index outside 151 to 200, and getDataBinder passes that
        // null on.
        return null;
    }
  }

  // Creates the binding for layout ids 201 to 250 after checking the layout tag; other ids give null.
  public static ViewDataBinding bindLayoutByTag(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The match is tested first and the throw comes after the if, but the outcome is the same as
    // in the helpers above: a binding for a matching tag, and an IllegalArgumentException
    // otherwise.
    switch(layoutId) {
      // Worked route: resource id 2131493235 becomes index 201 in layoutIdLookup, then block (201
      // - 1) / 50 = 4, then this helper. The tag must then be "layout/invoke_item_layout_0".
      case 201: {
        if ("layout/invoke_item_layout_0".equals(tag)) {
          return new RadioItemBinding4(view, component);
        }
        // An unrecognised tag for index 201 reports that the invoke_item_layout tag is invalid and
        // includes the value received.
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
      // Index 205 is resource id 2131493240. The id just below it, 2131493239, is absent from both
      // tables, so no binding is ever built for it here.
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
      case 207: {
        if ("layout/item_conversation_0".equals(tag)) {
          return new FrameInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_face_0".equals(tag)) {
          // Index 208 is resource id 2131493243 with the item_face tag. It builds LiveRoomBinding,
          // not LiveRoomBinding3, which belongs to index 161.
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
          // Index 220 is resource id 2131493256. It comes after 2131493254 at index 219 because
          // 2131493255 has no entry.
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
          return new VcardItemBinding(view, component);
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
          // Index 249 is resource id 2131493286, after 2131493284 at index 248. The skipped
          // 2131493285 gets null from getDataBinder.
          return new ProfileCardBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_anchor_video_locked is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/layout_billing_progress_0".equals(tag)) {
          // Index 250, resource id 2131493287, is the last index in this helper's range. Index 251
          // gives (251 - 1) / 50 = 5 and goes to createBindingForLayout2.
          return new LinearTextBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_billing_progress is invalid. Received: " + tag);
      }
    }
    // This is reached only for an index outside 201 to 250, because every case returns or throws.
    return null;
  }

  /**
   * Covers indexes 251 to 300 with the same match-or-throw pattern, and returns null for any other
   * index. The tag argument is named _tag here and is used the same way as tag in the other
   * helpers.
   */
  public static ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
      int layoutId, Object _tag) {
    switch(layoutId) {
    // Index 251 is resource id 2131493288 with the tag "layout/layout_create_order_failed_0", and
    // it builds TextTripleBinding.
    case 251: {
      if ("layout/layout_create_order_failed_0".equals(_tag)) {
        return new TextTripleBinding(view, component);
      }
      // A mismatch throws instead of returning null, so a caller can tell a wrong tag from an
      // index this helper does not cover.
      throw new IllegalArgumentException("The tag for layout_create_order_failed is invalid. Received: " + _tag);
    }
    case 252: {
      if ("layout/layout_current_location_0".equals(_tag)) {
        return new ChatRoomBinding2(view, component);
      }
      throw new IllegalArgumentException("The tag for layout_current_location is invalid. Received: " + _tag);
    }
    case 253: {
      if ("layout/layout_emoji_unlock_0".equals(_tag)) {
        // Index 253 is resource id 2131493291. 2131493290 is absent, so the ids skip one here
        // while the index does not.
        return new ProgressTextBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for layout_emoji_unlock is invalid. Received: " + _tag);
    }
    case 254: {
      if ("layout/layout_empty_data_0".equals(_tag)) {
        return new FrameTextBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for layout_empty_data is invalid. Received: " + _tag);
    }
    case 255: {
      if ("layout/layout_face_cover_0".equals(_tag)) {
        return new LiveStreamCardBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for layout_face_cover is invalid. Received: " + _tag);
    }
    case 256: {
      if ("layout/layout_face_loading_0".equals(_tag)) {
        return new GuidelineItemBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for layout_face_loading is invalid. Received: " + _tag);
    }
    case 257: {
      if ("layout/layout_friend_empty_0".equals(_tag)) {
        // Index 257 is resource id 2131493296 with the layout_friend_empty tag, and it builds
        // ImageTextBinding3.
        return new ImageTextBinding3(view, component);
      }
      throw new IllegalArgumentException("The tag for layout_friend_empty is invalid. Received: " + _tag);
    }
    case 258: {
      if ("layout/layout_main_entry_first_show_0".equals(_tag)) {
        return new ButtonCardBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for layout_main_entry_first_show is invalid. Received: " + _tag);
    }
    case 259: {
      if ("layout/layout_main_entry_icon_0".equals(_tag)) {
        return new ChatEntryBinding3(view, component);
      }
      throw new IllegalArgumentException("The tag for layout_main_entry_icon is invalid. Received: " + _tag);
    }
    case 260: {
      if ("layout/layout_message_chat_entry_icon_0".equals(_tag)) {
        return new ChatEntryBinding5(view, component);
      }
      throw new IllegalArgumentException("The tag for layout_message_chat_entry_icon is invalid. Received: " + _tag);
    }
    case 261: {
      if ("layout/layout_message_gift_0".equals(_tag)) {
        return new TabPagerBindingImpl(view, component);
      }
      throw new IllegalArgumentException("The tag for layout_message_gift is invalid. Received: " + _tag);
    }
    case 262: {
      if ("layout/layout_multi_payment_item_0".equals(_tag)) {
        return new SpaceItemBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for layout_multi_payment_item is invalid. Received: " + _tag);
    }
    case 263: {
      if ("layout/layout_one_empty_0".equals(_tag)) {
        return new FrameImageTextBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for layout_one_empty is invalid. Received: " + _tag);
    }
    case 264: {
      if ("layout/layout_phone_bind_failed_0".equals(_tag)) {
        // Index 264 is resource id 2131493307. It follows index 263 at 2131493303, because the
        // three ids in between have no entry.
        return new ButtonTextViewBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for layout_phone_bind_failed is invalid. Received: " + _tag);
    }
    case 265: {
      if ("layout/layout_phone_bind_success_0".equals(_tag)) {
        return new ButtonBarBinding2(view, component);
      }
      throw new IllegalArgumentException("The tag for layout_phone_bind_success is invalid. Received: " + _tag);
    }
    case 266: {
      if ("layout/layout_phone_bind_warning_0".equals(_tag)) {
        return new ButtonItemBinding3(view, component);
      }
      throw new IllegalArgumentException("The tag for layout_phone_bind_warning is invalid. Received: " + _tag);
    }
    case 267: {
      if ("layout/layout_show_support_0".equals(_tag)) {
        return new AvatarCardBinding2(view, component);
      }
      throw new IllegalArgumentException("The tag for layout_show_support is invalid. Received: " + _tag);
    }
    case 268: {
      if ("layout/layout_video_chat_entry_icon_0".equals(_tag)) {
        return new ChatEntryBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for layout_video_chat_entry_icon is invalid. Received: " + _tag);
    }
    case 269: {
      if ("layout/layout_video_history_empty_0".equals(_tag)) {
        return new ImageTextCardBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for layout_video_history_empty is invalid. Received: " + _tag);
    }
    case 270: {
      if ("layout/learn_more_content_0".equals(_tag)) {
        return new ButtonItemBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for learn_more_content is invalid. Received: " + _tag);
    }
    case 271: {
      if ("layout/learn_more_content_no_title_0".equals(_tag)) {
        return new ButtonItemBinding2(view, component);
      }
      throw new IllegalArgumentException("The tag for learn_more_content_no_title is invalid. Received: " + _tag);
    }
    case 272: {
      if ("layout/load_item_0".equals(_tag)) {
        // Index 272 is resource id 2131493316 with the load_item tag, and it builds
        // AvatarBinding2.
        return new AvatarBinding2(view, component);
      }
      throw new IllegalArgumentException("The tag for load_item is invalid. Received: " + _tag);
    }
    case 273: {
      if ("layout/loading_layout_0".equals(_tag)) {
        return new SpecialItemBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + _tag);
    }
    case 274: {
      if ("layout/match_calling_page_0".equals(_tag)) {
        // Index 274 is resource id 2131493322, the first of the match_ layouts, and it builds
        // MatchProgressBinding.
        return new MatchProgressBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for match_calling_page is invalid. Received: " + _tag);
    }
    case 275: {
      if ("layout/match_connect_page_0".equals(_tag)) {
        return new AppearAnimationBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for match_connect_page is invalid. Received: " + _tag);
    }
    case 276: {
      if ("layout/match_dialog_progress_0".equals(_tag)) {
        return new LoadingBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for match_dialog_progress is invalid. Received: " + _tag);
    }
    case 277: {
      if ("layout/match_exit_dialog_0".equals(_tag)) {
        return new TitledListItemBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for match_exit_dialog is invalid. Received: " + _tag);
    }
    case 278: {
      if ("layout/match_page_initial_0".equals(_tag)) {
        return new GuidelineLayoutBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for match_page_initial is invalid. Received: " + _tag);
    }
    case 279: {
      if ("layout/match_progress_0".equals(_tag)) {
        return new IconRowBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for match_progress is invalid. Received: " + _tag);
    }
    case 280: {
      if ("layout/match_remind_dialog_0".equals(_tag)) {
        return new ThreeTextItemBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for match_remind_dialog is invalid. Received: " + _tag);
    }
    case 281: {
      if ("layout/match_reward_count_dialog_0".equals(_tag)) {
        return new ShimmerLoadingBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for match_reward_count_dialog is invalid. Received: " + _tag);
    }
    case 282: {
      if ("layout/match_select_female_layout_0".equals(_tag)) {
        return new BackgroundVisibilityBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for match_select_female_layout is invalid. Received: " + _tag);
    }
    case 283: {
      if ("layout/match_select_male_layout_0".equals(_tag)) {
        return new DrawableStateBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for match_select_male_layout is invalid. Received: " + _tag);
    }
    case 284: {
      if ("layout/match_select_random_layout_0".equals(_tag)) {
        return new TipItemBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for match_select_random_layout is invalid. Received: " + _tag);
    }
    case 285: {
      if ("layout/match_sex_filter_layout_0".equals(_tag)) {
        return new MatchSelectorBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for match_sex_filter_layout is invalid. Received: " + _tag);
    }
    case 286: {
      if ("layout/match_waiting_page_0".equals(_tag)) {
        return new MatchCardBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for match_waiting_page is invalid. Received: " + _tag);
    }
    case 287: {
      if ("layout/message_header_0".equals(_tag)) {
        // Index 287 is resource id 2131493349, the message_header tag, and it builds
        // TwoTextBinding5.
        return new TwoTextBinding5(view, component);
      }
      throw new IllegalArgumentException("The tag for message_header is invalid. Received: " + _tag);
    }
    case 288: {
      if ("layout/message_sku_item_0".equals(_tag)) {
        return new StateButtonBinding3(view, component);
      }
      throw new IllegalArgumentException("The tag for message_sku_item is invalid. Received: " + _tag);
    }
    case 289: {
      if ("layout/message_video_history_list_0".equals(_tag)) {
        return new RecyclerContainerBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for message_video_history_list is invalid. Received: " + _tag);
    }
    case 290: {
      if ("layout/migrate_dialog_0".equals(_tag)) {
        // Index 290 is resource id 2131493359. Index 291, next, jumps to 2131493405 in resource
        // ids.
        return new ProfileScrollBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for migrate_dialog is invalid. Received: " + _tag);
    }
    case 291: {
      if ("layout/multi_payment_detail_item_0".equals(_tag)) {
        // Index 291 is resource id 2131493405 with the multi_payment_detail_item tag, and it
        // builds FrameImageBinding.
        return new FrameImageBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for multi_payment_detail_item is invalid. Received: " + _tag);
    }
    case 292: {
      if ("layout/notice_text_item_view_0".equals(_tag)) {
        return new LinearTextBinding3(view, component);
      }
      throw new IllegalArgumentException("The tag for notice_text_item_view is invalid. Received: " + _tag);
    }
    case 293: {
      if ("layout/notify_become_friend_0".equals(_tag)) {
        // Index 293 is resource id 2131493422, after the ids up to 2131493421 that are left out,
        // and it builds TextIconBinding.
        return new TextIconBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for notify_become_friend is invalid. Received: " + _tag);
    }
    case 294: {
      if ("layout/notify_receive_friend_request_0".equals(_tag)) {
        return new LinearItemBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for notify_receive_friend_request is invalid. Received: " + _tag);
    }
    case 295: {
      if ("layout/pick_gallery_dialog_item_0".equals(_tag)) {
        return new SingleTextBinding6(view, component);
      }
      throw new IllegalArgumentException("The tag for pick_gallery_dialog_item is invalid. Received: " + _tag);
    }
    case 296: {
      if ("layout/pick_gallery_layout_0".equals(_tag)) {
        return new RecyclerListBinding2(view, component);
      }
      throw new IllegalArgumentException("The tag for pick_gallery_layout is invalid. Received: " + _tag);
    }
    case 297: {
      if ("layout/pment_invoke_layout_0".equals(_tag)) {
        return new SupportBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for pment_invoke_layout is invalid. Received: " + _tag);
    }
    case 298: {
      if ("layout/popwindow_delete_conversation_0".equals(_tag)) {
        return new CardBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for popwindow_delete_conversation is invalid. Received: " + _tag);
    }
    case 299: {
      if ("layout/popwindow_message_long_click_0".equals(_tag)) {
        return new RecyclerBinding3(view, component);
      }
      throw new IllegalArgumentException("The tag for popwindow_message_long_click is invalid. Received: " + _tag);
    }
    case 300: {
      if ("layout/popwindow_unblock_conversation_0".equals(_tag)) {
        // Index 300, resource id 2131493431, is the top of this helper's range. Index 301 gives
        // (301 - 1) / 50 = 6 and goes to createBinding2.
        return new FrameItemBinding(view, component);
      }
      throw new IllegalArgumentException("The tag for popwindow_unblock_conversation is invalid. Received: " + _tag);
    }
    }
    // This is reached only for an index outside 251 to 300.
    return null;
  }

  // layoutId is the mapper's internal layout index, not an R.layout value
  public static ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Covers indexes 301 to 350. Example: resource id 2131493432 becomes index 301, which gives
    // block (301 - 1) / 50 = 6 and this helper, and the tag expected is
    // "layout/pre_payment_item_layout_0".
    switch(layoutId) {
      case  301: {
        if ("layout/pre_payment_item_layout_0".equals(tag)) {
          return new RadioItemBinding(view, bindingComponent);
        }
        // The exception message names pre_payment_item_layout and the received tag. Each case
        // builds its message from its own layout name.
        throw new IllegalArgumentException("The tag for pre_payment_item_layout is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/radio_group_profile_0".equals(tag)) {
          return new RadioGroupBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for radio_group_profile is invalid. Received: " + tag);
      }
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
          // Index 306 is resource id 2131493441, with the tag "layout/select_p_fragment_0", and it
          // builds RecyclerButtonBinding.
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
          // Index 311 is resource id 2131493449, the tab_item_text_message tag, and it builds
          // ImageTextBinding7.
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
          // Index 314 is resource id 2131493454, the same id that getLayoutId returns for
          // "layout/toast_0". It builds TextItemBinding2.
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
          // Index 316 is resource id 2131493457 and builds RoundedCardBinding.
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
          // Index 350 is resource id 2131493491, the view_friend_list tag, and it builds
          // EmptyFriendBinding. Index 351 goes to createBinding3.
          return new EmptyFriendBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_friend_list is invalid. Received: " + tag);
      }
    }
    // This is reached only for an index outside 301 to 350.
    return null;
  }

  /**
   * Covers the last block, 351 to 381, with the LAYOUT_ constants as case labels. They are private
   * static final ints with literal values, which makes them compile-time constants that Java
   * accepts as labels, and they stand for the same numbers the literal indexes would.
   */
  public static ViewDataBinding createBinding3(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // An index of 382 or above has no label here and gives null, like any other index outside 351
    // to 381.
    switch(layoutId) {
      case  LAYOUT_VIEWHOMEHEAD: {
        if ("layout/view_home_head_0".equals(tag)) {
          // Worked route: resource id 2131493492 becomes index 351, which gives block (351 - 1) /
          // 50 = 7, then this case, and the tag expected is "layout/view_home_head_0".
          return new HomeHeaderBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_home_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMAGEVIEW: {
        if ("layout/view_image_view_0".equals(tag)) {
          return new FrameImageBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMDIALOGRECHARGE: {
        if ("layout/view_item_dialog_recharge_0".equals(tag)) {
          return new SkuItemBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_item_dialog_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMLIVEDIALOGRECHARGE: {
        if ("layout/view_item_live_dialog_recharge_0".equals(tag)) {
          return new InfoPanelBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_item_live_dialog_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMLIVESUGGESTRECHARGE: {
        if ("layout/view_item_live_suggest_recharge_0".equals(tag)) {
          return new SkuItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_item_live_suggest_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMVIP: {
        if ("layout/view_item_vip_0".equals(tag)) {
          // Index 356, LAYOUT_VIEWITEMVIP, is resource id 2131493497 and builds RalnoZaItemBinding
          // for the view_item_vip tag.
          return new RalnoZaItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_item_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIKELIST: {
        if ("layout/view_like_list_0".equals(tag)) {
          return new CustomRecyclerItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_like_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMATCHAVATAR: {
        if ("layout/view_match_avatar_0".equals(tag)) {
          return new AvatarPairBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_match_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMESSAGEFRIENDREQUEST: {
        if ("layout/view_message_friend_request_0".equals(tag)) {
          return new ActionPanelBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_message_friend_request is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMESSAGESTICKER: {
        if ("layout/view_message_sticker_0".equals(tag)) {
          return new TabPagerBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_message_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECEIVEDGIFTS: {
        if ("layout/view_received_gifts_0".equals(tag)) {
          return new RecyclerBinding5(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_received_gifts is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECORDER: {
        if ("layout/view_recorder_0".equals(tag)) {
          return new RecordWaveBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_recorder is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECORDERWAVE: {
        if ("layout/view_recorder_wave_0".equals(tag)) {
          return new ProgressVoiceBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_recorder_wave is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECYCLER: {
        if ("layout/view_recycler_0".equals(tag)) {
          return new RecyclerBinding7(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREFRESH: {
        if ("layout/view_refresh_0".equals(tag)) {
          return new LottieBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSENDSTATE: {
        if ("layout/view_send_state_0".equals(tag)) {
          return new LoadingImageBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_send_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTATEEMPTY: {
        if ("layout/view_state_empty_0".equals(tag)) {
          return new CardFrameBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_state_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRANSLATION: {
        if ("layout/view_translation_0".equals(tag)) {
          return new ImageStripBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_translation is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRANSLATIONSTATE: {
        if ("layout/view_translation_state_0".equals(tag)) {
          return new ProgressImageBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_translation_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRANSLATIONSTATENEW: {
        if ("layout/view_translation_state_new_0".equals(tag)) {
          return new LottieFrameItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_translation_state_new is invalid. Received: " + tag);
      }
      // This is the only case with two accepted tags. Both come from resource id 2131493512, so
      // the class the caller gets depends only on the tag found on the inflated root view.
      case  LAYOUT_VIEWTRUMPETQUEUE: {
        // The layout-tr tag is tested first and yields HorizontalMenuBinding.
        if ("layout-tr/view_trumpet_queue_0".equals(tag)) {
          return new HorizontalMenuBinding(view, bindingComponent);
        }
        // The plain layout tag yields ScrollTabsBinding. A view whose tag matches neither string
        // falls to the exception below.
        if ("layout/view_trumpet_queue_0".equals(tag)) {
          return new ScrollTabsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_trumpet_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERITEM: {
        if ("layout/view_user_item_0".equals(tag)) {
          return new ToolbarIconBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERITEMHINT: {
        if ("layout/view_user_item_hint_0".equals(tag)) {
          return new ProgressItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_user_item_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOFRIEND: {
        if ("layout/view_video_friend_0".equals(tag)) {
          return new CardTextBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_video_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIPPRICE: {
        if ("layout/view_vip_price_0".equals(tag)) {
          return new SkuItemBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_vip_price is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPITEM: {
        if ("layout/vip_item_0".equals(tag)) {
          return new ViewerItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for vip_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPSUBNEWITEMLAYOUT: {
        if ("layout/vip_sub_new_item_layout_0".equals(tag)) {
          return new CardContentBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for vip_sub_new_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPTOPPAGER: {
        if ("layout/vip_top_pager_0".equals(tag)) {
          return new ItemTextImageBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for vip_top_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNINGTIP: {
        if ("layout/warning_tip_0".equals(tag)) {
          return new ContentTextBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for warning_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBPAYMENTLAYOUT: {
        if ("layout/web_payment_layout_0".equals(tag)) {
          return new ToolbarProgressBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for web_payment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWLAYOUT: {
        if ("layout/webview_layout_0".equals(tag)) {
          // Index 381 is resource id 2131493522, the highest value in layoutIdLookup, and it
          // builds WebViewBinding7.
          return new WebViewBinding7(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for webview_layout is invalid. Received: " + tag);
      }
    }
    // This is reached only for an index outside 351 to 381.
    return null;
  }

  /**
   * Returns the other mappers this one depends on: the base-adapters mapper of the data binding
   * library and a mapper from a second adapter package. The data binding runtime can consult them
   * for layouts this mapper returns null for. Each call builds a new list holding two new mapper
   * instances.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 equals the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    // This mapper has the same class name as this one but lives in the data binding library's
    // base-adapters package, so it is fully qualified.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is also fully qualified, because its simple name DataBinderMapperImpl
    // clashes with this class.
    result.add(new com.marslibs.adapter.DataBinderMapperImpl());
    return result;
  }
}
