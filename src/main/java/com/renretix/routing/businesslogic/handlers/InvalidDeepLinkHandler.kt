/*
 * Deeplink handler whose navigation step only runs the failure callback, if one is given.
 */
package com.renretix.routing.businesslogic.handlers

import android.app.Activity

internal class InvalidDeepLinkHandler : BaseDeeplinkHandler() {

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        failedEvaluation?.invoke()
    }
}
