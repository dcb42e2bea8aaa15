/*
 * Takes the date picked in the birthday dialog and saves it as the profile birthday, sending it to
 * the server through updateField and to the view model as formatted text.
 */
package app.profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.selrevan.video.live.chat.model.UserProfile;

public final class BirthdayPickListener implements DatePickerDialog.OnDateSetListener {

    public final EditProfileFragment fragment;

    public BirthdayPickListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker picker, int y, int m, int d) {
        // DatePicker months count from 0, so m + 1 gives a 1-based month; e.g. March arrives as 2
        // and is stored as 3.
        UserProfile.Birthday birthday = new UserProfile.Birthday(y, m + 1, d);
        EditProfileFragment fragment = this.fragment;
        fragment.updateField(4, birthday);
        String birthdayStr = new UserProfile.Birthday(y, m + 1, d).toFormatedString();
        fragment.viewModel.updateProfileInfo(null, null, 0, birthdayStr, null, 4);
    }
}
