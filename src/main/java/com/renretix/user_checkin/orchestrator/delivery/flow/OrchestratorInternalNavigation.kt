package com.renretix.user_checkin.orchestrator.delivery.flow

import android.app.Activity

/**
 * Every method starts its target from the given activity and then applies the same fade-in
 * transition; none finishes the source activity.
 */
interface OrchestratorInternalNavigation {

    /**
     * gotoCountries opens the countries deeplink
     * @param sourceContext The activity to navigate from
     */
    fun gotoCountries(sourceContext: Activity)

    /**
     * gotoHome starts the home
     * @param sourceContext The activity to navigate from
     */
    fun gotoHome(sourceContext: Activity)

    /**
     * gotoUserIRL starts the authentication flow
     * @param sourceContext The activity to navigate from
     */
    fun gotoUserIRL(sourceContext: Activity)

    /**
     * gotoUserIntel starts the onboarding flow
     * @param sourceContext The activity to navigate from
     */
    fun gotoUserIntel(sourceContext: Activity)

}
