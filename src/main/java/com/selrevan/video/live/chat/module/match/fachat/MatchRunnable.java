/*
 * Wraps one deferred call as a Runnable holding a kind and up to three objects; when run, it casts
 * them by kind and makes a single call. Kinds cover a recharge dialog on FaChatMatchFragment, an
 * analytics track, storing app gatekeeper JSON for a Facebook application id, handling a native
 * login result, and three plain forwarding calls. The four-argument constructor takes the kind as
 * given; the three-argument one always builds kind 2 from a context, an application id and a
 * preferences key.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import android.content.Context;
import android.os.Bundle;

import app.analytics2.ThinkingAnalytics;

import com.facebook.FacebookRequestError;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.gms.common.util.BiConsumer;

import org.json.JSONObject;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

public final class MatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public MatchRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
    }

    public MatchRunnable(Context context, String applicationId, String gateKeepersKey) {
        this.kind = 2;
        this.first = applicationId;
        this.target = context;
        this.second = gateKeepersKey;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        // Fields are read into locals once; each branch casts them to the types its kind expects,
        // so a mismatched kind throws ClassCastException.
        Object obj = this.second;
        Object obj2 = this.first;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                int i1 = FaChatMatchFragment.DEFAULT_VALUE;
                ((FaChatMatchFragment) obj3).showRechargeDialog((String) obj2, (String) obj);
                return;
            case 1:
                ((ThinkingAnalytics) obj3).thinkingSdk.track((String) obj2, (JSONObject) obj);
                return;
            case 2:
                String str = (String) obj2;
                Context context = (Context) obj3;
                String str2 = (String) obj;
                ha.s_2 manager = ha.s_2.a;
                ha.s_2.a.getClass();
                JSONObject gateKeepers = ha.s_2.a();
                // An empty JSON object is neither stored nor timestamped; otherwise its string
                // goes into private-mode (0) preferences under key str2 and the current time is
                // recorded.
                if (gateKeepers.length() != 0) {
                    ha.s_2.d(str, gateKeepers);
                    context.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0).edit().putString(str2, gateKeepers.toString()).apply();
                    ha.s_2.e = System.currentTimeMillis();
                }
                ha.s_2.e();
                // The flag is reset whether or not anything was stored.
                ha.s_2.b.set(false);
                return;
            case 3:
                NativeAppLoginMethodHandler handler = (NativeAppLoginMethodHandler) obj3;
                LoginClient.Request request = (LoginClient.Request) obj2;
                Bundle extras = (Bundle) obj;
                // Both calls share one try, so if the first throws, the second is skipped.
                try {
                    handler.k(extras, request);
                    handler.x(extras, request);
                    return;
                } catch (com.facebook.r_2 e) {
                    // A request error passes its fields to the failure call; the other exception
                    // passes only its message, with null for the rest.
                    FacebookRequestError facebookRequestError = e.b;
                    handler.v(request, facebookRequestError.d, facebookRequestError.a(), String.valueOf(facebookRequestError.b));
                    return;
                } catch (com.facebook.l_2 e2) {
                    handler.v(request, null, e2.getMessage(), null);
                    return;
                }
            case 4:
                fc.r_2.a_2 args = (fc.r_2.a_2) obj3;
                fc.r_2 listener = (fc.r_2) obj2;
                fc.m_2.a_2 periodId = (fc.m_2.a_2) obj;
                // Forwards args.a and the third object to the listener.
                listener.B(args.a, periodId);
                return;
            case 5:
                BiConsumer biConsumer = (BiConsumer) obj3;
                String str3 = (String) obj2;
                jf.f_2 container = (jf.f_2) obj;
                int i2 = jf.i_2.e;
                // Hands first and second to the consumer, in that order.
                biConsumer.accept(str3, container);
                return;
            default:
                VideoFileRenderer videoFileRenderer = (VideoFileRenderer) obj3;
                VideoFrame.I420Buffer i420Buffer = (VideoFrame.I420Buffer) obj2;
                VideoFrame videoFrame = (VideoFrame) obj;
                // Hands the renderer, buffer and frame on together.
                VideoFileRenderer.d(videoFileRenderer, i420Buffer, videoFrame);
                return;
        }
    }
}
