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
        /** Coins bought by paid orders. */
        volatile long coins;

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
        if (path.startsWith("/pay/")) {
            payPage(exchange, path.substring(5), body);
            return;
        }
        MessageNano answer = null;
        try {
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
        calls.add(name);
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
                payments(name, request, caller, response);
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
        info.userAccount.gemsBalance = account.coins;
        return info;
    }

    /** The maintenance notice this server is under (its operators set it), or null. */
    public volatile VCProto.MaintananceStatusResponse maintenance;

    // ---- Purchases (issue 11): payment channels, orders, their payment pages and their confirmation ----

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
            order.account.coins += order.counts;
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
}
