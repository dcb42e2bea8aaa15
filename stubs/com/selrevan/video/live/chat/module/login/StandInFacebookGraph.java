package com.selrevan.video.live.chat.module.login;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Stand-in for Facebook's sign-in service: grant() is the token that Facebook's login screen hands out for a
 * user, and the Graph API's "me" request (https://graph.facebook.com/v../me?access_token=...) is answered with the
 * profile of the user its token was granted to; a token never granted gets Graph's OAuth error (HTTP 400). The Facebook
 * SDK opens its connections with URL.openConnection(), so install() sets a URLStreamHandlerFactory (once per JVM) whose
 * https handler serves that request here and hands every other https URL to the JDK's own handler.
 */
final class StandInFacebookGraph {
    static final String HOST = "graph.facebook.com";
    /** The user id that each granted token belongs to. */
    static final Map<String, String> users = new ConcurrentHashMap<>();
    static boolean installed;

    /** The token Facebook's login hands out when this user signs in (public_profile granted). */
    static AccessToken grant(String userId) throws IOException {
        install();
        String token = "fb-" + UUID.randomUUID();
        users.put(token, userId);
        return new AccessToken(token, FacebookSdk.getApplicationId(), userId, Collections.singleton("public_profile"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
    }

    static synchronized void install() throws IOException {
        if (installed) {
            return;
        }
        URL jdkHttps = new URL("https://localhost/"); // holds the JDK's https handler: URLs made from it keep it
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                return url.getHost().equals(HOST) && url.getPath().endsWith("/me") ? new Me(url)
                        : new URL(jdkHttps, url.toExternalForm()).openConnection();
            }
        });
        installed = true;
    }

    /** Graph's answer to "me": the token's user, or the error for a token Facebook never granted. */
    static final class Me extends HttpURLConnection {
        final String user;

        Me(URL url) {
            super(url);
            String token = null;
            for (String param : url.getQuery().split("&")) {
                if (param.startsWith("access_token=")) {
                    token = URLDecoder.decode(param.substring(13), StandardCharsets.UTF_8);
                }
            }
            user = token == null ? null : users.get(token);
        }

        @Override
        public int getResponseCode() {
            return user == null ? 400 : 200;
        }

        @Override
        public InputStream getInputStream() {
            String body = user == null ? "{\"error\":{\"message\":\"Invalid OAuth access token.\",\"type\":\"OAuthException\",\"code\":190}}"
                    : new JSONObject(Map.of("id", user)).toString();
            return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public InputStream getErrorStream() {
            return user == null ? getInputStream() : null;
        }

        @Override
        public void connect() {
            connected = true;
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return false;
        }
    }
}
