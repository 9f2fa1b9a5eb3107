package com.renretix.alchemist_one.analytics

import kotlinx.coroutines.flow.StateFlow

/**
 * State shared by the components of a screen, read by key (for example the tracking data of a
 * product card).
 */
interface AnalyticsTracker {
    fun getValue(key: String): StateFlow<Any?>

    /**
     * Sets what [getValue] then gives for [key]. A tracker that only hands out state it was built
     * with keeps this default, which stores nothing.
     */
    fun updateValue(value: Any?, key: String) {}
}
