/*
 * Pairs a required code with optional string data, visible only inside this module.
 */
package com.renretix.access.events

internal data class LogisticEvent(
    val code: String,
    val data: String?,
)
