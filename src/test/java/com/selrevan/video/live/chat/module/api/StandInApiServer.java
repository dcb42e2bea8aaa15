package com.selrevan.video.live.chat.module.api;

import com.google.protobuf.nano.MessageNano;
import com.selrevan.video.live.chat.module.api.protocol.nano.ControlCenter;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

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

    /** An account made by a login: the user's id, jid and token (the XMPP password), and its profile. */
    static final class Account {
        final String id;
        final String jid;
        final String token;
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
    }

    // Settings (issue 12): account deletion, frozen accounts, ratings, paid accounts and the running activity with its pages.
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

    MessageNano settingsAnswer(String name, VCProto.ApiRequest request, Account caller, MessageNano response) {
        if (name.equals("main_info") && caller != null) {
            ((VCProto.MainInfoResponse) response).blockInfo = frozen.get(caller.jid);
            ((VCProto.MainInfoResponse) response).accountInfo.userAccount.paid = paid.contains(caller.jid);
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

    private static PrivateKey readKey() throws Exception {
        try (InputStream in = StandInApiServer.class.getResourceAsStream("/server-key.pem")) {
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
        MessageNano answer = null;
        try {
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
        switch (name) {
            case "login":
                ((VCProto.LoginResponse) response).userInfo = userInfo(login(request));
                break;
            case "main_info":
                if (caller != null) {
                    ((VCProto.MainInfoResponse) response).accountInfo = accountInfo(caller);
                }
                ((VCProto.MainInfoResponse) response).serverTime = System.currentTimeMillis();
                ((VCProto.MainInfoResponse) response).iabSkus = coinOffers();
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
            default:
                break;
        }
        return settingsAnswer(name, request, caller, response);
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
            accountsByJid.put(made.jid, made);
            if (listener != null) {
                listener.created("u" + id, made.token);
            }
            return made;
        });
    }

    /** The coin store's offers this server sells (placement 3, Google Play in-app products). */
    static VCProto.IabSku[] coinOffers() {
        VCProto.IabSku small = new VCProto.IabSku();
        small.sku = "coins_100";
        small.counts = 100;
        small.price = "$0.99";
        small.priceMicros = 990000;
        small.currency = "USD";
        small.placement = 3;
        small.type = "inapp";
        small.active = true;
        small.priority = 1;
        VCProto.IabSku large = new VCProto.IabSku();
        large.sku = "coins_600";
        large.counts = 600;
        large.price = "$4.99";
        large.priceMicros = 4990000;
        large.currency = "USD";
        large.placement = 3;
        large.type = "inapp";
        large.active = true;
        large.priority = 2;
        return new VCProto.IabSku[] {small, large};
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
        // A new account holds nothing: no coins, not paid, no vip.
        info.userAccount = new VCProto.UserAccount();
        return info;
    }

    /** The maintenance notice this server is under (its operators set it), or null. */
    public volatile VCProto.MaintananceStatusResponse maintenance;
}
