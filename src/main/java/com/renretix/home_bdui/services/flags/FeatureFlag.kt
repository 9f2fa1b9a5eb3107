/*
 * Holds a flag's enabled state and an optional variation, which defaults to null.
 */
package com.renretix.home_bdui.services.flags

data class FeatureFlag(
    val isEnabled: Boolean,
    val variation: String? = null
)
