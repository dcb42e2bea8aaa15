/*
 * Handles a Graph response for a token lookup. An error is reported through the fetch callback's
 * onFailure, while a JSON body is cached in TokenResponseCache under the access token and then
 * passed to onSuccess.
 */
package login;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.x_2;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class TokenCallback implements GraphRequest.b_2 {
    public final String accessToken;
    public final DeprecatedParamParser.TokenFetchCallback callback;

    public TokenCallback(DeprecatedParamParser.TokenFetchCallback tokenFetchCallback, String accessToken) {
        this.callback = tokenFetchCallback;
        this.accessToken = accessToken;
    }

    @Override // com.facebook.GraphRequest.b_2
    public final void b(x_2 response) {
        DeprecatedParamParser.TokenFetchCallback tokenFetchCallback = this.callback;
        String accessToken = this.accessToken;
        FacebookRequestError facebookRequestError = response.c;
        if (facebookRequestError != null) {
            tokenFetchCallback.onFailure(facebookRequestError.o);
            return;
        }
        ConcurrentHashMap<String, JSONObject> cache = TokenResponseCache.responses;
        JSONObject jSONObject = response.d;
        if (jSONObject != null) {
            // The response is cached before onSuccess runs, so code called from the callback can
            // already find this token's entry in the shared map.
            TokenResponseCache.responses.put(accessToken, jSONObject);
            tokenFetchCallback.onSuccess(jSONObject);
            return;
        }
        // A response with neither an error nor a JSON body throws instead of calling either
        // callback method.
        throw new IllegalStateException("Required value was null.".toString());
    }
}
