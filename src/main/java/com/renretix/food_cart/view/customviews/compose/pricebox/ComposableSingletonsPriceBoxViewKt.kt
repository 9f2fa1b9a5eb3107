/*
 * Holds one composable that shows the service-fee tooltip with default tooltip colors and a
 * default shape.
 */
package com.renretix.food_cart.view.customviews.compose.pricebox

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.molecules.FenixTooltip
import com.renretix.fenix_foundation.foundations.shapes.ShapeState
import com.renretix.food_cart.R
import tooltips.TooltipColors

object ComposableSingletonsPriceBoxViewKt {
    /**
     * A new shape state is made on each run, and its fraction is set to 0 before the tooltip
     * receives it.
     */
    val lambda1: @Composable () -> Unit = {
        val startShape: ShapeState = ShapeState.Default()
        startShape.fraction.value = 0f
        FenixTooltip(
            color = TooltipColors.defaultColors(),
            shape = startShape,
            content = stringResource(id = R.string.food_cart_service_fee_tooltip)
        )
    }
}
