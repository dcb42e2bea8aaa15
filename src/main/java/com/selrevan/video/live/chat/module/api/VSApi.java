package com.selrevan.video.live.chat.module.api;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.utility.AppHelper;
import com.google.protobuf.nano.MessageNano;

import endpoint.DynamicUrl;
import endpoint.FormPart;
import endpoint.HttpPost;
import endpoint.HttpPut;
import endpoint.MultipartForm;
import endpoint.Payload;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import reactive.ChatObservable;

/**
 * Main protobuf API. Every call takes its full target URL and an untyped MessageNano body; the
 * declared return type alone decides which response message the converter produces.
 */
public interface VSApi {

    /**
     * Computed once, when the interface is first initialised, so the string resource must be
     * readable by then.
     */
    String BASE_URL = initBaseUrl();

    /**
     * Appends a trailing slash to the BASE_URL string resource, so a resource value X becomes X/.
     */
    static String initBaseUrl() {
        AppHelper.getInstance();
        return AppHelper.getStringById(R.string.BASE_URL).concat("/");
    }

    @HttpPost
    ChatObservable<VCProto.LoginResponse> requestLogin(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.FreeUserInfoResponse> requestFreeCall(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.UserPwdLoginResponse> requestUserPwdLogin(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.GetMultiOnlineStatusResponse> requestMultiOnlineStatus(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.LoginTypeResponse> requestLoginType(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.RewardSMSUserResponse> requestRewardSMSUser(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VeegoProto.GetGoddessResponse> requestGoddess(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.TranslateResponse> requestTranslate(@DynamicUrl String bidUrl, @Payload MessageNano request);

    /**
     * Multipart PUT. It returns the raw ResponseBody, unlike the other methods, which return proto
     * responses.
     */
    @MultipartForm
    @HttpPut
    ChatObservable<ResponseBody> uploadFile(@DynamicUrl String bidUrl, @FormPart MultipartBody.Part requestBodies);

    @HttpPost
    ChatObservable<VeegoProto.GetPaidFriendsListResponse> requestPaidOnlineFriendsListResponse(@DynamicUrl String bidUrl, @Payload MessageNano request);
    @HttpPost
    ChatObservable<VCProto.UpdateVCardResponse> requestUpdateVCard(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.ApplyDeleteAccountResponse> requestApplyDeleteAccount(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.DeductionResponse> requestDeduction(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.NewUserRewardResponse> requestNewUserReward(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.UnitPriceResponse> requestUnitPrice(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VeegoProto.GetAllFriendRelativeResponse> requestFriendsRelative(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.WebrtcLogCollectionResponse> requestWebrtcLogCollection(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VeegoProto.UnFriendResponse> unFriendRelative(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VeegoProto.GetFriendRequestListResponse> requestFriendRequestListResponse(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.AnchorListHotResponse> requestAnchorListHot(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.AnchorListNewResponse> requestAnchorListNew(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.AnchorListGrabResponse> requestGrabList(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.MatchAnchorListResponse> requestFaceAnchors(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.MigrateResponse> requestMigrate(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.LogoutResponse> requestLogout(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.VCardResponse> requestVCard(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.GetMigrateCodeResponse> requestMigrateCode(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.PaymentVerifyResponse> requestPaymentVerify(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.MainInfoResponse> requestMainInfo(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.ConfirmWorkResponse> requestConfirmWork(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.CheckRegisterResponse> requestCheckRequester(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.PaymentReportResponse> requestPaymentReport(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.PaymentChannelsV2Response> requestPaymentChannel(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.UnlockPrivateResponse> requestUnlockMessage(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.AddIceBreakInfoResponse> requestAddIceBreakInfo(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.QueryIceBreakInfoResponse> requestQueryIceBreakInfo(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.DeleteIceBreakInfoResponse> requestDeleteIceBreakInfo(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.MsgAutoGreetListResponse> requestMsgAutoGreetList(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.MsgAutoGreetReplyResponse> requestMsgAutoGreetReply(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.EventsControlResponse> requestBIEvents(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.PhoneBindingResponse> requestPhoneBinding(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.DrawPrizeResponse> requestPrize(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.RankResponse> requestRank(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.ActivityResponse> requestActivity(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.MaintananceStatusResponse> requestMaintenanceStatus(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.RechargePrizeResponse> requestRechargePrize(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.DrawActivityResponse> requestDrawActivity(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.RewardSMSStatusResponse> requestRewardSMSStatus(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.RewardSMSAnchorResponse> requestRewardSMSAnchor(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.AttributionResponse> requestAttribution(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.IABVerifyResponse> requestIabVerify(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.PaymentHistoryTokenResponse> requestPaymentToken(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.RecommendFriendListResponse> requestRecommendFriendList(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.AccountServiceResponse> requestAccountService(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.CheckWorkInfoResponse> requestWorkInfo(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.ReduceCardVideoRemainingResponse> requestReduceCardVideoRemaining(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.WebJumpInfoResponse> requestWebJumpInfo(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.MatchTypeCheckResponse> requestDefaultMatchType(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.QueryMatchRemainingResponse> requestMatchSwipeCount(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.GetMatchCountResponse> requestFreeMatchCount(@DynamicUrl String bidUrl, @Payload MessageNano request);
    @HttpPost
    ChatObservable<VCProto.UpdateResponse> requestUpdate(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VeegoProto.GetAllFriendsListResponse> requestAllFriendsList(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VeegoProto.AddFriendResponse> requestAddFriend(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VeegoProto.HandleFriendResponse> handleFriendRequest(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VeegoProto.GetFriendsJidListResponse> requestFriendsJidList(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VeegoProto.AnchorCardInfoResponse> requestCardInfo(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VeegoProto.AnchorLanguagesResponse> requestAnchorLanguages(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VeegoProto.LiveTokenResponse> requestLiveToken(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VeegoProto.ChangeGoddessVideoChatPriceResponse> requestChangeGoddessVideoChatPrice(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VeegoProto.FriendRequestResponse> requestFriendRequest(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VeegoProto.FriendRelativeResponse> requestFriendRelative(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VeegoProto.GetOnlineStatusResponse> requestUserOnlineStatus(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VeegoProto.EvaluateLikeListResponse> requestLikeList(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VeegoProto.EvaluateLikeNumResponse> requestLikeNumber(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VeegoProto.EvaluateResponse> requestEvaluate(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.UserClickLikeResponse> requestUserClickLike(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.UserAutoGreetResponse> requestUserAutoGreet(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.RecordModificationTimeResponse> requestRecordProfileUpdate(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.RewardResponse> requestReward(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.UpdateManualPersonalInfoV2Response> updateUserInfoV2(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.GetManualPersonalInfoV2Response> getUserInfoV2(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.VPBDealResponse> requestVpbDeal(@DynamicUrl String bidUrl, @Payload MessageNano request);

    ChatObservable<VCProto.GameTokenResponse> requestGameToken(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.UploadVideoResponse> requestUploadVideo(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.StoryQuestionTextResponse> requestStoryAnswer(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.GetAttributionResultResponse> getAttributionResult(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.AnchorListMatchResponse> requestAnchorMatch(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.PaymentOrderResponse> requestPaymentOrder(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.RatingResponse> requestRating(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VCProto.SMSSyncResponse> requestSMSSync(@DynamicUrl String bidUrl, @Payload MessageNano request);

    @HttpPost
    ChatObservable<VeegoProto.VeegoInfoResponse> requestVeegoInfo(@DynamicUrl String bidUrl, @Payload MessageNano request);
}
