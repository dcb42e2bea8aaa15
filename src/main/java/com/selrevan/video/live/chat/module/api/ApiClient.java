/*
 * Resolves backend endpoint names to URLs using a signed API directory from a control-center
 * service, then lets callers chain their own requests onto the resolved URL. A lookup reads a
 * cached directory file if it is younger than CACHE_PERIOD. Otherwise it requests a new directory,
 * sending client and device details. Either way, the response must report status 1 and carry an
 * RSA signature that checks against the bundled certificate before its first group is searched for
 * the name. A network response that passes those checks is written back to the cache file. Lookups
 * subscribe on one shared single-thread scheduler, while the requestApi helpers move the caller's
 * follow-up work onto another scheduler.
 */
package com.selrevan.video.live.chat.module.api;

import android.text.TextUtils;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.model.ClientInfoCache;
import com.selrevan.video.live.chat.model.DeviceInfoCache;
import com.selrevan.video.live.chat.module.api.protocol.GetApiException;
import com.selrevan.video.live.chat.module.api.protocol.nano.ControlCenter;
import com.selrevan.video.live.chat.utility.CacheFileStore;
import com.google.protobuf.nano.MessageNano;

import config.RemoteConfigManager;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import app.config2.ServerConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds only static members; callers pass one of the name constants below to the request helpers
 * and receive the URL of the matching entry in the signed directory.
 */
public class ApiClient {

    /**
     * Maximum age of the cached directory file: 12 hours, or 43,200,000 ms. A file modified 11
     * hours ago is reused, while one modified 13 hours ago triggers a network fetch.
     */
    public static final long CACHE_PERIOD = TimeUnit.HOURS.toMillis(12);

    /**
     * Names are matched against the directory's API entries by exact string comparison in
     * parseApiGroup, so a constant resolves only if the server's first group holds an entry with
     * exactly that name.
     */
    public static final String API_NAME_UPDATE = "update_version";
    public static final String API_NAME_GET_LOGIN_METHOD = "login_type";
    public static final String API_NAME_USER_PWD_LOGIN = "usr_pwd_login";
    public static final String API_NAME_CHECK_REGISTER = "checkRegister";
    public static final String API_NAME_AUTO_ADD_FRIEND = "friend_auto_add_friend";
    public static final String API_NAME_REWARD_SMS_STATUS = "reward_sms_status";
    public static final String API_NAME_REWARD_SMS_ANCHOR = "reward_sms_anchor";
    public static final String API_NAME_REWARD_SMS_USER = "reward_sms_user";
    public static final String API_NAME_FRIEND_INVITE = "friend_apply_v2";
    public static final String API_NAME_GET_FRIENDS = "friend_list";

    public static final String API_GET_FRIEND_REQUEST_LIST = "friend_request_list";
    public static final String API_RECOMMEND_FRIEND_LIST = "recommend_friend_list";
    public static final String API_NAME_GET_FRIENDS_JID = "friend_jid_list";
    public static final String API_GET_PAID_FRIEND_LIST = "paid_friend_list";

    public static final String API_NAME_LOGIN = "login";
    public static final String API_NAME_SIGNOUT = "signout";
    public static final String API_NAME_APPLY_DELETE_ACCOUNT = "apply_delete_account";
    public static final String API_NAME_GET_GODDESS_LIST = "get_goddess_list";
    public static final String API_NAME_NEW_USER_REWARD = "new_user_reward";
    public static final String API_NAME_ANCHOR_LIST_HOT = "anchor_list_hot";
    public static final String API_NAME_ANCHOR_LIST_NEW = "anchor_list_new";

    public static final String API_NAME_ADD_ICE_BREAK = "copywriting_review";
    public static final String API_NAME_DELETE_ICE_BREAK = "copywriting_delete";
    public static final String API_NAME_QUERY_ICE_BREAK = "copywriting_query";
    public static final String API_NAME_GRAB_LIST = "anchor_list_grab";
    public static final String API_NAME_PAYMENT_CHANNELS_V2 = "payment_channels_v2";
    public static final String API_NAME_UNIT_PRICE = "unit_price";
    public static final String API_NAME_CODA_PAY_ORDER = "codapay_create_orders";
    public static final String API_NAME_PAYMENT_ORDER = "create_order";
    public static final String API_NAME_PAYMENT_VERIFY = "confirm";
    public static final String API_NAME_GPAY_CREATE_ORDER = "gpay_create_order";
    public static final String API_NAME_RATING = "rating";
    public static final String API_NAME_GET_ANCHOR_LANGUAGES = "get_anchor_servelangs";
    public static final String API_NAME_VCARD = "get_vcard";
    public static final String API_NAME_UPDATE_VCARD = "update_vcard";
    public static final String API_NAME_WORK_INFO = "check_work_info";
    public static final String API_NAME_CONFIRM_WORK = "confirm_work";
    public static final String API_NAME_PAYMENT_HISTORY_TOKEN = "payment_history_token";

