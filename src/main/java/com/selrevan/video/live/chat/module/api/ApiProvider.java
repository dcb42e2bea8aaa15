package com.selrevan.video.live.chat.module.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.selrevan.video.live.chat.ActionHandler;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.module.chat.model.UnlockMessageModel;
import com.selrevan.video.live.chat.module.messages.FriendsListData;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.google.protobuf.nano.MessageNano;

import app.analytics.EventReporter;
import channel.ChannelHelper;
import di.p_2;
import di.s_2;
import di.v_2;
import app.login.MenuItem;
import app.features.PaymentChannelManager;
import qi.n0_2;
import qi.r0_2;
import qi.y_2;
import app.session.SessionManager;
import ti.d_2;
import runtime.internal.RxUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static entry points for the server APIs. Each method builds a protobuf request with the shared
 * requestBuilder under an API name and passes a function to ApiClient.requestApi, which calls it
 * with the string it resolves for that name. The name given to requestApi and the one given to
 * buildRequest are written separately in each method, so both must be changed together.
 */
public class ApiProvider {

	private static final String TAG = "ApiProvider";

	/**
	 * Shared by every method and by the anonymous functions. Those functions call buildRequest
	 * only when ApiClient invokes them, so params are read at send time, not when the public
	 * method returns.
	 */
	private static DefaultRequestBuilder requestBuilder = DefaultRequestBuilder.create();
	private static v_2 friendsApiScheduler;

	static {
		// The queue is unbounded, so this ThreadPoolExecutor never grows past one thread. With a
		// core size of 0 it starts a single worker for queued tasks, and it adds more only when
		// the queue refuses an offer. A default LinkedBlockingQueue refuses only at
		// Integer.MAX_VALUE entries. Tasks on this executor therefore run one at a time in
		// submission order, and the maximum of 100 is not reached.
		LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
		// A keep-alive of 0 ms lets the lone worker end as soon as the queue is empty. The
		// rejection handler reports an analytics event and drops the task. It fires only after
		// shutdown or when the queue is full.
		friendsApiScheduler = new d_2(new ThreadPoolExecutor(
				0,
				100,
				0,
				TimeUnit.MILLISECONDS,
				queue,
				(r, executor) -> EventReporter.trackEvent("event_friends_action_error", EventReporter.baseParams())));
	}

	/**
	 * Reads PaymentChannelManager.installedApps once, when this method is called, not on
	 * subscription, so later updates to that field are not seen. A null field becomes an empty
	 * array, so p_2.k always gets a non-null array.
	 */
	private static p_2<VCProto.InstalledAppInfo[]> createInstallAppObservable() {
		PaymentChannelManager paymentChannelManager = PaymentChannelManager.getInstance();
		VCProto.InstalledAppInfo[] appInfos = paymentChannelManager.installedApps;
		if (appInfos == null) appInfos = new VCProto.InstalledAppInfo[0];
		return p_2.k(appInfos);
	}

	public static p_2<VCProto.InstalledAppInfo[]> createInstallAppObservableAsync() {
		return new qi.d_2<>(new EmitterSource(1));
	}

	private static p_2<Integer> createUpiResolveObservable() {
		qi.d_2 source = new qi.d_2<>(new EmitterSource(2));
		TimeUnit unit = TimeUnit.SECONDS;
		v_2 scheduler = aj.a_2.b;
		// unit is the SECONDS constant assigned just above, so only the scheduler check depends on
		// state outside this method.
		if (unit == null) {
			throw new NullPointerException("timeUnit is null");
		}
		if (scheduler == null) {
			throw new NullPointerException("scheduler is null");
		}
		n0_2 timed = new n0_2<>(source, unit, scheduler);
		return new y_2<>(timed, new ChannelFunction(2));
	}

	// Emits 1 if an app can handle the configured UPI intent, 0 if none, -2 without config and -3 without schema.
	private static void emitUpiResolve(di.q_2 observer) throws Exception {
		// The cast assumes the observer is a qi.d_2.a_2. Any other implementation fails here with
		// ClassCastException before any code is produced.
		qi.d_2.a_2 emitter = (qi.d_2.a_2) observer;
		VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
		// Without main info or common config the result is -2, and the method returns before any
		// intent lookup.
		if (mainInfo == null || mainInfo.commonConfig == null){
			emitter.d(-2);
			emitter.a();
			return;
		}
		VCProto.UpiIntentConfig upiIntent = mainInfo.commonConfig.upiIntentSchema;
		// A config with no upiIntentSchema also yields -2, so the caller cannot tell it apart from
		// missing main info.
		if (upiIntent == null) {
			emitter.d(-2);
			emitter.a();
			return;
		}
		String schema = upiIntent.upiIntentSchema;
		// Null and empty schema strings both give -3. Control then falls through to the single
		// emitter.a call at the end.
		if (TextUtils.isEmpty(schema)) {
			emitter.d(-3);
		} else {
			// This PaymentChannel only carries the intent config into queryChannels and is not
			// stored anywhere.
			VCProto.PaymentChannel paymentChannel = new VCProto.PaymentChannel();
			VCProto.IntentConfig intentConfig = new VCProto.IntentConfig();
			paymentChannel.intentConfig = intentConfig;
			// The block list array is assigned by reference, so the query sees the same array the
			// session config holds.
			intentConfig.appBlockList = mainInfo.commonConfig.upiIntentSchema.appBlockList;
			intentConfig.uRI = schema;
			ArrayList<?> channels = ChannelHelper.queryChannels(MiApp.instance, paymentChannel, "get_channel");
			// A null list counts the same as an empty one and gives 0.
			if (channels != null && channels.size() > 0) {
				emitter.d(1);
			} else {
				emitter.d(0);
			}
		}
		// Every path makes exactly one emitter.d call before emitter.a, so each run produces
		// exactly one code.
		emitter.a();
	}

	/**
	 * Reports which packages named in main info's detectPkgNames are installed, keeping their
	 * order. Missing main info, a null list and an empty list all give an empty array rather than
	 * an error. Example: three names with only the second installed give a one-element array
	 * holding that package's name and version.
	 */
	private static void emitInstalledApps(di.q_2 observer) throws Exception {
		qi.d_2.a_2 emitter = (qi.d_2.a_2) observer;
		VCProto.MainInfoResponse response = SessionManager.getInstance().mainInfo;
		if (response == null || response.detectPkgNames == null || response.detectPkgNames.length == 0) {
			emitter.d(new VCProto.InstalledAppInfo[0]);
		} else {
			List<VCProto.InstalledAppInfo> list = new ArrayList<>();
			// Duplicate names are not collapsed, so an installed package listed twice appears
			// twice.
			for (String pkg : response.detectPkgNames) {
				try {
					PackageInfo packageInfo = null;
					Context context = MiApp.instance;
					String tag = DensityUtils.TAG;
					String pkgName = pkg;
					try {
						// getPackageInfo throws NameNotFoundException for a package that is not
						// installed. The empty catch leaves packageInfo null, and the continue
						// below skips that name.
						packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
					} catch (Exception ignored) {
					}
					if (packageInfo == null) continue;
					VCProto.InstalledAppInfo appInfo = new VCProto.InstalledAppInfo();
					appInfo.pkgName = packageInfo.packageName;
					appInfo.versionCode = packageInfo.versionCode;
					appInfo.versionName = packageInfo.versionName;
					list.add(appInfo);
				} catch (Throwable ignored) {
				}
			}
			// A zero-length argument makes toArray allocate an array sized to the list, so the
			// result has no trailing null slots.
			VCProto.InstalledAppInfo[] appInfos = list.toArray(new VCProto.InstalledAppInfo[0]);
			emitter.d(appInfos);
		}
		// Both branches pass one array to emitter.d before reaching emitter.a.
		emitter.a();
	}

	/**
	 * Goes through ApiRepository.getExtraApi() instead of getApi(). It sends no protobuf request,
	 * only the domain and the URL.
	 */
	public static p_2<ResponseBody> downloadFile(String domain, String url) {
		return ApiRepository.getExtraApi().downloadFile(domain, url);
	}

	public static p_2<VCProto.GetManualPersonalInfoV2Response> getUserInfoV2() {
		RequestParams params = RequestParams.create();
		return ApiClient.requestApi("get_manual_personal_info_v2", new RequestParamsStringMapper(params, 0));
	}

	private static p_2 getUserInfoV2Internal(final RequestParams requestParams, String url) throws Exception {
		return ApiRepository.getApi().getUserInfoV2(url, requestBuilder.buildRequest("get_manual_personal_info_v2", requestParams));
	}

