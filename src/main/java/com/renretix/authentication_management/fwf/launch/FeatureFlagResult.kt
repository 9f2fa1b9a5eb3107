package com.renretix.authentication_management.fwf.launch

/** A feature flag's answer: whether it is on, and the variant of an A/B test (if any). */
data class FeatureFlagResult(
    val enabled: Boolean,
    val variation: String?,
)