    public static final String API_NAME_REWARD = "reward";
    public static final String API_NAME_LIKE_NUM = "evaluate_like_num";
    public static final String API_NAME_LIKE_LIST = "evaluate_like_list";
    public static final String API_NAME_EVALUATE = "evaluate";
    public static final String API_NAME_TRANSLATE = "translate";
    public static final String API_NAME_CARD_INFO = "get_anchor_card_info";
    public static final String API_NAME_GAME_TOKEN = "get_game_token";
    public static final String API_NAME_GAME_LOBBY = "game_lobby";
    public static final String API_NAME_GAME_SERVER_RESPONSE = "game_apis";
    public static final String API_NAME_PHONE_PE_ORDER = "phonepe_create_order";
    public static final String API_NAME_PHONE_PE_VERIFY = "phonepe_confirm";
    public static final String API_NAME_IAB_VERIFY = "iab_verify";
    public static final String API_NAME_FRIEND_RELATIVE = "friend_relative";
    public static final String API_CHANGE_GODDESS_VIDEOCHAT_PRICE = "set_friend_video_price";
    public static final String API_NAME_MATCH_QC_VIDEOS = "match_qc_videos_v2";
    public static final String API_NAME_FREE_CALL = "free_call_info";
    public static final String API_NAME_FREE_MATCH_RECEIVE = "free_match_receive";
    public static final String API_NAME_LIVE_TOKEN = "livetoken";
    public static final String API_NAME_MAIN_INFO = "main_info";
    public static final String API_NAME_UPATE_GODDESS_STATUS = "update_goddess_status";
    public static final String API_NAME_FRIEND_HANDLE = "friend_handler";
    public static final String API_FRIEND_CHECK_GROUP_RELATION = "friends_relative";
    public static final String API_NAME_UNFRIEND = "friend_dismiss";
    public static final String API_NAME_MIGRATE_CODE = "get_migrate_code";
    public static final String API_NAME_MIGRATE_REQUEST = "version_migrate";
    public static final String API_NAME_RANK = "rank";
    public static final String API_NAME_ACTIVITY = "ranking_activity";
    public static final String API_NAME_DEFAULT_MATCH_TYPE = "match_type_check";
    public static final String API_NAME_UPLOAD_VIDEO = "video_upload_service";
    public static final String API_NAME_ACCOUNT_SERVICE = "account_info";
    public static final String API_NAME_PHONE_BINDING = "phone_binding";
    public static final String API_NAME_LIKE_QUERY_MATCH_REMAINING = "like_query_match_remaining";
    /**
     * This constant and API_NAME_BI carry the same value, so both resolve to the same directory
     * entry and URL.
     */
    public static final String API_NAME_AMPLITUDE_EVENTS = "events";
    public static final String API_NAME_REDUCE_CARD_VIDEO_REMAINING = "reduce_card_video_remaining";
    public static final String API_NAME_ATTRIBUTION = "attribution_info";
    public static final String API_GET_ATTRIBUTION_RESULT = "get_attribution";
    public static final String API_NAME_FORTUMO_CONFIRMATION = "fpay-confirm";
    public static final String API_NAME_DEDUCTION_INVITE = "deduction_invite";
    public static final String API_NAME_COLLECT_WEBRTC_LOG = "collect_webrtc_log";
    public static final String API_NAME_LOG_FILE_UPLOAD = "log_file_upload";
    public static final String API_NAME_BI = "events";
    public static final String API_NAME_BI_EVENTS = "get_event_control";
    public static final String API_NAME_TP_SUB = "payment-channels-sub";
    public static final String API_NAME_UNLOCK_MESSAGE = "unlock_private";
    public static final String API_NAME_QUESTION_ANSWER = "story_question_text";
    public static final String API_NAME_USER_CLICK_LIKE = "user_click_like";
    public static final String API_NAME_RECORD_PROFILE_UPDATE = "record_profile_update";
    public static final String API_GET_USER_INFO_V2 = "get_manual_personal_info_v2";
    public static final String API_UPDATE_USER_INFO_V2 = "update_manual_personal_info_v2";
    public static final String API_WEB_JUMP_INFO = "web_jump_info";
    public static final String API_NAME_VEEGO_INFO = "veegoInfo";
    public static final String API_NAME_SMS_SYNC = "sync_sms";
    public static final String API_NAME_VPB_DEAL = "vpb_deal";
    public static final String API_PAYMENT_REPORT = "payment_report";
    public static final String API_MATCH_ANCHOR = "match_anchor_list_hot";
    public static final String API_NAME_MULTI_ONLINE_STATUS = "multi_online_status";
    public static final String API_USER_ONLINE_STATUS = "user_online_status";
    public static final String API_NAME_MSG_AUTO_GREET_LIST = "msg_auto_greet_list";
    public static final String API_NAME_MSG_AUTO_GREET_REPLY = "user_msg_auto_greet";
    public static final String API_USER_AUTO_GREET = "user_auto_greet";
    public static final String API_DRAW_ACTIVITY = "draw_activity";
    public static final String API_PRIZE_REQUEST = "get_draw_prize";
    public static final String API_RECHARGE_PRIZE = "get_recharge_prizes";
    public static final String API_MAINTENANCE_STATUS = "maintenance_status";


