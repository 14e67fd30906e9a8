package com.ixvoto.nb.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * A message time as a list shows it: "HH:mm" today, "昨天" yesterday, "M月d日" this year and
     * "yyyy年M月d日" before. Unless abbreviate is set, the older forms add the time of day.
     */
    public static String getTimeShowString(long millis, boolean abbreviate) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        String clock = format("HH:mm", millis);
        if (!time.before(today)) {
            return clock;
        }
        String day;
        today.add(Calendar.DAY_OF_MONTH, -1);
        if (!time.before(today)) {
            day = "昨天";
        } else if (time.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            day = format("M月d日", millis);
        } else {
            day = format("yyyy年M月d日", millis);
        }
        return abbreviate ? day : day + " " + clock;
    }

    /**
     * Whether the time now lies between from and to, bounds included. All three are "HH:mm:ss";
     * a value that does not parse gives false.
     */
    public static boolean isEffectiveDate(String now, String from, String to) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        try {
            Date time = format.parse(now);
            return !time.before(format.parse(from)) && !time.after(format.parse(to));
        } catch (ParseException e) {
            return false;
        }
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
