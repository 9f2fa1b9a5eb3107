/*
 * Value that records whether a feature flag is turned on.
 */
package com.renretix.my_account.core.service

data class FeatureFlag(val isEnabled: Boolean)