	/**
	 * Each public ...Call method wraps a private ...Internal twin that declares throws Exception.
	 * sneakyThrow lets that exception leave a method declaring none, unchanged and unwrapped. The
	 * throw in front of sneakyThrow is never reached; it only satisfies the compiler's return
	 * check.
	 */
	public static p_2 getUserInfoV2Call(RequestParams params, String url) {
		try {
			return getUserInfoV2Internal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public static p_2 updateUserInfoV2Call(RequestParams params, String url) {
		try {
			return updateUserInfoV2Internal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static p_2 updateUserInfoV2Internal(RequestParams requestParams, String url) throws Exception {
		return ApiRepository.getApi().updateUserInfoV2(url, requestBuilder.buildRequest("update_manual_personal_info_v2", requestParams));
	}

	private static p_2 requestPhoneBindingInternal(RequestParams requestParams, String url) throws Exception {
		return ApiRepository.getApi().requestPhoneBinding(url, requestBuilder.buildRequest("phone_binding", requestParams));
	}

	private static p_2 requestEvaluateInternal(RequestParams params, String url) throws Exception {
		return ApiRepository.getApi().requestEvaluate(url, requestBuilder.buildRequest("evaluate", params));
	}

	public static p_2 requestEvaluateCall(RequestParams params, String url) {
		try {
			return requestEvaluateInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public static p_2 requestPhoneBindingCall(RequestParams params, String url) {
		try {
			return requestPhoneBindingInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public static p_2 requestDefaultMatchTypeCall(String url) {
		try {
			return requestDefaultMatchTypeInternal(url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * what is passed where the other methods pass url. match_type_check is built with null params.
	 */
	private static p_2 requestDefaultMatchTypeInternal(String what) throws Exception {
		return ApiRepository.getApi().requestDefaultMatchType(what, requestBuilder.buildRequest("match_type_check", null));
	}

	public static p_2 requestAttributionCall(RequestParams params, String url) {
		try {
			return requestAttributionInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static p_2 requestAttributionInternal(RequestParams params, String url) throws Exception {
		return ApiRepository.getApi().requestAttribution(url, requestBuilder.buildRequest("attribution_info", params));
	}

	public static p_2 requestMaintenanceStatusCall(RequestParams params, String url) {
		try {
			return requestMaintenanceStatusInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static p_2 requestMaintenanceStatusInternal(RequestParams params, String url) throws Exception {
		return ApiRepository.getApi().requestMaintenanceStatus(url, requestBuilder.buildRequest("maintenance_status", params));
	}

	public static p_2 requestPaymentConfirmCall(RequestParams params, String url) {
		try {
			return requestPaymentConfirmInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Uses the same "confirm" name and the same requestPaymentVerify endpoint as
	 * requestPaymentVerifyInternal.
	 */
	private static p_2 requestPaymentConfirmInternal(RequestParams params, String url) throws Exception {
		return ApiRepository.getApi().requestPaymentVerify(url, requestBuilder.buildRequest("confirm", params));
	}

	public static p_2 requestPaidOnlineFriendsListCall(RequestParams params, String url) {
		try {
			return requestPaidOnlineFriendsListInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static p_2 requestPaidOnlineFriendsListInternal(RequestParams params, String url) throws Exception {
		return ApiRepository.getApi().requestPaidOnlineFriendsListResponse(url, requestBuilder.buildRequest("paid_friend_list", params));
	}

	public static p_2 requestPaymentTokenCall(RequestParams params, String url) {
		try {
			return requestPaymentTokenInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static p_2 requestPaymentTokenInternal(RequestParams params, String url) throws Exception {
		return ApiRepository.getApi().requestPaymentToken(url, requestBuilder.buildRequest("payment_history_token", params));
	}

	public static p_2 requestLikeNumberCall(RequestParams params, String url) {
		try {
			return requestLikeNumberInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static p_2 requestLikeNumberInternal(RequestParams params, String url) throws Exception {
		return ApiRepository.getApi().requestLikeNumber(url, requestBuilder.buildRequest("evaluate_like_num", params));
	}

	private static p_2 requestFreeMatchCountInternal(String url) throws Exception {
		return ApiRepository.getApi().requestFreeMatchCount(url, requestBuilder.buildRequest("free_match_receive", null));
	}

	public static p_2 requestFreeMatchCountCall(String url) {
		try {
			return requestFreeMatchCountInternal(url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static p_2 requestWebJumpInfoInternal(String what) throws Exception {
		return ApiRepository.getApi().requestWebJumpInfo(what, requestBuilder.buildRequest("web_jump_info", null));
	}

	public static p_2 requestWebJumpInfoCall(String url) {
		try {
			return requestWebJumpInfoInternal(url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static p_2 requestLikeListInternal(RequestParams params, String url) throws Exception {
		return ApiRepository.getApi().requestLikeList(url, requestBuilder.buildRequest("evaluate_like_list", params));
	}

	public static p_2 requestLikeListCall(RequestParams params, String url) {
		try {
			return requestLikeListInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static p_2 getAttributionResultInternal(RequestParams params, String url) throws Exception {
		return ApiRepository.getApi().getAttributionResult(url, requestBuilder.buildRequest("get_attribution", params));
	}

	/**
	 * The error is discarded whatever its type. The empty params returned carry neither
	 * resolve_result nor install_info.
	 */
	private static RequestParams paymentChannelFallback(Throwable throwable) throws Exception {
		return new RequestParams();
	}

	/**
	 * Only a code of exactly 1 counts as resolved; 0, -1, -2 and -3 all give resolve_result false.
	 * A null ok throws NullPointerException when it is unboxed for the comparison.
	 */
	private static RequestParams paymentChannelParams(Integer ok, VCProto.InstalledAppInfo[] appInfos) throws Exception {
		RequestParams params = new RequestParams();
		boolean resolve = ok == 1;
		params.put("resolve_result", resolve);
		params.put("install_info", appInfos);
		// PaymentChannelManager.loaded is overwritten on every call, so it holds the outcome of
		// the latest resolve.
		PaymentChannelManager.getInstance().loaded = resolve;
		return params;
	}

	public static void requestAccountService(nh.b_2 thread, RequestParams params, ApiCallback<VCProto.AccountServiceResponse> callback) {
		request(thread, "account_info", params, callback);
	}

	/**
	 * This is the only request here that passes friendsApiScheduler, the d_2 built over the
	 * single-worker executor in the static block.
	 */
	public static p_2<VeegoProto.FriendRequestResponse> friendInvite(RequestParams params) {
		return ApiClient.requestApi("friend_apply_v2", new hi.g_2<String, p_2<VeegoProto.FriendRequestResponse>>() {
			@Override
			public p_2<VeegoProto.FriendRequestResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("friend_apply_v2", params);
				return ApiRepository.getApi().requestFriendRequest(domain, request);
			}
		}, friendsApiScheduler);
	}

	public static p_2<VeegoProto.FriendRelativeResponse> friendRelativeRequest(RequestParams params) {
		return ApiClient.requestApi("friend_relative", new hi.g_2<String, p_2<VeegoProto.FriendRelativeResponse>>() {
			@Override
			public p_2<VeegoProto.FriendRelativeResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("friend_relative", params);
				return ApiRepository.getApi().requestFriendRelative(domain, request);
			}
		});
	}

	/**
	 * A null or empty attribution leaves adjust_attribution out of the params instead of sending
	 * an empty value.
	 */
	public static p_2<VCProto.GetAttributionResultResponse> getAttributionResult(String attribution){
		RequestParams params = RequestParams.create();
		if (!TextUtils.isEmpty(attribution)) {
			params.put("adjust_attribution", attribution);
		}
		return ApiClient.requestApi("get_attribution", new RequestParamsProviderMapper(params, 3));
	}

	public static p_2<VeegoProto.GetAllFriendRelativeResponse> friendsRelativeRequest(RequestParams params) {
		return ApiClient.requestApi("friends_relative", new hi.g_2<String, p_2<VeegoProto.GetAllFriendRelativeResponse>>() {
			@Override
			public p_2<VeegoProto.GetAllFriendRelativeResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("friends_relative", params);
				return ApiRepository.getApi().requestFriendsRelative(domain, request);
			}
		});
	}

	/**
	 * Both maps are replaced, not cleared. Entries from an earlier call are dropped, and any other
	 * holder of the old maps keeps them. Keys are jids; a jid repeated in the response keeps its
	 * last entry. Null entries and entries without userAccount are skipped. A null response or
	 * null accountInfo leaves both maps empty.
	 */
	private static s_2 mergeAccountInfo(FriendsListData listData, VCProto.AccountServiceResponse response) throws Exception {
		listData.friendMap = new ArrayMap<>();
		listData.requestMap = new ArrayMap<>();
		if (response != null && response.accountInfo != null) {
			for (VCProto.AccountInfo accountInfo : response.accountInfo) {
				if (accountInfo != null && accountInfo.userAccount != null) {
					listData.friendMap.put(accountInfo.jid, accountInfo.userAccount.paid);
					// gemsBalance is narrowed to int by the cast before it goes into requestMap.
					listData.requestMap.put(accountInfo.jid, (int) accountInfo.userAccount.gemsBalance);
				}
			}
		}
		return p_2.k(listData);
	}

	public static p_2<VeegoProto.HandleFriendResponse> handleFriendRequest(RequestParams params) {
		return ApiClient.requestApi("friend_handler", new hi.g_2<String, p_2<VeegoProto.HandleFriendResponse>>() {
			@Override
			public p_2<VeegoProto.HandleFriendResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("friend_handler", params);
				return ApiRepository.getApi().handleFriendRequest(domain, request);
			}
		});
	}

	/**
	 * The callback form sends "match_qc_videos_v2", which requestByName routes to
	 * api.requestFaceAnchors. The observable requestFaceAnchors(RequestParams) sends a different
	 * name, "match_anchor_list_hot", to requestAnchorMatch.
	 */
	public static void requestFaceAnchors(nh.b_2 thread, int num, String gender, ApiCallback<VCProto.MatchAnchorListResponse> callback) {
		RequestParams params = new RequestParams();
		// num is sent as "size", and gender goes inside a FilterInfo under "filter".
		params.put("size", num);
		VCProto.FilterInfo filterInfo = new VCProto.FilterInfo();
		filterInfo.gender = gender;
		params.put("filter", filterInfo);
		request(thread, "match_qc_videos_v2", params, callback);
	}

	/**
	 * MenuItem fields map as follows: label to openId, url to loginToken, type to loginChannel,
	 * value to jid. Nulls are put as they are. requestRealMigrate instead substitutes "" for a
	 * missing openId or loginToken.
	 */
	public static void requestLogin(nh.b_2 thread, MenuItem menuItem, ApiCallback<VCProto.LoginResponse> callback) {
		RequestParams params = RequestParams.create();
		params.put("openId", menuItem.label);
		params.put("loginToken", menuItem.url);
		params.put("loginChannel", menuItem.type);
		params.put("jid", menuItem.value);
		request(thread, "login", params, callback);
	}

	public static void requestMainInfo(nh.b_2 thread, ApiCallback<VCProto.MainInfoResponse> callback) {
		request(thread, "main_info", null, callback);
	}

	/**
	 * Builds the same params, with the same field mapping, as the callback requestLogin above.
	 */
	public static p_2<VCProto.LoginResponse> requestLogin(final nh.b_2 thread, MenuItem menuItem) {
		RequestParams params = RequestParams.create();
		params.put("openId", menuItem.label);
		params.put("loginToken", menuItem.url);
		params.put("loginChannel", menuItem.type);
		params.put("jid", menuItem.value);
		return requestLogin(params).d(thread);
	}

	public static p_2<VCProto.LoginResponse> requestLogin(RequestParams params) {
		return ApiClient.requestApi("login", new hi.g_2<String, p_2<VCProto.LoginResponse>>() {
			@Override
			public p_2<VCProto.LoginResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("login", params);
				return ApiRepository.getApi().requestLogin(domain, request);
			}
		});
	}

	/**
	 * main_info is requested with null params.
	 */
	public static p_2<VCProto.MainInfoResponse> requestMainInfo() {
		return ApiClient.requestApi("main_info", new hi.g_2<String, p_2<VCProto.MainInfoResponse>>() {
			@Override
			public p_2<VCProto.MainInfoResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("main_info", null);
				return ApiRepository.getApi().requestMainInfo(domain, request);
			}
		});
	}

	private static p_2 requestAnchorLanguagesInternal(RequestParams params, String url) throws Exception {
		return ApiRepository.getApi().requestAnchorLanguages(url, requestBuilder.buildRequest("get_anchor_servelangs", params));
	}

	public static p_2 requestAnchorLanguagesCall(RequestParams params, String url) {
		try {
			return requestAnchorLanguagesInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public static p_2<VCProto.PaymentVerifyResponse> requestPaymentVerify(RequestParams params) {
		return ApiClient.requestApi("confirm", new RequestParamsFunctionMapper(params, 2));
	}

	private static p_2 requestPaymentVerifyInternal(RequestParams requestParams, String url) throws Exception {
		return ApiRepository.getApi().requestPaymentVerify(url, requestBuilder.buildRequest("confirm", requestParams));
	}

	public static p_2 requestPaymentVerifyCall(RequestParams params, String url) {
		try {
			return requestPaymentVerifyInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static s_2 requestPaymentVerifyFlow(RequestParams params, Object value) throws Exception {
		return ApiClient.requestApi("confirm", new ApiProviderQueryFunction(params, 1));
	}

	public static s_2 requestPaymentVerifyFlowCall(RequestParams params, Object value) {
		try {
			return requestPaymentVerifyFlow(params, value);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * infoType is sent as the array given. The int overload below wraps a single value instead.
	 */
	public static void requestRecordProfileUpdate(final nh.b_2 thread, int[] infoType, ApiCallback<VCProto.ConfirmWorkResponse> callback) {
		RequestParams params = RequestParams.create();
		params.put("infoType", infoType);
		request(thread, "record_profile_update", params, callback);
	}

	public static p_2<VCProto.RewardSMSUserResponse> requestRewardSMSUser(String anchorJid, int msgType, String msgId) {
		RequestParams params = RequestParams.create();
		params.put("anchorJid", anchorJid);
		params.put("msgType", msgType);
		params.put("msgId", msgId);
		return ApiClient.requestApi("reward_sms_user", new hi.g_2<String, p_2<VCProto.RewardSMSUserResponse>>() {
			@Override
			public p_2<VCProto.RewardSMSUserResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("reward_sms_user", params);
				return ApiRepository.getApi().requestRewardSMSUser(domain, request);
			}
		});
	}

	public static p_2<VCProto.UpdateVCardResponse> requestUpdateVCard(final VCProto.VCard card) {
		RequestParams params = RequestParams.create();
		params.put("vcard", card);
		return ApiClient.requestApi("update_vcard", new hi.g_2<String, p_2<VCProto.UpdateVCardResponse>>() {
			@Override
			public p_2<VCProto.UpdateVCardResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("update_vcard", params);
				return ApiRepository.getApi().requestUpdateVCard(domain, request);
			}
		});
	}

	public static p_2<VCProto.VCardResponse> requestVCard() {
		return ApiClient.requestApi("get_vcard", new hi.g_2<String, p_2<VCProto.VCardResponse>>() {
			@Override
			public p_2<VCProto.VCardResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("get_vcard", null);
				return ApiRepository.getApi().requestVCard(domain, request);
			}
		});
	}

	public static p_2<VeegoProto.EvaluateLikeNumResponse> requestLikeNumber(String[] userJids) {
		RequestParams params = RequestParams.create();
		params.put("userJids", userJids);
		return ApiClient.requestApi("evaluate_like_num", new RequestParamsProviderMapper(params, 0));
	}

	private static p_2 requestPaymentChannelInternal(RequestParams params, String url) throws Exception {
		return ApiRepository.getApi().requestPaymentChannel(url, requestBuilder.buildRequest("payment_channels_v2", params));
	}

	public static p_2 requestPaymentChannelCall(RequestParams params, String url) {
		try {
			return requestPaymentChannelInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static s_2 requestPaymentChannelFlow(RequestParams params) throws Exception {
		return ApiClient.requestApi("payment_channels_v2", new RequestParamsStringMapper(params, 1));
	}

	public static s_2 requestPaymentChannelFlowCall(RequestParams params) {
		try {
			return requestPaymentChannelFlow(params);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Any error while resolving becomes -1, which paymentChannelParams treats as not resolved.
	 */
	private static Integer upiResolveFallback(Throwable throwable) throws Exception {
		return -1;
	}

	public static RequestParams paymentChannelFallbackCall(Throwable throwable) {
		try {
			return paymentChannelFallback(throwable);
		} catch (Throwable exception) {
			throw sneakyThrow(exception);
		}
	}

	public static Integer upiResolveFallbackCall(Throwable throwable) {
		try {
			return upiResolveFallback(throwable);
		} catch (Throwable exception) {
			throw sneakyThrow(exception);
		}
	}

	public static RequestParams paymentChannelParamsCall(Integer ok, VCProto.InstalledAppInfo[] appInfos) {
		try {
			return paymentChannelParams(ok, appInfos);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public static p_2 getAttributionResultInternalCall(RequestParams params, String url) {
		try {
			return getAttributionResultInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public static void emitInstalledAppsCall(qi.d_2.a_2 emitter) {
		try {
			emitInstalledApps(emitter);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public static void emitUpiResolveCall(qi.d_2.a_2 emitter) {
		try {
			emitUpiResolve(emitter);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public static s_2 mergeAccountInfoCall(FriendsListData listData, VCProto.AccountServiceResponse response) {
		try {
			return mergeAccountInfo(listData, response);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static p_2 requestPaymentOrderInternal(RequestParams params, String url) throws Exception {
		return ApiRepository.getApi().requestPaymentOrder(url, requestBuilder.buildRequest("create_order", params));
	}

	public static p_2 requestPaymentOrderCall(RequestParams params, String url) {
		try {
			return requestPaymentOrderInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static p_2 requestRecommendFriendListInternal(RequestParams params, String url) throws Exception {
		return ApiRepository.getApi().requestRecommendFriendList(url, requestBuilder.buildRequest("recommend_friend_list", params));
	}

	public static p_2 requestRecommendFriendListCall(RequestParams params, String url) {
		try {
			return requestRecommendFriendListInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Reads the response's public "status" field by reflection; 1 means success.
	private static <T> fi.b_2 request(nh.b_2 thread, String apiName, RequestParams params, ApiCallback<T> callback) {
		// requestByName picks the endpoint by API name, so the name must be one of its cases. Any
		// other name makes requestByName return null. Some callers pass a null thread, which goes
		// to RxUtils.bind as is.
		return RxUtils.bind(ApiClient.requestApi(apiName, new hi.g_2<String, p_2<T>>() {
			@Override
			public p_2<T> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest(apiName, params);
				// The cast is unchecked. T is whatever the caller's callback expects, so the
				// endpoint picked by name must return that response type. Otherwise the mismatch
				// surfaces later as a ClassCastException in the callback, not here.
				return (p_2) requestByName(apiName, domain, request);
			}
		}), thread, new hi.f_2<T>() {
			@Override
			public void accept(T response) throws Exception {
				String tag = TAG;
				if (response != null) {
					response.toString();
				}
				// With no callback, the response is dropped from here on.
				if (callback == null) {
					return;
				}
				if (response != null) {
					int status;
					try {
						// getField finds public fields only. A response class without a "status"
						// field, or with one getInt cannot read, lands in the catch and counts as
						// success.
						status = response.getClass().getField("status").getInt(response);
					} catch (Exception e) {
						e.printStackTrace();
						status = 1;
					}
					if (status == 1) {
						callback.onSuccess(response);
					} else {
						// Any status other than 1 fails. Example: a status of 3 reaches onFail as
						// "status: 3".
						callback.onFail("status: " + status);
					}
				} else {
					callback.onFail("empty response");
				}
			}
		}, new hi.f_2<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				String tag = TAG;
				throwable.getMessage();
				if (callback != null) {
					// getMessage may be null for exceptions created without a message; onFail
					// receives it as is.
					callback.onFail(throwable.getMessage());
				}
			}
		});
	}

	public static p_2<VCProto.AccountServiceResponse> requestAccountService(RequestParams params) {
		return ApiClient.requestApi("account_info", new hi.g_2<String, p_2<VCProto.AccountServiceResponse>>() {
			@Override
			public p_2<VCProto.AccountServiceResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("account_info", params);
				return ApiRepository.getApi().requestAccountService(domain, request);
			}
		});
	}

	public static p_2<FriendsListData> requestAccountServiceInternal(RequestParams params, FriendsListData listData) {
		return ApiClient.requestApi("account_info", new hi.g_2<String, p_2<VCProto.AccountServiceResponse>>() {
			@Override
			public p_2<VCProto.AccountServiceResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("account_info", params);
				return ApiRepository.getApi().requestAccountService(domain, request);
			}
		}).g(new ObjectRequestFunction(listData, 1));
	}

	public static p_2<VCProto.ActivityResponse> requestActivity() {
		RequestParams params = RequestParams.create();
		return ApiClient.requestApi("ranking_activity", new hi.g_2<String, p_2<VCProto.ActivityResponse>>() {
			@Override
			public p_2<VCProto.ActivityResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("ranking_activity", params);
				return ApiRepository.getApi().requestActivity(domain, request);
			}
		});
	}

	public static p_2<VeegoProto.AddFriendResponse> requestAddFriend(String targetJid, String source, String sessionId) {
		RequestParams params = RequestParams.create();
		params.put("targetJid", targetJid);
		params.put("sessionId", sessionId);
		params.put("source", source);
		return ApiClient.requestApi("friend_auto_add_friend", new hi.g_2<String, p_2<VeegoProto.AddFriendResponse>>() {
			@Override
			public p_2<VeegoProto.AddFriendResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("friend_auto_add_friend", params);
				return ApiRepository.getApi().requestAddFriend(domain, request);
			}
		});
	}

	public static p_2<VCProto.AddIceBreakInfoResponse> requestAddIceBreak(String content) {
		RequestParams params = RequestParams.create();
		params.put("content", content);
		return ApiClient.requestApi("copywriting_review", new hi.g_2<String, p_2<VCProto.AddIceBreakInfoResponse>>() {
			@Override
			public p_2<VCProto.AddIceBreakInfoResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("copywriting_review", params);
				return ApiRepository.getApi().requestAddIceBreakInfo(domain, request);
			}
		});
	}

	public static p_2<VCProto.AnchorListGrabResponse> requestAnchorGrabList(String language) {
		RequestParams params = RequestParams.create();
		params.put("language", language);
		return ApiClient.requestApi("anchor_list_grab", new hi.g_2<String, p_2<VCProto.AnchorListGrabResponse>>() {
			@Override
			public p_2<VCProto.AnchorListGrabResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("anchor_list_grab", params);
				return ApiRepository.getApi().requestGrabList(domain, request);
			}
		});
	}

	public static p_2<VeegoProto.AnchorLanguagesResponse> requestAnchorLanguages(String targetJid) {
		RequestParams params = RequestParams.create();
		params.put("targetJid", targetJid);
		return ApiClient.requestApi("get_anchor_servelangs", new RequestParamsFunctionMapper(params, 1));
	}

	public static p_2<VCProto.AnchorListHotResponse> requestAnchorListHot(RequestParams params) {
		return ApiClient.requestApi("anchor_list_hot", new hi.g_2<String, p_2<VCProto.AnchorListHotResponse>>() {
			@Override
			public p_2<VCProto.AnchorListHotResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("anchor_list_hot", params);
				return ApiRepository.getApi().requestAnchorListHot(domain, request);
			}
		});
	}

	public static p_2<VCProto.AnchorListNewResponse> requestAnchorListNew(RequestParams params) {
		return ApiClient.requestApi("anchor_list_new", new hi.g_2<String, p_2<VCProto.AnchorListNewResponse>>() {
			@Override
			public p_2<VCProto.AnchorListNewResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("anchor_list_new", params);
				return ApiRepository.getApi().requestAnchorListNew(domain, request);
			}
		});
	}

	public static p_2<VCProto.ApplyDeleteAccountResponse> requestApplyDeleteAccount(boolean cancelDelete, String applyReason) {
		RequestParams params = new RequestParams();
		params.put("is_cancel_delete", cancelDelete);
		params.put("apply_reason", applyReason);
		return ApiClient.requestApi("apply_delete_account", new hi.g_2<String, p_2<VCProto.ApplyDeleteAccountResponse>>() {
			@Override
			public p_2<VCProto.ApplyDeleteAccountResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("apply_delete_account", params);
				return ApiRepository.getApi().requestApplyDeleteAccount(domain, request);
			}
		});
	}

	public static p_2<VCProto.AttributionResponse> requestAttribution(String anchorJid, String root, String source) {
		RequestParams params = RequestParams.create();
		params.put("anchorJid", anchorJid);
		params.put("root", root);
		params.put("source", source);
		return ApiClient.requestApi("attribution_info", new RequestParamsProviderMapper(params, 2));
	}

	public static p_2<VCProto.EventsControlResponse> requestBIEvents() {
		RequestParams params = RequestParams.create();
		return ApiClient.requestApi("get_event_control", new hi.g_2<String, p_2<VCProto.EventsControlResponse>>() {
			@Override
			public p_2<VCProto.EventsControlResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("get_event_control", params);
				return ApiRepository.getApi().requestBIEvents(domain, request);
			}
		});
	}

	/**
	 * Only the names listed here work with request(). A new callback-style API needs its case
	 * added, or it gets null. A null apiName makes the String switch throw NullPointerException.
	 * Some names differ from the endpoint method: "version_migrate" goes to requestMigrate, while
	 * the observable requestMigrate() sends "get_migrate_code" to requestMigrateCode.
	 */
	private static Object requestByName(String apiName, String domain, MessageNano request) {
		VSApi api = ApiRepository.getApi();
		switch (apiName) {
			case "user_msg_auto_greet":
				return api.requestMsgAutoGreetReply(domain, request);
			case "version_migrate":
				return api.requestMigrate(domain, request);
			case "check_work_info":
				return api.requestWorkInfo(domain, request);
			case "video_upload_service":
				return api.requestUploadVideo(domain, request);
			case "rating":
				return api.requestRating(domain, request);
			case "update_vcard":
				return api.requestUpdateVCard(domain, request);
			case "usr_pwd_login":
				return api.requestUserPwdLogin(domain, request);
			case "get_anchor_card_info":
				return api.requestCardInfo(domain, request);
			case "msg_auto_greet_list":
				return api.requestMsgAutoGreetList(domain, request);
			case "main_info":
				return api.requestMainInfo(domain, request);
			case "record_profile_update":
				return api.requestRecordProfileUpdate(domain, request);
			case "rank":
				return api.requestRank(domain, request);
			case "login":
				return api.requestLogin(domain, request);
			case "user_click_like":
				return api.requestUserClickLike(domain, request);
			case "evaluate_like_num":
				return api.requestLikeNumber(domain, request);
			case "livetoken":
				return api.requestLiveToken(domain, request);
			case "account_info":
				return api.requestAccountService(domain, request);
			case "get_vcard":
				return api.requestVCard(domain, request);
			case "set_friend_video_price":
				return api.requestChangeGoddessVideoChatPrice(domain, request);
			case "match_qc_videos_v2":
				return api.requestFaceAnchors(domain, request);
			case "unlock_private":
				return api.requestUnlockMessage(domain, request);
			case "signout":
				return api.requestLogout(domain, request);
			case "confirm_work":
				return api.requestConfirmWork(domain, request);
			default:
				return null;
		}
	}

	public static fi.b_2 requestCardInfo(nh.b_2 thread, String targetJid, ApiCallback<VeegoProto.AnchorCardInfoResponse> callback) {
		RequestParams params = RequestParams.create();
		params.put("targetJid", targetJid);
		return request(thread, "get_anchor_card_info", params, callback);
	}

	public static p_2<VCProto.QueryMatchRemainingResponse> requestCardVideoRemaining() {
		return ApiClient.requestApi("like_query_match_remaining", new hi.g_2<String, p_2<VCProto.QueryMatchRemainingResponse>>() {
			@Override
			public p_2<VCProto.QueryMatchRemainingResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("like_query_match_remaining", null);
				return ApiRepository.getApi().requestMatchSwipeCount(domain, request);
			}
		});
	}

	public static p_2<VeegoProto.ChangeGoddessVideoChatPriceResponse> requestChangeGoddessVideoChatPrice(RequestParams requestParams) {
		return ApiClient.requestApi("set_friend_video_price", new hi.g_2<String, p_2<VeegoProto.ChangeGoddessVideoChatPriceResponse>>() {
			@Override
			public p_2<VeegoProto.ChangeGoddessVideoChatPriceResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("set_friend_video_price", requestParams);
				return ApiRepository.getApi().requestChangeGoddessVideoChatPrice(domain, request);
			}
		});
	}

	public static void requestConfirmWork(nh.b_2 thread, ApiCallback<VCProto.ConfirmWorkResponse> callback) {
		request(thread, "confirm_work", null, callback);
	}

	public static p_2<VCProto.DeductionResponse> requestDeductionInvite(RequestParams params) {
		return ApiClient.requestApi("deduction_invite", new hi.g_2<String, p_2<VCProto.DeductionResponse>>() {
			@Override
			public p_2<VCProto.DeductionResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("deduction_invite", params);
				return ApiRepository.getApi().requestDeduction(domain, request);
			}
		});
	}

	public static p_2<VCProto.MatchTypeCheckResponse> requestDefaultMatchType() {
		return ApiClient.requestApi("match_type_check", new UrlRequestFunction(1));
	}

	public static p_2<VCProto.DeleteIceBreakInfoResponse> requestDeleteIceBreak(String id) {
		RequestParams params = RequestParams.create();
		params.put("id", id);
		return ApiClient.requestApi("copywriting_delete", new hi.g_2<String, p_2<VCProto.DeleteIceBreakInfoResponse>>() {
			@Override
			public p_2<VCProto.DeleteIceBreakInfoResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("copywriting_delete", params);
				return ApiRepository.getApi().requestDeleteIceBreakInfo(domain, request);
			}
		});
	}

	public static p_2<VCProto.DrawActivityResponse> requestDrawActivity() {
		return ApiClient.requestApi("draw_activity", new hi.g_2<String, p_2<VCProto.DrawActivityResponse>>() {
			@Override
			public p_2<VCProto.DrawActivityResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("draw_activity", null);
				return ApiRepository.getApi().requestDrawActivity(domain, request);
			}
		});
	}

	public static p_2<VCProto.RechargePrizeResponse> requestDrawPrize() {
		return ApiClient.requestApi("get_recharge_prizes", new hi.g_2<String, p_2<VCProto.RechargePrizeResponse>>() {
			@Override
			public p_2<VCProto.RechargePrizeResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("get_recharge_prizes", null);
				return ApiRepository.getApi().requestRechargePrize(domain, request);
			}
		});
	}

	public static p_2<VeegoProto.EvaluateResponse> requestEvaluate(String targetJid, boolean like) {
		RequestParams params = RequestParams.create();
		params.put("targetJid", targetJid);
		params.put("isLike", like);
		return ApiClient.requestApi("evaluate", new ParamsRequestMapper(params, 1));
	}

	public static p_2<VCProto.AnchorListMatchResponse> requestFaceAnchors(RequestParams params) {
		return ApiClient.requestApi("match_anchor_list_hot", new hi.g_2<String, p_2<VCProto.AnchorListMatchResponse>>() {
			@Override
			public p_2<VCProto.AnchorListMatchResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("match_anchor_list_hot", params);
				return ApiRepository.getApi().requestAnchorMatch(domain, request);
			}
		});
	}

	public static p_2<VCProto.FreeUserInfoResponse> requestFreeCall() {
		return ApiClient.requestApi("free_call_info", new hi.g_2<String, p_2<VCProto.FreeUserInfoResponse>>() {
			@Override
			public p_2<VCProto.FreeUserInfoResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("free_call_info", null);
				return ApiRepository.getApi().requestFreeCall(domain, request);
			}
		});
	}

	public static p_2<VCProto.GetMatchCountResponse> requestFreeMatchCount() {
		return ApiClient.requestApi("free_match_receive", new ActionHandler(3));
	}

	public static p_2<VeegoProto.GetFriendRequestListResponse> requestFriendRequestListResponse(RequestParams requestParams) {
		return ApiClient.requestApi("friend_request_list", new hi.g_2<String, p_2<VeegoProto.GetFriendRequestListResponse>>() {
			@Override
			public p_2<VeegoProto.GetFriendRequestListResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("friend_request_list", requestParams);
				return ApiRepository.getApi().requestFriendRequestListResponse(domain, request);
			}
		});
	}

	/**
	 * No request is sent; the string ApiClient resolves for "game_lobby" is itself the result.
	 */
	public static p_2<String> requestGameLobby() {
		return ApiClient.requestApi("game_lobby", new hi.g_2<String, p_2<String>>() {
			@Override
			public p_2<String> apply(String domain) {
				return p_2.k(domain);
			}
		});
	}

	/**
	 * The string resolved for "game_apis" is parsed as a JSON object, and name is looked up in it.
	 * A missing key or text that is not valid JSON yields "" instead of an error.
	 */
	public static p_2<String> requestGameServer(String name) {
		return ApiClient.requestApi("game_apis", new hi.g_2<String, p_2<String>>() {
			@Override
			public p_2<String> apply(String json) {
				String server = "";
				try {
					server = new JSONObject(json).getString(name);
				} catch (JSONException ignored) {
				}
				return p_2.k(server);
			}
		});
	}

	/**
	 * Parses the same way as requestGameServer; only the lookup goes through requestApiForceUpdate
	 * instead of requestApi.
	 */
	public static p_2<String> requestGameServerForceUpdate(String name) {
		return ApiClient.requestApiForceUpdate("game_apis", new hi.g_2<String, p_2<String>>() {
			@Override
			public p_2<String> apply(String json) {
				String server = "";
				try {
					server = new JSONObject(json).getString(name);
				} catch (JSONException ignored) {
				}
				return p_2.k(server);
			}
		});
	}

	public static p_2<VCProto.GameTokenResponse> requestGameToken(RequestParams params) {
		return ApiClient.requestApi("get_game_token", new hi.g_2<String, p_2<VCProto.GameTokenResponse>>() {
			@Override
			public p_2<VCProto.GameTokenResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("get_game_token", params);
				return ApiRepository.getApi().requestGameToken(domain, request);
			}
		});
	}

	public static p_2<VeegoProto.GetAllFriendsListResponse> requestGetAllFriendsList(RequestParams params) {
		return ApiClient.requestApi("friend_list", new hi.g_2<String, p_2<VeegoProto.GetAllFriendsListResponse>>() {
			@Override
			public p_2<VeegoProto.GetAllFriendsListResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("friend_list", params);
				return ApiRepository.getApi().requestAllFriendsList(domain, request);
			}
		});
	}

	public static p_2<VeegoProto.GetFriendsJidListResponse> requestGetFriendsJidList(RequestParams params) {
		return ApiClient.requestApi("friend_jid_list", new hi.g_2<String, p_2<VeegoProto.GetFriendsJidListResponse>>() {
			@Override
			public p_2<VeegoProto.GetFriendsJidListResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("friend_jid_list", params);
				return ApiRepository.getApi().requestFriendsJidList(domain, request);
			}
		});
	}

	public static p_2<VeegoProto.GetGoddessResponse> requestGoddessList(RequestParams params) {
		return ApiClient.requestApi("get_goddess_list", new hi.g_2<String, p_2<VeegoProto.GetGoddessResponse>>() {
			@Override
			public p_2<VeegoProto.GetGoddessResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("get_goddess_list", params);
				return ApiRepository.getApi().requestGoddess(domain, request);
			}
		});
	}

	public static p_2<VCProto.IABVerifyResponse> requestIabVerify(RequestParams params) {
		return ApiClient.requestApi("iab_verify", new hi.g_2<String, p_2<VCProto.IABVerifyResponse>>() {
			@Override
			public p_2<VCProto.IABVerifyResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("iab_verify", params);
				return ApiRepository.getApi().requestIabVerify(domain, request);
			}
		});
	}

	public static p_2<VeegoProto.EvaluateLikeListResponse> requestLikeList(String pageJid, int pageSize) {
		RequestParams params = RequestParams.create();
		params.put("pageJid", pageJid);
		params.put("pageSize", pageSize);
		return ApiClient.requestApi("evaluate_like_list", new LikeListRequestFunction(params, 0));
	}

	public static fi.b_2 requestLikeNumber(nh.b_2 thread, String[] userJids, ApiCallback<VeegoProto.EvaluateLikeNumResponse> callback) {
		RequestParams params = RequestParams.create();
		params.put("userJids", userJids);
		return request(thread, "evaluate_like_num", params, callback);
	}

	public static fi.b_2 requestLiveToken(ApiCallback<VeegoProto.LiveTokenResponse> callback) {
		// Passes a null thread to request(); requestRating and requestUnlockMessage do the same.
		return request(null, "livetoken", RequestParams.create(), callback);
	}

	public static p_2<VCProto.LoginTypeResponse> requestLoginType() {
		return ApiClient.requestApi("login_type", new hi.g_2<String, p_2<VCProto.LoginTypeResponse>>() {
			@Override
			public p_2<VCProto.LoginTypeResponse> apply(String domain) throws Exception {
				// Params are created inside apply here, so each run of the function builds its
				// own. Most other methods create them once, before calling requestApi.
				RequestParams params = RequestParams.create();
				MessageNano request = requestBuilder.buildRequest("login_type", params);
				return ApiRepository.getApi().requestLoginType(domain, request);
			}
		});
	}

	public static void requestLogout(nh.b_2 thread, ApiCallback<VCProto.LogoutResponse> callback) {
		request(thread, "signout", null, callback);
	}

	public static p_2<VCProto.MaintananceStatusResponse> requestMaintenanceStatus() {
		RequestParams params = new RequestParams();
		return ApiClient.requestApi("maintenance_status", new ApiProviderQueryFunction(params, 0));
	}

	public static p_2<VCProto.GetMigrateCodeResponse> requestMigrate() {
		return ApiClient.requestApi("get_migrate_code", new hi.g_2<String, p_2<VCProto.GetMigrateCodeResponse>>() {
			@Override
			public p_2<VCProto.GetMigrateCodeResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("get_migrate_code", null);
				return ApiRepository.getApi().requestMigrateCode(domain, request);
			}
		});
	}

	public static p_2<VCProto.MsgAutoGreetListResponse> requestMsgAutoGreetList(RequestParams params) {
		return ApiClient.requestApi("msg_auto_greet_list", new hi.g_2<String, p_2<VCProto.MsgAutoGreetListResponse>>() {
			@Override
			public p_2<VCProto.MsgAutoGreetListResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("msg_auto_greet_list", params);
				return ApiRepository.getApi().requestMsgAutoGreetList(domain, request);
			}
		});
	}

	public static p_2<VCProto.MsgAutoGreetReplyResponse> requestMsgAutoGreetReply(RequestParams params) {
		return ApiClient.requestApi("user_msg_auto_greet", new hi.g_2<String, p_2<VCProto.MsgAutoGreetReplyResponse>>() {
			@Override
			public p_2<VCProto.MsgAutoGreetReplyResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("user_msg_auto_greet", params);
				return ApiRepository.getApi().requestMsgAutoGreetReply(domain, request);
			}
		});
	}

	public static p_2<VCProto.GetMultiOnlineStatusResponse> requestMultiOnlineStatus(String[] userJids, String[] anchorJids) {
		RequestParams params = RequestParams.create();
		params.put("userJids", userJids);
		params.put("anchorJids", anchorJids);
		return ApiClient.requestApi("multi_online_status", new hi.g_2<String, p_2<VCProto.GetMultiOnlineStatusResponse>>() {
			@Override
			public p_2<VCProto.GetMultiOnlineStatusResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("multi_online_status", params);
				return ApiRepository.getApi().requestMultiOnlineStatus(domain, request);
			}
		});
	}

	public static p_2<VCProto.NewUserRewardResponse> requestNewUserReward(RequestParams params) {
		return ApiClient.requestApi("new_user_reward", new hi.g_2<String, p_2<VCProto.NewUserRewardResponse>>() {
			@Override
			public p_2<VCProto.NewUserRewardResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("new_user_reward", params);
				return ApiRepository.getApi().requestNewUserReward(domain, request);
			}
		});
	}

	public static p_2<VeegoProto.GetPaidFriendsListResponse> requestPaidOnlineFriendsList() {
		RequestParams params = RequestParams.create();
		return ApiClient.requestApi("paid_friend_list", new RequestParamsProviderMapper(params, 1));
	}

	// Zips the UPI resolve result with the installed apps, then requests the payment channels with them.
	public static p_2<VCProto.PaymentChannelsV2Response> requestPaymentChannelV2() {
		p_2<Integer> upiResolve = createUpiResolveObservable();
		// The installed-app list comes from the PaymentChannelManager cache at this moment, not
		// from a package scan.
		p_2 installedApps = createInstallAppObservable();
		// Called synchronously before the zip is assembled, so it runs even if the returned
		// observable is never subscribed.
		ChannelHelper.preloadChannels(MiApp.instance, "get_channel");
		r0_2 zipped = p_2.q(upiResolve, installedApps, new ZipParamsFunction(0));
		ParamsFallbackFunction fallback = new ParamsFallbackFunction(0);
		return new y_2<>(zipped, fallback).g(new ChannelFunction(1)).o(aj.a_2.c).l(ei.a_2.a());
	}

	public static p_2<VCProto.PaymentOrderResponse> requestPaymentOrder(RequestParams params) {
		return ApiClient.requestApi("create_order", new RequestParamsFunctionMapper(params, 3));
	}

	public static p_2<VCProto.PaymentHistoryTokenResponse> requestPaymentToken() {
		RequestParams params = new RequestParams();
		return ApiClient.requestApi("payment_history_token", new RequestParamsFunctionMapper(params, 0));
	}

	public static p_2<VCProto.PaymentVerifyResponse> requestPaymentVerify(RequestParams params, int delaySeconds) {
		return p_2.k(new Object()).e(delaySeconds, TimeUnit.SECONDS).g(new RequestParamsStringMapper(params, 2));
	}

	public static p_2<VCProto.PhoneBindingResponse> requestPhoneBinding(RequestParams params) {
		return ApiClient.requestApi("phone_binding", new ObjectRequestFunction(params, 0));
	}

	public static p_2<VCProto.DrawPrizeResponse> requestPrize() {
		return ApiClient.requestApi("get_draw_prize", new hi.g_2<String, p_2<VCProto.DrawPrizeResponse>>() {
			@Override
			public p_2<VCProto.DrawPrizeResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("get_draw_prize", null);
				return ApiRepository.getApi().requestPrize(domain, request);
			}
		});
	}

	public static p_2<VCProto.QueryIceBreakInfoResponse> requestQueryIceBreak() {
		RequestParams params = RequestParams.create();
		return ApiClient.requestApi("copywriting_query", new hi.g_2<String, p_2<VCProto.QueryIceBreakInfoResponse>>() {
			@Override
			public p_2<VCProto.QueryIceBreakInfoResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("copywriting_query", params);
				return ApiRepository.getApi().requestQueryIceBreakInfo(domain, request);
			}
		});
	}

	public static p_2<VCProto.RankResponse> requestRank(RequestParams params) {
		return ApiClient.requestApi("rank", new hi.g_2<String, p_2<VCProto.RankResponse>>() {
			@Override
			public p_2<VCProto.RankResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("rank", params);
				return ApiRepository.getApi().requestRank(domain, request);
			}
		});
	}

	public static void requestRating(String countryCode, int rating, String feedback, ApiCallback<VCProto.RatingResponse> callback) {
		RequestParams params = RequestParams.create();
		params.put("country_code", countryCode);
		params.put("rating", rating);
		params.put("feedback", feedback);
		request(null, "rating", params, callback);
	}

	/**
	 * Unlike requestLogin, null openId and loginToken become "". loginChannel and migrate_code are
	 * put as they are.
	 */
	public static void requestRealMigrate(nh.b_2 thread, MenuItem menuItem, ApiCallback<VCProto.MigrateResponse> callback) {
		RequestParams params = RequestParams.create();
		String openId = menuItem.label;
		params.put("openId", openId == null ? "" : openId);
		String loginToken = menuItem.url;
		params.put("loginToken", loginToken != null ? loginToken : "");
		params.put("loginChannel", menuItem.type);
		params.put("migrate_code", menuItem.migrateCode);
		request(thread, "version_migrate", params, callback);
	}

	public static p_2<VCProto.RecommendFriendListResponse> requestRecommendFriendList() {
		RequestParams params = RequestParams.create();
		return ApiClient.requestApi("recommend_friend_list", new RequestParamsStringMapper(params, 3));
	}

	/**
	 * Wraps the single value as a one-element array, so the server gets the same shape as from the
	 * int[] overload.
	 */
	public static void requestRecordProfileUpdate(nh.b_2 thread, int infoType, ApiCallback<VCProto.ConfirmWorkResponse> callback) {
		RequestParams params = RequestParams.create();
		params.put("infoType", new int[]{infoType});
		request(thread, "record_profile_update", params, callback);
	}

	public static p_2<VCProto.ReduceCardVideoRemainingResponse> requestReduceCardVideoRemaining() {
		return ApiClient.requestApi("reduce_card_video_remaining", new hi.g_2<String, p_2<VCProto.ReduceCardVideoRemainingResponse>>() {
			@Override
			public p_2<VCProto.ReduceCardVideoRemainingResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("reduce_card_video_remaining", null);
				return ApiRepository.getApi().requestReduceCardVideoRemaining(domain, request);
			}
		});
	}

	public static p_2<VCProto.RewardResponse> requestReward(RequestParams params) {
		return ApiClient.requestApi("reward", new hi.g_2<String, p_2<VCProto.RewardResponse>>() {
			@Override
			public p_2<VCProto.RewardResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("reward", params);
				return ApiRepository.getApi().requestReward(domain, request);
			}
		});
	}

	public static p_2<VCProto.RewardSMSAnchorResponse> requestRewardSMSAnchor(String userJid) {
		RequestParams params = RequestParams.create();
		params.put("userJid", userJid);
		return ApiClient.requestApi("reward_sms_anchor", new hi.g_2<String, p_2<VCProto.RewardSMSAnchorResponse>>() {
			@Override
			public p_2<VCProto.RewardSMSAnchorResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("reward_sms_anchor", params);
				return ApiRepository.getApi().requestRewardSMSAnchor(domain, request);
			}
		});
	}

	public static p_2<VCProto.RewardSMSStatusResponse> requestRewardSMSStatus(String[] userJids) {
		RequestParams params = RequestParams.create();
		params.put("userJids", userJids);
		return ApiClient.requestApi("reward_sms_status", new hi.g_2<String, p_2<VCProto.RewardSMSStatusResponse>>() {
			@Override
			public p_2<VCProto.RewardSMSStatusResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("reward_sms_status", params);
				return ApiRepository.getApi().requestRewardSMSStatus(domain, request);
			}
		});
	}

	public static p_2<VCProto.RewardSMSUserResponse> requestRewardSMSUser(String anchorJid) {
		RequestParams params = RequestParams.create();
		params.put("anchorJid", anchorJid);
		return ApiClient.requestApi("reward_sms_user", new hi.g_2<String, p_2<VCProto.RewardSMSUserResponse>>() {
			@Override
			public p_2<VCProto.RewardSMSUserResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("reward_sms_user", params);
				return ApiRepository.getApi().requestRewardSMSUser(domain, request);
			}
		});
	}

	public static p_2<VCProto.SMSSyncResponse> requestSMSSync(String targetJid) {
		RequestParams params = RequestParams.create();
		params.put("targetJid", targetJid);
		return ApiClient.requestApi("sync_sms", new hi.g_2<String, p_2<VCProto.SMSSyncResponse>>() {
			@Override
			public p_2<VCProto.SMSSyncResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("sync_sms", params);
				return ApiRepository.getApi().requestSMSSync(domain, request);
			}
		});
	}

	public static p_2<VCProto.StoryQuestionTextResponse> requestStoryAnswer(String targetJid, String answer, String msgId, int step) {
		RequestParams params = RequestParams.create();
		params.put("targetJid", targetJid);
		params.put("answer", answer);
		params.put("msg_id", msgId);
		params.put("step", step);
		return ApiClient.requestApi("story_question_text", new hi.g_2<String, p_2<VCProto.StoryQuestionTextResponse>>() {
			@Override
			public p_2<VCProto.StoryQuestionTextResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("story_question_text", params);
				return ApiRepository.getApi().requestStoryAnswer(domain, request);
			}
		});
	}

	public static void requestTopFans(nh.b_2 thread, int index, ApiCallback<VCProto.RankResponse> callback) {
		// rankType is fixed at 1; only index varies. put returns the params, which is what allows
		// the chain.
		request(thread, "rank", RequestParams.create().put("rankType", 1).put("index", index), callback);
	}

	public static p_2<VCProto.TranslateResponse> requestTranslate(RequestParams params) {
		return ApiClient.requestApi("translate", new hi.g_2<String, p_2<VCProto.TranslateResponse>>() {
			@Override
			public p_2<VCProto.TranslateResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("translate", params);
				return ApiRepository.getApi().requestTranslate(domain, request);
			}
		});
	}

	public static p_2<VCProto.UnitPriceResponse> requestUnitPrice() {
		return ApiClient.requestApi("unit_price", new hi.g_2<String, p_2<VCProto.UnitPriceResponse>>() {
			@Override
			public p_2<VCProto.UnitPriceResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("unit_price", null);
				return ApiRepository.getApi().requestUnitPrice(domain, request);
			}
		});
	}

	/**
	 * Sends with a null thread. All five fields are read from model when this method runs.
	 */
	public static fi.b_2 requestUnlockMessage(UnlockMessageModel model, ApiCallback<VCProto.UnlockPrivateResponse> callback) {
		RequestParams params = RequestParams.create();
		params.put("price", model.price);
		params.put("message_id", model.messageId);
		params.put("targetJid", model.targetJid);
		params.put("category", model.category);
		params.put("url", model.url);
		return request(null, "unlock_private", params, callback);
	}

	public static p_2<VCProto.UpdateResponse> requestUpdate() {
		return ApiClient.requestApi("update_version", new hi.g_2<String, p_2<VCProto.UpdateResponse>>() {
			@Override
			public p_2<VCProto.UpdateResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("update_version", null);
				return ApiRepository.getApi().requestUpdate(domain, request);
			}
		});
	}

	/**
	 * Only looks up the URL registered for "update_goddess_status" and hands it to the callback;
	 * no request is sent. Both outcomes are ignored when callback is null.
	 */
	public static void requestUpdateAnchorStatusUrl(ApiCallback<String> callback) {
		RxUtils.subscribe(ApiClient.getApiUrlByName("update_goddess_status"), new hi.f_2<String>() {
			@Override
			public void accept(String url) throws Exception {
				if (callback != null) {
					callback.onSuccess(url);
				}
			}
		}, new hi.f_2<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				if (callback != null) {
					callback.onFail(throwable.getMessage());
				}
			}
		});
	}

	public static void requestUpdateVCard(nh.b_2 thread, VCProto.VCard card, ApiCallback<VCProto.UpdateVCardResponse> callback) {
		RequestParams params = RequestParams.create();
		params.put("vcard", card);
		request(thread, "update_vcard", params, callback);
	}

	public static void requestUploadVideo(nh.b_2 thread, RequestParams params, ApiCallback<VCProto.UploadVideoResponse> callback) {
		request(thread, "video_upload_service", params, callback);
	}

	public static p_2<VCProto.UserAutoGreetResponse> requestUserAutoGreet(String language) {
		RequestParams params = RequestParams.create();
		params.put("language", language);
		return ApiClient.requestApi("user_auto_greet", new hi.g_2<String, p_2<VCProto.UserAutoGreetResponse>>() {
			@Override
			public p_2<VCProto.UserAutoGreetResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("user_auto_greet", params);
				return ApiRepository.getApi().requestUserAutoGreet(domain, request);
			}
		});
	}

	public static void requestUserClickLike(nh.b_2 thread, String anchorJid, boolean like, String source, ApiCallback<VCProto.UserClickLikeResponse> callback) {
		RequestParams params = new RequestParams();
		params.put("anchorJid", anchorJid);
		params.put("isLike", like);
		params.put("source", source);
		request(thread, "user_click_like", params, callback);
	}

	public static p_2<VeegoProto.GetOnlineStatusResponse> requestUserOnlineStatus(String jid) {
		RequestParams params = RequestParams.create();
		params.put("jid", jid);
		return ApiClient.requestApi("user_online_status", new hi.g_2<String, p_2<VeegoProto.GetOnlineStatusResponse>>() {
			@Override
			public p_2<VeegoProto.GetOnlineStatusResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("user_online_status", params);
				return ApiRepository.getApi().requestUserOnlineStatus(domain, request);
			}
		});
	}

	public static void requestUserPwdLogin(nh.b_2 thread, String userId, String password, ApiCallback<VCProto.UserPwdLoginResponse> callback) {
		RequestParams params = RequestParams.create();
		params.put("userId", userId);
		params.put("password", password);
		request(thread, "usr_pwd_login", params, callback);
	}

	public static void requestVCard(nh.b_2 thread, ApiCallback<VCProto.VCardResponse> callback) {
		request(thread, "get_vcard", null, callback);
	}

	public static p_2<VeegoProto.VeegoInfoResponse> requestVeegoInfo() {
		return ApiClient.requestApi("veegoInfo", new hi.g_2<String, p_2<VeegoProto.VeegoInfoResponse>>() {
			@Override
			public p_2<VeegoProto.VeegoInfoResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("veegoInfo", null);
				return ApiRepository.getApi().requestVeegoInfo(domain, request);
			}
		});
	}

	public static p_2<VCProto.VPBDealResponse> requestVpbDeal(RequestParams params) {
		return ApiClient.requestApi("vpb_deal", new hi.g_2<String, p_2<VCProto.VPBDealResponse>>() {
			@Override
			public p_2<VCProto.VPBDealResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("vpb_deal", params);
				return ApiRepository.getApi().requestVpbDeal(domain, request);
			}
		});
	}

	public static p_2<VCProto.WebJumpInfoResponse> requestWebJumpInfo() {
		return ApiClient.requestApi("web_jump_info", new ActionHandler(2));
	}

	public static p_2<VCProto.WebrtcLogCollectionResponse> requestWebRTCLogCollection(String fileUrl, String sid, String caller, String callee, long eventTime) {
		RequestParams params = RequestParams.create();
		params.put("fileUrl", fileUrl);
		params.put("sid", sid);
		params.put("caller", caller);
		params.put("callee", callee);
		params.put("eventTime", eventTime);
		return ApiClient.requestApi("collect_webrtc_log", new hi.g_2<String, p_2<VCProto.WebrtcLogCollectionResponse>>() {
			@Override
			public p_2<VCProto.WebrtcLogCollectionResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("collect_webrtc_log", params);
				return ApiRepository.getApi().requestWebrtcLogCollection(domain, request);
			}
		});
	}

	public static void requestWorkInfo(nh.b_2<VCProto.CheckWorkInfoResponse> thread, String targetJid, hi.f_2<VCProto.CheckWorkInfoResponse> consumer) {
		RequestParams params = RequestParams.create();
		params.put("targetJid", targetJid);
		RxUtils.bindSuccess(ApiClient.requestApi("check_work_info", new hi.g_2<String, p_2<VCProto.CheckWorkInfoResponse>>() {
			@Override
			public p_2<VCProto.CheckWorkInfoResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("check_work_info", params);
				return ApiRepository.getApi().requestWorkInfo(domain, request);
			}
		}), thread, consumer);
	}

	public static void test() {
	}

	public static p_2<VeegoProto.UnFriendResponse> unFriendRequest(RequestParams params) {
		return ApiClient.requestApi("friend_dismiss", new hi.g_2<String, p_2<VeegoProto.UnFriendResponse>>() {
			@Override
			public p_2<VeegoProto.UnFriendResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("friend_dismiss", params);
				return ApiRepository.getApi().unFriendRelative(domain, request);
			}
		});
	}

	public static p_2<VCProto.PaymentReportResponse> updatePaymentReport(RequestParams params) {
		return ApiClient.requestApi("payment_report", new hi.g_2<String, p_2<VCProto.PaymentReportResponse>>() {
			@Override
			public p_2<VCProto.PaymentReportResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("payment_report", params);
				return ApiRepository.getApi().requestPaymentReport(domain, request);
			}
		});
	}

	public static p_2<VCProto.UpdateManualPersonalInfoV2Response> updateUserInfoV2(String nickName, String avatarUrl, int gender, String birthday, String aboutMe) {
		RequestParams params = RequestParams.create();
		params.put("nick_name", nickName);
		params.put("avatar_url", avatarUrl);
		params.put("gender", gender);
		params.put("birthday", birthday);
		params.put("about_me", aboutMe);
		return ApiClient.requestApi("update_manual_personal_info_v2", new ParamsRequestMapper(params, 0));
	}

	/**
	 * The body is created inside apply, and OkHttp reads a file body only when writing it, so file
	 * must still exist when the upload runs. The form part is named "file" and carries the file's
	 * own name.
	 */
	public static p_2<ResponseBody> uploadLogFile(File file) {
		return ApiClient.requestApi("log_file_upload", new hi.g_2<String, p_2<ResponseBody>>() {
			@Override
			public p_2<ResponseBody> apply(String domain) throws Exception {
				RequestBody body = RequestBody.create(MediaType.b("application/otcet-stream"), file);
				MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
				return ApiRepository.getApi().uploadFile(domain, part);
			}
		});
	}

	public static p_2<VeegoProto.LiveTokenResponse> requestLiveToken() {
		RequestParams requestParams = RequestParams.create();
		return ApiClient.requestApi("livetoken", new hi.g_2<String, p_2<VeegoProto.LiveTokenResponse>>() {
			@Override
			public p_2<VeegoProto.LiveTokenResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("livetoken", requestParams);
				return ApiRepository.getApi().requestLiveToken(domain, request);
			}
		});
	}

	/**
	 * The cast to T is erased, so thrown leaves exactly as it came in, checked exceptions
	 * included, with no wrapping. The method never returns. Its RuntimeException return type only
	 * lets callers write throw sneakyThrow(t).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
