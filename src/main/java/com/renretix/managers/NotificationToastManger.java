/*
 * Shows long toasts warning that a shop is about to close, and separately schedules a promotion
 * toast and a promotion-ended flag. The closing warnings form a small state machine.
 * programCloseNotification sets minutesToShow and either shows a toast now or posts
 * notificationRunnable. showMessages shows the current value and then picks the next stage. A shop
 * far from closing therefore gets a 15-minute warning and, 12 minutes later, a 3-minute one. The
 * Handlers are created without a Looper argument, so the object must be built on a thread that has
 * one.
 */
package com.renretix.managers;

import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.renretix.R;
import com.renretix.activities.RenreTix;
import com.renretix.repository.verticaltext.VerticalTextManager;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class NotificationToastManger {

    private VerticalTextManager verticalTextManager;
    private String businessType;
    private boolean endsNow = false;
    private boolean ended = false;
    private long quinceMinutos = 15 * 60 * 1000;
    /**
     * Delays in milliseconds; doceMinutos is the gap between the 15-minute and 3-minute warnings.
     */
    private long doceMinutos = 12 * 60 * 1000;
    private long sieteMinutos = 7 * 60 * 1000;
    private long tresMinutos = 3 * 60 * 1000;
    /**
     * Minutes value the next toast will announce, kept as text. A minus sign marks a closing time
     * already past and suppresses the toast.
     */
    private String minutesToShow = "";
    /**
     * Delay in ms from scheduling until 3 minutes before closing; 0 means no follow-up is posted.
     */
    private long calculatedNextTimeWhenNeeded = 0;
    //pizza pizza
    private Handler promoNotificationHandler = new Handler();
    //pizza pizza
    private Runnable promoNotificationRunnable = () -> {
        try {
            showPizzaPizzaHappyHourMessage();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    };
    private Handler promoEndedNotificationHandler = new Handler();
    private Runnable promoEndedNotificationRunnable = () -> {
        try {
            ended = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    };
    private Handler notificationHandler = new Handler();

    private Runnable notificationRunnable = () -> {
        try {
            showMessages();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    };

    public NotificationToastManger(VerticalTextManager verticalTextManager) {
        this.verticalTextManager = verticalTextManager;
    }

    private void removeCloseNotification() {
        minutesToShow = "";
        calculatedNextTimeWhenNeeded = 0;
        notificationHandler.removeCallbacks(notificationRunnable);
    }

    private void removePromoNotification() {
        endsNow = false;
        promoEndedNotificationHandler.removeCallbacks(promoEndedNotificationRunnable);
        promoNotificationHandler.removeCallbacks(promoNotificationRunnable);
    }

    /**
     * The toast appears only while the UI is in the foreground, but the next stage is chosen
     * either way. After "15", the 3-minute warning is posted 12 minutes later. "3" and "1" are
     * final. Any other value, such as "10", switches to "3" and posts it after
     * calculatedNextTimeWhenNeeded when that is non-zero.
     */
    private void showMessages() {
        if (!minutesToShow.contains("-")) {
            if (RenreTix.Companion.getUiInForeground()) {
                String text = verticalTextManager.getWillCloseText(businessType, minutesToShow);
                Toast toast = Toast.makeText(RenreTix.Companion.getAppContext(), text, Toast.LENGTH_LONG);
                TextView messageText = (TextView) toast.getView().findViewById(android.R.id.message);
                if (messageText != null) {
                    messageText.setGravity(Gravity.CENTER);
                }
                toast.show();
            }
            if (minutesToShow.equals("15")) {
                minutesToShow = "3";
                programCloseNotification(doceMinutos);
            } else if (minutesToShow.equals("3") || minutesToShow.equals("1")) {
            } else {
                minutesToShow = "3";
                if (calculatedNextTimeWhenNeeded != 0) {
                    programCloseNotification(calculatedNextTimeWhenNeeded);
                }
            }
        }
    }


    //pizza pizza
    private void showPizzaPizzaHappyHourMessage() {
        // endsNow is set only when programPromoNotification gets a zero delay, and it selects the
        // ending-warning text.
        int messageId = endsNow ? R.string.promo_pizza_pizza_happy_hour_ending_warning :
                R.string.promo_pizza_pizza_happy_hour_warning;
        Toast toast = Toast.makeText(RenreTix.Companion.getAppContext(), messageId, Toast.LENGTH_LONG);
        TextView messageText = (TextView) toast.getView().findViewById(android.R.id.message);
        if (messageText != null) {
            messageText.setGravity(Gravity.CENTER);
        }
        toast.show();
    }

    /**
     * Cancels the pending close and promo posts and resets their state; the ended flag is left as
     * it is.
     */
    public void clear() {
        removeCloseNotification();
        removePromoNotification();
    }

    public void programCloseNotification(Date starDate, Date calculatedStartTime, String businessTypeId) {
        businessType = businessTypeId;
        // diff is closing time minus now. Example: diff 40 min posts the 15-minute warning after
        // 25 min. Diff 10 min shows "10" at once and stores 7 min as the delay to the "3" warning.
        // Diff 5 min shows "5" at once. A negative diff gives something like "-2", and nothing is
        // shown.
        if (starDate.getTime() - calculatedStartTime.getTime() >= quinceMinutos) {
            minutesToShow = "15";
            programCloseNotification(starDate.getTime() - quinceMinutos - calculatedStartTime.getTime());
        } else if (starDate.getTime() - calculatedStartTime.getTime() <= quinceMinutos && starDate.getTime() - calculatedStartTime.getTime() >= sieteMinutos) {
            long diff = starDate.getTime() - calculatedStartTime.getTime();
            long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);
            calculatedNextTimeWhenNeeded = starDate.getTime() - tresMinutos - calculatedStartTime.getTime();
            minutesToShow = diffMinutes + "";
            showMessages();
        } else {
            long diff = starDate.getTime() - calculatedStartTime.getTime();
            long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);
            minutesToShow = diffMinutes + "";
            showMessages();
        }
    }

    //pizza pizza
    public void programPromoNotification(long currentTime, long endedTime) {
        if (currentTime == 0) {
            endsNow = true;
        }
        promoNotificationHandler.postDelayed(promoNotificationRunnable, currentTime);
        promoEndedNotificationHandler.postDelayed(promoEndedNotificationRunnable, endedTime);
    }

    private void programCloseNotification(long mills) {
        notificationHandler.postDelayed(notificationRunnable, mills);
    }

}
