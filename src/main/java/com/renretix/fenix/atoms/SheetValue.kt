package com.renretix.fenix.atoms

/**
 * Visual state that a [BottomSheet] should be in.
 */
enum class SheetValue {
    /**
     * The bottomSheet is not visible.
     */
    Collapsed,

    /**
     * The bottomSheet is partially visible.
     */
    PartiallyExpanded,

    /**
     * The bottomSheet is visible at its maximum height.
     */
    Expanded,
}
