package com.renretix.joker.commons

import android.app.Activity

/**
 * Entry points for the Joker screens; each implementation decides which variant runs.
 */
interface JokerFlow {

    /**
     * Start Joker exit
     */
    fun startJokerExit(activity: Activity, isClose: Boolean, screenType: String)

    /**
     * Start Joker home
     *
     * @param activity Activity where the flow has been started.
     */
    fun startJokerHome(activity: Activity)
}
