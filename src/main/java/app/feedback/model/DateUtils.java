package app.feedback.model;

import android.annotation.SuppressLint;
import android.os.Build;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.feedback.util.log.Log;

/**
 * This object provides the utility functions to manipulage date
 */
public final class DateUtils {
    /**
     * Format date
     *
     * @param date date: long value that represent the date time
     * @param format format: format of the date
     * @return the date in form of the given format
     */
    public static final String formatDate(long date, String format) {
        // The long is milliseconds since the epoch; the text uses the default locale and time
        // zone.
        Date dateObj = new Date(date);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(dateObj);
    }

    /**
     * Date to string
     *
     * @param date date: date to be formatted
     * @param dateTimeFormat dateTimeFormat: format of the data
     * @return Return the fomatted the date as lower case string, or null if formatting failed
     */
    public static final String dateToString(Date date, String dateTimeFormat) {
        // Output is lower-cased in the default locale, so "PM" becomes "pm". A null date fails
        // inside the try and yields null.
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateTimeFormat, Locale.getDefault());
        try {
            String formatted = dateFormat.format(date);
            Locale locale = Locale.getDefault();
            formatted = formatted.toLowerCase(locale);
            return formatted;
        } catch (Exception e) {
            Log.error("dateToString: " + e.getMessage());
            return null;
        }
    }

    /**
     * Get Number of days between two dates
     *
     * @param dateBeforeString date before: the earliest date
     * @param dateAfterString date after: the lastest date
     * @return the number of the days between two dates
     */
    @SuppressLint({"SimpleDateFormat"})
    public static final long daysBetween(String dateBeforeString, String dateAfterString) throws ParseException {
        long noOfDaysBetween;
        // Both branches expect ISO yyyy-MM-dd text and give a negative count when the first date
        // is later. Only this branch throws DateTimeParseException rather than ParseException.
        if (Build.VERSION.SDK_INT >= 26) {
            LocalDate startDate = LocalDate.parse(dateBeforeString);
            LocalDate endDate = LocalDate.parse(dateAfterString);
            noOfDaysBetween = ChronoUnit.DAYS.between(startDate, endDate);
        } else {
            long difference = 0L;
            Date beforeDate = (new SimpleDateFormat("yyyy-MM-dd")).parse(dateBeforeString);
            long beforeTime = beforeDate.getTime();
            Date secondDate = (new SimpleDateFormat("yyyy-MM-dd")).parse(dateAfterString);
            difference = secondDate.getTime() - beforeTime;
            // Rounded to whole days, so a 23- or 25-hour day across a daylight-saving change counts
            // as 1 day, as in the branch above.
            noOfDaysBetween = Math.round((double) difference / TimeUnit.DAYS.toMillis(1));
        }
        return noOfDaysBetween;
    }
}
