package com.renretix.alchemist_one.analytics

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The screen state a host provides to its components: one flow per key, null until a value is
 * set, so a reader that subscribes before the writer still sees each later value.
 */
class AnalyticsTrackerImpl : AnalyticsTracker {

    private val values = mutableMapOf<String, MutableStateFlow<Any?>>()

    private fun flowOf(key: String): MutableStateFlow<Any?> =
        synchronized(values) { values.getOrPut(key) { MutableStateFlow(null) } }

    override fun getValue(key: String): StateFlow<Any?> = flowOf(key)

    override fun updateValue(value: Any?, key: String) {
        flowOf(key).value = value
    }
}
