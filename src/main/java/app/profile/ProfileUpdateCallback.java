/*
 * Finishes one updateField request. On failure it writes the previous value back into the
 * fragment's user through replaceField and reports the error. On success it copies the new value
 * into the fragment's profile, sets the activity result to OK, and reports and stores the profile
 * in the session.
 */
package app.profile;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiCallback;

import app.analytics.EventReporter;
import app.session.SessionManager;

public final class ProfileUpdateCallback implements ApiCallback {

    public final EditProfileFragment fragment;
    public final Object value;
    public final int field;
    public final Object previousValue;

    public ProfileUpdateCallback(EditProfileFragment fragment, Object value, int field, Object previousValue) {
        this.fragment = fragment;
        this.value = value;
        this.field = field;
        this.previousValue = previousValue;
    }

    @Override
    public final void onFail(String message) {
        int tagId = EditProfileFragment.TAG_ID;
        // Only user is rolled back; profile was never changed before the save succeeded.
        this.fragment.replaceField(this.field, this.previousValue);
        EventReporter.reportEditInformationFailure(message);
    }

    @Override
    public final void onSuccess(Object response) {
        Void result = (Void) response;
        EditProfileFragment fragment = this.fragment;
        Object newValue = this.value;
        // Fields 1 to 5 update profile; talent, country code and welcome (6 to 8) fall to default
        // and leave profile as it was, though it is still reported and stored.
        switch (this.field) {
            case 1:
                fragment.profile.setAvatarUrl((String) newValue);
                break;
            case 2:
                fragment.profile.setName((String) newValue);
                break;
            case 3:
                fragment.profile.setGender((Integer) newValue);
                break;
            case 4:
                fragment.profile.setBirthday((UserProfile.Birthday) newValue);
                break;
            case 5:
                fragment.profile.setAbout((String) newValue);
                break;
            default:
                int tagId = EditProfileFragment.TAG_ID;
                fragment.getClass();
        }

        if (fragment.getActivity() != null) {
            // -1 is RESULT_OK, which tells the activity's caller that something was saved.
            fragment.getActivity().setResult(-1);
        }

        EventReporter.reportEditInformationSave(fragment.profile);
        SessionManager.getInstance().updateUserProfile(fragment.profile);
    }
}
