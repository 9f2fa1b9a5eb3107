/*
 * Tracking triggers, each accepting several alias strings that name the same trigger.
 */
package com.renretix.groceries_common_components.businesslogic.tracking

enum class TrackingTrigger(vararg val aliases: String) {
    ON_CLICK("ON_CLICK", "CLICK"),
    ON_LOAD("ON_LOAD", "LOADED"),
}
