package app.config;

import com.airbnb.lottie.g_2;
import com.selrevan.video.live.chat.module.billing.ui.intent.TaggedCallbackDispatcher;
import com.selrevan.video.live.chat.module.billing.util.DispatchCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import converters.ResultConverter;

import executors.DirectExecutor;

import fetch.FetchTask;

import remoteconfig.ConfigClient;
import remoteconfig.ConfigComponent;
import remoteconfig.ConfigSettings;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.apiconfig.ConfigRequestCallback;

import app.request.ApiRequest;

public final class FirebaseConfigLoader extends ApiRequest {
    public FirebaseConfigLoader() {
        super(1);
    }

    @Override
    public final String getName() {
        return "firebase";
    }

    @Override
    public final void load(ConfigRequestCallback callback) {
        ConfigClient session = FirebaseApp.c().b(ConfigComponent.class).getDefault();
        ConfigSettings.Builder builder = new ConfigSettings.Builder();
        // The fetch gives up after 5 seconds.
        builder.fetchTimeoutInSeconds = 5L;
        // Two hours is 7200 seconds between fetches. The check below only rejects negative values,
        // so it never fires for this constant.
        long interval = TimeUnit.HOURS.toSeconds(2L);
        if (interval < 0L) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                    + interval + " is an invalid argument");
        }
        builder.minimumFetchIntervalInSeconds = interval;
        ConfigSettings settings = new ConfigSettings(builder);
        g_2 settingsCall = new g_2(1, session, settings);
        Executor executor = session.executor;
        // Applies the settings on the session executor. The returned task is not awaited.
        Tasks.call(executor, settingsCall);
        com.google.firebase.remoteconfig.internal.b_2 fetchEngine = session.fetchEngine;
        com.google.firebase.remoteconfig.internal.c_2 metadata = fetchEngine.h;
        // The fetch interval comes from stored metadata, not from the builder above. The engine's
        // default constant is used when nothing is stored.
        long minimumInterval = metadata.a
                .getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.b_2.j);
        // Copies the engine's header map so that adding the fetch-type header does not modify the
        // shared map.
        HashMap headers = new HashMap<>(fetchEngine.i);
        headers.put("X-Firebase-RC-Fetch-Type", com.google.firebase.remoteconfig.internal.b_2.b_3.BASE.a() + "/1");
        Task installationTask = fetchEngine.f.b();
        FetchTask fetchTask = new FetchTask(fetchEngine, minimumInterval, headers);
        // Fetches once the installation task completes, converts the result, then dispatches on
        // the session executor. Complete listeners also run for cancelled tasks, so
        // DispatchCallback sees a cancellation as well as TaskResultHandler.
        installationTask.continueWithTask(fetchEngine.c, fetchTask)
                .onSuccessTask(DirectExecutor.INSTANCE, new ResultConverter())
                .onSuccessTask(executor, new TaggedCallbackDispatcher(session, 28))
                .addOnCanceledListener(new TaskResultHandler(callback))
                .addOnCompleteListener(new DispatchCallback(2, this, callback));
    }
}
