package com.selrevan.video.live.chat.module.api;

import com.google.protobuf.nano.MessageNano;
import com.selrevan.video.live.chat.module.api.protocol.nano.ControlCenter;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.vcardtemp.VCardManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's API server (no real one can be had), on this machine: the control
 * center at /cc hands out the API list (signed with the key whose certificate is the app's
 * assets/cert.x509.pem), and /api/NAME answers the ApiRequest of that name with the app's own
 * nano messages. It answers the calls of the start job (visitor login, main info, account info,
 * the user's own profile (get and update_manual_personal_info_v2) and the home screen's price,
 * free call, maintenance and event settings requests), each with only what this server knows;
 * the API list names no other call, and any other path gets 404.
 */
public final class StandInApiServer implements AutoCloseable {

    /** Told of each new account, so that a test can give it an XMPP login with the same password. */
    public interface AccountListener {
        void created(String user, String password);
    }

    /** An account made by a login: the user's id, jid and token (the XMPP password), its password (main info's accountInfo.passwd) and its profile. */
    static final class Account {
        final String id;
        final String jid;
        final String token;
        final String passwd = UUID.randomUUID().toString().substring(0, 8);
        /** The account's coins: its sign-up coins and those that paid orders bought. */
        volatile long gems;
        final VCProto.GetManualPersonalInfoV2Response profile = new VCProto.GetManualPersonalInfoV2Response();

        Account(String id, String jid, String token) {
            this.id = id;
            this.jid = jid;
            this.token = token;
        }
    }

    /** The answered API names and their response messages, as ApiProvider reads them. */
    static final Map<String, Class<? extends MessageNano>> ANSWERS = new LinkedHashMap<>();

    static {
        ANSWERS.put("login", VCProto.LoginResponse.class);
        ANSWERS.put("main_info", VCProto.MainInfoResponse.class);
        ANSWERS.put("account_info", VCProto.AccountServiceResponse.class);
        ANSWERS.put("veegoInfo", VeegoProto.VeegoInfoResponse.class);
        ANSWERS.put("unit_price", VCProto.UnitPriceResponse.class);
        ANSWERS.put("free_call_info", VCProto.FreeUserInfoResponse.class);
        ANSWERS.put("maintenance_status", VCProto.MaintananceStatusResponse.class);
        ANSWERS.put("get_event_control", VCProto.EventsControlResponse.class);
        ANSWERS.put("get_manual_personal_info_v2", VCProto.GetManualPersonalInfoV2Response.class);
        ANSWERS.put("update_manual_personal_info_v2", VCProto.UpdateManualPersonalInfoV2Response.class);
        ANSWERS.put("payment_channels_v2", VCProto.PaymentChannelsV2Response.class);
        ANSWERS.put("reward", VCProto.RewardResponse.class);
        ANSWERS.put("create_order", VCProto.PaymentOrderResponse.class);
        ANSWERS.put("confirm", VCProto.PaymentVerifyResponse.class);
        ANSWERS.put("iab_verify", VCProto.IABVerifyResponse.class);
        ANSWERS.put("payment_history_token", VCProto.PaymentHistoryTokenResponse.class);
    }

    // Settings: account deletion, frozen accounts, ratings, paid accounts and the running activity with its pages.
    static {
        ANSWERS.put("apply_delete_account", VCProto.ApplyDeleteAccountResponse.class);
        ANSWERS.put("rating", VCProto.RatingResponse.class);
        ANSWERS.put("ranking_activity", VCProto.ActivityResponse.class);
    }

    /** Accounts that have paid before (the main info's account says so). */
    public final java.util.Set<String> paid = ConcurrentHashMap.newKeySet();
    /** The activity the server runs (its page and banner under /page/), or null: ranking_activity answers status 2. */
    public volatile VCProto.MainEntryInfo activity;
    /** The pages this server serves at /page/NAME (the activity's page and banner). */
    public final Map<String, byte[]> pages = new ConcurrentHashMap<>();

    /** The URL of a page of this server. */
    public String page(String name) {
        return "http://127.0.0.1:" + port() + "/page/" + name;
    }

    /** The rating each account gave (its stars, then the suggestion it wrote), by jid. */
    public final Map<String, String> ratings = new ConcurrentHashMap<>();

    /** The jids whose owners asked for their account's deletion (and have not taken it back). */
    public final java.util.Set<String> deletionApplied = ConcurrentHashMap.newKeySet();

    /** Frozen accounts by jid (the server's operators freeze them): the notice that main_info carries. */
    public final Map<String, VCProto.BlockInfo> frozen = new ConcurrentHashMap<>();

    /** Whether a visitor's login (no openId: a device's) makes a guest (role 3), who is asked to sign in to edit a profile. */
    public volatile boolean guestVisitors;

    /** The jid of the manager that main_info names for each user (its workInfo), null for none. */
    public volatile String manager;

    /** Whether the login answer asks for a complete profile (completeUserInfoCheck) before a call or a message. */
    public volatile boolean completeProfileRequired;

