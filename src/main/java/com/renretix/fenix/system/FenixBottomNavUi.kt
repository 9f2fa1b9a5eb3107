package com.renretix.fenix.system

/** The options of [FenixBottomNav] and the id of the one shown as selected (none when null). */
data class FenixBottomNavUi(
    val selectedId: String?,
    val options: List<FenixBottomNavOptionUi>
)
