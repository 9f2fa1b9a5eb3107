package com.renretix.notifications.appboy.configuration

import javax.inject.Inject
import javax.inject.Singleton

/**
 * <p>
 * Holds whether Braze's custom in-app messages should still be delayed.
 * Set "delayMessages" to false just at the moment you are prepared to show the in-app message.
 * </p>
 */
@Singleton
internal class InAppConfiguration @Inject constructor() {
    //Default value when app starts
    var delayMessages = true
}