    MessageNano settingsAnswer(String name, VCProto.ApiRequest request, Account caller, MessageNano response) {
        if (name.equals("login")) {
            VCProto.LoginResponse login = (VCProto.LoginResponse) response;
            if (!param(request, "openId").stringValue.isEmpty()) {
                // A Google or Facebook user's account (an openId) is a user, role 2; a visitor's is not.
                login.userInfo.role = 2;
            } else if (guestVisitors) {
                login.userInfo.role = 3;
            }
            login.completeUserInfoCheck = completeProfileRequired;
        }
        if (name.equals("main_info") && caller != null) {
            ((VCProto.MainInfoResponse) response).blockInfo = frozen.get(caller.jid);
            ((VCProto.MainInfoResponse) response).accountInfo.userAccount.paid = paid.contains(caller.jid);
            if (manager != null) {
                ((VCProto.MainInfoResponse) response).workInfo = new VCProto.WorkInfo();
                ((VCProto.MainInfoResponse) response).workInfo.managerJid = manager;
            }
        }
        if (name.equals("ranking_activity")) {
            VCProto.ActivityResponse running = (VCProto.ActivityResponse) response;
            if (activity == null) {
                running.status = 2;
            } else {
                running.id = activity.propId;
                running.mainEntryInfo = activity;
            }
        }
        if (name.equals("rating") && caller != null) {
            ratings.put(caller.jid, param(request, "rating").longValue + " " + param(request, "feedback").stringValue);
        }
        if (name.equals("apply_delete_account") && caller != null) {
            if (param(request, "is_cancel_delete").boolValue) {
                deletionApplied.remove(caller.jid);
            } else {
                deletionApplied.add(caller.jid);
            }
        }
        return response;
    }

