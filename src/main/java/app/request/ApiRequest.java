package app.request;

import app.apiconfig.ConfigRequestCallback;

/**
 * One source of the server config (Firebase, S3, the built-in defaults). RemoteConfigManager links
 * them through next in the order they are tried; ConfigRequestCallback moves on to next when a
 * source fails.
 */
public abstract class ApiRequest {

    /** Every source passes 1. */
    public final int mode;
    public ApiRequest next;

    protected ApiRequest(int mode) {
        this.mode = mode;
    }

    public abstract String getName();

    public abstract void load(ConfigRequestCallback callback);

    /** The name the config result and the failure events carry. */
    public String getSource() {
        return getName();
    }

    public void execute(ConfigRequestCallback callback) {
        load(callback);
    }
}
