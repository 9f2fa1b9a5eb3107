package com.renretix.fenix.system

import com.renretix.fenix.FenixIconFamily

/**
 * One option of [FenixBottomNav]. A null badge shows none; a disabled option ignores taps.
 */
data class FenixBottomNavOptionUi(
    val id: String,
    val label: String,
    val icon: FenixIconFamily,
    val badge: Int? = null,
    val contentDescription: String? = null,
    val isEnabled: Boolean = true,
    val isSystemApp: Boolean = false
)
