package com.selrevan.video.live.chat.utility;

import com.selrevan.video.live.chat.model.UserProfile;

import java.util.Calendar;

/** Ages from dates of birth, counted at a given time (the server's clock). */
public final class AgeUtils {
    private AgeUtils() {
    }

    /** Whole years from the birthday to the time (ms); 0 where no birthday is known. */
    public static int calculateAge(long timeMillis, UserProfile.Birthday birthday) {
        if (birthday == null) return 0;
        Calendar now = Calendar.getInstance();
        if (timeMillis > 0) now.setTimeInMillis(timeMillis);
        int age = now.get(Calendar.YEAR) - birthday.year;
        int month = now.get(Calendar.MONTH) + 1;
        if (month < birthday.month || (month == birthday.month && now.get(Calendar.DAY_OF_MONTH) < birthday.day)) age--;
        return Math.max(age, 0);
    }

    public static int getAge(long timeMillis, UserProfile.Birthday birthday) {
        return calculateAge(timeMillis, birthday);
    }
}
