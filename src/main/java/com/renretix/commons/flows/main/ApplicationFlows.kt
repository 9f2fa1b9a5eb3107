package com.renretix.commons.flows.main

import android.app.Activity
import android.content.Context

/**
 * Entry points back into the main application, each taking the screen to navigate from.
 */
interface ApplicationFlows {
    fun gotoHome(sourceActivity: Activity)
    fun gotoHomeDeepLink(sourceActivity: Activity)
    fun gotoHomeAndShowToastMessage(sourceActivity: Activity, message: String)
    fun gotoWebViewApplication(source: Context)
    /**
     * Clears the task, so the splash screen starts fresh without the current back stack.
     */
    fun gotoSplashWithClearTaskFlag(sourceActivity: Activity)

    /** Opens the app after a screen that ran before it (e.g. the update prompt): its home. */
    fun openApp(sourceActivity: Activity) = gotoHome(sourceActivity)

    /** A flow started from [sourceActivity] that cannot go on (no cart, a sign-in left unfinished): home. */
    fun handleFailure(sourceActivity: Activity) = gotoHome(sourceActivity)
}
