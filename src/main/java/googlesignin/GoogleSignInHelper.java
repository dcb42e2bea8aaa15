package googlesignin;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Holds the Google sign-in client for a screen. The screen starts the sign-in intent and reads the
 * account back from its activity result.
 */
public final class GoogleSignInHelper {

    /** Implemented by the screen that receives the Google sign-in result. */
    public interface Listener {
    }

    public final FragmentActivity activity;
    public final Listener listener;
    public final GoogleApiClient apiClient;

    public GoogleSignInHelper(FragmentActivity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        this.apiClient = new GoogleApiClient.Builder(activity)
                .addApi(Auth.GOOGLE_SIGN_IN_API, options)
                .build();
    }
}
