package com.renretix.alchemist_one.analytics

import kotlinx.coroutines.flow.StateFlow

/**
 * State shared by the components of a screen, read by key (for example the tracking data of a
 * product card).
 */
interface AnalyticsTracker {
    fun getValue(key: String): StateFlow<Any?>
}
