package com.renretix.fenix.businesscomponents.quickCommerce.greenComponent

/**
 * Carries the title, message, initial switch state and icon for FenixGreenComponent.
 */
data class FenixGreenComponentData(
    val title: String,
    val message: String,
    val isSelected: Boolean,
    val icon: GreenComponentIcon,
)
