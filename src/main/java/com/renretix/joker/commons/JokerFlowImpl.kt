/*
 * Routes the two Joker entry points on the FeatureJoker2 flag. With the flag off, each method
 * opens its own activity for a result. With it on, the exit call does nothing and the home call
 * sets a finish alarm from the service's current flow.
 */
package com.renretix.joker.commons

import android.app.Activity
import com.renretix.joker.businesslogic.managers.JokerAlarmManager
import com.renretix.joker.services.FeatureJoker2
import com.renretix.joker.services.JokerService
import com.renretix.joker.view.activities.JokerExitActivity
import com.renretix.joker.view.activities.JokerHomeActivity
import com.renretix.joker.view.uimodels.JokerAlarmModel

class JokerFlowImpl(
    private val featureJoker2: FeatureJoker2,
    private val jokerService: JokerService,
    private val jokerAlarmManager: JokerAlarmManager
) : JokerFlow {

    override fun startJokerExit(activity: Activity, isClose: Boolean, screenType: String) {
        if (!featureJoker2.isEnabled()) {
            // Request code 162 returns in the caller's onActivityResult, and the caller can tell
            // it apart from home's 163 only while the two differ.
            activity.startActivityForResult(JokerExitActivity.getIntent(activity, isClose, screenType), 162)
        }
    }

    override fun startJokerHome(activity: Activity) {
        if (!featureJoker2.isEnabled()) {
            activity.startActivityForResult(JokerHomeActivity.getIntent(activity), 163)
        } else {
            val jokerFlow = jokerService.getJokerFlow()
            // A null flow falls back to a finish time of 0L, so the alarm is still set, with time
            // zero.
            jokerAlarmManager.setAlarmToFinish(activity, JokerAlarmModel(time = jokerFlow?.finishTime ?: 0L))
        }
    }
}
