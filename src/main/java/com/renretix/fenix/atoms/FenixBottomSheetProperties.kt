package com.renretix.fenix.atoms

/** How a screen configures its Fenix bottom sheet: whether the sheet offers a back navigation. */
data class FenixBottomSheetProperties(
    val showBackNavigation: Boolean = true,
)
