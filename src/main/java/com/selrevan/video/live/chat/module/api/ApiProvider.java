/*
 * Wraps the app's server API calls as RxJava observables or callback subscriptions. Many public
 * methods put their arguments into a RequestParams and pass an API name plus a Function to
 * ApiClient.requestApi. That function receives a domain string, builds a MessageNano under the
 * same API name through the shared requestBuilder, and calls the matching ApiRepository.getApi()
 * method. Callback-style methods go through request(), which picks the endpoint with requestByName
 * and reports success only when the response's status field reads 1. The payment-channel path
 * first zips a UPI intent check with the detected installed packages, then sends
 * payment_channels_v2.
 */
package com.selrevan.video.live.chat.module.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.module.chat.model.UnlockMessageModel;
import com.selrevan.video.live.chat.module.messages.FriendsListData;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.google.protobuf.nano.MessageNano;

import app.analytics.EventReporter;
import channel.ChannelHelper;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import app.login.MenuItem;
import app.features.PaymentChannelManager;
import io.reactivex.internal.operators.observable.ObservableTimeInterval;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;
import app.session.SessionManager;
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
import com.trello.rxlifecycle3.LifecycleTransformer;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

/**
 * All members are static and there is no instance state. requestBuilder and friendsApiScheduler
 * are shared by every call made through this class.
 */
public class ApiProvider {

	private static final String TAG = "ApiProvider";

	/**
	 * Every request method goes through this one builder. It passes the API name and params to
	 * buildRequest, so that call alone decides the MessageNano body for each endpoint.
	 */
	private static DefaultRequestBuilder requestBuilder = DefaultRequestBuilder.create();
	/**
	 * Assigned once in the static block below and never reassigned.
	 */
	private static Scheduler friendsApiScheduler;

