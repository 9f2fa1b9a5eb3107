package com.renretix.fenix.businesscomponents.octa

/**
 * Badge configuration for [Octa].
 *
 * @param value Value displayed inside the badge.
 */
data class OctaBadgeState(
    val value: String = "0",
    val isLoading: Boolean = false,
    val isEnabled: Boolean = true,
    val isActive: Boolean = false,
)