    /**
     * Every lookup chain subscribes on this one thread, so the cache checks in getApiUrlByName for
     * concurrent lookups run one at a time rather than in parallel.
     */
    private static final Scheduler sGetApiScheduler = Schedulers.from(Executors.newSingleThreadExecutor());

    private static boolean getTestUrls = false;

    /**
     * Copies the app's identity fields from ClientInfoCache into the protobuf message sent with
     * the directory request.
     */
    public static ControlCenter.ClientInfo buildClientInfo() {
        ClientInfoCache client = ClientInfoCache.get();
        ControlCenter.ClientInfo clientInfo = new ControlCenter.ClientInfo();
        clientInfo.fileMD5 = client.getFileMD5();
        clientInfo.signatureMD5 = client.getSignatureMD5();
        clientInfo.pkgName = client.getPkgName();
        clientInfo.versionName = client.getVersionName();
        clientInfo.versionCode = client.getVersionCode();
        clientInfo.channel = client.getChannel();
        return clientInfo;
    }

    /**
     * Copies device, network and locale fields from DeviceInfoCache into the protobuf message that
     * accompanies the directory request.
     */
    public static ControlCenter.DeviceInfo buildDeviceInfo() {
        DeviceInfoCache device = DeviceInfoCache.get();
        ControlCenter.DeviceInfo deviceInfo = new ControlCenter.DeviceInfo();
        deviceInfo.androidId = device.getAndroidId(true);
        deviceInfo.fingerprint = device.getFingerprint();
        deviceInfo.imei = device.getImei();
        deviceInfo.mac = device.getMac();
        deviceInfo.product = device.getProduct();
        deviceInfo.vendor = device.getVendor();
        deviceInfo.model = device.getModel();
        deviceInfo.networkType = device.getNetworkType();
        deviceInfo.netCarrier = device.getNetCarrier();
        deviceInfo.configLanguage = device.getConfigLanguage();
        deviceInfo.localLanguage = device.getLocalLanguage();
        deviceInfo.networkCountry = device.getNetworkCountry();
        deviceInfo.deviceCountry = device.getDeviceCountry();

        deviceInfo.sdkInt = device.getSdkInt();

        return deviceInfo;
    }

    /**
     * Request body for the control-center call, built anew each time getApisResponse or
     * apisForceUpdateResponse goes to the network.
     */
    public static ControlCenter.GetApisRequest buildGetApisRequest() {
        ControlCenter.GetApisRequest request = new ControlCenter.GetApisRequest();
        request.clientInfo = buildClientInfo();
        request.deviceInfo = buildDeviceInfo();
        return request;
    }

