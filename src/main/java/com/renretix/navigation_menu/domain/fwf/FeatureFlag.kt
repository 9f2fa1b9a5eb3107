package com.renretix.navigation_menu.domain.fwf

/** A flag as the menu reads it: its variation value and whether it is on (null when unknown). */
data class FeatureFlag(val value: String?, val enabled: Boolean?) {
    fun isEnabled(): Boolean = enabled == true
}
