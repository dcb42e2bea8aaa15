/*
 * Declares the main Retrofit service: a base URL read once from a string resource, and one
 * endpoint per server operation. Every endpoint except uploadFile POSTs a nano protobuf message to
 * a URL given per call and emits one typed VCProto or VeegoProto response. ApiRepository.getApi
 * turns the interface into a proxy with the proto converter and the RxJava2 adapter, and the same
 * BASE_URL also seeds the ExtraApi and CCApi builders. Callers choose the URL and build the
 * request message; the interface fixes only the response class each call is decoded into.
 */
package com.selrevan.video.live.chat.module.api;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.utility.AppHelper;
import com.google.protobuf.nano.MessageNano;

import retrofit2.http.Url;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Multipart;
import retrofit2.http.Body;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import io.reactivex.Observable;

public interface VSApi {

    /**
     * As an interface constant, this is evaluated on the first use of VSApi, including the
     * repositories' reads of VSApi.BASE_URL. The string resource must therefore be resolvable by
     * then.
     */
    String BASE_URL = initBaseUrl();

    /**
     * Retrofit rejects a base URL that does not end in "/", so one is appended: a resource ending
     * in /v1 becomes /v1/, while a value already ending in "/" would get two. The
     * AppHelper.getInstance() result is discarded. As a static interface method, this is not part
     * of the Retrofit proxy and is never treated as an endpoint.
     */
    static String initBaseUrl() {
        AppHelper.getInstance();
        return AppHelper.getStringById(R.string.BASE_URL).concat("/");
    }

    @POST
    Observable<VCProto.LoginResponse> requestLogin(@Url String bidUrl, @Body MessageNano request);

