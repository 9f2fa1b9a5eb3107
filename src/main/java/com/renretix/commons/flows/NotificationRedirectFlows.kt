/*
 * Declares opening the app from a notification using its Intent and an optional extras Bundle.
 */
package com.renretix.commons.flows

import android.content.Context
import android.content.Intent
import android.os.Bundle

interface NotificationRedirectFlows {
    /**
     * Open from a notification
     *
     */
    fun openNotification(context: Context, intent: Intent, extras: Bundle?)

}
