package com.selrevan.video.live.chat;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import com.facebook.FacebookSdk;
import android.os.Looper;

import app.activity.ActivityTracker;
import app.profile.IgnoreErrorConsumer;
import app.profile.RegionCodeLoader;
import java.util.Locale;
import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import com.selrevan.video.live.chat.module.notify.NotifyManager;
import com.selrevan.video.live.chat.module.notify.NotifyManager2;
import co.weldania.xmpp.XMPPIQManager;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;
import app.live.media.CallStateLiveData;
import prefs.PreferenceStore;

public class MiApp extends Application {
    public static MiApp instance;
    public static MiApp app;
    public static Context context;
    /** Call id of a ring that arrived by push, tagged "fcm" once the call is found. */
    public static String processNameCache;
    /** notify_sid of the last push notification. */
    public static String notifySid;

    /** Takes a ring that arrives while a match screen owns the calls. */
    public interface CallHandler {
        void handleMatchRing(String sid);
    }

    public CallHandler callListener;
    /** The call state that the match, ring and call screens set and the notifications read. */
    public final CallStateLiveData appState = new CallStateLiveData();
    /** The same state under the name the call fragments observe. */
    public final CallStateLiveData callStateLiveData = appState;
    /** Runs the update check (message 1) that ActivityWatcher posts when home starts. */
    public final UpdateHandler threadHandler = new UpdateHandler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        app = this;
        context = getApplicationContext();
        PreferenceStore.init(this);
        // The app events logger (FacebookTracker) needs the SDK started, with the manifest's ids.
        FacebookSdk.sdkInitialize(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());
        registerActivityLifecycleCallbacks(new ActivityWatcher(this));
        XMPPManager.shared().init(this);
        // The call side joins each XMPP sign-in (incoming call IQs get their handler).
        XMPPIQManager.share();
        // Incoming calls (XMPPCallManager.handleCallIn) ring through CallInReceiver.
        registerReceiver(new CallInReceiver(), new IntentFilter(XMPPCallManager.ACTION_CALL_IN),
                getPackageName() + ".permission.CALL_BROADCAST", null);
        // The region list that country names and the country picker read (CountryCodeLookup).
        Single.just(Locale.getDefault().toString()).map(new RegionCodeLoader())
                .subscribeOn(Schedulers.io()).subscribe(Functions.emptyConsumer(), new IgnoreErrorConsumer());
        // The notifications: the call, sensitive-word and discard pipelines, and the message,
        // anchor and ranking notices on their channels.
        NotifyManager.init(this);
        NotifyManager2.createChannels();
        NotifyManager2.getInstance();
    }
}
