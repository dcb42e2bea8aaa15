package com.selrevan.video.live.chat.utility;

import com.selrevan.video.live.chat.model.UserProfile;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date, time, duration and age texts of the chat, history and profile screens. */
public final class DateUtils {
    /** The chat's time dividers. */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";
    /** The conversation list's last-message time. */
    public static final String TIME_FORMAT = "HH:mm";
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_YEAR_MON_DAY3 = "yyyy.MM.dd";

    private DateUtils() {
    }

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** A duration in milliseconds as m:ss, or h:mm:ss from an hour on. */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        long hours = seconds / 3600L;
        long minutes = seconds / 60L % 60L;
        long rest = seconds % 60L;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest)
                : String.format(Locale.US, "%d:%02d", minutes, rest);
    }

    /** Full years from the birthday to now (the server's time in milliseconds; 0 for the device's). */
    public static int getAge(long now, UserProfile.Birthday birthday) {
        if (birthday == null) {
            return 0;
        }
        Calendar today = Calendar.getInstance();
        if (now > 0) {
            today.setTimeInMillis(now);
        }
        int age = today.get(Calendar.YEAR) - birthday.year;
        int month = today.get(Calendar.MONTH) + 1;
        if (month < birthday.month || (month == birthday.month && today.get(Calendar.DAY_OF_MONTH) < birthday.day)) {
            age--;
        }
        return Math.max(age, 0);
    }

    public static int calculateAge(long now, UserProfile.Birthday birthday) {
        return getAge(now, birthday);
    }
}
