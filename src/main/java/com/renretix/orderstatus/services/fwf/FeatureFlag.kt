package com.renretix.orderstatus.services.fwf

/**
 * One flag as the order status reads it: its value, the variation it was given and whether it is on.
 */
class FeatureFlag(
    val value: Any?,
    private val variant: String?,
    private val enabled: Boolean,
) {
    fun isEnabled(): Boolean = enabled

    fun variation(): String? = variant
}
