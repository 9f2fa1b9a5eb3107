/*
 * Builds the text shown while a venue is closed, from an opening time given as hour and minute
 * strings. Both methods set today's calendar to that hour and minute, subtract the current time,
 * and split the gap into whole hours and leftover minutes. The case (already passed, three or more
 * hours, one minute or less, or otherwise) together with whether preorders exist selects the
 * string resource.
 */
package com.renretix.utils;

import android.content.Context;

import com.renretix.R;
import com.renretix.models.utils.Pair;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarUtil {

    /**
     * Returns one string that starts with nexoName, except in the already-passed case, which has
     * no name. openingTime needs at least an hour and a minute that parse as integers, or this
     * method throws.
     */
    public static String calculateHowMuchTimeUntilOpens(Context context, boolean isHavingPreorders, String nexoName, String[] openingTime) {
        // Only hour and minute change; date, seconds and milliseconds stay current, so an opening
        // time already passed today is never moved to tomorrow.
        Calendar openHour = GregorianCalendar.getInstance();
        openHour.set(Calendar.HOUR_OF_DAY, Integer.parseInt(openingTime[0]));
        openHour.set(Calendar.MINUTE, Integer.parseInt(openingTime[1]));
        long now = Calendar.getInstance().getTimeInMillis();

        long diff = openHour.getTimeInMillis() - now;
        // Division truncates toward zero: a gap of exactly 135 minutes gives hours 2 and minutes
        // 15, and a gap of -75 minutes gives hours -1 and minutes -15.
        long hours = (diff / (60 * 60 * 1000));
        long minutes = (diff / (60 * 1000)) % 60;
        String time;
        // Hours are left out when zero, and the label is singular only for exactly one minute,
        // e.g. 45mins. or 2h 1min.
        if (hours == 0) {
            if (minutes == 1) {
                time = minutes + "min. \n";
            } else {
                time = minutes + "mins. \n";
            }
        } else {
            if (minutes == 1) {
                time = hours + "h " + minutes + "min. \n";
            } else {
                time = hours + "h " + minutes + "mins. \n";
            }
        }
        // a negative remaining time means the opening hour has already passed
        if (time.contains("-")) {
            // A gap of less than a minute in the past gives 0 and 0 with no minus sign, so it
            // passes this check and reaches the imminent branch below.
            return context.getString(R.string.tab_menu_closed_by_now_restaurant_aux) + " " + openingTime[0] + ":" + openingTime[1];
        }

        // Opening at 18:00 when it is 14:00 gives hours 4, so the clock time replaces the
        // countdown.
        if (hours >= 3) {
            if (isHavingPreorders) {
                return nexoName + " " +  context.getString(R.string.tab_menu_closed_by_now_restaurant_2, " " +  openingTime[0] + ":" + openingTime[1] + ". \n");
            } else {
                return nexoName + " " +  context.getString(R.string.tab_menu_closed_by_now_restaurant_2_not_preorder, " " +  openingTime[0] + ":" + openingTime[1] + ". \n");
            }

        } else if (hours == 0 && minutes <= 1) {
            // Only 0 or 1 minute left can reach here, since negative gaps returned above.
            if (isHavingPreorders) {
                return nexoName + " " +  context.getString(R.string.tab_menu_closed_by_now_restaurant_3, " " + time);
            } else {
                return nexoName + " " +  context.getString(R.string.tab_menu_closed_by_now_restaurant_3_not_preorder, " " + time);
            }
        }
        if (isHavingPreorders) {
            return nexoName + " " +  context.getString(R.string.tab_menu_closed_by_now_restaurant, " " + time);
        } else {
            return nexoName + " " +  context.getString(R.string.tab_menu_closed_by_now_restaurant_not_preorder, " " + time);
        }
    }

    /**
     * Same gap calculation, but split into a main line (first) and a secondary line (second), with
     * no newlines in the countdown text.
     */
    public static Pair<String, String> closeHeaderText(Context context, boolean isHavingPreorders, String[] openingTime) {
        Calendar openHour = GregorianCalendar.getInstance();
        openHour.set(Calendar.HOUR_OF_DAY, Integer.parseInt(openingTime[0]));
        openHour.set(Calendar.MINUTE, Integer.parseInt(openingTime[1]));

        // Both parts start empty, and the already-passed case sets only first, so second then
        // stays an empty string.
        Pair<String, String> pair = new Pair<>("", "");

        long now = Calendar.getInstance().getTimeInMillis();

        long diff = openHour.getTimeInMillis() - now;
        long hours = (diff / (60 * 60 * 1000));
        long minutes = (diff / (60 * 1000)) % 60;
        String time;
        if (hours == 0) {
            if (minutes == 1) {
                time = minutes + " min. ";
            } else {
                time = minutes + " mins. ";
            }
        } else {
            if (minutes == 1) {
                time = hours + "h " + minutes + " min. ";
            } else {
                time = hours + "h " + minutes + " mins. ";
            }
        }
        // a negative remaining time means the opening hour has already passed
        if (time.contains("-")) {
            pair.setFirst(context.getString(R.string.profile_closed_by_now_restaurant_aux) + " " + openingTime[0] + ":" + openingTime[1]);
        } else {
            if (hours >= 3) {
                if (isHavingPreorders) {
                    pair.setFirst( context.getString(R.string.profile_closed_by_now_restaurant_2, " " + openingTime[0] + ":" + openingTime[1] + ". "));
                    pair.setSecond( context.getString(R.string.profile_closed_by_now_restaurant_2_nexo ));
                } else {
                    pair.setFirst( context.getString(R.string.profile_closed_by_now_restaurant_2_not_preorder, " " + openingTime[0] + ":" + openingTime[1] + ". "));
                    pair.setSecond( context.getString(R.string.profile_closed_by_now_restaurant_2_not_preorder_nexo));
                }

            } else if (hours == 0 && minutes <= 1) {
                // These resources take no argument, so no countdown is shown in this case.
                if (isHavingPreorders) {
                    pair.setFirst( context.getString(R.string.profile_closed_by_now_restaurant_3));
                    pair.setSecond( context.getString(R.string.profile_closed_by_now_restaurant_3_nexo ));
                } else {
                    pair.setFirst( context.getString(R.string.profile_closed_by_now_restaurant_3_not_preorder ));
                    pair.setSecond( context.getString(R.string.profile_closed_by_now_restaurant_3_not_preorder_nexo));
                }
            } else if (isHavingPreorders) {
                pair.setFirst( context.getString(R.string.profile_closed_by_now_restaurant, " " + time ));
                pair.setSecond( context.getString(R.string.profile_closed_by_now_restaurant_nexo));
            } else {
                pair.setFirst( context.getString(R.string.profile_closed_by_now_restaurant_not_preorder, " " + time));
                pair.setSecond( context.getString(R.string.profile_closed_by_now_restaurant_not_preorder_nexo));
            }
        }
        return pair;
    }
}
