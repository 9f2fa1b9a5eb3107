package com.renretix.food_fenix.view.organisms

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Where [FenixFoodCoachMark] puts its coach mark relative to the highlighted view: above it
 * ([Bottom], arrow pointing down), below it ([Top]), or below it aligned to its start ([Left]) or
 * end ([Right]). [offset] moves the coach mark further away along that direction.
 */
sealed class CoachMarkAlignment(val offset: Dp) {
    class Top(offset: Dp = 0.dp) : CoachMarkAlignment(offset)
    class Bottom(offset: Dp = 0.dp) : CoachMarkAlignment(offset)
    class Left(offset: Dp = 0.dp) : CoachMarkAlignment(offset)
    class Right(offset: Dp = 0.dp) : CoachMarkAlignment(offset)
}

/** Position in the root and size, in dp, of the view a coach mark highlights. */
internal data class ViewDimensions(
    val x: Dp,
    val y: Dp,
    val height: Dp,
    val width: Dp,
)

/** Told the dimensions of the highlighted view once it has been laid out. */
internal interface CoachMarkItemDrewCallBack {
    fun onItemDrew(viewDimensions: ViewDimensions)
}
