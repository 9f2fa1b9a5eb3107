package com.renretix.routing.businesslogic

import android.app.Activity

/**
 * Routes a deeplink from an activity; the two overloads differ in whether finishing is a required
 * flag or nullable.
 */
interface DeeplinkRouter {

    /**
     *  @param activity ui context
     *  @param url deeplink to route
     *  @param finishActivity indicates if the current activity should be finished after routing.
     */
    fun resolveDeeplink(activity: Activity?, url: String? = null, finishActivity: Boolean = true)

    /**
     *  @param activity ui context
     *  @param url deeplink to route
     *  @param finishActivity indicates if the current activity should be finished after routing.
     */
    fun resolveDeeplink(activity: Activity?, url: String? = null, finishActivity: Boolean? = null)

    /**
     * Whether this router can handle the url.
     */
    fun canResolve(url: String?): Boolean
}
