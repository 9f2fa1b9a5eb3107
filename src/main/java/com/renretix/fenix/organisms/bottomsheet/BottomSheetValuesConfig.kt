/*
 * Builds a map from sheet states to vertical pixel offsets. The helpers turn pixel, dp or percent
 * inputs into Position values, either directly as offsets or as heights subtracted from
 * layoutHeight. The infix at stores one Position per state, clamped so it is never below
 * contentHeight.
 */
package com.renretix.fenix.organisms.bottomsheet

import kotlin.math.max
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

public class BottomSheetValuesConfig<T>(
    public val layoutHeight: Int,
    public val sheetFullHeight: Int,
    public val density: Density,
) {
    /**
     * This is the smallest offset a stored value may take. For example, layoutHeight 1000 and
     * sheetFullHeight 600 give 400.
     */
    public val contentHeight: Position = Position((layoutHeight - sheetFullHeight).toFloat())
    public val values = mutableMapOf<T, Float>()

    public infix fun T.at(position: Position) {
        // Keeps the sheet from being offset above its fully expanded position.
        values[this] = max(position.offsetPx, contentHeight.offsetPx)
    }

    public fun height(px: Float): Position =
        Position(layoutHeight - offset(px).offsetPx)

    public fun height(dp: Dp): Position =
        Position(layoutHeight - offset(dp).offsetPx)

    public fun offset(px: Float): Position =
        Position(px)

    public fun offset(dp: Dp): Position =
        Position(with(density) { dp.toPx() })

    public fun percent(percent: Int): Position =
        Position(layoutHeight - offset(percent).offsetPx)

    /**
     * This gives a share of the layout as an offset. For example, with layoutHeight 1000,
     * offset(25) gives 250 and percent(25) gives 750.
     */
    public fun offset(percent: Int): Position =
        Position(layoutHeight * percent / 100f)

    @JvmInline
    public value class Position(public val offsetPx: Float)
}
