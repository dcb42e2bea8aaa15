/*
 * Turns a date picked in the dialog into the birthday string stored on the age-registration
 * activity and shown in its label.
 */
package register;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.TextStatsBinding;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.register.RegisterAgeActivity;

public final class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final RegisterAgeActivity activity;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        RegisterAgeActivity activity = this.activity;
        // DatePicker months are zero-based, so picking March arrives as 2 and is stored as month
        // 3.
        UserProfile.Birthday b = new UserProfile.Birthday(year, month + 1, dayOfMonth);
        String formatted = b.toFormatedString();
        activity.dateOfBirth = formatted;

        ((TextStatsBinding) activity.binding).labelView.setText(formatted);
    }

    public BirthdayDateSetListener(RegisterAgeActivity registerAgeActivity) {
        activity = registerAgeActivity;
    }
}
