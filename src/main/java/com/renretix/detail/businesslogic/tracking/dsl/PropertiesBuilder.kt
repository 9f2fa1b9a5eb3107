package com.renretix.detail.businesslogic.tracking.dsl

import com.renretix.detail.businesslogic.tracking.TrackingEventParams

@EventDsl
internal class PropertiesBuilder {
    private val properties = mutableMapOf<String, Any?>()

    infix fun TrackingEventParams.to(value: Any?) {
        properties[param] = value
    }

    infix fun String.to(value: Any?) {
        properties[this] = value
    }

    /** The same as `param to value`, in the call form the tracking managers also use. */
    @JvmName("toParam")
    fun to(param: TrackingEventParams, value: Any?) {
        properties[param.param] = value
    }

    @JvmName("toKey")
    fun to(key: String, value: Any?) {
        properties[key] = value
    }

    /**
     * Returns the live mutable map, not a copy. A key that repeats keeps its last value.
     */
    fun build(): Map<String, Any?> = properties
}
