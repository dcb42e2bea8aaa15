package app.config;

import com.selrevan.video.live.chat.module.billing.util.DispatchCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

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
        FirebaseRemoteConfig session = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // The fetch gives up after 5 seconds; fetches are at least two hours apart.
        builder.setFetchTimeoutInSeconds(5L);
        builder.setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(2L));
        // Applies the settings. The returned task is not awaited.
        session.setConfigSettingsAsync(builder.build());
        // Complete listeners also run for cancelled tasks, so DispatchCallback sees a cancellation
        // as well as TaskResultHandler.
        session.fetchAndActivate()
                .addOnCanceledListener(new TaskResultHandler(callback))
                .addOnCompleteListener(new DispatchCallback(2, this, callback));
    }
}
