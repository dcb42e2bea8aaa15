/*
 * Handles the reply to saving a profile from the age-registration activity. Both outcomes hide
 * loading, report the submission with the profile's gender and the activity's birthday, and finish
 * the activity. Success also stores the profile in the session, reports the save and sets the
 * has_show_register_age preference.
 */
package register;

import app.analytics.EventReporter;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.register.RegisterAgeActivity;

import prefs.PreferenceStore;

import app.session.SessionManager;

public final class ProfileSaveCallback implements ApiCallback {

    public final RegisterAgeActivity activity;
    public final UserProfile profile;

    @Override
    public final void onFail(String str) {
        RegisterAgeActivity activity = this.activity;

        activity.dismissLoading();

        EventReporter.reportEditInformationFailure(str);
        EventReporter.reportPersonalInfoSubmission(this.profile.getGender(), false, activity.dateOfBirth, str);

        // The activity is closed on failure as well, so neither outcome keeps the user on this
        // screen.
        activity.finish();
    }

    @Override
    public final void onSuccess(Object obj) {
        RegisterAgeActivity activity = this.activity;

        activity.dismissLoading();

        SessionManager.getInstance().updateUserProfile(this.profile);

        UserProfile userProfile = this.profile;
        // A reporting error is caught and printed so it cannot stop the session update from being
        // followed by the flag and finish.
        try {
            EventReporter.reportEditInformationSave(userProfile);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set only on success, so a failed save leaves this flag unchanged.
        PreferenceStore.getInstance().putBoolean("has_show_register_age", true);

        EventReporter.reportPersonalInfoSubmission(this.profile.getGender(), true, activity.dateOfBirth, "");

        activity.finish();
    }

    public ProfileSaveCallback(RegisterAgeActivity registerAgeActivity, UserProfile userProfile) {
        activity = registerAgeActivity;
        profile = userProfile;
    }
}
