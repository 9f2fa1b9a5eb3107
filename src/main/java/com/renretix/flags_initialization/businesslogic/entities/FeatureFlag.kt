package com.renretix.flags_initialization.businesslogic.entities

/**
 * An instant feature flag: the feature's name and whether it is on. Stored as JSON in the
 * "instant_flag" preferences, so a stored value overrides the caller's default.
 */
data class FeatureFlag(
    val name: String,
    val enabled: Boolean,
)
