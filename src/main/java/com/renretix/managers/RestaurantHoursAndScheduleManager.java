/*
 * Works out, for an open shop, how long remains until today's schedule ends, and hands that to
 * NotificationToastManger to schedule closing warnings. calculateHoursAndSchedule first sorts the
 * shop's schedules by start time in place. It then keeps the entries for the current weekday and
 * finds the one that contains the current time. Finally it passes that entry's end, together with
 * "now", to programCloseNotification.
 */
package com.renretix.managers;

import androidx.annotation.NonNull;

import com.renretix.models.models.shopping.RestaurantSchedule;
import com.renretix.models.models.shopping.Shop;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class RestaurantHoursAndScheduleManager {

    private NotificationToastManger notificationToastManger;

    public RestaurantHoursAndScheduleManager(NotificationToastManger notificationToastManger) {
        this.notificationToastManger = notificationToastManger;
    }

    /**
     * Runs only when getOpened() is 1. Schedule strings carry a fixed calendar date, so "now" is
     * rebuilt on that date from the current hour, minute and second. The 'Z' in the pattern is a
     * quoted literal, so strings are parsed in the device's default time zone, the same zone
     * Calendar.getInstance() uses.
     */
    private void calculateNextHourRestos( Shop data) {
        if (data.getOpened() == 1) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                ArrayList<RestaurantSchedule> RestaurantSchedule = getDesiredRestaurantSchedule(data);
                java.util.Calendar theDate = Calendar.getInstance();
                if (RestaurantSchedule.size() > 1) {
                    RestaurantSchedule theSchedule = null;
                    RestaurantSchedule desiredSchedule = null;
                    Date calculatedStartTime = null;
                    Date calculatedEndTime = null;
                    for (int i = 0; i < RestaurantSchedule.size(); i++) {
                        desiredSchedule = RestaurantSchedule.get(i);
                        Calendar newDate = Calendar.getInstance();
                        Date dateToSet = null;
                        dateToSet = sdf.parse(desiredSchedule.getStart());
                        newDate.setTime(dateToSet);
                        // Example: with a start of 09:00, an end of 15:00 and a current time of
                        // 14:50, calculatedStartTime is 14:50 on the schedule's date. That lies
                        // strictly inside the window, so programCloseNotification later sees 10
                        // minutes left.
                        newDate.set(Calendar.HOUR_OF_DAY, theDate.get(Calendar.HOUR_OF_DAY));
                        newDate.set(Calendar.MINUTE, theDate.get(Calendar.MINUTE));
                        newDate.set(Calendar.SECOND, theDate.get(Calendar.SECOND));
                        calculatedStartTime = newDate.getTime();
                        Date startTime = sdf.parse(desiredSchedule.getStart());
                        Date endTime = sdf.parse(desiredSchedule.getEnd());
                        if (calculatedStartTime.getTime() > startTime.getTime() && endTime.getTime() > calculatedStartTime.getTime()) {
                            theSchedule = desiredSchedule;
                            break;
                        }

                    }
                    // If no entry strictly contains the current time, nothing is scheduled.
                    if (theSchedule != null) {
                        calculatedEndTime = sdf.parse(theSchedule.getEnd());
                        notificationToastManger.programCloseNotification(calculatedEndTime, calculatedStartTime, data.getBusinessTypeId());
                    }
                } else if (RestaurantSchedule.size() == 1) {
                    RestaurantSchedule theSchedule = null;
                    Calendar newDate = Calendar.getInstance();
                    Date startTime = null;
                    Date endTime = null;
                    theSchedule = RestaurantSchedule.get(0);
                    startTime = sdf.parse(theSchedule.getStart());
                    endTime = sdf.parse(theSchedule.getEnd());
                    newDate.setTime(startTime);
                    newDate.set(Calendar.HOUR_OF_DAY, theDate.get(Calendar.HOUR_OF_DAY));
                    newDate.set(Calendar.MINUTE, theDate.get(Calendar.MINUTE));
                    newDate.set(Calendar.SECOND, theDate.get(Calendar.SECOND));
                    Date calculatedStartTime = newDate.getTime();
                    Date calculatedEndTime = endTime;
                    notificationToastManger.programCloseNotification(calculatedEndTime, calculatedStartTime, data.getBusinessTypeId());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Keeps only the entries whose getDay() equals today's Calendar.DAY_OF_WEEK (1 for Sunday
     * through 7 for Saturday), compared as a boxed Long. The sorted order is preserved.
     */
    private ArrayList<RestaurantSchedule> getDesiredRestaurantSchedule(Shop searchData) {
        ArrayList<RestaurantSchedule> result = searchData.getRestaurantSchedule();
        ArrayList<RestaurantSchedule> tempResult = new ArrayList<>();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        long currentDay = calendar.get(Calendar.DAY_OF_WEEK);
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getDay().equals(currentDay)) {
                tempResult.add(result.get(i));
            }
        }
        return tempResult;
    }

    /**
     * Sorts in place, first by RestaurantSchedule's natural order, then by parsed start time.
     * Collections.sort is stable, so entries with equal start times keep the order from the first
     * pass. A start that fails to parse compares as equal.
     */
    private void sortingSchedules(@NonNull Shop searchData) {
        ArrayList<RestaurantSchedule> results = searchData.getRestaurantSchedule();
        if (results == null) {
            return;
        }
        Collections.sort(results);
        Collections.sort(results, new Comparator<RestaurantSchedule>() {
            @Override
            public int compare(RestaurantSchedule o1, RestaurantSchedule o2) {
                int result = 0;
                Date dateOne;
                Date dateTwo;
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                    dateOne = sdf.parse(o1.getStart());
                    dateTwo = sdf.parse(o2.getStart());

                    if (dateOne.after(dateTwo)) {
                        result = 1;
                    } else if (dateOne.before(dateTwo)) {
                        result = -1;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return result;
            }
        });
        // Stores the same list instance back on the shop.
        searchData.setRestaurantSchedule(results);
    }

    /**
     * Sorting must run first, so the weekday filter and the first-match loop see the schedules in
     * start-time order.
     */
    public void calculateHoursAndSchedule(Shop searchData){
        sortingSchedules(searchData);
        calculateNextHourRestos(searchData);
    }

}
