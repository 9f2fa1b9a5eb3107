package com.renretix.action_bar.services.flags.models

/** A flag as read: whether it is on, and its variation (null when it carries none). */
data class FeatureFlagModel(
    val isValid: Boolean,
    val value: String?
)
