/*
 * Handles the reply to submitting the name-registration screen. Failure hides loading, reports the
 * error and shows a toast, leaving the activity open; success stores the activity's profile in the
 * session, reports the save, sets the has_show_register_age flag and moves to the guide or home
 * screen. Both paths report the submission with the activity's gender and birthday.
 */
package register;

import app.analytics.EventReporter;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.register.RegisterNameActivity;
import com.selrevan.video.live.chat.utility.UIHelper;

import prefs.PreferenceStore;

import app.session.SessionManager;

import toast.ToastUtil;

public final class RegisterNameCallback implements ApiCallback {

    public final RegisterNameActivity activity;

    @Override
    public final void onFail(String message) {
        RegisterNameActivity activity = this.activity;
        activity.dismissLoading();
        EventReporter.reportEditInformationFailure(message);
        ToastUtil.makeText(activity, 2131887077, 0).show();

        String str = activity.dateOfBirth;
        EventReporter.reportPersonalInfoSubmission(activity.gender, false, str, message);
    }

    @Override
    public final void onSuccess(Object obj) {
        RegisterNameActivity activity = this.activity;
        activity.dismissLoading();
        // Uses activity.profile as it stands when the reply arrives, the object UserLoadCallback
        // builds from the loaded user.
        SessionManager.getInstance().updateUserProfile(activity.profile);

        UserProfile userProfile = activity.profile;
        // Caught so that a reporting error does not stop the flag update and navigation below.
        try {
            EventReporter.reportEditInformationSave(userProfile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PreferenceStore.getInstance().putBoolean("has_show_register_age", true);

        // The submission report below runs after navigation starts; it still reads gender and
        // birthday from the same activity object.
        UIHelper.launchGuideOrHome(activity);

        String str = activity.dateOfBirth;
        EventReporter.reportPersonalInfoSubmission(activity.gender, true, str, "");
    }

    public RegisterNameCallback(RegisterNameActivity registerNameActivity) {
        activity = registerNameActivity;
    }
}
