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
        /** The account's coins. */
        long gems;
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
        serveCallbacks(response);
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
                ((VCProto.MainInfoResponse) response).componentInfo = components();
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
            case "anchor_list_grab":
                grabAnchors((VCProto.AnchorListGrabResponse) response, caller, param(request, "language").stringValue);
                break;
            default:
                break;
        }
        return response;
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
        // A new account holds its sign-up coins only: not paid, no vip.
        info.userAccount = new VCProto.UserAccount();
        info.userAccount.gemsBalance = account.gems;
        return info;
    }

    /** The server's XMPP services: the call hub (StandInCallHub), which takes the app's call IQs. */
    VCProto.ComponentInfo components() {
        VCProto.ComponentInfo info = new VCProto.ComponentInfo();
        info.hubDomain = StandInCallHub.USER + "@" + domain + "/" + StandInCallHub.RESOURCE;
        return info;
    }

    /** The maintenance notice this server is under (its operators set it), or null. */
    public volatile VCProto.MaintananceStatusResponse maintenance;

    // calls: the spot tab's anchor cards (anchor_list_grab), and API names that fail.

    static {
        ANSWERS.put("anchor_list_grab", VCProto.AnchorListGrabResponse.class);
    }

    /** The coins each new account gets. */
    public volatile long signUpGems;

    /** The server's main info lets its call-back requests through (the app takes them only then). */
    static void serveCallbacks(MessageNano response) {
        if (response instanceof VCProto.MainInfoResponse) {
            ((VCProto.MainInfoResponse) response).enableCallback = true;
        }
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
}