    /**
     * Resolves apiName to a URL in four steps: it emits the cache key, loads the directory from
     * cache or network, validates it and takes the first group, then searches that group by name.
     * The AtomicBoolean is a mutable holder shared by the loading and parsing steps, so that a
     * directory read from the cache is not written back to it. Validation and lookup failures
     * reach subscribers as a GetApiException through onError.
     */
    public static Observable<String> getApiUrlByName(final String apiName) {
        final AtomicBoolean updateCache = new AtomicBoolean(true);
        // Observable.just takes a value that is already computed, so the cache key is fixed when
        // this method is called, not when the chain is subscribed.
        Observable<ControlCenter.GetApisResponse> responseObservable = Observable
                .just(CCRepository.getCCApiCacheKey())
                .flatMap(new Function<String, Observable<ControlCenter.GetApisResponse>>() {
                    @Override
                    public Observable<ControlCenter.GetApisResponse> apply(String s) throws Exception {
                        return getApisResponse(s, updateCache);
                    }
                });
        // If parseApisResponse throws, the stream ends with that error before the name lookup
        // runs.
        ObservableMap<ControlCenter.GetApisResponse, ControlCenter.ApiGroup> groupObservable = new ObservableMap<>(responseObservable,
                new Function<ControlCenter.GetApisResponse, ControlCenter.ApiGroup>() {
                    @Override
                    public ControlCenter.ApiGroup apply(ControlCenter.GetApisResponse response) throws Exception {
                        return parseApisResponse(response, updateCache);
                    }
                });
        // subscribeOn moves the subscription of the whole chain, including the cache file read,
        // onto sGetApiScheduler instead of the caller's thread.
        return new ObservableMap<>(groupObservable,
                new Function<ControlCenter.ApiGroup, String>() {
                    @Override
                    public String apply(ControlCenter.ApiGroup apiGroup) throws Exception {
                        return parseApiGroup(apiGroup, apiName);
                    }
                })
                .subscribeOn(sGetApiScheduler);
    }

    /**
     * Builds the same chain as getApiUrlByName, except that the emitted cache key is ignored and
     * the directory always comes from the network. Because updateCache is never cleared here, a
     * valid response overwrites the cache file and refreshes it for later normal lookups.
     */
    public static Observable<String> apisForceUpdate(final String apiName) {
        final AtomicBoolean updateCache = new AtomicBoolean(true);
        Observable<ControlCenter.GetApisResponse> responseObservable = Observable
                .just(CCRepository.getCCApiCacheKey())
                .flatMap(new Function<String, Observable<ControlCenter.GetApisResponse>>() {
                    @Override
                    public Observable<ControlCenter.GetApisResponse> apply(String s) throws Exception {
                        return apisForceUpdateResponse();
                    }
                });
        ObservableMap<ControlCenter.GetApisResponse, ControlCenter.ApiGroup> groupObservable = new ObservableMap<>(responseObservable,
                new Function<ControlCenter.GetApisResponse, ControlCenter.ApiGroup>() {
                    @Override
                    public ControlCenter.ApiGroup apply(ControlCenter.GetApisResponse response) throws Exception {
                        return parseApisResponse(response, updateCache);
                    }
                });
        return new ObservableMap<>(groupObservable,
                new Function<ControlCenter.ApiGroup, String>() {
                    @Override
                    public String apply(ControlCenter.ApiGroup apiGroup) throws Exception {
                        return parseApiGroup(apiGroup, apiName);
                    }
                })
                .subscribeOn(sGetApiScheduler);
    }

