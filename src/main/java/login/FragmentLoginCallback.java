/*
 * Handles web dialog completion by finishing the LoginFragment's hosting activity with result code
 * -1 (RESULT_OK) and returning the dialog's bundle as intent extras.
 */
package login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.internal.WebDialog;
import com.facebook.l_2;

public final class FragmentLoginCallback implements WebDialog.c_2 {
    public final LoginFragment fragment;

    public FragmentLoginCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.facebook.internal.WebDialog.c_2
    public final void a(Bundle bundle, l_2 error) {
        int state = LoginFragment.STATE;
        Fragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity, so nothing happens in that case.
        if (activity != null) {
            Intent intent = new Intent();
            // A null bundle is replaced by an empty one so that putExtras always receives a
            // non-null bundle.
            if (bundle == null) {
                bundle = new Bundle();
            }
            intent.putExtras(bundle);
            activity.setResult(-1, intent);
            activity.finish();
        }
    }
}
