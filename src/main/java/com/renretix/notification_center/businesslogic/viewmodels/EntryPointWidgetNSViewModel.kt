/*
 * Holds the dependencies and a Compose state flag (initially true) for a notification entry-point
 * widget. It also defines constant strings named for a notification-settings deep link, a
 * coachmark preferences store and an origin parameter.
 */
package com.renretix.notification_center.businesslogic.viewmodels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.renretix.routing.businesslogic.DeeplinkRouter
import preferences.Preferences
import resources.ResourceWrapper

class EntryPointWidgetNSViewModel(
    private val resourceWrapper: ResourceWrapper,
    private val preferences: Preferences,
    val deeplinkRouter: DeeplinkRouter,
) : ViewModel() {

    private val _coachmark = mutableStateOf(true)

    companion object {
        private const val DEEPLINK_NOTIFICATION_SETTINGS = "notification_settings"
        private const val COACHMARK_SHARED_PREFERENCES = "coachmark-shared-preferences"
        private const val ORIGIN_VALUE = "newscenter"
        private const val ORIGIN = "origin"
    }
}