    final String domain;
    final Map<String, Account> accountsByKey = new ConcurrentHashMap<>();
    final Map<String, Account> accountsByJid = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1000);
    private final AccountListener listener;
    private final PrivateKey key;
    private final HttpServer http;

    /** The chat server, one backend with this one: a profile with no name takes the one that register saved in its vCard there. */
    public volatile ChatServer chat;

    /** Listens on 127.0.0.1:port (0 takes a free one); accounts get jids at domain. */
    public StandInApiServer(int port, String domain, AccountListener listener) throws Exception {
        this.domain = domain;
        this.listener = listener;
        this.key = readKey();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    @Override
    public void close() {
        http.stop(0);
    }

    /** The nickname of the account's vCard on the chat server, read as the account itself; "" without a chat server or a name. */
    private String vCardName(Account account) {
        if (chat == null) {
            return "";
        }
        XMPPTCPConnection connection = null;
        try {
            connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                    .setXmppDomain(chat.domain()).setHost(chat.host()).setPort(chat.port())
                    .setUsernameAndPassword(account.jid.substring(0, account.jid.indexOf('@')), account.token)
                    .setResource("api").setSendPresence(false)
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
            connection.connect().login();
            String name = VCardManager.getInstanceFor(connection).loadVCard().getNickName();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static PrivateKey readKey() throws Exception {
        try (InputStream in = StandInApiServer.class.getResourceAsStream("server-key.pem")) {
            String pem = new String(read(in), StandardCharsets.US_ASCII).replaceAll("-----[A-Z ]+-----|\\s", "");
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = read(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/pay/")) {
            payPage(exchange, path.substring(5), body);
            return;
        }
        MessageNano answer = null;
        try {
            if (media.containsKey(path)) {
                send(exchange, media.get(path));
                return;
            }

            if (path.startsWith("/page/") && pages.containsKey(path.substring(6))) {
                byte[] page = pages.get(path.substring(6));
                exchange.sendResponseHeaders(200, page.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(page);
                }
                return;
            }
            if (path.equals("/cc")) {
                ControlCenter.GetApisRequest.parseFrom(body);
                answer = apiList();
            } else if (failing.contains(path.substring(path.lastIndexOf('/') + 1))) {
                throw new IOException("the server fails " + path);
            } else if (path.startsWith("/api/") && ANSWERS.containsKey(path.substring(5))) {
                answer = answer(path.substring(5), VCProto.ApiRequest.parseFrom(body));
            }
        } catch (Exception e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = MessageNano.toByteArray(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answered names, each at this server's /api/NAME, signed as ApiClient checks it. */
    ControlCenter.GetApisResponse apiList() throws Exception {
        ControlCenter.ApiGroup group = new ControlCenter.ApiGroup();
        List<ControlCenter.Api> apis = new ArrayList<>();
        for (String name : ANSWERS.keySet()) {
            ControlCenter.Api api = new ControlCenter.Api();
            api.name = name;
            api.url = "http://127.0.0.1:" + port() + "/api/" + name;
            apis.add(api);
        }
        group.apis = apis.toArray(new ControlCenter.Api[0]);
        ControlCenter.ApiGroupList list = new ControlCenter.ApiGroupList();
        list.groups = new ControlCenter.ApiGroup[] {group};
        ControlCenter.GetApisResponse response = new ControlCenter.GetApisResponse();
        response.apiGroupListBytes = MessageNano.toByteArray(list);
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(key);
        signature.update(response.apiGroupListBytes);
        response.sign = signature.sign();
        response.status = 1;
        return response;
    }

    /** A response of the name's message with status 1, holding what the request asks for. */
    MessageNano answer(String name, VCProto.ApiRequest request) throws Exception {
        MessageNano response = ANSWERS.get(name).getConstructor().newInstance();
        for (java.lang.reflect.Field field : response.getClass().getFields()) {
            if (field.getName().equals("status")) {
                field.setInt(response, 1);
            }
        }
        Account caller = request.userInfo == null ? null : accountsByJid.get(request.userInfo.jid);
        callsMainInfo(response);

        calls.add(name);
        switch (name) {
            case "login":
                ((VCProto.LoginResponse) response).userInfo = userInfo(login(request));
                channels.put(accountsByJid.get(((VCProto.LoginResponse) response).userInfo.jid), param(request, "loginChannel").longValue);
                break;
            case "update_version":
            case "get_migrate_code":
            case "version_migrate":
            case "phone_binding":
                response = startAnswer(name, request, response, caller);
                break;
            case "main_info":
                if (caller != null) {
                    ((VCProto.MainInfoResponse) response).accountInfo = accountInfo(caller);
                }
                ((VCProto.MainInfoResponse) response).serverTime = System.currentTimeMillis();
                ((VCProto.MainInfoResponse) response).iabSkus = coinOffers();
                ((VCProto.MainInfoResponse) response).componentInfo = reportComponents(matchComponents(components()));
                // The chat's sticker categories and the camera's material categories.
                ((VCProto.MainInfoResponse) response).materialCategories = java.util.stream.Stream.concat(
                        java.util.Arrays.stream(stickerCategories()), java.util.Arrays.stream(materials)).toArray(VCProto.MaterialCategory[]::new);
                ((VCProto.MainInfoResponse) response).thirdPartyPayment = thirdPartyPayment;
                if (paymentHistory) {
                    ((VCProto.MainInfoResponse) response).paymentHistoryUrl = "http://127.0.0.1:" + port() + "/pay/history";
                }
                if (payErrorTrigger > 0) {
                    ((VCProto.MainInfoResponse) response).commonConfig = new VCProto.CommonConfig();
                    ((VCProto.MainInfoResponse) response).commonConfig.payErrorTrigger = payErrorTrigger;
                }
                break;
            case "account_info":
                List<VCProto.AccountInfo> infos = new ArrayList<>();
                for (String jid : param(request, "targetJid").stringValues) {
                    if (accountsByJid.containsKey(jid)) {
                        infos.add(accountInfo(accountsByJid.get(jid)));
                    }
                }
                ((VCProto.AccountServiceResponse) response).accountInfo = infos.toArray(new VCProto.AccountInfo[0]);
                break;
            case "get_manual_personal_info_v2":
                if (caller != null) {
                    if (caller.profile.nickName.isEmpty()) {
                        caller.profile.nickName = vCardName(caller);
                    }
                    response = MessageNano.mergeFrom(response, MessageNano.toByteArray(caller.profile));
                }
                break;
            case "update_manual_personal_info_v2":
                if (caller != null) {
                    // A value left out (empty, or gender 0) stays as it is.
                    VCProto.GetManualPersonalInfoV2Response profile = caller.profile;
                    profile.nickName = or(param(request, "nick_name").stringValue, profile.nickName);
                    profile.avatarUrl = or(param(request, "avatar_url").stringValue, profile.avatarUrl);
                    profile.birthday = or(param(request, "birthday").stringValue, profile.birthday);
                    profile.aboutMe = or(param(request, "about_me").stringValue, profile.aboutMe);
                    long gender = param(request, "gender").longValue;
                    profile.gender = gender != 0 ? (int) gender : profile.gender;
                }
                break;
            case "maintenance_status":
                // The notice the server is running under (null: none, status 0).
                if (maintenance != null) {
                    VCProto.MaintananceStatusResponse status = (VCProto.MaintananceStatusResponse) response;
                    status.maintananceStatus = maintenance.maintananceStatus;
                    status.title = maintenance.title;
                    status.description = maintenance.description;
                }
                break;
            case "anchor_list_grab":
                grabAnchors((VCProto.AnchorListGrabResponse) response, caller, param(request, "language").stringValue);
                break;
            default:
                chatAnswer(name, request, caller, response);

                payments(name, request, caller, response);
                profileAnswer(name, request, response);
                break;
        }
        return settingsAnswer(name, request, caller,
                friendsAnswer(name, caller, callsAnswer(name, param(request, "targetJid").stringValue, response)));
    }

    /** The account of the login's openId (a visitor has none: the device's id), made on first use. */
    Account login(VCProto.ApiRequest request) {
        String owner = param(request, "openId").stringValue;
        if (owner.isEmpty() && request.deviceInfo != null) {
            owner = "device:" + request.deviceInfo.androidId;
        }
        return accountsByKey.computeIfAbsent(owner, k -> {
            String id = String.valueOf(nextId.getAndIncrement());
            Account made = new Account(id, "u" + id + "@" + domain, UUID.randomUUID().toString().replace("-", ""));
            made.gems = signUpGems;
            accountsByJid.put(made.jid, made);
            if (listener != null) {
                listener.created("u" + id, made.token);
            }
            return made;
        });
    }

    /** The coin store's offers this server sells (placement 3, Google Play in-app products). */
    static VCProto.IabSku[] coinOffers() {
        return new VCProto.IabSku[] {coinOffer("coins_100", 100, "$0.99", 990000, 1), coinOffer("coins_600", 600, "$4.99", 4990000, 2)};
    }

    private static VCProto.IabSku coinOffer(String sku, int counts, String price, long priceMicros, int priority) {
        VCProto.IabSku offer = new VCProto.IabSku();
        offer.sku = sku;
        offer.counts = counts;
        offer.price = price;
        offer.priceMicros = priceMicros;
        offer.currency = "USD";
        offer.placement = 3;
        offer.type = "inapp";
        offer.active = true;
        offer.priority = priority;
        return offer;
    }

    private static VCProto.RequestParam param(VCProto.ApiRequest request, String key) {
        for (VCProto.RequestParam param : request.params) {
            if (key.equals(param.key)) {
                return param;
            }
        }
        return new VCProto.RequestParam();
    }

    private static String or(String value, String old) {
        return value.isEmpty() ? old : value;
    }

    private static VCProto.UserInfo userInfo(Account account) {
        VCProto.UserInfo info = new VCProto.UserInfo();
        info.id = account.id;
        info.jid = account.jid;
        info.vcToken = account.token;
        return info;
    }

    private static VCProto.AccountInfo accountInfo(Account account) {
        VCProto.AccountInfo info = new VCProto.AccountInfo();
        info.id = account.id;
        info.jid = account.jid;
        info.passwd = account.passwd;
        // A new account holds its sign-up coins only: not paid, no vip.
        info.userAccount = new VCProto.UserAccount();
        info.userAccount.gemsBalance = account.gems;
        return info;
    }

    // ---- start part: sign-in with another channel, the account migration, the update check ----

    static {
        ANSWERS.put("update_version", VCProto.UpdateResponse.class);
        ANSWERS.put("get_migrate_code", VCProto.GetMigrateCodeResponse.class);
        ANSWERS.put("version_migrate", VCProto.MigrateResponse.class);
        ANSWERS.put("phone_binding", VCProto.PhoneBindingResponse.class);
    }

    /** The release that this server offers (its operators publish it: a newer version, or a move to another app), or null. */
    public volatile VCProto.UpdateResponse release;
    /** Each account's login channel (4 visitor, 2 Google, 1 Facebook), as its login named it. */
    final Map<Account, Long> channels = new ConcurrentHashMap<>();
    /** Migrate codes handed out and not yet used, with the account each one moves. */
    final Map<String, Account> migrateCodes = new ConcurrentHashMap<>();
    /** Phone logins (their account ids) bound to an account. */
    final Map<String, Account> phones = new ConcurrentHashMap<>();

    /** The jid of the account that this phone login (its account id) is bound to, or null. */
    public String phoneOwner(String phoneLogin) {
        Account account = phones.get(phoneLogin);
        return account == null ? null : account.jid;
    }

    /** The start part's answers: the update check, a migrate code for the caller, the account that a migrate code moves. */
    MessageNano startAnswer(String name, VCProto.ApiRequest request, MessageNano response, Account caller) throws Exception {
        if (name.equals("update_version") && release != null) {
            return MessageNano.mergeFrom(response, MessageNano.toByteArray(release));
        } else if (name.equals("get_migrate_code") && caller != null) {
            VCProto.GetMigrateCodeResponse code = (VCProto.GetMigrateCodeResponse) response;
            code.migrateCode = UUID.randomUUID().toString();
            code.channel = String.valueOf(channels.getOrDefault(caller, 4L));
            migrateCodes.put(code.migrateCode, caller);
        } else if (name.equals("version_migrate")) {
            // A code moves its account once; an unknown or used code gives no user.
            Account moved = migrateCodes.remove(param(request, "migrate_code").stringValue);
            ((VCProto.MigrateResponse) response).userInfo = moved == null ? null : userInfo(moved);
        } else if (name.equals("phone_binding") && caller != null) {
            // A phone login binds to one account; binding it to another is refused as a repeat (status 2).
            Account bound = phones.putIfAbsent(param(request, "openId").stringValue, caller);
            ((VCProto.PhoneBindingResponse) response).status = bound == null || bound == caller ? 1 : 2;
        }
        return response;
    }

    /** The login channel that this account's last login named (4 visitor, 2 Google, 1 Facebook), or null. */
    public Long channelOf(String jid) {
        Account account = accountsByJid.get(jid);
        return account == null ? null : channels.get(account);
    }

    /** The jid of the account that a login with this openId (a Google or Facebook user id) made, or null. */
    public String jidOf(String openId) {
        Account account = accountsByKey.get(openId);
        return account == null ? null : account.jid;
    }

    /** The server's XMPP services: the call hub (StandInCallHub), which takes the app's call IQs, and the push service (StandInPushService). */
    VCProto.ComponentInfo components() {
        VCProto.ComponentInfo info = new VCProto.ComponentInfo();
        info.hubDomain = StandInCallHub.USER + "@" + domain + "/" + StandInCallHub.RESOURCE;
        info.pushDomain = StandInPushService.USER + "@" + domain + "/" + StandInPushService.RESOURCE;
        return info;
    }

    // --- chat part: the chat screen's sticker panel ---

    /** The stickers this server offers: one free emoji category (type 1) with one sticker. */
    static VCProto.MaterialCategory[] stickerCategories() {
        VCProto.Material sticker = new VCProto.Material();
        sticker.id = "smile";
        sticker.name = "smile";
        sticker.thumbUrl = "http://127.0.0.1:8080/stickers/smile.png";
        VCProto.MaterialCategory category = new VCProto.MaterialCategory();
        category.categoryId = 1;
        category.categoryName = "faces";
        category.categoryType = 1;
        category.packageUrl = "http://127.0.0.1:8080/stickers/faces.zip";
        category.materials = new VCProto.Material[] {sticker};
        return new VCProto.MaterialCategory[] {category};
    }

    // --- chat part: translation of the chat's messages ---

    static {
        ANSWERS.put("translate", VCProto.TranslateResponse.class);
    }

    /** The words this server's translation knows, by target language: each word's translation. */
    public final Map<String, Map<String, String>> glossary = new ConcurrentHashMap<>();

    /**
     * translate: the sourceText word by word into targetLang (when none is asked, the caller's device
     * language); words the glossary lacks stay as they are.
     */
    void translate(VCProto.ApiRequest request, VCProto.TranslateResponse response) {
        String language = param(request, "targetLang").stringValue;
        if (language.isEmpty() && request.deviceInfo != null) {
            language = request.deviceInfo.localLanguage;
        }
        Map<String, String> words = glossary.getOrDefault(language, java.util.Collections.emptyMap());
        StringBuilder text = new StringBuilder();
        for (String word : param(request, "sourceText").stringValue.split(" ")) {
            text.append(text.length() == 0 ? "" : " ").append(words.getOrDefault(word, word));
        }
        response.translatedText = text.toString();
    }

    // --- chat part: likes, and other users' apps ---

    static {
        ANSWERS.put("evaluate", VeegoProto.EvaluateResponse.class);
        ANSWERS.put("evaluate_like_list", VeegoProto.EvaluateLikeListResponse.class);
        ANSWERS.put("friend_auto_add_friend", VeegoProto.AddFriendResponse.class);
        ANSWERS.put("friend_list", VeegoProto.GetAllFriendsListResponse.class);
    }

    /** Each user's friends (jids, in the order they were made). */
    final Map<String, java.util.Set<String>> friends = new ConcurrentHashMap<>();

    private java.util.Set<String> set(Map<String, java.util.Set<String>> of, String jid) {
        return of.computeIfAbsent(jid, k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>()));
    }

    /** The card of a known user: its jid and nick name. */
    private VeegoProto.VeegoCard card(String jid) {
        VeegoProto.VeegoCard card = new VeegoProto.VeegoCard();
        card.jid = jid;
        card.vcard = new VCProto.VCard();
        card.vcard.nickName = accountsByJid.get(jid).profile.nickName;
        return card;
    }

    /** The users who like each user: the liked one's jid and the likers' jids, in the order they liked. */
    final Map<String, java.util.Set<String>> likers = new ConcurrentHashMap<>();

    /** The chat part's answers: likes and the caller's likers, friends made and the caller's friends. */
    void chatAnswer(String name, VCProto.ApiRequest request, Account caller, MessageNano response) {
        if (name.equals("translate")) {
            translate(request, (VCProto.TranslateResponse) response);
        }
        if (caller == null) {
            return;
        }
        if (name.equals("evaluate")) {
            java.util.Set<String> of = set(likers, param(request, "targetJid").stringValue);
            if (param(request, "isLike").boolValue) {
                of.add(caller.jid);
            } else {
                of.remove(caller.jid);
            }
        } else if (name.equals("evaluate_like_list")) {
            List<VeegoProto.VeegoCard> cards = new ArrayList<>();
            for (String jid : set(likers, caller.jid)) {
                cards.add(card(jid));
            }
            ((VeegoProto.EvaluateLikeListResponse) response).cards = cards.toArray(new VeegoProto.VeegoCard[0]);
        } else if (name.equals("friend_auto_add_friend")) {
            // The caller and a known target become friends at once (status 1); an unknown target: status 0.
            String target = param(request, "targetJid").stringValue;
            if (!accountsByJid.containsKey(target)) {
                ((VeegoProto.AddFriendResponse) response).status = 0;
                return;
            }
            set(friends, caller.jid).add(target);
            set(friends, target).add(caller.jid);
        } else if (name.equals("friend_list")) {
            // All of the caller's friends on one page (no next page).
            List<VeegoProto.VeegoCard> cards = new ArrayList<>();
            for (String jid : set(friends, caller.jid)) {
                cards.add(card(jid));
            }
            ((VeegoProto.GetAllFriendsListResponse) response).friends = cards.toArray(new VeegoProto.VeegoCard[0]);
        }
    }

    /**
     * Another user's app calling the API: NAME as the user of jid (null: not signed in), with the
     * params given as key, value pairs (String, String[], Boolean, Integer or Long values).
     */
    public MessageNano call(String jid, String name, Object... keyValues) throws Exception {
        VCProto.ApiRequest request = new VCProto.ApiRequest();
        request.userInfo = new VCProto.UserInfo();
        request.userInfo.jid = jid == null ? "" : jid;
        List<VCProto.RequestParam> params = new ArrayList<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            VCProto.RequestParam param = new VCProto.RequestParam();
            param.key = (String) keyValues[i];
            Object value = keyValues[i + 1];
            if (value instanceof String) {
                param.stringValue = (String) value;
            } else if (value instanceof String[]) {
                param.stringValues = (String[]) value;
            } else if (value instanceof Boolean) {
                param.boolValue = (Boolean) value;
            } else {
                param.longValue = ((Number) value).longValue();
            }
            params.add(param);
        }
        request.params = params.toArray(new VCProto.RequestParam[0]);
        return answer(name, request);
    }

    /** Another user's app signing in (openId: the name) and naming its profile; hands back the new account's jid. */
    public String signIn(String nickName) throws Exception {
        String jid = ((VCProto.LoginResponse) call(null, "login", "openId", nickName)).userInfo.jid;
        call(jid, "update_manual_personal_info_v2", "nick_name", nickName);
        return jid;
    }

    /** The maintenance notice this server is under (its operators set it), or null. */
    public volatile VCProto.MaintananceStatusResponse maintenance;

    // calls: the spot tab's anchor cards (anchor_list_grab), and API names that fail.

    static {
        ANSWERS.put("anchor_list_grab", VCProto.AnchorListGrabResponse.class);
    }

    /** The coins each new account gets. */
    public volatile long signUpGems;

    /** The server's main info lets its call-back requests through (the app takes them only then) and lists its gifts. */
    void callsMainInfo(MessageNano response) {
        if (response instanceof VCProto.MainInfoResponse) {
            ((VCProto.MainInfoResponse) response).enableCallback = true;
            ((VCProto.MainInfoResponse) response).propCategories = gifts;
        }
    }

    /** The gifts this server sells (its operators set them): a category of two, and one that is no longer sold. */
    public volatile VCProto.PropCategory[] gifts = {giftCategory("Gifts", gift("rose", "Rose", 10, 2, true),
            gift("kiss", "Kiss", 50, 1, true), gift("old", "Old", 5, 3, false))};

    static VCProto.PropCategory giftCategory(String name, VCProto.VPBProp... props) {
        VCProto.PropCategory category = new VCProto.PropCategory();
        category.categoryName = name;
        category.vpbProps = props;
        return category;
    }

    static VCProto.VPBProp gift(String id, String title, int price, int priority, boolean sold) {
        VCProto.VPBProp prop = new VCProto.VPBProp();
        prop.id = id;
        prop.title = title;
        prop.gemsPrice = price;
        prop.priority = priority;
        prop.isActive = sold;
        return prop;
    }

    /** API names that this server answers with an error (HTTP 400), as when it is down for them. */
    public final java.util.Set<String> failing = ConcurrentHashMap.newKeySet();
    /** The anchors on duty, each with the language it serves, in the order they came on. */
    final Map<VCProto.AnchorInfo, String> anchors = java.util.Collections.synchronizedMap(new LinkedHashMap<>());

    /** An anchor comes on duty: its jid and name, serving the given language. */
    public void addAnchor(String jid, String nickName, String language) {
        VCProto.AnchorInfo anchor = new VCProto.AnchorInfo();
        anchor.jid = jid;
        anchor.vcard = new VCProto.VCard();
        anchor.vcard.nickName = nickName;
        anchors.put(anchor, language);
    }

    /**
     * The anchors of the asked language (any, when none is asked) other than the caller; when none is
     * on duty for it, the others come as recommendations.
     */
    void grabAnchors(VCProto.AnchorListGrabResponse response, Account caller, String language) {
        List<VCProto.AnchorInfo> matching = new ArrayList<>();
        List<VCProto.AnchorInfo> others = new ArrayList<>();
        synchronized (anchors) {
            for (Map.Entry<VCProto.AnchorInfo, String> anchor : anchors.entrySet()) {
                if (caller == null || !anchor.getKey().jid.equals(caller.jid)) {
                    (language.isEmpty() || language.equals(anchor.getValue()) ? matching : others).add(anchor.getKey());
                }
            }
        }
        response.anchorInfo = matching.toArray(new VCProto.AnchorInfo[0]);
        response.recommendedAnchors = matching.isEmpty() ? others.toArray(new VCProto.AnchorInfo[0]) : new VCProto.AnchorInfo[0];
    }

    // calls: the random match's card (main info's match settings, get_anchor_card_info).

    static {
        ANSWERS.put("get_anchor_card_info", VeegoProto.AnchorCardInfoResponse.class);
    }

    /** The seconds a matched pair has to take up the match (main info's matchInfo; 0: no card is shown). */
    public volatile int matchRemainingTime;

    /** The coins that a match with a male or a female partner costs (veegoInfo's match prices; 0: free). */
    public volatile int matchMalePrice, matchFemalePrice;

    /** Main info's match settings, veegoInfo's match prices, and the card of a matched user: his profile, when he has an account here. */
    MessageNano callsAnswer(String name, String targetJid, MessageNano response) {
        if (name.equals("veegoInfo")) {
            ((VeegoProto.VeegoInfoResponse) response).matchMalePrice = matchMalePrice;
            ((VeegoProto.VeegoInfoResponse) response).matchFemalePrice = matchFemalePrice;
        } else if (name.equals("main_info") && matchRemainingTime > 0) {
            VCProto.MatchInfo match = new VCProto.MatchInfo();
            match.remainingTime = matchRemainingTime;
            match.matchTimeOut = matchRemainingTime;
            ((VCProto.MainInfoResponse) response).matchInfo = match;
        } else if (name.equals("get_anchor_card_info")) {
            VeegoProto.AnchorCardInfoResponse card = (VeegoProto.AnchorCardInfoResponse) response;
            card.likeNumInfo = new VeegoProto.LikeNumInfo();
            card.likeNumInfo.jid = targetJid;
            card.vCard = new VCProto.VCard();
            Account account = accountsByJid.get(targetJid);
            card.vCard.nickName = account == null ? targetJid.split("@")[0] : account.profile.nickName;
            card.vCard.gender = account == null ? 0 : account.profile.gender;
        }
        return response;
    }

    // match: the random match's service among the server's XMPP services.

    /** Names the match service (StandInMatchService, when a test runs it) in the component info. */
    VCProto.ComponentInfo matchComponents(VCProto.ComponentInfo info) {
        info.matchDomain = StandInMatchService.USER + "@" + domain + "/" + StandInMatchService.RESOURCE;
        return info;
    }

    // Profile part.

    /** Names the report service (StandInReportService, when a test runs it) in the component info. */
    VCProto.ComponentInfo reportComponents(VCProto.ComponentInfo info) {
        info.reportDomain = StandInReportService.USER + "@" + domain + "/" + StandInReportService.RESOURCE;
        info.anchorvideoDomain = StandInAnchorVideoService.USER + "@" + domain + "/" + StandInAnchorVideoService.RESOURCE;
        return info;
    }

    static {
        ANSWERS.put("evaluate_like_num", VeegoProto.EvaluateLikeNumResponse.class);
    }

    /** The profile part's answers: how many users like each of the asked users (the likes that "evaluate" keeps). */
    void profileAnswer(String name, VCProto.ApiRequest request, MessageNano response) {
        if (name.equals("evaluate_like_num")) {
            List<VeegoProto.LikeNumInfo> counts = new ArrayList<>();
            for (String jid : param(request, "userJids").stringValues) {
                VeegoProto.LikeNumInfo count = new VeegoProto.LikeNumInfo();
                count.jid = jid;
                count.likeNum = set(likers, jid).size();
                counts.add(count);
            }
            ((VeegoProto.EvaluateLikeNumResponse) response).likeNuminfo = counts.toArray(new VeegoProto.LikeNumInfo[0]);
        }
    }

    /** The profile this server holds for the account of jid (its owner's edits land here), or null. */
    public VCProto.GetManualPersonalInfoV2Response profile(String jid) {
        Account account = accountsByJid.get(jid);
        return account == null ? null : account.profile;
    }

    /** Signs up another user, as a login with this open id does; hands back the account's jid. */
    public String signUp(String openId) {
        VCProto.RequestParam param = new VCProto.RequestParam();
        param.key = "openId";
        param.stringValue = openId;
        VCProto.ApiRequest request = new VCProto.ApiRequest();
        request.params = new VCProto.RequestParam[] {param};
        return login(request).jid;
    }

    /** The face effect catalogue that main info hands out (its operators set it). */
    public volatile VCProto.MaterialCategory[] materials = new VCProto.MaterialCategory[0];
    /** Media files this server serves, by path (material packages, pictures). */
    public final Map<String, byte[]> media = new ConcurrentHashMap<>();

    private static void send(HttpExchange exchange, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- Purchases: payment channels, orders, their payment pages and their confirmation ----

    /** Whether this server lets the store offer channels other than Google Play (its main info's thirdPartyPayment). */
    public volatile boolean thirdPartyPayment;
    /** After how many failed Google Play payments the app offers help (main info's commonConfig; 0: never). */
    public volatile int payErrorTrigger;

    /** An order of a coin offer: its account, channel, coins and whether its payment page was paid. */
    static final class Order {
        final String id;
        final Account account;
        final String channel;
        final int counts;
        volatile boolean paid;

        Order(String id, Account account, String channel, int counts) {
            this.id = id;
            this.account = account;
            this.channel = channel;
            this.counts = counts;
        }
    }

    /** Whether main info names this server's payment history page. */
    public volatile boolean paymentHistory;
    /** Whether the web channel asks for the buyer's details (a mandatory user info page) before paying. */
    public volatile boolean userInfoPage;
    /** The accounts of the payment page tokens (payment_history_token). */
    final Map<String, Account> pageTokens = new ConcurrentHashMap<>();
    /** The details each account gave on the user info page (its form's fields). */
    public final Map<String, String> userInfo = new ConcurrentHashMap<>();

    /** The API calls answered, by name, in order. */
    public final List<String> calls = java.util.Collections.synchronizedList(new ArrayList<>());

    /** Orders by id. */
    public final Map<String, Order> orders = new ConcurrentHashMap<>();

    /** The answers of the purchase calls (payment_channels_v2, create_order, confirm). */
    void payments(String name, VCProto.ApiRequest request, Account caller, MessageNano response) {
        if (name.equals("payment_channels_v2")) {
            ((VCProto.PaymentChannelsV2Response) response).channels = new VCProto.PaymentChannel[] {
                channel("GOOGLEPAY", "googleplay", null), channel("INTENT", "upi", "upi://pay"),
                channel("BROWSER", "card", "https://pay.example/"), channel("WEBVIEW", "wallet", null)};
            if (userInfoPage) {
                VCProto.PaymentChannel web = ((VCProto.PaymentChannelsV2Response) response).channels[3];
                web.fuipc = new VCProto.FillUserInfoPageConfig();
                web.fuipc.url = "http://127.0.0.1:" + port() + "/pay/userinfo";
                web.fuipc.isMandatory = true;
            }
        } else if (name.equals("create_order")) {
            VCProto.PaymentOrderResponse order = (VCProto.PaymentOrderResponse) response;
            int counts = 0;
            for (VCProto.IabSku sku : coinOffers()) {
                counts = sku.sku.equals(param(request, "sku").stringValue) ? sku.counts : counts;
            }
            if (caller == null || counts == 0) {
                order.status = 0;
                return;
            }
            Order made = new Order("o" + nextId.getAndIncrement(), caller, param(request, "channel_type").stringValue, counts);
            orders.put(made.id, made);
            order.orderId = made.id;
            order.targetURL = "http://127.0.0.1:" + port() + "/pay/" + made.id;
            if (made.channel.equals("INTENT") || made.channel.equals("BROWSER")) {
                order.intentString = (made.channel.equals("INTENT") ? "upi://pay" : "https://pay.example/") + "?tr=" + made.id;
            }
        } else if (name.equals("payment_history_token") && caller != null) {
            // The token that the account's payment pages (history, user info) are opened with.
            String token = UUID.randomUUID().toString();
            pageTokens.put(token, caller);
            ((VCProto.PaymentHistoryTokenResponse) response).token = token;
        } else if (name.equals("iab_verify")) {
            // This server can't ask Google Play about a purchase: it verifies none.
            ((VCProto.IABVerifyResponse) response).status = 0;
        } else if (name.equals("confirm")) {
            VCProto.PaymentVerifyResponse verify = (VCProto.PaymentVerifyResponse) response;
            Order order = orders.get(param(request, "orderId").stringValue);
            if (order == null || order.account != caller) {
                verify.status = 0;
                return;
            }
            verify.payStatus = order.paid ? "TXN_SUCCESS" : "PENDING";
            verify.orderDetail = new VCProto.OrderDetail();
            verify.orderDetail.orderId = order.id;
            verify.orderDetail.userId = caller.id;
            verify.orderDetail.amount = String.valueOf(order.counts);
            verify.orderDetail.currency = "USD";
            verify.accountInfo = accountInfo(caller);
        }
    }

    /** A channel of the type that sells every coin offer; an intent channel opens apps for its uri. */
    static VCProto.PaymentChannel channel(String type, String name, String uri) {
        VCProto.PaymentChannel channel = new VCProto.PaymentChannel();
        channel.channelType = type;
        channel.channelName = name;
        channel.icon = name;
        List<VCProto.PayInfo> infos = new ArrayList<>();
        for (VCProto.IabSku sku : coinOffers()) {
            VCProto.PayInfo info = new VCProto.PayInfo();
            info.sku = sku.sku;
            info.counts = sku.counts;
            infos.add(info);
        }
        channel.payInfos = infos.toArray(new VCProto.PayInfo[0]);
        if (uri != null) {
            channel.intentConfig = new VCProto.IntentConfig();
            channel.intentConfig.uRI = uri;
            channel.intentConfig.pendingTimeOut = 30;
        }
        return channel;
    }

    /**
     * An order's payment page: GET shows it, a POST (its Pay button) pays the order once and gives
     * its account the coins; an unknown order gets 404.
     */
    void payPage(HttpExchange exchange, String id, byte[] body) throws IOException {
        if (id.equals("history") || id.equals("userinfo")) {
            accountPage(exchange, id, body);
            return;
        }
        Order order = orders.get(id);
        if (order == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        if (exchange.getRequestMethod().equals("POST") && !order.paid) {
            order.paid = true;
            order.account.gems += order.counts;
        }
        byte[] page = ("<html><body><p>Order " + id + ": " + order.counts + " coins</p>"
            + (order.paid ? "<p>Paid</p><script>callback.finishPayment()</script>"
                : "<form method=\"post\"><button>Pay</button></form>")
            + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    /**
     * The payment pages of the account whose token (payment_history_token) the page was opened with: "history" lists
     * its orders; "userinfo" asks for the buyer's name and email, a POST of which the server keeps. Without a
     * known token: 403.
     */
    void accountPage(HttpExchange exchange, String page, byte[] body) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        Account account = null;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            account = pair.startsWith("token=") ? pageTokens.get(pair.substring(6)) : account;
        }
        if (account == null) {
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
            return;
        }
        StringBuilder html = new StringBuilder("<html><body>");
        if (page.equals("history")) {
            html.append("<h1>Payments of ").append(account.id).append("</h1>");
            for (Order order : orders.values()) {
                if (order.account == account) {
                    html.append("<p>").append(order.id).append(": ").append(order.counts).append(" coins, ")
                        .append(order.paid ? "paid" : "not paid").append("</p>");
                }
            }
        } else if (exchange.getRequestMethod().equals("POST")) {
            userInfo.put(account.id, new String(body, StandardCharsets.UTF_8));
            html.append("<script>userInfoInteractive.updateUserInfoResult(true, '');jsInteractive.closePager()</script>");
        } else {
            html.append("<form method=\"post\"><input name=\"name\"><input name=\"email\"><button>Save</button></form>");
        }
        byte[] bytes = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // --- chat2 part: other users' accounts, friends and the friend recommendations ---

    static {
        ANSWERS.put("recommend_friend_list", VCProto.RecommendFriendListResponse.class);
    }

    /** How often the app may show the recommended friends (main info's rule; its operators set it), or null: never. */
    public volatile VCProto.RecommendFriendListRuleInfo recommendRule;

    /** The account of a user that signs in to the XMPP server by itself (its jid), with its nick name. */
    public void addAccount(String jid, String nickName) {
        Account account = new Account(String.valueOf(nextId.getAndIncrement()), jid, "");
        account.profile.nickName = nickName;
        accountsByJid.put(jid, account);
    }

    /** Whether the user of jid has the other one among its friends. */
    public boolean isFriend(String jid, String other) {
        return set(friends, jid).contains(other);
    }

    /** Main info carries the recommendation rule; the recommended friends are the named users who are neither the caller nor its friends. */
    MessageNano friendsAnswer(String name, Account caller, MessageNano response) {
        if (name.equals("main_info")) {
            ((VCProto.MainInfoResponse) response).rule = recommendRule;
        } else if (name.equals("recommend_friend_list") && caller != null) {
            List<VCProto.AnchorInfo> users = new ArrayList<>();
            for (Account account : accountsByJid.values()) {
                if (account != caller && !account.profile.nickName.isEmpty() && !isFriend(caller.jid, account.jid)) {
                    VCProto.AnchorInfo user = new VCProto.AnchorInfo();
                    user.jid = account.jid;
                    user.vcard = new VCProto.VCard();
                    user.vcard.nickName = account.profile.nickName;
                    users.add(user);
                }
            }
            ((VCProto.RecommendFriendListResponse) response).anchorInfo = users.toArray(new VCProto.AnchorInfo[0]);
        }
        return response;
    }
}