    /**
     * Returns the cached directory response only when the cache file exists and is younger than
     * CACHE_PERIOD. Otherwise, or when reading or parsing fails, it returns null so the caller
     * fetches from the network.
     */
    private static ControlCenter.GetApisResponse checkControlCenterCache(String cacheKey) {
        CacheFileStore store = CacheFileStore.getInstance();
        String fileName = CacheFileStore.keyToFileName(cacheKey);
        // File.lastModified returns 0 for a missing file, which the check below treats as having
        // no cache.
        long modifyTime = new File(store.cacheDir, fileName).lastModified();
        boolean isCacheTimeNewer = false;
        if (modifyTime > 0) {
            isCacheTimeNewer = (System.currentTimeMillis() - modifyTime) < CACHE_PERIOD;
        }
        if (isCacheTimeNewer) {
            try {
                byte[] data = null;
                InputStream inputStream = null;
                try {
                    inputStream = store.openInputStream(cacheKey);
                    // available() only sizes the initial buffer; the loop below reads until the
                    // end of the stream, 4 KB at a time.
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream(inputStream.available());
                    byte[] bufferBytes = new byte[4096];
                    int readCount;
                    while ((readCount = inputStream.read(bufferBytes)) != -1) {
                        bytes.write(bufferBytes, 0, readCount);
                    }
                    data = bytes.toByteArray();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    CacheFileStore.closeQuietly(inputStream);
                }
                // If reading failed above, data is still null here. Any exception from this parse
                // is caught below, and the method returns null.
                return ControlCenter.GetApisResponse.parseFrom(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * On a cache hit, this clears updateCache so that parseApisResponse does not rewrite the file
     * the response was read from, and wraps the response in just. On a miss, it calls the
     * control-center endpoint, passing the remote config's ccApiUrl, or null when no config has
     * loaded.
     */
    private static Observable<ControlCenter.GetApisResponse> getApisResponse(String cacheKey, AtomicBoolean updateCache) {
        ControlCenter.GetApisResponse response = checkControlCenterCache(cacheKey);
        if (response == null) {
            CCApi ccApi = CCRepository.getCCApi();
            ServerConfig config = RemoteConfigManager.getInstance().config;
            return ccApi.getAPIs(config != null ? config.ccApiUrl : null, buildGetApisRequest());
        } else {
            updateCache.set(false);
            return Observable.just(response);
        }
    }

    /**
     * Network-only variant of getApisResponse, used by apisForceUpdate; it never consults the
     * cache.
     */
    private static Observable<ControlCenter.GetApisResponse> apisForceUpdateResponse() {
        CCApi ccApi = CCRepository.getCCApi();
        ServerConfig config = RemoteConfigManager.getInstance().config;
        return ccApi.getAPIs(config != null ? config.ccApiUrl : null, buildGetApisRequest());
    }

    /**
     * Runs for cached and freshly fetched responses alike, so a cached file is checked against the
     * certificate again on every lookup. The checks run in order: status must be 1 (else code -1),
     * the signature must verify (code -3, or 0 from getApisGroupFromResponse), and at least one
     * group must exist (code -4). The response is cached only after all three pass, so a rejected
     * response never replaces the cache file. Only the first group is returned; any others are
     * ignored.
     */
    private static ControlCenter.ApiGroup parseApisResponse(ControlCenter.GetApisResponse response, AtomicBoolean updateCache) {
        if (response.status != 1) {
            throw new GetApiException("server status code:" + response.status, -1);
        }
        ControlCenter.ApiGroupList apiList = getApisGroupFromResponse(response);

        if (apiList == null || apiList.groups == null || apiList.groups.length <= 0) {
            throw new GetApiException("api group not found", -4);
        }
        if (updateCache.get()) {
            // Store the verified response so later lookups can skip the network.
            CacheFileStore store = CacheFileStore.getInstance();
            // Writes to the file named from the same key that checkControlCenterCache reads, so
            // the next lookup within CACHE_PERIOD can load it without a network call.
            String ccApiCacheKey = CCRepository.getCCApiCacheKey();
            byte[] data = MessageNano.toByteArray(response);
            String fileName = CacheFileStore.keyToFileName(ccApiCacheKey);
            File file = new File(store.cacheDir, fileName);
            FileOutputStream outputStream = null;
            // A failed write is only logged; the lookup still returns the group.
            try {
                outputStream = new FileOutputStream(file);
                outputStream.write(data);
                outputStream.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                CacheFileStore.closeQuietly(outputStream);
            }
        }
        return apiList.groups[0];
    }

    /**
     * Searches the group's entries in order with TextUtils.equals, so when names repeat, the first
     * match wins. An empty group or a missing name ends in a GetApiException with code -5. For
     * example, apiName "rank" in a group holding entries named "login" and "rank" returns the
     * second entry's url.
     */
    private static String parseApiGroup(ControlCenter.ApiGroup group, String apiName) {
        if (group != null && group.apis != null && group.apis.length > 0) {
            for (ControlCenter.Api api : group.apis) {
                if (TextUtils.equals(apiName, api.name)) {
                    return api.url;
                }
            }
        }

        throw new GetApiException("apiName:" + apiName + " not found in ApiGroup", -5);
    }

    /**
     * mapFunction receives the resolved URL and builds the actual request. The three-argument form
     * takes the scheduler that this form fixes to Schedulers.io().
     */
    public static <T> Observable<T> requestApi(final String apiName, Function<String, Observable<T>> mapFunction) {
        // observeOn moves mapFunction off sGetApiScheduler onto the io pool, so the requests built
        // there do not occupy the lookup thread.
        return ApiClient.getApiUrlByName(apiName)
                .observeOn(Schedulers.io())
                .flatMap(mapFunction);
    }

    /**
     * Same as the two-argument form, except that the caller chooses the scheduler on which
     * mapFunction runs.
     */
    public static <T> Observable<T> requestApi(final String apiName, Function<String, Observable<T>> mapFunction, Scheduler scheduler) {
        return ApiClient.getApiUrlByName(apiName)
                .observeOn(scheduler)
                .flatMap(mapFunction);
    }

    /**
     * Uses the force-update lookup, so the directory is fetched from the network before the
     * caller's request is built, and the cache file is refreshed.
     */
    public static <T> Observable<T> requestApiForceUpdate(final String apiName, Function<String, Observable<T>> mapFunction) {
        return ApiClient.apisForceUpdate(apiName)
                .observeOn(Schedulers.io())
                .flatMap(mapFunction);
    }

    /**
     * The resolved URL is discarded: apiCall is subscribed only after the lookup succeeds, and a
     * lookup error ends the stream without ever subscribing to apiCall.
     */
    public static <T> Observable<T> requestApis(final String apiName, Observable<T> apiCall) {
        return ApiClient.getApiUrlByName(apiName)
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, Observable<T>>() {
                    @Override
                    public Observable<T> apply(String s) {
                        return apiCall;
                    }
                });
    }

    /**
     * Checks response.sign over the raw apiGroupListBytes with the public key of the bundled
     * cert.x509.pem asset, and parses those bytes into groups only if the signature matches. The
     * certificate is loaded from assets on every call. A GetApiException from the check is
     * rethrown unchanged; any other failure, such as a missing asset or malformed data, is wrapped
     * with code 0.
     */
    public static ControlCenter.ApiGroupList getApisGroupFromResponse(ControlCenter.GetApisResponse response) throws GetApiException {
        try {
            Certificate certificate = readPublicKey(MiApp.instance.getAssets().open("cert.x509.pem"));
            byte[] data = response.apiGroupListBytes;
            boolean verify = verify(data, certificate.getPublicKey(), response.sign);
            if (!verify) {
                throw new GetApiException("verify server data failed:", -3);
            } else {
                return ControlCenter.ApiGroupList.parseFrom(data);
            }
        } catch (GetApiException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new GetApiException("unknown exception:" + e.getMessage(), 0);
        }
    }


    /**
     * 读取公钥
     *
     * @param inputStream
     * @return X509证书，此证书不包含私钥信息，仅是公钥信息
     * @throws IOException
     * @throws GeneralSecurityException
     */
    public static X509Certificate readPublicKey(InputStream inputStream)
            throws IOException, GeneralSecurityException {
        X509Certificate certificate = null;
        // The finally block closes the stream, so the asset is released whether or not certificate
        // parsing succeeds.
        try {

            // generateCertificate reads a single PEM or DER encoded certificate from the stream.
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            certificate = (X509Certificate) certificateFactory.generateCertificate(inputStream);
        } finally {
            inputStream.close();
        }
        return certificate;
    }

    /**
     * 用公钥校验数字签名
     *
     * @return true -- 校验通过,false--校验不通过
     */
    public static boolean verify(byte[] serverData, PublicKey key, byte[] sign)
            throws Exception {
        //用X509证书解码公钥
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(
                key.getEncoded());
        // The key is decoded again from its X.509 encoding as an RSA key. A non-RSA key makes this
        // throw, which getApisGroupFromResponse reports as code 0.
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);

        //用公钥验证数据签名
        Signature signature = Signature.getInstance("SHA1withRSA");
        // SHA1withRSA hashes serverData with SHA-1 and checks sign as an RSA signature over that
        // hash. A false result means the bytes and the signature do not match this key.
        signature.initVerify(publicKey);
        signature.update(serverData);
        return signature.verify(sign);
    }


}
