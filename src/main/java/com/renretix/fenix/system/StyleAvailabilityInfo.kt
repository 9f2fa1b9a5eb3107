/*
 * Pairs a flag saying whether a style is available with a default style name.
 */
package com.renretix.fenix.system

internal class StyleAvailabilityInfo(
    val isAvailable: Boolean,
    val defaultStyleName: String,
)
