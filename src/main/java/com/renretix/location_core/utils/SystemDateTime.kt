package com.renretix.location_core.utils

/**
 * Supplies the current time as a Long through an injectable clock abstraction.
 */
interface SystemDateTime {
    fun now(): Long
}
