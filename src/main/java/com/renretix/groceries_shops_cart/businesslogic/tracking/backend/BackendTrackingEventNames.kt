/*
 * Resolves a backend event name to an enum constant by comparing the name, after toLowerDefault,
 * with each constant's eventName, which also goes through toLowerDefault. A name that matches
 * neither constant falls back to UNKNOWN.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking.backend

import com.renretix.models.extensions.toLowerDefault

enum class BackendTrackingEventNames(val eventName: String) {
    CROSS_SELLING_CLICKED("upselling_clicked"),
    CROSS_SELLING_LOADED("upselling_loaded"),
    UNKNOWN("unknown");

    companion object {
        internal fun getTrackingEvent(name: String): BackendTrackingEventNames =
            when (name.toLowerDefault()) {
                CROSS_SELLING_CLICKED.eventName.toLowerDefault() -> CROSS_SELLING_CLICKED
                CROSS_SELLING_LOADED.eventName.toLowerDefault() -> CROSS_SELLING_LOADED
                else -> UNKNOWN
            }
    }
}
