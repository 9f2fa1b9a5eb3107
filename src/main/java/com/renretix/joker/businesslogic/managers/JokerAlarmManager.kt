/*
 * Schedules a one-shot wake-up broadcast to JokerBroadcastReceiver at the wall-clock time held in
 * the model. A null context makes the call do nothing. The fixed action and request code identify
 * the pending intent that AlarmManager fires.
 */
package com.renretix.joker.businesslogic.managers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.renretix.joker.businesslogic.receivers.JokerBroadcastReceiver
import com.renretix.joker.view.uimodels.JokerAlarmModel

class JokerAlarmManager {

    fun setAlarmToFinish(context: Context?, jokerAlarmModel: JokerAlarmModel) {

        context?.apply {
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val alarmIntent = Intent(this, JokerBroadcastReceiver::class.java).apply {
                action = JOKER_FINISH_TIME
            }
            // The request code and action are the same on every call, so each call yields an equal
            // PendingIntent and AlarmManager replaces any earlier alarm rather than adding a
            // second one.
            val pendingIntent: PendingIntent =
                PendingIntent.getBroadcast(this, JOKER_ALARM_ID, alarmIntent, PendingIntent.FLAG_IMMUTABLE)

            // From API 23 the exact, idle-allowed variant lets the alarm fire during Doze; older
            // versions fall back to plain set.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    jokerAlarmModel.time,
                    pendingIntent
                )
            } else {
                alarmManager.set(
                    AlarmManager.RTC_WAKEUP,
                    jokerAlarmModel.time,
                    pendingIntent
                )
            }

        }
    }

    companion object {
        private const val JOKER_FINISH_TIME = "com.renretix.jokerfinishtime"
        private const val JOKER_ALARM_ID = 10111980
    }

}