	static {
		// ThreadPoolExecutor only grows past its core size when the queue refuses a task. This
		// unbounded queue accepts tasks up to Integer.MAX_VALUE, so with a core size of 0 the pool
		// runs a single worker and the maximum of 100 is never approached. Later tasks wait their
		// turn in submission order.
		LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
		// A keep-alive of 0 ms with a core size of 0 lets the lone worker end as soon as the queue
		// is empty, so no thread lingers between friend actions. The rejection handler does not
		// run the task. It only records an analytics event with the base params, which can only
		// happen once the executor is shut down or the queue is full.
		friendsApiScheduler = Schedulers.from(new ThreadPoolExecutor(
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
	 * array, so Observable.k always gets a non-null array.
	 */
	private static Observable<VCProto.InstalledAppInfo[]> createInstallAppObservable() {
		PaymentChannelManager paymentChannelManager = PaymentChannelManager.getInstance();
		VCProto.InstalledAppInfo[] appInfos = paymentChannelManager.installedApps;
		if (appInfos == null) appInfos = new VCProto.InstalledAppInfo[0];
		// Observable.just emits this one array and completes at once. That single item is what the
		// zip in requestPaymentChannelV2 pairs with the UPI result.
		return Observable.just(appInfos);
	}

	/**
	 * Unlike createInstallAppObservable, this never reads PaymentChannelManager.installedApps. On
	 * each subscription, and on the subscribing thread, it queries PackageManager for every name
	 * in mainInfo.detectPkgNames.
	 */
	public static Observable<VCProto.InstalledAppInfo[]> createInstallAppObservableAsync() {
		return new ObservableCreate<>(ApiProvider::emitInstalledApps);
	}

	/**
	 * A cold source: emitUpiResolve runs again for every subscriber, so each subscription repeats
	 * the ChannelHelper query against the current session state.
	 */
	private static Observable<Integer> createUpiResolveObservable() {
		ObservableCreate source = new ObservableCreate<>(ApiProvider::emitUpiResolve);
		TimeUnit unit = TimeUnit.SECONDS;
		Scheduler scheduler = Schedulers.computation();
		// unit and scheduler are assigned constants just above, so neither of these null checks
		// can fire.
		if (unit == null) {
			throw new NullPointerException("timeUnit is null");
		}
		if (scheduler == null) {
			throw new NullPointerException("scheduler is null");
		}
		// ObservableTimeInterval pairs each upstream item with the time since the previous one,
		// measured in seconds on the computation scheduler's clock.
		ObservableTimeInterval timed = new ObservableTimeInterval<>(source, unit, scheduler);
		// Any error from the UPI query or the timing stage is replaced by the single value -1 from
		// upiResolveFallback, and the stream then completes. The -1 is separate from the codes
		// emitUpiResolve emits itself.
		return new ObservableOnErrorReturn<>(timed, ApiProvider::upiResolveFallback);
	}

	// Emits 1 if an app can handle the configured UPI intent, 0 if none, -2 without config and -3 without schema.
	static void emitUpiResolve(ObservableEmitter observer) throws Exception {
		ObservableEmitter emitter = observer;
		// mainInfo is read when this runs, not when the observable was built. The result therefore
		// reflects whatever main info the session holds at subscription time.
		VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
		// A missing response and a missing commonConfig give the same -2 as a missing
		// upiIntentSchema just below. Downstream code cannot tell these three cases apart.
		if (mainInfo == null || mainInfo.commonConfig == null){
			emitter.onNext(-2);
			emitter.onComplete();
			return;
		}
		VCProto.UpiIntentConfig upiIntent = mainInfo.commonConfig.upiIntentSchema;
		if (upiIntent == null) {
			emitter.onNext(-2);
			emitter.onComplete();
			return;
		}
		String schema = upiIntent.upiIntentSchema;
		// Null and empty schema strings both give -3. Control then falls through to the single
		// emitter.onComplete call at the end.
		if (TextUtils.isEmpty(schema)) {
			emitter.onNext(-3);
		} else {
			// This PaymentChannel only carries the intent config into ChannelHelper.queryChannels.
			// It is a local and is dropped after the query.
			VCProto.PaymentChannel paymentChannel = new VCProto.PaymentChannel();
			VCProto.IntentConfig intentConfig = new VCProto.IntentConfig();
			paymentChannel.intentConfig = intentConfig;
			// The block list is read again through mainInfo.commonConfig rather than through the
			// upiIntent local. Both refer to the same object here.
			intentConfig.appBlockList = mainInfo.commonConfig.upiIntentSchema.appBlockList;
			intentConfig.uRI = schema;
			// An exception from queryChannels leaves the method before any onNext.
			// ObservableCreate turns it into onError, and in the createUpiResolveObservable chain
			// that becomes -1.
			ArrayList<?> channels = ChannelHelper.queryChannels(MiApp.instance, paymentChannel, "get_channel");
			// A null result and an empty list both count as no matching app and give 0. A list of
			// one or more entries gives 1.
			if (channels != null && channels.size() > 0) {
				emitter.onNext(1);
			} else {
				emitter.onNext(0);
			}
		}
		// Every path makes exactly one emitter.onNext call before emitter.onComplete, so each run produces
		// exactly one code.
		emitter.onComplete();
	}

	/**
	 * Emits one array of the detected packages that are installed, in the order of detectPkgNames.
	 * For example, names [a, b, c] with only b installed give a one-element array describing b.
	 */
	static void emitInstalledApps(ObservableEmitter observer) throws Exception {
		ObservableEmitter emitter = observer;
		VCProto.MainInfoResponse response = SessionManager.getInstance().mainInfo;
		// No response, a null list or an empty list all yield a zero-length array, not an error.
		// Subscribers always get exactly one array.
		if (response == null || response.detectPkgNames == null || response.detectPkgNames.length == 0) {
			emitter.onNext(new VCProto.InstalledAppInfo[0]);
		} else {
			List<VCProto.InstalledAppInfo> list = new ArrayList<>();
			for (String pkg : response.detectPkgNames) {
				// The outer catch keeps one failing package from ending the loop. Whatever goes
				// wrong for a name, that name is left out and the scan moves on.
				try {
					PackageInfo packageInfo = null;
					Context context = MiApp.instance;
					String tag = DensityUtils.TAG;
					String pkgName = pkg;
					try {
						// Flag 0 asks for basic package data only. A package that is not installed
						// makes getPackageInfo throw NameNotFoundException, and the inner catch
						// leaves packageInfo null.
						packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
					} catch (Exception ignored) {
					}
					// continue inside the try still advances to the next name, and nothing is
					// added for this one.
					if (packageInfo == null) continue;
					VCProto.InstalledAppInfo appInfo = new VCProto.InstalledAppInfo();
					// The name stored is the one PackageInfo reports, not the requested string.
					appInfo.pkgName = packageInfo.packageName;
					appInfo.versionCode = packageInfo.versionCode;
					appInfo.versionName = packageInfo.versionName;
					list.add(appInfo);
				} catch (Throwable ignored) {
				}
			}
			// Passing a zero-length array makes toArray allocate a result of the right size. With
			// no matches the result is empty, never null.
			VCProto.InstalledAppInfo[] appInfos = list.toArray(new VCProto.InstalledAppInfo[0]);
			emitter.onNext(appInfos);
		}
		// Both branches pass one array to emitter.onNext before reaching emitter.onComplete.
		emitter.onComplete();
	}

	/**
	 * Uses the extra API instead of getApi() and builds no MessageNano. domain and url are passed
	 * through unchanged, and the caller gets the raw ResponseBody to read.
	 */
	public static Observable<ResponseBody> downloadFile(String domain, String url) {
		return ApiRepository.getExtraApi().downloadFile(domain, url);
	}

	public static Observable<VCProto.GetManualPersonalInfoV2Response> getUserInfoV2() {
		RequestParams params = RequestParams.create();
		// Sends an empty RequestParams under get_manual_personal_info_v2, handing the params and
		// the int 0 to RequestParamsStringMapper.
		return ApiClient.requestApi("get_manual_personal_info_v2", new RequestParamsStringMapper(params, 0));
	}

	/**
	 * Each ...Internal method has the same shape. It builds the MessageNano with requestBuilder
	 * under a fixed API name, then calls an ApiRepository.getApi() method with url as the first
	 * argument. They declare throws Exception, and the public ...Call wrapper beside each one lets
	 * code without a throws clause call them.
	 */
	private static Observable getUserInfoV2Internal(final RequestParams requestParams, String url) throws Exception {
		return ApiRepository.getApi().getUserInfoV2(url, requestBuilder.buildRequest("get_manual_personal_info_v2", requestParams));
	}

	public static Observable getUserInfoV2Call(RequestParams params, String url) {
		try {
			return getUserInfoV2Internal(params, url);
		} catch (Throwable throwable) {
			// Catching Throwable and rethrowing through sneakyThrow passes any exception, checked
			// or unchecked, on as the same object. The throw keyword only satisfies the compiler,
			// because sneakyThrow never returns normally.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Same wrapper shape as getUserInfoV2Call, here for the update_manual_personal_info_v2
	 * request.
	 */
	public static Observable updateUserInfoV2Call(RequestParams params, String url) {
		try {
			return updateUserInfoV2Internal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Sends the caller's params as update_manual_personal_info_v2 to the given url.
	 */
	private static Observable updateUserInfoV2Internal(RequestParams requestParams, String url) throws Exception {
		return ApiRepository.getApi().updateUserInfoV2(url, requestBuilder.buildRequest("update_manual_personal_info_v2", requestParams));
	}

	/**
	 * Reached from requestPhoneBinding through requestPhoneBindingCall. The url is the string
	 * ApiClient passes to that lambda.
	 */
	private static Observable requestPhoneBindingInternal(RequestParams requestParams, String url) throws Exception {
		return ApiRepository.getApi().requestPhoneBinding(url, requestBuilder.buildRequest("phone_binding", requestParams));
	}

	/**
	 * Builds an evaluate request from the caller's params and posts it to url.
	 */
	private static Observable requestEvaluateInternal(RequestParams params, String url) throws Exception {
		return ApiRepository.getApi().requestEvaluate(url, requestBuilder.buildRequest("evaluate", params));
	}

	public static Observable requestEvaluateCall(RequestParams params, String url) {
		try {
			return requestEvaluateInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public static Observable requestPhoneBindingCall(RequestParams params, String url) {
		try {
			return requestPhoneBindingInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * requestDefaultMatchType passes this method as its Function, so the string ApiClient resolves
	 * arrives here as url.
	 */
	public static Observable requestDefaultMatchTypeCall(String url) {
		try {
			return requestDefaultMatchTypeInternal(url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * match_type_check carries no params, so buildRequest receives null. The argument what is used
	 * as the first argument of requestDefaultMatchType.
	 */
	private static Observable requestDefaultMatchTypeInternal(String what) throws Exception {
		return ApiRepository.getApi().requestDefaultMatchType(what, requestBuilder.buildRequest("match_type_check", null));
	}

	public static Observable requestAttributionCall(RequestParams params, String url) {
		try {
			return requestAttributionInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Uses attribution_info, the same API name that requestAttribution passes to ApiClient.
	 */
	private static Observable requestAttributionInternal(RequestParams params, String url) throws Exception {
		return ApiRepository.getApi().requestAttribution(url, requestBuilder.buildRequest("attribution_info", params));
	}

	public static Observable requestMaintenanceStatusCall(RequestParams params, String url) {
		try {
			return requestMaintenanceStatusInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Uses maintenance_status, the same API name that requestMaintenanceStatus passes to
	 * ApiClient.
	 */
	private static Observable requestMaintenanceStatusInternal(RequestParams params, String url) throws Exception {
		return ApiRepository.getApi().requestMaintenanceStatus(url, requestBuilder.buildRequest("maintenance_status", params));
	}

	public static Observable requestPaymentConfirmCall(RequestParams params, String url) {
		try {
			return requestPaymentConfirmInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Builds confirm and calls requestPaymentVerify, exactly as requestPaymentVerifyInternal does.
	 * For the same params and url, the two send identical requests.
	 */
	private static Observable requestPaymentConfirmInternal(RequestParams params, String url) throws Exception {
		return ApiRepository.getApi().requestPaymentVerify(url, requestBuilder.buildRequest("confirm", params));
	}

	public static Observable requestPaidOnlineFriendsListCall(RequestParams params, String url) {
		try {
			return requestPaidOnlineFriendsListInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static Observable requestPaidOnlineFriendsListInternal(RequestParams params, String url) throws Exception {
		// Uses paid_friend_list, the name that requestPaidOnlineFriendsList passes to ApiClient.
		return ApiRepository.getApi().requestPaidOnlineFriendsListResponse(url, requestBuilder.buildRequest("paid_friend_list", params));
	}

	public static Observable requestPaymentTokenCall(RequestParams params, String url) {
		try {
			return requestPaymentTokenInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static Observable requestPaymentTokenInternal(RequestParams params, String url) throws Exception {
		// Uses payment_history_token, the name that requestPaymentToken passes to ApiClient.
		return ApiRepository.getApi().requestPaymentToken(url, requestBuilder.buildRequest("payment_history_token", params));
	}

	public static Observable requestLikeNumberCall(RequestParams params, String url) {
		try {
			return requestLikeNumberInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static Observable requestLikeNumberInternal(RequestParams params, String url) throws Exception {
		// Uses evaluate_like_num, the same name used by requestLikeNumber and by requestByName's
		// case.
		return ApiRepository.getApi().requestLikeNumber(url, requestBuilder.buildRequest("evaluate_like_num", params));
	}

	/**
	 * free_match_receive takes no params, so buildRequest gets null. requestFreeMatchCount reaches
	 * this through requestFreeMatchCountCall.
	 */
	private static Observable requestFreeMatchCountInternal(String url) throws Exception {
		return ApiRepository.getApi().requestFreeMatchCount(url, requestBuilder.buildRequest("free_match_receive", null));
	}

	public static Observable requestFreeMatchCountCall(String url) {
		try {
			return requestFreeMatchCountInternal(url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * web_jump_info also goes without params. requestWebJumpInfo reaches it through
	 * requestWebJumpInfoCall.
	 */
	private static Observable requestWebJumpInfoInternal(String what) throws Exception {
		return ApiRepository.getApi().requestWebJumpInfo(what, requestBuilder.buildRequest("web_jump_info", null));
	}

	public static Observable requestWebJumpInfoCall(String url) {
		try {
			return requestWebJumpInfoInternal(url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static Observable requestLikeListInternal(RequestParams params, String url) throws Exception {
		// requestLikeList calls requestLikeListCall from a lambda, so this receives the pageJid
		// and pageSize params built there.
		return ApiRepository.getApi().requestLikeList(url, requestBuilder.buildRequest("evaluate_like_list", params));
	}

	public static Observable requestLikeListCall(RequestParams params, String url) {
		try {
			return requestLikeListInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static Observable getAttributionResultInternal(RequestParams params, String url) throws Exception {
		// Uses get_attribution, the same name that getAttributionResult passes to ApiClient.
		return ApiRepository.getApi().getAttributionResult(url, requestBuilder.buildRequest("get_attribution", params));
	}

	/**
	 * Replaces any error in requestPaymentChannelV2's zip with empty params. payment_channels_v2
	 * is then still requested, just without resolve_result or install_info. The throwable itself
	 * is not read.
	 */
	static RequestParams paymentChannelFallback(Throwable throwable) throws Exception {
		return new RequestParams();
	}

	/**
	 * Turns the UPI code and the installed-app array into payment_channels_v2 params. Only code 1
	 * counts as resolved, so 0, -1, -2 and -3 all send resolve_result false. A null ok throws
	 * NullPointerException when it is unboxed for the comparison.
	 */
	static RequestParams paymentChannelParams(Integer ok, VCProto.InstalledAppInfo[] appInfos) throws Exception {
		RequestParams params = new RequestParams();
		boolean resolve = ok == 1;
		params.put("resolve_result", resolve);
		params.put("install_info", appInfos);
		// Shared state is changed here: PaymentChannelManager.loaded is overwritten with the same
		// flag every time this runs, including with false.
		PaymentChannelManager.getInstance().loaded = resolve;
		return params;
	}

	public static void requestAccountService(LifecycleTransformer thread, RequestParams params, ApiCallback<VCProto.AccountServiceResponse> callback) {
		// Callback form of account_info. It works through request() because requestByName has an
		// account_info case.
		request(thread, "account_info", params, callback);
	}

	/**
	 * This is the only request here that passes friendsApiScheduler, the ExecutorScheduler built over the
	 * single-worker executor in the static block.
	 */
	public static Observable<VeegoProto.FriendRequestResponse> friendInvite(RequestParams params) {
		return ApiClient.requestApi("friend_apply_v2", new Function<String, Observable<VeegoProto.FriendRequestResponse>>() {
			@Override
			public Observable<VeegoProto.FriendRequestResponse> apply(String domain) throws Exception {
				// buildRequest runs inside apply, when ApiClient hands over a domain, not when
				// friendInvite is called. params is captured by reference, so it is read at that
				// point.
				MessageNano request = requestBuilder.buildRequest("friend_apply_v2", params);
				return ApiRepository.getApi().requestFriendRequest(domain, request);
			}
		}, friendsApiScheduler);
	}

	public static Observable<VeegoProto.FriendRelativeResponse> friendRelativeRequest(RequestParams params) {
		// Sends friend_relative. friendsRelativeRequest below sends friends_relative, and both use
		// the two-argument requestApi, which takes no scheduler.
		return ApiClient.requestApi("friend_relative", new Function<String, Observable<VeegoProto.FriendRelativeResponse>>() {
			@Override
			public Observable<VeegoProto.FriendRelativeResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("friend_relative", params);
				return ApiRepository.getApi().requestFriendRelative(domain, request);
			}
		});
	}

	public static Observable<VCProto.GetAttributionResultResponse> getAttributionResult(String attribution){
		RequestParams params = RequestParams.create();
		// TextUtils.isEmpty covers both null and "", so in either case adjust_attribution is left
		// out entirely rather than sent blank.
		if (!TextUtils.isEmpty(attribution)) {
			params.put("adjust_attribution", attribution);
		}
		// Passes the params, with or without adjust_attribution, and the int 3 to
		// RequestParamsProviderMapper.
		return ApiClient.requestApi("get_attribution", new RequestParamsProviderMapper(params, 3));
	}

	public static Observable<VeegoProto.GetAllFriendRelativeResponse> friendsRelativeRequest(RequestParams params) {
		return ApiClient.requestApi("friends_relative", new Function<String, Observable<VeegoProto.GetAllFriendRelativeResponse>>() {
			@Override
			public Observable<VeegoProto.GetAllFriendRelativeResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("friends_relative", params);
				return ApiRepository.getApi().requestFriendsRelative(domain, request);
			}
		});
	}

	/**
	 * Rebuilds listData's two maps from an account_info response and emits that same listData
	 * object. Earlier map contents are always discarded. When the response or its accountInfo is
	 * null, both maps stay empty.
	 */
	static ObservableSource mergeAccountInfo(FriendsListData listData, VCProto.AccountServiceResponse response) throws Exception {
		listData.friendMap = new ArrayMap<>();
		listData.requestMap = new ArrayMap<>();
		if (response != null && response.accountInfo != null) {
			for (VCProto.AccountInfo accountInfo : response.accountInfo) {
				// Entries with a null account or a null userAccount are skipped. A jid that
				// appears twice keeps the values from its last entry, because put overwrites.
				if (accountInfo != null && accountInfo.userAccount != null) {
					// friendMap maps each jid to userAccount.paid, and requestMap maps the same
					// jid to gemsBalance, narrowed through an explicit int cast.
					listData.friendMap.put(accountInfo.jid, accountInfo.userAccount.paid);
					listData.requestMap.put(accountInfo.jid, (int) accountInfo.userAccount.gemsBalance);
				}
			}
		}
		// Observable.just wraps the instance the caller passed in, now mutated. Downstream
		// subscribers see that object, not a copy.
		return Observable.just(listData);
	}

	public static Observable<VeegoProto.HandleFriendResponse> handleFriendRequest(RequestParams params) {
		// Sends friend_handler with the caller's params, built once ApiClient supplies the domain.
		return ApiClient.requestApi("friend_handler", new Function<String, Observable<VeegoProto.HandleFriendResponse>>() {
			@Override
			public Observable<VeegoProto.HandleFriendResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("friend_handler", params);
				return ApiRepository.getApi().handleFriendRequest(domain, request);
			}
		});
	}

	/**
	 * num is sent as size, and gender goes into a FilterInfo under filter. This overload uses
	 * match_qc_videos_v2, while requestFaceAnchors(RequestParams) uses match_anchor_list_hot.
	 */
	public static void requestFaceAnchors(LifecycleTransformer thread, int num, String gender, ApiCallback<VCProto.MatchAnchorListResponse> callback) {
		RequestParams params = new RequestParams();
		params.put("size", num);
		VCProto.FilterInfo filterInfo = new VCProto.FilterInfo();
		filterInfo.gender = gender;
		params.put("filter", filterInfo);
		request(thread, "match_qc_videos_v2", params, callback);
	}

	/**
	 * MenuItem fields map as follows: label to openId, url to loginToken, type to loginChannel and
	 * value to jid. Null fields go to put unchanged, unlike requestRealMigrate, which substitutes
	 * empty strings.
	 */
	public static void requestLogin(LifecycleTransformer thread, MenuItem menuItem, ApiCallback<VCProto.LoginResponse> callback) {
		RequestParams params = RequestParams.create();
		params.put("openId", menuItem.label);
		params.put("loginToken", menuItem.url);
		params.put("loginChannel", menuItem.type);
		params.put("jid", menuItem.value);
		request(thread, "login", params, callback);
	}

	public static void requestMainInfo(LifecycleTransformer thread, ApiCallback<VCProto.MainInfoResponse> callback) {
		// main_info carries no params, so request() builds it from null.
		request(thread, "main_info", null, callback);
	}

	/**
	 * Same field mapping as the callback overload. compose then applies the lifecycle transformer
	 * to the observable from requestLogin(params).
	 */
	public static Observable<VCProto.LoginResponse> requestLogin(final LifecycleTransformer thread, MenuItem menuItem) {
		RequestParams params = RequestParams.create();
		params.put("openId", menuItem.label);
		params.put("loginToken", menuItem.url);
		params.put("loginChannel", menuItem.type);
		params.put("jid", menuItem.value);
		return requestLogin(params).compose(thread);
	}

	public static Observable<VCProto.LoginResponse> requestLogin(RequestParams params) {
		// Sends login with whatever params the caller prepared. Both requestLogin overloads that
		// build params from a MenuItem end up using the same API name.
		return ApiClient.requestApi("login", new Function<String, Observable<VCProto.LoginResponse>>() {
			@Override
			public Observable<VCProto.LoginResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("login", params);
				return ApiRepository.getApi().requestLogin(domain, request);
			}
		});
	}

	public static Observable<VCProto.MainInfoResponse> requestMainInfo() {
		return ApiClient.requestApi("main_info", new Function<String, Observable<VCProto.MainInfoResponse>>() {
			@Override
			public Observable<VCProto.MainInfoResponse> apply(String domain) throws Exception {
				// Sends main_info with no params, so buildRequest receives null.
				MessageNano request = requestBuilder.buildRequest("main_info", null);
				return ApiRepository.getApi().requestMainInfo(domain, request);
			}
		});
	}

	private static Observable requestAnchorLanguagesInternal(RequestParams params, String url) throws Exception {
		// Uses get_anchor_servelangs, the same name that requestAnchorLanguages gives ApiClient.
		return ApiRepository.getApi().requestAnchorLanguages(url, requestBuilder.buildRequest("get_anchor_servelangs", params));
	}

	public static Observable requestAnchorLanguagesCall(RequestParams params, String url) {
		try {
			return requestAnchorLanguagesInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public static Observable<VCProto.PaymentVerifyResponse> requestPaymentVerify(RequestParams params) {
		// Sends confirm with the caller's params through RequestParamsFunctionMapper with the int
		// 2. The delayed overload below uses a different mapper.
		return ApiClient.requestApi("confirm", new RequestParamsFunctionMapper(params, 2));
	}

	private static Observable requestPaymentVerifyInternal(RequestParams requestParams, String url) throws Exception {
		// Identical request to requestPaymentConfirmInternal: the same confirm name and the same
		// VSApi method.
		return ApiRepository.getApi().requestPaymentVerify(url, requestBuilder.buildRequest("confirm", requestParams));
	}

	public static Observable requestPaymentVerifyCall(RequestParams params, String url) {
		try {
			return requestPaymentVerifyInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * value is never read. The two-argument shape only carries params into a confirm request made
	 * with ApiProviderQueryFunction and the int 1.
	 */
	static ObservableSource requestPaymentVerifyFlow(RequestParams params, Object value) throws Exception {
		return ApiClient.requestApi("confirm", new ApiProviderQueryFunction(params, 1));
	}

	public static ObservableSource requestPaymentVerifyFlowCall(RequestParams params, Object value) {
		try {
			return requestPaymentVerifyFlow(params, value);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * The array is sent as is under infoType. The int overload further down wraps a single value
	 * into the same shape.
	 */
	public static void requestRecordProfileUpdate(final LifecycleTransformer thread, int[] infoType, ApiCallback<VCProto.ConfirmWorkResponse> callback) {
		RequestParams params = RequestParams.create();
		params.put("infoType", infoType);
		request(thread, "record_profile_update", params, callback);
	}

	/**
	 * Sends anchorJid, msgType and msgId under reward_sms_user. The one-argument overload sends
	 * only anchorJid to the same API.
	 */
	public static Observable<VCProto.RewardSMSUserResponse> requestRewardSMSUser(String anchorJid, int msgType, String msgId) {
		RequestParams params = RequestParams.create();
		params.put("anchorJid", anchorJid);
		params.put("msgType", msgType);
		params.put("msgId", msgId);
		return ApiClient.requestApi("reward_sms_user", new Function<String, Observable<VCProto.RewardSMSUserResponse>>() {
			@Override
			public Observable<VCProto.RewardSMSUserResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("reward_sms_user", params);
				return ApiRepository.getApi().requestRewardSMSUser(domain, request);
			}
		});
	}

	/**
	 * Observable form of update_vcard. The callback overload sends the same vcard key through
	 * request().
	 */
	public static Observable<VCProto.UpdateVCardResponse> requestUpdateVCard(final VCProto.VCard card) {
		RequestParams params = RequestParams.create();
		params.put("vcard", card);
		return ApiClient.requestApi("update_vcard", new Function<String, Observable<VCProto.UpdateVCardResponse>>() {
			@Override
			public Observable<VCProto.UpdateVCardResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("update_vcard", params);
				return ApiRepository.getApi().requestUpdateVCard(domain, request);
			}
		});
	}

	/**
	 * get_vcard carries no params, so buildRequest gets null.
	 */
	public static Observable<VCProto.VCardResponse> requestVCard() {
		return ApiClient.requestApi("get_vcard", new Function<String, Observable<VCProto.VCardResponse>>() {
			@Override
			public Observable<VCProto.VCardResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("get_vcard", null);
				return ApiRepository.getApi().requestVCard(domain, request);
			}
		});
	}

	public static Observable<VeegoProto.EvaluateLikeNumResponse> requestLikeNumber(String[] userJids) {
		RequestParams params = RequestParams.create();
		params.put("userJids", userJids);
		// Sends evaluate_like_num through RequestParamsProviderMapper with the int 0. The callback
		// overload reaches the same name through request().
		return ApiClient.requestApi("evaluate_like_num", new RequestParamsProviderMapper(params, 0));
	}

	private static Observable requestPaymentChannelInternal(RequestParams params, String url) throws Exception {
		// Direct payment_channels_v2 call for code that has its own params and url.
		return ApiRepository.getApi().requestPaymentChannel(url, requestBuilder.buildRequest("payment_channels_v2", params));
	}

	public static Observable requestPaymentChannelCall(RequestParams params, String url) {
		try {
			return requestPaymentChannelInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Second stage of requestPaymentChannelV2. flatMap hands it the zipped params, or the empty
	 * fallback params, and it starts payment_channels_v2 through ApiClient.
	 */
	static ObservableSource requestPaymentChannelFlow(RequestParams params) throws Exception {
		return ApiClient.requestApi("payment_channels_v2", new RequestParamsStringMapper(params, 1));
	}

	public static ObservableSource requestPaymentChannelFlowCall(RequestParams params) {
		try {
			return requestPaymentChannelFlow(params);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * -1 marks a failed UPI check. paymentChannelParams treats it like every other code that is
	 * not 1.
	 */
	static Integer upiResolveFallback(Throwable throwable) throws Exception {
		return -1;
	}

	/**
	 * Gives paymentChannelFallback a form without a throws clause. It always returns fresh empty
	 * params.
	 */
	public static RequestParams paymentChannelFallbackCall(Throwable throwable) {
		try {
			return paymentChannelFallback(throwable);
		} catch (Throwable exception) {
			throw sneakyThrow(exception);
		}
	}

	/**
	 * Gives upiResolveFallback a form without a throws clause. It always returns -1.
	 */
	public static Integer upiResolveFallbackCall(Throwable throwable) {
		try {
			return upiResolveFallback(throwable);
		} catch (Throwable exception) {
			throw sneakyThrow(exception);
		}
	}

	/**
	 * Gives paymentChannelParams a form without a throws clause, including the update to
	 * PaymentChannelManager.loaded.
	 */
	public static RequestParams paymentChannelParamsCall(Integer ok, VCProto.InstalledAppInfo[] appInfos) {
		try {
			return paymentChannelParams(ok, appInfos);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public static Observable getAttributionResultInternalCall(RequestParams params, String url) {
		try {
			return getAttributionResultInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Runs emitInstalledApps directly on the given emitter. Failures for a single package are
	 * already caught inside, so only failures outside the loop reach sneakyThrow.
	 */
	public static void emitInstalledAppsCall(ObservableEmitter emitter) {
		try {
			emitInstalledApps(emitter);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Exceptions from emitUpiResolve, such as one from ChannelHelper.queryChannels, pass straight
	 * through to the caller unchanged.
	 */
	public static void emitUpiResolveCall(ObservableEmitter emitter) {
		try {
			emitUpiResolve(emitter);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Same result as mergeAccountInfo, including the replaced maps, callable from code that can't
	 * declare checked exceptions.
	 */
	public static ObservableSource mergeAccountInfoCall(FriendsListData listData, VCProto.AccountServiceResponse response) {
		try {
			return mergeAccountInfo(listData, response);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static Observable requestPaymentOrderInternal(RequestParams params, String url) throws Exception {
		// Sends create_order, the name requestPaymentOrder gives ApiClient.
		return ApiRepository.getApi().requestPaymentOrder(url, requestBuilder.buildRequest("create_order", params));
	}

	public static Observable requestPaymentOrderCall(RequestParams params, String url) {
		try {
			return requestPaymentOrderInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	private static Observable requestRecommendFriendListInternal(RequestParams params, String url) throws Exception {
		// Sends recommend_friend_list, the name requestRecommendFriendList gives ApiClient.
		return ApiRepository.getApi().requestRecommendFriendList(url, requestBuilder.buildRequest("recommend_friend_list", params));
	}

	public static Observable requestRecommendFriendListCall(RequestParams params, String url) {
		try {
			return requestRecommendFriendListInternal(params, url);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Reads the response's public "status" field by reflection; 1 means success.
	private static <T> Disposable request(LifecycleTransformer thread, String apiName, RequestParams params, ApiCallback<T> callback) {
		// RxUtils.subscribe receives the request observable, the lifecycle transformer (some
		// callers pass null) and separate success and error consumers. Its Disposable is returned
		// so that callers can cancel.
		return RxUtils.subscribe(ApiClient.requestApi(apiName, new Function<String, Observable<T>>() {
			@Override
			public Observable<T> apply(String domain) throws Exception {
				// apiName picks both the request body, through buildRequest, and the VSApi method,
				// through requestByName. One string keeps the two in step.
				MessageNano request = requestBuilder.buildRequest(apiName, params);
				// The raw cast lets requestByName's Object result pass as Observable<T>. Nothing
				// checks that T matches what the endpoint really returns.
				return (Observable) requestByName(apiName, domain, request);
			}
		}), thread, new Consumer<T>() {
			@Override
			public void accept(T response) throws Exception {
				String tag = TAG;
				if (response != null) {
					response.toString();
				}
				// Without a callback the response is simply dropped.
				if (callback == null) {
					return;
				}
				if (response != null) {
					int status;
					try {
						// Reflection reads a public field named status as an int. A response type
						// without that field throws NoSuchFieldException, which the catch below
						// handles.
						status = response.getClass().getField("status").getInt(response);
					} catch (Exception e) {
						e.printStackTrace();
						// A missing or unreadable status counts as success, so responses of such
						// types always reach onSuccess.
						status = 1;
					}
					// For example, status 1 calls onSuccess, while status 0 calls onFail with
					// "status: 0".
					if (status == 1) {
						callback.onSuccess(response);
					} else {
						callback.onFail("status: " + status);
					}
				} else {
					callback.onFail("empty response");
				}
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				String tag = TAG;
				throwable.getMessage();
				// Transport or parse errors reach onFail with the throwable's message, which is
				// null for exceptions created without one.
				if (callback != null) {
					callback.onFail(throwable.getMessage());
				}
			}
		});
	}

	public static Observable<VCProto.AccountServiceResponse> requestAccountService(RequestParams params) {
		// Observable form of account_info. It returns the raw response without merging it into any
		// list data.
		return ApiClient.requestApi("account_info", new Function<String, Observable<VCProto.AccountServiceResponse>>() {
			@Override
			public Observable<VCProto.AccountServiceResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("account_info", params);
				return ApiRepository.getApi().requestAccountService(domain, request);
			}
		});
	}

	/**
	 * Chains account_info into mergeAccountInfo with flatMap, so the stream ends with the caller's
	 * listData filled from the response rather than the response itself. A request error skips
	 * mergeAccountInfo and reaches the subscriber unchanged.
	 */
	public static Observable<FriendsListData> requestAccountServiceInternal(RequestParams params, FriendsListData listData) {
		return ApiClient.requestApi("account_info", new Function<String, Observable<VCProto.AccountServiceResponse>>() {
			@Override
			public Observable<VCProto.AccountServiceResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("account_info", params);
				return ApiRepository.getApi().requestAccountService(domain, request);
			}
		}).flatMap(response -> mergeAccountInfo(listData, response));
	}

	public static Observable<VCProto.ActivityResponse> requestActivity() {
		// The empty params are created once per call and captured by the function below.
		RequestParams params = RequestParams.create();
		return ApiClient.requestApi("ranking_activity", new Function<String, Observable<VCProto.ActivityResponse>>() {
			@Override
			public Observable<VCProto.ActivityResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("ranking_activity", params);
				return ApiRepository.getApi().requestActivity(domain, request);
			}
		});
	}

	/**
	 * Sends targetJid, sessionId and source under friend_auto_add_friend.
	 */
	public static Observable<VeegoProto.AddFriendResponse> requestAddFriend(String targetJid, String source, String sessionId) {
		RequestParams params = RequestParams.create();
		params.put("targetJid", targetJid);
		params.put("sessionId", sessionId);
		params.put("source", source);
		return ApiClient.requestApi("friend_auto_add_friend", new Function<String, Observable<VeegoProto.AddFriendResponse>>() {
			@Override
			public Observable<VeegoProto.AddFriendResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("friend_auto_add_friend", params);
				return ApiRepository.getApi().requestAddFriend(domain, request);
			}
		});
	}

	/**
	 * Sends the text under content as copywriting_review, answered by requestAddIceBreakInfo.
	 */
	public static Observable<VCProto.AddIceBreakInfoResponse> requestAddIceBreak(String content) {
		RequestParams params = RequestParams.create();
		params.put("content", content);
		return ApiClient.requestApi("copywriting_review", new Function<String, Observable<VCProto.AddIceBreakInfoResponse>>() {
			@Override
			public Observable<VCProto.AddIceBreakInfoResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("copywriting_review", params);
				return ApiRepository.getApi().requestAddIceBreakInfo(domain, request);
			}
		});
	}

	/**
	 * Sends language as anchor_list_grab, which VSApi handles through requestGrabList.
	 */
	public static Observable<VCProto.AnchorListGrabResponse> requestAnchorGrabList(String language) {
		RequestParams params = RequestParams.create();
		params.put("language", language);
		return ApiClient.requestApi("anchor_list_grab", new Function<String, Observable<VCProto.AnchorListGrabResponse>>() {
			@Override
			public Observable<VCProto.AnchorListGrabResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("anchor_list_grab", params);
				return ApiRepository.getApi().requestGrabList(domain, request);
			}
		});
	}

	public static Observable<VeegoProto.AnchorLanguagesResponse> requestAnchorLanguages(String targetJid) {
		RequestParams params = RequestParams.create();
		params.put("targetJid", targetJid);
		// A second route to get_anchor_servelangs: RequestParamsFunctionMapper with the int 1,
		// rather than requestAnchorLanguagesCall.
		return ApiClient.requestApi("get_anchor_servelangs", new RequestParamsFunctionMapper(params, 1));
	}

	/**
	 * anchor_list_hot and anchor_list_new below both pass the caller's params through untouched.
	 */
	public static Observable<VCProto.AnchorListHotResponse> requestAnchorListHot(RequestParams params) {
		return ApiClient.requestApi("anchor_list_hot", new Function<String, Observable<VCProto.AnchorListHotResponse>>() {
			@Override
			public Observable<VCProto.AnchorListHotResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("anchor_list_hot", params);
				return ApiRepository.getApi().requestAnchorListHot(domain, request);
			}
		});
	}

	public static Observable<VCProto.AnchorListNewResponse> requestAnchorListNew(RequestParams params) {
		return ApiClient.requestApi("anchor_list_new", new Function<String, Observable<VCProto.AnchorListNewResponse>>() {
			@Override
			public Observable<VCProto.AnchorListNewResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("anchor_list_new", params);
				return ApiRepository.getApi().requestAnchorListNew(domain, request);
			}
		});
	}

	/**
	 * Sends is_cancel_delete and apply_reason. params come from new RequestParams() rather than
	 * RequestParams.create().
	 */
	public static Observable<VCProto.ApplyDeleteAccountResponse> requestApplyDeleteAccount(boolean cancelDelete, String applyReason) {
		RequestParams params = new RequestParams();
		params.put("is_cancel_delete", cancelDelete);
		params.put("apply_reason", applyReason);
		return ApiClient.requestApi("apply_delete_account", new Function<String, Observable<VCProto.ApplyDeleteAccountResponse>>() {
			@Override
			public Observable<VCProto.ApplyDeleteAccountResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("apply_delete_account", params);
				return ApiRepository.getApi().requestApplyDeleteAccount(domain, request);
			}
		});
	}

	public static Observable<VCProto.AttributionResponse> requestAttribution(String anchorJid, String root, String source) {
		RequestParams params = RequestParams.create();
		params.put("anchorJid", anchorJid);
		params.put("root", root);
		params.put("source", source);
		// Sends anchorJid, root and source as attribution_info through RequestParamsProviderMapper
		// with the int 2.
		return ApiClient.requestApi("attribution_info", new RequestParamsProviderMapper(params, 2));
	}

	public static Observable<VCProto.EventsControlResponse> requestBIEvents() {
		// get_event_control is sent with an empty params object, created here, rather than null.
		RequestParams params = RequestParams.create();
		return ApiClient.requestApi("get_event_control", new Function<String, Observable<VCProto.EventsControlResponse>>() {
			@Override
			public Observable<VCProto.EventsControlResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("get_event_control", params);
				return ApiRepository.getApi().requestBIEvents(domain, request);
			}
		});
	}

	/**
	 * Maps each API name used with request() to its VSApi method. Every name this class passes to
	 * request() has a case here, so a new callback-style request needs a new case. A null apiName
	 * throws NullPointerException, since a Java switch on a null String does.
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
			// Unknown names return null instead of throwing, and apply then hands that null back
			// to ApiClient.
			default:
				return null;
		}
	}

	/**
	 * Unlike most callback methods here, this returns the Disposable from request(), so the caller
	 * can cancel the card lookup.
	 */
	public static Disposable requestCardInfo(LifecycleTransformer thread, String targetJid, ApiCallback<VeegoProto.AnchorCardInfoResponse> callback) {
		RequestParams params = RequestParams.create();
		params.put("targetJid", targetJid);
		return request(thread, "get_anchor_card_info", params, callback);
	}

	public static Observable<VCProto.QueryMatchRemainingResponse> requestCardVideoRemaining() {
		// like_query_match_remaining goes without params and is answered by
		// requestMatchSwipeCount.
		return ApiClient.requestApi("like_query_match_remaining", new Function<String, Observable<VCProto.QueryMatchRemainingResponse>>() {
			@Override
			public Observable<VCProto.QueryMatchRemainingResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("like_query_match_remaining", null);
				return ApiRepository.getApi().requestMatchSwipeCount(domain, request);
			}
		});
	}

	public static Observable<VeegoProto.ChangeGoddessVideoChatPriceResponse> requestChangeGoddessVideoChatPrice(RequestParams requestParams) {
		// set_friend_video_price also has a case in requestByName. This Observable form calls the
		// VSApi method directly instead.
		return ApiClient.requestApi("set_friend_video_price", new Function<String, Observable<VeegoProto.ChangeGoddessVideoChatPriceResponse>>() {
			@Override
			public Observable<VeegoProto.ChangeGoddessVideoChatPriceResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("set_friend_video_price", requestParams);
				return ApiRepository.getApi().requestChangeGoddessVideoChatPrice(domain, request);
			}
		});
	}

	public static void requestConfirmWork(LifecycleTransformer thread, ApiCallback<VCProto.ConfirmWorkResponse> callback) {
		// confirm_work carries no params, and the result reaches callback through request().
		request(thread, "confirm_work", null, callback);
	}

	public static Observable<VCProto.DeductionResponse> requestDeductionInvite(RequestParams params) {
		// deduction_invite is answered by VSApi's requestDeduction.
		return ApiClient.requestApi("deduction_invite", new Function<String, Observable<VCProto.DeductionResponse>>() {
			@Override
			public Observable<VCProto.DeductionResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("deduction_invite", params);
				return ApiRepository.getApi().requestDeduction(domain, request);
			}
		});
	}

	public static Observable<VCProto.MatchTypeCheckResponse> requestDefaultMatchType() {
		// The method reference receives the resolved domain and uses it as url for
		// match_type_check.
		return ApiClient.requestApi("match_type_check", ApiProvider::requestDefaultMatchTypeCall);
	}

	/**
	 * Sends the id to delete under copywriting_delete.
	 */
	public static Observable<VCProto.DeleteIceBreakInfoResponse> requestDeleteIceBreak(String id) {
		RequestParams params = RequestParams.create();
		params.put("id", id);
		return ApiClient.requestApi("copywriting_delete", new Function<String, Observable<VCProto.DeleteIceBreakInfoResponse>>() {
			@Override
			public Observable<VCProto.DeleteIceBreakInfoResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("copywriting_delete", params);
				return ApiRepository.getApi().requestDeleteIceBreakInfo(domain, request);
			}
		});
	}

	public static Observable<VCProto.DrawActivityResponse> requestDrawActivity() {
		// draw_activity and get_recharge_prizes below both send no params.
		return ApiClient.requestApi("draw_activity", new Function<String, Observable<VCProto.DrawActivityResponse>>() {
			@Override
			public Observable<VCProto.DrawActivityResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("draw_activity", null);
				return ApiRepository.getApi().requestDrawActivity(domain, request);
			}
		});
	}

	public static Observable<VCProto.RechargePrizeResponse> requestDrawPrize() {
		return ApiClient.requestApi("get_recharge_prizes", new Function<String, Observable<VCProto.RechargePrizeResponse>>() {
			@Override
			public Observable<VCProto.RechargePrizeResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("get_recharge_prizes", null);
				return ApiRepository.getApi().requestRechargePrize(domain, request);
			}
		});
	}

	/**
	 * Sends targetJid and isLike as evaluate through ApiProviderRequestFunction with the int 1.
	 */
	public static Observable<VeegoProto.EvaluateResponse> requestEvaluate(String targetJid, boolean like) {
		RequestParams params = RequestParams.create();
		params.put("targetJid", targetJid);
		params.put("isLike", like);
		return ApiClient.requestApi("evaluate", new ApiProviderRequestFunction(params, 1));
	}

	public static Observable<VCProto.AnchorListMatchResponse> requestFaceAnchors(RequestParams params) {
		// match_anchor_list_hot is answered by requestAnchorMatch, a different API from the
		// callback overload's match_qc_videos_v2.
		return ApiClient.requestApi("match_anchor_list_hot", new Function<String, Observable<VCProto.AnchorListMatchResponse>>() {
			@Override
			public Observable<VCProto.AnchorListMatchResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("match_anchor_list_hot", params);
				return ApiRepository.getApi().requestAnchorMatch(domain, request);
			}
		});
	}

	public static Observable<VCProto.FreeUserInfoResponse> requestFreeCall() {
		// free_call_info carries no params.
		return ApiClient.requestApi("free_call_info", new Function<String, Observable<VCProto.FreeUserInfoResponse>>() {
			@Override
			public Observable<VCProto.FreeUserInfoResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("free_call_info", null);
				return ApiRepository.getApi().requestFreeCall(domain, request);
			}
		});
	}

	public static Observable<VCProto.GetMatchCountResponse> requestFreeMatchCount() {
		// The method reference receives the domain and calls free_match_receive through its Call
		// wrapper.
		return ApiClient.requestApi("free_match_receive", ApiProvider::requestFreeMatchCountCall);
	}

	public static Observable<VeegoProto.GetFriendRequestListResponse> requestFriendRequestListResponse(RequestParams requestParams) {
		// friend_request_list passes the caller's params as they are.
		return ApiClient.requestApi("friend_request_list", new Function<String, Observable<VeegoProto.GetFriendRequestListResponse>>() {
			@Override
			public Observable<VeegoProto.GetFriendRequestListResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("friend_request_list", requestParams);
				return ApiRepository.getApi().requestFriendRequestListResponse(domain, request);
			}
		});
	}

	/**
	 * No request body is built. The function wraps whatever string ApiClient resolves for
	 * game_lobby and emits it unchanged.
	 */
	public static Observable<String> requestGameLobby() {
		return ApiClient.requestApi("game_lobby", new Function<String, Observable<String>>() {
			@Override
			public Observable<String> apply(String domain) {
				return Observable.just(domain);
			}
		});
	}

	/**
	 * Parses the string ApiClient resolves for game_apis as a JSON object and emits the value
	 * under name. For example, with {"x":"h1"}, name x gives h1 and name y gives "", because a
	 * missing key or unparsable text throws JSONException, which is caught.
	 */
	public static Observable<String> requestGameServer(String name) {
		return ApiClient.requestApi("game_apis", new Function<String, Observable<String>>() {
			@Override
			public Observable<String> apply(String json) {
				String server = "";
				try {
					server = new JSONObject(json).getString(name);
				} catch (JSONException ignored) {
				}
				return Observable.just(server);
			}
		});
	}

	/**
	 * Same lookup as requestGameServer, but through requestApiForceUpdate, so a missing key still
	 * gives "".
	 */
	public static Observable<String> requestGameServerForceUpdate(String name) {
		return ApiClient.requestApiForceUpdate("game_apis", new Function<String, Observable<String>>() {
			@Override
			public Observable<String> apply(String json) {
				String server = "";
				try {
					server = new JSONObject(json).getString(name);
				} catch (JSONException ignored) {
				}
				return Observable.just(server);
			}
		});
	}

	public static Observable<VCProto.GameTokenResponse> requestGameToken(RequestParams params) {
		// get_game_token passes the caller's params as they are.
		return ApiClient.requestApi("get_game_token", new Function<String, Observable<VCProto.GameTokenResponse>>() {
			@Override
			public Observable<VCProto.GameTokenResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("get_game_token", params);
				return ApiRepository.getApi().requestGameToken(domain, request);
			}
		});
	}

	public static Observable<VeegoProto.GetAllFriendsListResponse> requestGetAllFriendsList(RequestParams params) {
		// friend_list is answered by requestAllFriendsList.
		return ApiClient.requestApi("friend_list", new Function<String, Observable<VeegoProto.GetAllFriendsListResponse>>() {
			@Override
			public Observable<VeegoProto.GetAllFriendsListResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("friend_list", params);
				return ApiRepository.getApi().requestAllFriendsList(domain, request);
			}
		});
	}

	public static Observable<VeegoProto.GetFriendsJidListResponse> requestGetFriendsJidList(RequestParams params) {
		// friend_jid_list is answered by requestFriendsJidList.
		return ApiClient.requestApi("friend_jid_list", new Function<String, Observable<VeegoProto.GetFriendsJidListResponse>>() {
			@Override
			public Observable<VeegoProto.GetFriendsJidListResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("friend_jid_list", params);
				return ApiRepository.getApi().requestFriendsJidList(domain, request);
			}
		});
	}

	public static Observable<VeegoProto.GetGoddessResponse> requestGoddessList(RequestParams params) {
		// get_goddess_list is answered by requestGoddess.
		return ApiClient.requestApi("get_goddess_list", new Function<String, Observable<VeegoProto.GetGoddessResponse>>() {
			@Override
			public Observable<VeegoProto.GetGoddessResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("get_goddess_list", params);
				return ApiRepository.getApi().requestGoddess(domain, request);
			}
		});
	}

	public static Observable<VCProto.IABVerifyResponse> requestIabVerify(RequestParams params) {
		// iab_verify passes the caller's params as they are.
		return ApiClient.requestApi("iab_verify", new Function<String, Observable<VCProto.IABVerifyResponse>>() {
			@Override
			public Observable<VCProto.IABVerifyResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("iab_verify", params);
				return ApiRepository.getApi().requestIabVerify(domain, request);
			}
		});
	}

	public static Observable<VeegoProto.EvaluateLikeListResponse> requestLikeList(String pageJid, int pageSize) {
		RequestParams params = RequestParams.create();
		params.put("pageJid", pageJid);
		params.put("pageSize", pageSize);
		// The lambda forwards the resolved string as url to requestLikeListCall with pageJid and
		// pageSize.
		return ApiClient.requestApi("evaluate_like_list", url -> requestLikeListCall(params, url));
	}

	public static Disposable requestLikeNumber(LifecycleTransformer thread, String[] userJids, ApiCallback<VeegoProto.EvaluateLikeNumResponse> callback) {
		RequestParams params = RequestParams.create();
		params.put("userJids", userJids);
		// Callback form of evaluate_like_num. It returns the Disposable so the caller can cancel.
		return request(thread, "evaluate_like_num", params, callback);
	}

	public static Disposable requestLiveToken(ApiCallback<VeegoProto.LiveTokenResponse> callback) {
		// Passes no lifecycle transformer, and the request() path uses the livetoken case in
		// requestByName.
		return request(null, "livetoken", RequestParams.create(), callback);
	}

	public static Observable<VCProto.LoginTypeResponse> requestLoginType() {
		return ApiClient.requestApi("login_type", new Function<String, Observable<VCProto.LoginTypeResponse>>() {
			@Override
			public Observable<VCProto.LoginTypeResponse> apply(String domain) throws Exception {
				// Params are created inside apply, so every invocation builds a fresh, empty
				// RequestParams.
				RequestParams params = RequestParams.create();
				MessageNano request = requestBuilder.buildRequest("login_type", params);
				return ApiRepository.getApi().requestLoginType(domain, request);
			}
		});
	}

	public static void requestLogout(LifecycleTransformer thread, ApiCallback<VCProto.LogoutResponse> callback) {
		// signout carries no params, and the result reaches callback through request().
		request(thread, "signout", null, callback);
	}

	public static Observable<VCProto.MaintananceStatusResponse> requestMaintenanceStatus() {
		RequestParams params = new RequestParams();
		// Sends empty params as maintenance_status through ApiProviderQueryFunction with the int
		// 0.
		return ApiClient.requestApi("maintenance_status", new ApiProviderQueryFunction(params, 0));
	}

	public static Observable<VCProto.GetMigrateCodeResponse> requestMigrate() {
		// get_migrate_code is a separate API from version_migrate, which requestRealMigrate sends.
		return ApiClient.requestApi("get_migrate_code", new Function<String, Observable<VCProto.GetMigrateCodeResponse>>() {
			@Override
			public Observable<VCProto.GetMigrateCodeResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("get_migrate_code", null);
				return ApiRepository.getApi().requestMigrateCode(domain, request);
			}
		});
	}

	public static Observable<VCProto.MsgAutoGreetListResponse> requestMsgAutoGreetList(RequestParams params) {
		// msg_auto_greet_list and user_msg_auto_greet below pass the caller's params as they are.
		return ApiClient.requestApi("msg_auto_greet_list", new Function<String, Observable<VCProto.MsgAutoGreetListResponse>>() {
			@Override
			public Observable<VCProto.MsgAutoGreetListResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("msg_auto_greet_list", params);
				return ApiRepository.getApi().requestMsgAutoGreetList(domain, request);
			}
		});
	}

	public static Observable<VCProto.MsgAutoGreetReplyResponse> requestMsgAutoGreetReply(RequestParams params) {
		return ApiClient.requestApi("user_msg_auto_greet", new Function<String, Observable<VCProto.MsgAutoGreetReplyResponse>>() {
			@Override
			public Observable<VCProto.MsgAutoGreetReplyResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("user_msg_auto_greet", params);
				return ApiRepository.getApi().requestMsgAutoGreetReply(domain, request);
			}
		});
	}

	/**
	 * Sends both jid arrays in one multi_online_status request.
	 */
	public static Observable<VCProto.GetMultiOnlineStatusResponse> requestMultiOnlineStatus(String[] userJids, String[] anchorJids) {
		RequestParams params = RequestParams.create();
		params.put("userJids", userJids);
		params.put("anchorJids", anchorJids);
		return ApiClient.requestApi("multi_online_status", new Function<String, Observable<VCProto.GetMultiOnlineStatusResponse>>() {
			@Override
			public Observable<VCProto.GetMultiOnlineStatusResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("multi_online_status", params);
				return ApiRepository.getApi().requestMultiOnlineStatus(domain, request);
			}
		});
	}

	public static Observable<VCProto.NewUserRewardResponse> requestNewUserReward(RequestParams params) {
		// new_user_reward passes the caller's params as they are.
		return ApiClient.requestApi("new_user_reward", new Function<String, Observable<VCProto.NewUserRewardResponse>>() {
			@Override
			public Observable<VCProto.NewUserRewardResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("new_user_reward", params);
				return ApiRepository.getApi().requestNewUserReward(domain, request);
			}
		});
	}

	public static Observable<VeegoProto.GetPaidFriendsListResponse> requestPaidOnlineFriendsList() {
		RequestParams params = RequestParams.create();
		// Sends empty params as paid_friend_list through RequestParamsProviderMapper with the int
		// 1.
		return ApiClient.requestApi("paid_friend_list", new RequestParamsProviderMapper(params, 1));
	}

	// Zips the UPI resolve result with the installed apps, then requests the payment channels with them.
	public static Observable<VCProto.PaymentChannelsV2Response> requestPaymentChannelV2() {
		// Subscribing runs emitUpiResolve again each time, so the UPI check reflects the session
		// at subscription.
		Observable<Integer> upiResolve = createUpiResolveObservable();
		// The installed-app array is read from PaymentChannelManager here, when the method is
		// called, not at subscription.
		Observable installedApps = createInstallAppObservable();
		// Runs at once on the calling thread, before anything subscribes, so it happens even if
		// the returned observable is never subscribed.
		ChannelHelper.preloadChannels(MiApp.instance, "get_channel");
		// zip waits for one item from each source and pairs them. Since each source emits once,
		// paymentChannelParams runs once per subscription.
		Observable<RequestParams> zipped = Observable.zip(upiResolve, installedApps, ApiProvider::paymentChannelParams);
		// Errors in the zip become empty params before flatMap, so payment_channels_v2 is still
		// requested. subscribeOn puts the subscription work on an IO thread, and observeOn
		// delivers the response on the Android main thread.
		return new ObservableOnErrorReturn<>(zipped, ApiProvider::paymentChannelFallback).flatMap(ApiProvider::requestPaymentChannelFlow).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	public static Observable<VCProto.PaymentOrderResponse> requestPaymentOrder(RequestParams params) {
		// Sends create_order with the caller's params through RequestParamsFunctionMapper with the
		// int 3.
		return ApiClient.requestApi("create_order", new RequestParamsFunctionMapper(params, 3));
	}

	public static Observable<VCProto.PaymentHistoryTokenResponse> requestPaymentToken() {
		RequestParams params = new RequestParams();
		// Sends empty params as payment_history_token through RequestParamsFunctionMapper with the
		// int 0.
		return ApiClient.requestApi("payment_history_token", new RequestParamsFunctionMapper(params, 0));
	}

	/**
	 * The placeholder Object only drives the delay. RxJava's delay uses the computation scheduler,
	 * so with delaySeconds 3 the confirm request starts about three seconds after subscription,
	 * and even 0 hands off to that scheduler.
	 */
	public static Observable<VCProto.PaymentVerifyResponse> requestPaymentVerify(RequestParams params, int delaySeconds) {
		return Observable.just(new Object()).delay(delaySeconds, TimeUnit.SECONDS).flatMap(new RequestParamsStringMapper(params, 2));
	}

	public static Observable<VCProto.PhoneBindingResponse> requestPhoneBinding(RequestParams params) {
		// The lambda forwards the resolved string as url to requestPhoneBindingCall.
		return ApiClient.requestApi("phone_binding", url -> requestPhoneBindingCall(params, url));
	}

	public static Observable<VCProto.DrawPrizeResponse> requestPrize() {
		// get_draw_prize carries no params.
		return ApiClient.requestApi("get_draw_prize", new Function<String, Observable<VCProto.DrawPrizeResponse>>() {
			@Override
			public Observable<VCProto.DrawPrizeResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("get_draw_prize", null);
				return ApiRepository.getApi().requestPrize(domain, request);
			}
		});
	}

	public static Observable<VCProto.QueryIceBreakInfoResponse> requestQueryIceBreak() {
		// copywriting_query sends empty params created once per call.
		RequestParams params = RequestParams.create();
		return ApiClient.requestApi("copywriting_query", new Function<String, Observable<VCProto.QueryIceBreakInfoResponse>>() {
			@Override
			public Observable<VCProto.QueryIceBreakInfoResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("copywriting_query", params);
				return ApiRepository.getApi().requestQueryIceBreakInfo(domain, request);
			}
		});
	}

	public static Observable<VCProto.RankResponse> requestRank(RequestParams params) {
		// rank also has a case in requestByName, which requestTopFans uses.
		return ApiClient.requestApi("rank", new Function<String, Observable<VCProto.RankResponse>>() {
			@Override
			public Observable<VCProto.RankResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("rank", params);
				return ApiRepository.getApi().requestRank(domain, request);
			}
		});
	}

	/**
	 * Passes no lifecycle transformer, and the Disposable from request() is not kept.
	 */
	public static void requestRating(String countryCode, int rating, String feedback, ApiCallback<VCProto.RatingResponse> callback) {
		RequestParams params = RequestParams.create();
		params.put("country_code", countryCode);
		params.put("rating", rating);
		params.put("feedback", feedback);
		request(null, "rating", params, callback);
	}

	public static void requestRealMigrate(LifecycleTransformer thread, MenuItem menuItem, ApiCallback<VCProto.MigrateResponse> callback) {
		RequestParams params = RequestParams.create();
		String openId = menuItem.label;
		// Null openId and loginToken are sent as empty strings. loginChannel and migrate_code, the
		// latter from menuItem.extra, are put without that substitution.
		params.put("openId", openId == null ? "" : openId);
		String loginToken = menuItem.url;
		params.put("loginToken", loginToken != null ? loginToken : "");
		params.put("loginChannel", menuItem.type);
		params.put("migrate_code", menuItem.extra);
		request(thread, "version_migrate", params, callback);
	}

	public static Observable<VCProto.RecommendFriendListResponse> requestRecommendFriendList() {
		RequestParams params = RequestParams.create();
		// Sends empty params as recommend_friend_list through RequestParamsStringMapper with the
		// int 3.
		return ApiClient.requestApi("recommend_friend_list", new RequestParamsStringMapper(params, 3));
	}

	public static void requestRecordProfileUpdate(LifecycleTransformer thread, int infoType, ApiCallback<VCProto.ConfirmWorkResponse> callback) {
		RequestParams params = RequestParams.create();
		// Wraps the single infoType in a one-element array, so 3 is sent as [3], the same shape as
		// the int[] overload.
		params.put("infoType", new int[]{infoType});
		request(thread, "record_profile_update", params, callback);
	}

	public static Observable<VCProto.ReduceCardVideoRemainingResponse> requestReduceCardVideoRemaining() {
		// reduce_card_video_remaining carries no params.
		return ApiClient.requestApi("reduce_card_video_remaining", new Function<String, Observable<VCProto.ReduceCardVideoRemainingResponse>>() {
			@Override
			public Observable<VCProto.ReduceCardVideoRemainingResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("reduce_card_video_remaining", null);
				return ApiRepository.getApi().requestReduceCardVideoRemaining(domain, request);
			}
		});
	}

	public static Observable<VCProto.RewardResponse> requestReward(RequestParams params) {
		// reward passes the caller's params as they are.
		return ApiClient.requestApi("reward", new Function<String, Observable<VCProto.RewardResponse>>() {
			@Override
			public Observable<VCProto.RewardResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("reward", params);
				return ApiRepository.getApi().requestReward(domain, request);
			}
		});
	}

	public static Observable<VCProto.RewardSMSAnchorResponse> requestRewardSMSAnchor(String userJid) {
		RequestParams params = RequestParams.create();
		// Sends only userJid under reward_sms_anchor.
		params.put("userJid", userJid);
		return ApiClient.requestApi("reward_sms_anchor", new Function<String, Observable<VCProto.RewardSMSAnchorResponse>>() {
			@Override
			public Observable<VCProto.RewardSMSAnchorResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("reward_sms_anchor", params);
				return ApiRepository.getApi().requestRewardSMSAnchor(domain, request);
			}
		});
	}

	public static Observable<VCProto.RewardSMSStatusResponse> requestRewardSMSStatus(String[] userJids) {
		RequestParams params = RequestParams.create();
		// Sends the whole jid array in one reward_sms_status request.
		params.put("userJids", userJids);
		return ApiClient.requestApi("reward_sms_status", new Function<String, Observable<VCProto.RewardSMSStatusResponse>>() {
			@Override
			public Observable<VCProto.RewardSMSStatusResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("reward_sms_status", params);
				return ApiRepository.getApi().requestRewardSMSStatus(domain, request);
			}
		});
	}

	public static Observable<VCProto.RewardSMSUserResponse> requestRewardSMSUser(String anchorJid) {
		RequestParams params = RequestParams.create();
		// Shorter overload of requestRewardSMSUser. It sends only anchorJid, with no msgType or
		// msgId keys.
		params.put("anchorJid", anchorJid);
		return ApiClient.requestApi("reward_sms_user", new Function<String, Observable<VCProto.RewardSMSUserResponse>>() {
			@Override
			public Observable<VCProto.RewardSMSUserResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("reward_sms_user", params);
				return ApiRepository.getApi().requestRewardSMSUser(domain, request);
			}
		});
	}

	public static Observable<VCProto.SMSSyncResponse> requestSMSSync(String targetJid) {
		RequestParams params = RequestParams.create();
		// Sends targetJid under sync_sms.
		params.put("targetJid", targetJid);
		return ApiClient.requestApi("sync_sms", new Function<String, Observable<VCProto.SMSSyncResponse>>() {
			@Override
			public Observable<VCProto.SMSSyncResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("sync_sms", params);
				return ApiRepository.getApi().requestSMSSync(domain, request);
			}
		});
	}

	public static Observable<VCProto.StoryQuestionTextResponse> requestStoryAnswer(String targetJid, String answer, String msgId, int step) {
		// Sends targetJid, answer, msg_id and step together under story_question_text.
		RequestParams params = RequestParams.create();
		params.put("targetJid", targetJid);
		params.put("answer", answer);
		params.put("msg_id", msgId);
		params.put("step", step);
		return ApiClient.requestApi("story_question_text", new Function<String, Observable<VCProto.StoryQuestionTextResponse>>() {
			@Override
			public Observable<VCProto.StoryQuestionTextResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("story_question_text", params);
				return ApiRepository.getApi().requestStoryAnswer(domain, request);
			}
		});
	}

	public static void requestTopFans(LifecycleTransformer thread, int index, ApiCallback<VCProto.RankResponse> callback) {
		// The puts can be chained because put returns the RequestParams. rankType is always 1 and
		// index comes from the caller.
		request(thread, "rank", RequestParams.create().put("rankType", 1).put("index", index), callback);
	}

	public static Observable<VCProto.TranslateResponse> requestTranslate(RequestParams params) {
		// translate passes the caller's params as they are.
		return ApiClient.requestApi("translate", new Function<String, Observable<VCProto.TranslateResponse>>() {
			@Override
			public Observable<VCProto.TranslateResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("translate", params);
				return ApiRepository.getApi().requestTranslate(domain, request);
			}
		});
	}

	public static Observable<VCProto.UnitPriceResponse> requestUnitPrice() {
		// unit_price carries no params.
		return ApiClient.requestApi("unit_price", new Function<String, Observable<VCProto.UnitPriceResponse>>() {
			@Override
			public Observable<VCProto.UnitPriceResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("unit_price", null);
				return ApiRepository.getApi().requestUnitPrice(domain, request);
			}
		});
	}

	/**
	 * Copies price, messageId, targetJid, category and url from the model into unlock_private
	 * params, with no lifecycle transformer. The Disposable is returned so the caller can cancel.
	 */
	public static Disposable requestUnlockMessage(UnlockMessageModel model, ApiCallback<VCProto.UnlockPrivateResponse> callback) {
		RequestParams params = RequestParams.create();
		params.put("price", model.price);
		params.put("message_id", model.messageId);
		params.put("targetJid", model.targetJid);
		params.put("category", model.category);
		params.put("url", model.url);
		return request(null, "unlock_private", params, callback);
	}

	public static Observable<VCProto.UpdateResponse> requestUpdate() {
		// update_version carries no params.
		return ApiClient.requestApi("update_version", new Function<String, Observable<VCProto.UpdateResponse>>() {
			@Override
			public Observable<VCProto.UpdateResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("update_version", null);
				return ApiRepository.getApi().requestUpdate(domain, request);
			}
		});
	}

	public static void requestUpdateAnchorStatusUrl(ApiCallback<String> callback) {
		// Only resolves the URL registered for update_goddess_status and hands it to
		// callback.onSuccess; nothing is sent to that URL here. The Disposable from subscribe is
		// not kept, so this lookup can't be cancelled from here.
		RxUtils.subscribe(ApiClient.getApiUrlByName("update_goddess_status"), new Consumer<String>() {
			@Override
			public void accept(String url) throws Exception {
				if (callback != null) {
					callback.onSuccess(url);
				}
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				if (callback != null) {
					callback.onFail(throwable.getMessage());
				}
			}
		});
	}

	/**
	 * Callback form of update_vcard, which uses request() and the update_vcard case in
	 * requestByName.
	 */
	public static void requestUpdateVCard(LifecycleTransformer thread, VCProto.VCard card, ApiCallback<VCProto.UpdateVCardResponse> callback) {
		RequestParams params = RequestParams.create();
		params.put("vcard", card);
		request(thread, "update_vcard", params, callback);
	}

	public static void requestUploadVideo(LifecycleTransformer thread, RequestParams params, ApiCallback<VCProto.UploadVideoResponse> callback) {
		// The caller supplies the complete params for video_upload_service.
		request(thread, "video_upload_service", params, callback);
	}

	public static Observable<VCProto.UserAutoGreetResponse> requestUserAutoGreet(String language) {
		// Sends language under user_auto_greet.
		RequestParams params = RequestParams.create();
		params.put("language", language);
		return ApiClient.requestApi("user_auto_greet", new Function<String, Observable<VCProto.UserAutoGreetResponse>>() {
			@Override
			public Observable<VCProto.UserAutoGreetResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("user_auto_greet", params);
				return ApiRepository.getApi().requestUserAutoGreet(domain, request);
			}
		});
	}

	public static void requestUserClickLike(LifecycleTransformer thread, String anchorJid, boolean like, String source, ApiCallback<VCProto.UserClickLikeResponse> callback) {
		// Sends anchorJid, isLike and source as user_click_like. params come from new
		// RequestParams() rather than RequestParams.create().
		RequestParams params = new RequestParams();
		params.put("anchorJid", anchorJid);
		params.put("isLike", like);
		params.put("source", source);
		request(thread, "user_click_like", params, callback);
	}

	public static Observable<VeegoProto.GetOnlineStatusResponse> requestUserOnlineStatus(String jid) {
		// Sends a single jid under user_online_status.
		RequestParams params = RequestParams.create();
		params.put("jid", jid);
		return ApiClient.requestApi("user_online_status", new Function<String, Observable<VeegoProto.GetOnlineStatusResponse>>() {
			@Override
			public Observable<VeegoProto.GetOnlineStatusResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("user_online_status", params);
				return ApiRepository.getApi().requestUserOnlineStatus(domain, request);
			}
		});
	}

	public static void requestUserPwdLogin(LifecycleTransformer thread, String userId, String password, ApiCallback<VCProto.UserPwdLoginResponse> callback) {
		// Sends userId and password under usr_pwd_login through request().
		RequestParams params = RequestParams.create();
		params.put("userId", userId);
		params.put("password", password);
		request(thread, "usr_pwd_login", params, callback);
	}

	public static void requestVCard(LifecycleTransformer thread, ApiCallback<VCProto.VCardResponse> callback) {
		// Callback form of get_vcard with null params.
		request(thread, "get_vcard", null, callback);
	}

	public static Observable<VeegoProto.VeegoInfoResponse> requestVeegoInfo() {
		// veegoInfo carries no params.
		return ApiClient.requestApi("veegoInfo", new Function<String, Observable<VeegoProto.VeegoInfoResponse>>() {
			@Override
			public Observable<VeegoProto.VeegoInfoResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("veegoInfo", null);
				return ApiRepository.getApi().requestVeegoInfo(domain, request);
			}
		});
	}

	public static Observable<VCProto.VPBDealResponse> requestVpbDeal(RequestParams params) {
		// vpb_deal passes the caller's params as they are.
		return ApiClient.requestApi("vpb_deal", new Function<String, Observable<VCProto.VPBDealResponse>>() {
			@Override
			public Observable<VCProto.VPBDealResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("vpb_deal", params);
				return ApiRepository.getApi().requestVpbDeal(domain, request);
			}
		});
	}

	public static Observable<VCProto.WebJumpInfoResponse> requestWebJumpInfo() {
		// The method reference receives the domain and calls web_jump_info through its Call
		// wrapper.
		return ApiClient.requestApi("web_jump_info", ApiProvider::requestWebJumpInfoCall);
	}

	/**
	 * eventTime goes in as a long, next to the uploaded file's URL, the session id and both call
	 * parties.
	 */
	public static Observable<VCProto.WebrtcLogCollectionResponse> requestWebRTCLogCollection(String fileUrl, String sid, String caller, String callee, long eventTime) {
		RequestParams params = RequestParams.create();
		params.put("fileUrl", fileUrl);
		params.put("sid", sid);
		params.put("caller", caller);
		params.put("callee", callee);
		params.put("eventTime", eventTime);
		return ApiClient.requestApi("collect_webrtc_log", new Function<String, Observable<VCProto.WebrtcLogCollectionResponse>>() {
			@Override
			public Observable<VCProto.WebrtcLogCollectionResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("collect_webrtc_log", params);
				return ApiRepository.getApi().requestWebrtcLogCollection(domain, request);
			}
		});
	}

	/**
	 * Only a success consumer is passed to RxUtils.subscribe here, together with the typed
	 * lifecycle transformer.
	 */
	public static void requestWorkInfo(LifecycleTransformer<VCProto.CheckWorkInfoResponse> thread, String targetJid, Consumer<VCProto.CheckWorkInfoResponse> consumer) {
		RequestParams params = RequestParams.create();
		params.put("targetJid", targetJid);
		RxUtils.subscribe(ApiClient.requestApi("check_work_info", new Function<String, Observable<VCProto.CheckWorkInfoResponse>>() {
			@Override
			public Observable<VCProto.CheckWorkInfoResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("check_work_info", params);
				return ApiRepository.getApi().requestWorkInfo(domain, request);
			}
		}), thread, consumer);
	}

	public static void test() {
	}

	public static Observable<VeegoProto.UnFriendResponse> unFriendRequest(RequestParams params) {
		// friend_dismiss is answered by unFriendRelative.
		return ApiClient.requestApi("friend_dismiss", new Function<String, Observable<VeegoProto.UnFriendResponse>>() {
			@Override
			public Observable<VeegoProto.UnFriendResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("friend_dismiss", params);
				return ApiRepository.getApi().unFriendRelative(domain, request);
			}
		});
	}

	public static Observable<VCProto.PaymentReportResponse> updatePaymentReport(RequestParams params) {
		// payment_report passes the caller's params as they are.
		return ApiClient.requestApi("payment_report", new Function<String, Observable<VCProto.PaymentReportResponse>>() {
			@Override
			public Observable<VCProto.PaymentReportResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("payment_report", params);
				return ApiRepository.getApi().requestPaymentReport(domain, request);
			}
		});
	}

	/**
	 * Sends the five profile fields through ApiProviderRequestFunction with the int 0.
	 */
	public static Observable<VCProto.UpdateManualPersonalInfoV2Response> updateUserInfoV2(String nickName, String avatarUrl, int gender, String birthday, String aboutMe) {
		RequestParams params = RequestParams.create();
		params.put("nick_name", nickName);
		params.put("avatar_url", avatarUrl);
		params.put("gender", gender);
		params.put("birthday", birthday);
		params.put("about_me", aboutMe);
		return ApiClient.requestApi("update_manual_personal_info_v2", new ApiProviderRequestFunction(params, 0));
	}

	public static Observable<ResponseBody> uploadLogFile(File file) {
		return ApiClient.requestApi("log_file_upload", new Function<String, Observable<ResponseBody>>() {
			@Override
			public Observable<ResponseBody> apply(String domain) throws Exception {
				// The body is built inside apply. OkHttp reads the file when it writes the
				// request, not when uploadLogFile is called.
				RequestBody body = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
				// The multipart field is named file and keeps the file's own name.
				MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
				return ApiRepository.getApi().uploadFile(domain, part);
			}
		});
	}

	public static Observable<VeegoProto.LiveTokenResponse> requestLiveToken() {
		// Observable form of livetoken with empty params. The callback overload reaches the same
		// name through request().
		RequestParams requestParams = RequestParams.create();
		return ApiClient.requestApi("livetoken", new Function<String, Observable<VeegoProto.LiveTokenResponse>>() {
			@Override
			public Observable<VeegoProto.LiveTokenResponse> apply(String domain) throws Exception {
				MessageNano request = requestBuilder.buildRequest("livetoken", requestParams);
				return ApiRepository.getApi().requestLiveToken(domain, request);
			}
		});
	}

	/**
	 * T is inferred as RuntimeException at each call site, so callers need no throws clause. The
	 * cast is erased at runtime, and the original throwable is thrown unchanged. The
	 * RuntimeException return type only lets callers write throw sneakyThrow(...) so that branch
	 * ends.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