    /**
     * The body is typed as MessageNano, so any proto message compiles here. Nothing ties the
     * message to the endpoint, so the caller must pass the request type the server expects at that
     * URL.
     */
    @POST
    Observable<VCProto.FreeUserInfoResponse> requestFreeCall(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.UserPwdLoginResponse> requestUserPwdLogin(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.GetMultiOnlineStatusResponse> requestMultiOnlineStatus(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.LoginTypeResponse> requestLoginType(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.RewardSMSUserResponse> requestRewardSMSUser(@Url String bidUrl, @Body MessageNano request);

    /**
     * Retrofit hands the Observable's type argument to the converter factory, so this call is
     * decoded as a VeegoProto message while its neighbours use VCProto. Changing the type changes
     * the parser, not the request.
     */
    @POST
    Observable<VeegoProto.GetGoddessResponse> requestGoddess(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.TranslateResponse> requestTranslate(@Url String bidUrl, @Body MessageNano request);

    @Multipart
    @PUT
    Observable<ResponseBody> uploadFile(@Url String bidUrl, @Part MultipartBody.Part requestBodies);

    @POST
    Observable<VeegoProto.GetPaidFriendsListResponse> requestPaidOnlineFriendsListResponse(@Url String bidUrl, @Body MessageNano request);
    @POST
    Observable<VCProto.UpdateVCardResponse> requestUpdateVCard(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.ApplyDeleteAccountResponse> requestApplyDeleteAccount(@Url String bidUrl, @Body MessageNano request);

    /**
     * When the server answers outside the 2xx range, the Observable fails with
     * retrofit2.HttpException and no response message is decoded. Network failures such as a
     * timeout arrive in onError as an IOException.
     */
    @POST
    Observable<VCProto.DeductionResponse> requestDeduction(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.NewUserRewardResponse> requestNewUserReward(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.UnitPriceResponse> requestUnitPrice(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VeegoProto.GetAllFriendRelativeResponse> requestFriendsRelative(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.WebrtcLogCollectionResponse> requestWebrtcLogCollection(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VeegoProto.UnFriendResponse> unFriendRelative(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VeegoProto.GetFriendRequestListResponse> requestFriendRequestListResponse(@Url String bidUrl, @Body MessageNano request);

    /**
     * Observables from RxJava2CallAdapterFactory.create() are cold and synchronous: nothing is
     * sent until subscription, and each subscription issues a separate HTTP call on the
     * subscribing thread. Disposing cancels the call, and subscribing twice to one returned
     * Observable sends this request twice.
     */
    @POST
    Observable<VCProto.AnchorListHotResponse> requestAnchorListHot(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.AnchorListNewResponse> requestAnchorListNew(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.AnchorListGrabResponse> requestGrabList(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.MatchAnchorListResponse> requestFaceAnchors(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.MigrateResponse> requestMigrate(@Url String bidUrl, @Body MessageNano request);

    /**
     * When obtained through ApiRepository.getApi, these calls run on a client with
     * connection-failure retry, a 30 second connect timeout and 60 second read and write timeouts.
     * That client lacks the header interceptor the ExtraApi client adds.
     */
    @POST
    Observable<VCProto.LogoutResponse> requestLogout(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.VCardResponse> requestVCard(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.GetMigrateCodeResponse> requestMigrateCode(@Url String bidUrl, @Body MessageNano request);

    /**
     * Retrofit parses each method's annotations the first time the method is invoked on the proxy,
     * so an invalid annotation combination fails at that call, not when getApi creates the
     * service.
     */
    @POST
    Observable<VCProto.PaymentVerifyResponse> requestPaymentVerify(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.MainInfoResponse> requestMainInfo(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.ConfirmWorkResponse> requestConfirmWork(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.CheckRegisterResponse> requestCheckRequester(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.PaymentReportResponse> requestPaymentReport(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.PaymentChannelsV2Response> requestPaymentChannel(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.UnlockPrivateResponse> requestUnlockMessage(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.AddIceBreakInfoResponse> requestAddIceBreakInfo(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.QueryIceBreakInfoResponse> requestQueryIceBreakInfo(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.DeleteIceBreakInfoResponse> requestDeleteIceBreakInfo(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.MsgAutoGreetListResponse> requestMsgAutoGreetList(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.MsgAutoGreetReplyResponse> requestMsgAutoGreetReply(@Url String bidUrl, @Body MessageNano request);

    /**
     * A successful call emits exactly one decoded response and then completes.
     */
    @POST
    Observable<VCProto.EventsControlResponse> requestBIEvents(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.PhoneBindingResponse> requestPhoneBinding(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.DrawPrizeResponse> requestPrize(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.RankResponse> requestRank(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.ActivityResponse> requestActivity(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.MaintananceStatusResponse> requestMaintenanceStatus(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.RechargePrizeResponse> requestRechargePrize(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.DrawActivityResponse> requestDrawActivity(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.RewardSMSStatusResponse> requestRewardSMSStatus(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.RewardSMSAnchorResponse> requestRewardSMSAnchor(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.AttributionResponse> requestAttribution(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.IABVerifyResponse> requestIabVerify(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.PaymentHistoryTokenResponse> requestPaymentToken(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.RecommendFriendListResponse> requestRecommendFriendList(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.AccountServiceResponse> requestAccountService(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.CheckWorkInfoResponse> requestWorkInfo(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.ReduceCardVideoRemainingResponse> requestReduceCardVideoRemaining(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.WebJumpInfoResponse> requestWebJumpInfo(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.MatchTypeCheckResponse> requestDefaultMatchType(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.QueryMatchRemainingResponse> requestMatchSwipeCount(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.GetMatchCountResponse> requestFreeMatchCount(@Url String bidUrl, @Body MessageNano request);
    /**
     * The method name only identifies the Java method; the server operation that runs is decided
     * solely by the bidUrl the caller passes.
     */
    @POST
    Observable<VCProto.UpdateResponse> requestUpdate(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VeegoProto.GetAllFriendsListResponse> requestAllFriendsList(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VeegoProto.AddFriendResponse> requestAddFriend(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VeegoProto.HandleFriendResponse> handleFriendRequest(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VeegoProto.GetFriendsJidListResponse> requestFriendsJidList(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VeegoProto.AnchorCardInfoResponse> requestCardInfo(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VeegoProto.AnchorLanguagesResponse> requestAnchorLanguages(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VeegoProto.LiveTokenResponse> requestLiveToken(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VeegoProto.ChangeGoddessVideoChatPriceResponse> requestChangeGoddessVideoChatPrice(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VeegoProto.FriendRequestResponse> requestFriendRequest(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VeegoProto.FriendRelativeResponse> requestFriendRelative(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VeegoProto.GetOnlineStatusResponse> requestUserOnlineStatus(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VeegoProto.EvaluateLikeListResponse> requestLikeList(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VeegoProto.EvaluateLikeNumResponse> requestLikeNumber(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VeegoProto.EvaluateResponse> requestEvaluate(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.UserClickLikeResponse> requestUserClickLike(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.UserAutoGreetResponse> requestUserAutoGreet(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.RecordModificationTimeResponse> requestRecordProfileUpdate(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.RewardResponse> requestReward(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.UpdateManualPersonalInfoV2Response> updateUserInfoV2(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.GetManualPersonalInfoV2Response> getUserInfoV2(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.VPBDealResponse> requestVpbDeal(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.GameTokenResponse> requestGameToken(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.UploadVideoResponse> requestUploadVideo(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.StoryQuestionTextResponse> requestStoryAnswer(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.GetAttributionResultResponse> getAttributionResult(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.AnchorListMatchResponse> requestAnchorMatch(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.PaymentOrderResponse> requestPaymentOrder(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.RatingResponse> requestRating(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VCProto.SMSSyncResponse> requestSMSSync(@Url String bidUrl, @Body MessageNano request);

    @POST
    Observable<VeegoProto.VeegoInfoResponse> requestVeegoInfo(@Url String bidUrl, @Body MessageNano request);
}
