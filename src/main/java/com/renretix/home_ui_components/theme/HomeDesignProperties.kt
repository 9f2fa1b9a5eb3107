package com.renretix.home_ui_components.theme

/**
 * The home grid as the home components lay themselves out on it (values in dp): twelve columns of
 * [columnWidth], [itemSpacing] between neighbours and [horizontalPadding] at the screen edges;
 * vertical gaps are counted in units of [spacingUnit]; a snap list's children span [childrenColumns]. The home theme provides it through
 * [LocalHomeDesignProperties].
 */
class HomeDesignProperties(
    val columnWidth: Float,
    val density: Float,
) {
    val horizontalPadding: Int = 16
    val itemSpacing: Int = 12
    val spacingUnit: Int = 4

    /** Columns a child of a snap list spans (the next child peeks in at the edge). */
    val childrenColumns: Int = 10

    /**
     * Width of [columns] grid columns with the gaps between them.
     */
    fun columnsWidth(columns: Int): Float = columns * columnWidth + (columns - 1).coerceAtLeast(0) * itemSpacing
}
