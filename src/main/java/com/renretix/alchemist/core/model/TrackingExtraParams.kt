/*
 * Enumerates extra tracking parameter keys, each holding its key string.
 */
package com.renretix.alchemist.core.model

enum class TrackingExtraParams(val extraParamKey: String) {
    POSITION("position")
}
