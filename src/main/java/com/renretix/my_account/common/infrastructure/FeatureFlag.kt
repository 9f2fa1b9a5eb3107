/*
 * Holds one enabled-or-disabled value for a feature flag.
 */
package com.renretix.my_account.common.infrastructure

data class FeatureFlag(
    val isEnabled: Boolean,
)
