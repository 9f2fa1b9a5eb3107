package com.renretix.routing.businesslogic.legacy.events

/**
 * Data passed when user opens the Review Activity to the legacy routing logic
 * @property channel The channel where the Activity was opened
 * @property pushReceived If the open was due to a Push Notification
 */
internal data class ReviewEvent(val pushReceived: Boolean, val userHash: String?, val orderHash: String?, val channel: String)
