/*
 * Handles the response to a log-file upload. It reads the storage key returned by the server, then
 * registers the log with the backend together with the call info stored for it. The follow-up
 * request's result goes to handlers built with the same preference key and file.
 */
package app.live.media;

import com.selrevan.video.live.chat.module.api.ApiProvider;

import java.io.File;

import org.json.JSONObject;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import okhttp3.ResponseBody;

public final class LogUploadSuccessHandler implements Consumer {
    public final WebrtcFileLogger owner;
    public final String value;
    public final String key;
    public final File file;

    public LogUploadSuccessHandler(WebrtcFileLogger webrtcFileLogger, String value, String key, File file) {
        this.owner = webrtcFileLogger;
        this.value = value;
        this.key = key;
        this.file = file;
    }

    @Override
    public void accept(Object obj) throws Exception {
        String value = this.value;
        String key = this.key;
        File file = this.file;
        ResponseBody response = (ResponseBody) obj;
        // The body is read once here into a string, because an OkHttp body can only be consumed a
        // single time.
        String body = response.string();
        // optString gives an empty key when the server omits it. Malformed JSON throws, which
        // RxJava routes to the upload's error consumer.
        String uploadKey = new JSONObject(body).optString("key");
        // The stored value is the call info JSON; its sid, caller, callee and time fields are sent
        // with the key.
        JSONObject logInfo = new JSONObject(value);
        ApiProvider.requestWebRTCLogCollection(uploadKey, logInfo.optString("sid"), logInfo.optString("caller"), logInfo.optString("callee"), logInfo.optLong("time")).subscribe(new app.billing2.TaskResultHandler(2, this, key, file), new app.features.FriendsRefreshConsumer(2, this, key), Functions.EMPTY_ACTION);
    }
}
