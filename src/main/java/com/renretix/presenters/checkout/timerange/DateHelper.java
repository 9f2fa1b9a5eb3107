/*
 * Checks card-style month/year expiration strings against the current device date, and formats the
 * current time as a server timestamp string. The static validator handles malformed input by
 * returning false instead of throwing, for the two parse failures it catches.
 */
package com.renretix.presenters.checkout.timerange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@Deprecated
public class DateHelper {
    /**
     * Two-digit expiration years are made absolute by adding this offset, so "26" becomes 2026.
     */
    private static final int currentMilenium = 2000;

    /**
     * @return true if the date is valid, false otherwise
     */
    public static boolean isExpirationDateValid( String dateToValidate ){
        try{
            // Worked example: "07/26" gives month 7 and year 2000 + 26 = 2026. If the current year
            // is also 2026 and the month is 5, the result is true because 7 >= 5.
            String[] dateItems = dateToValidate.split("/");
            String monthString = dateItems[0];
            String yearString = dateItems[1];
            Calendar currentDateCalendar = Calendar.getInstance(); // Gets the current date and time
            int yearNow = currentDateCalendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so 1 is added to compare against the 1-12 month in the
            // input.
            int monthNow = currentDateCalendar.get(Calendar.MONTH) + 1;
            int monthParsed = Integer.parseInt(monthString);
            int yearParsed = Integer.parseInt(yearString);
            int realParsedYear = (currentMilenium + yearParsed);
            if (realParsedYear > yearNow) {
                return true;
            } else if (realParsedYear == yearNow){
                //If both years are the same, then compare the months to validate the expiration date
                return monthParsed >= monthNow;
            }else {
                return false;
            }

        } catch (NumberFormatException | ArrayIndexOutOfBoundsException ex){
            // A string with no slash fails at dateItems[1], and non-numeric parts fail in
            // parseInt. Both cases are reported as invalid.
            ex.printStackTrace();
            return false;
        }

    }

    public String getCurrentDateFormatServer() {
        Date dateNow = Calendar.getInstance().getTime();
        // Uses the device's default locale and the Calendar's current time. The trailing Z is
        // written as a literal character.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        return dateFormat.format(dateNow);
    }
}
