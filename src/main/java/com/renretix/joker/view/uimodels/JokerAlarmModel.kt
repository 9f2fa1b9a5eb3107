/*
 * Holds a single alarm time as a Long.
 */
package com.renretix.joker.view.uimodels

public data class JokerAlarmModel(
    val time: Long
)
