/*
 * Handles web dialog completion by passing the result bundle and error unchanged to the
 * LoginFragment's onDialogComplete, which decides how success and failure are handled.
 */
package login;

import android.os.Bundle;

import com.facebook.internal.WebDialog;
import com.facebook.l_2;

public final class LoginCompleteCallback implements WebDialog.c_2 {
    public final LoginFragment fragment;

    public LoginCompleteCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.facebook.internal.WebDialog.c_2
    public final void a(Bundle bundle, l_2 error) {
        int state = LoginFragment.STATE;
        LoginFragment loginFragment = this.fragment;
        loginFragment.onDialogComplete(bundle, error);
    }
}
