package com.renretix.navigation_menu.domain.fwf

/** Whether the new logged menu is on, and the service type its flag names. */
data class MenuFlagState(val isEnabled: Boolean, val serviceType: String)
