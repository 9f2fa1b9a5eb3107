/*
 * Enumerates tracking triggers, each mapped to its lowercase string value.
 */
package com.renretix.basket.businesslogic.tracking

enum class TrackingTriggers(val value: String) {
    LOADED("loaded"),
    CLICKED("clicked"),
    CLOSED("closed"),
}
