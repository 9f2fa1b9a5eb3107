/*
 * Turns a deeplink event into navigation. It reads a target URL from the event's parameters and
 * passes it to the navigation trigger, or reports an error when no URL is obtained.
 */
package com.renretix.qc_shop_detail.presentation.ui.utils.alchemist

import com.renretix.qc_navigation_utils.handler.NavigationTrigger
import errors.DeeplinkError
import events.DeeplinkEvent
import maps.MapUtils

internal class RegisterDeeplinkInteractionsCallback(
    private val onError: (DeeplinkError) -> Unit,
    private val navTrigger: NavigationTrigger,
) : (DeeplinkEvent?) -> Unit {

    override fun invoke(event: DeeplinkEvent?) {
        // A null event or null params skips the lookup and leaves targetUrl null, which leads to
        // onError.
        val targetUrl: String? = event?.params?.let { MapUtils.getString(TargetDeeplinkKey, it) }
        if (targetUrl != null) {
            navTrigger.navigate(targetUrl)
        } else {
            onError(DeeplinkErrors.create())
        }
    }
}

private const val TargetDeeplinkKey = "targetUrl"
