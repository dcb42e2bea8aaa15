/*
 * Adapts one config callback to two sources. As an Rx Consumer it casts each value to ServerConfig
 * and passes it to onSuccess, and as a Tasks cancel listener it sends an IllegalStateException to
 * onError. A value of any other type throws ClassCastException.
 */
package app.config;

import com.google.android.gms.tasks.OnCanceledListener;

import io.reactivex.functions.Consumer;

import app.apiconfig.ConfigRequestCallback;
import app.callback.ResultCallback;
import app.config2.ServerConfig;

public final class TaskResultHandler implements Consumer, OnCanceledListener {
    public final ResultCallback callback;

    public TaskResultHandler(ConfigRequestCallback configCallback) {
        callback = configCallback;
    }

    @Override
    public final void onCanceled() {
        IllegalStateException error = new IllegalStateException("task onCanceled");
        callback.onError(error);
    }

    @Override
    public final void accept(final Object t) {
        callback.onSuccess((ServerConfig) t);
    }
}
