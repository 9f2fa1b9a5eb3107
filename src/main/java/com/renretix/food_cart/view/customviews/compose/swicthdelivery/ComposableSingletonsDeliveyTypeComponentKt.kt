/*
 * Holds three composable lambdas for the delivery-type switch. Two take an AnimatedVisibilityScope
 * receiver so they can serve as animated content: one shows the pre-order tooltip, and the other
 * calls OnlinePaymentTooltip. The third runs DeliveyTypeComponent with fixed sample details and
 * keeps the chosen type in local state.
 */
package com.renretix.food_cart.view.customviews.compose.swicthdelivery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renretix.fenix.molecules.FenixTooltip
import com.renretix.fenix_foundation.foundations.shapes.ShapeState
import com.renretix.food_cart.R
import deliveryinfo.DeliveryInfo
import deliveryinfo.FeeAmount
import tooltips.TooltipColors

object ComposableSingletonsDeliveyTypeComponentKt {
    /**
     * The box fills the width and wraps its height, so the tooltip can be pinned to its end edge.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        val density = LocalDensity.current
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            val tooltipColors = TooltipColors.defaultColors()
            val description = stringResource(id = R.string.food_cart_pre_order_tooltip_description)
            val tooltipShape: ShapeState = ShapeState.Default()
            // The fraction is set to 1 here, while the service-fee tooltip uses 0.
            tooltipShape.fraction.value = 1f
            // Placed at the vertical center of the end edge, 62 dp in from it, with the close icon
            // hidden.
            FenixTooltip(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 62.dp),
                color = tooltipColors,
                shape = tooltipShape,
                content = description,
                showCloseIcon = false
            )
        }
    }

    val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
        OnlinePaymentTooltip()
    }

    /**
     * The selection starts as Delivery, and remember keeps it across recompositions. The change
     * callback writes each new choice back, so the component redraws with it.
     */
    val lambda3: @Composable () -> Unit = {
        var currentDeliveryType by remember { mutableStateOf<DeliveryType>(DeliveryType.Delivery) }
        Surface {
            // The sample fee escapes its dollar sign so Kotlin keeps it as text instead of
            // starting a string template; no message is passed.
            DeliveyTypeComponent(
                deliveryType = currentDeliveryType,
                enabled = true,
                details = listOf(
                    DeliveryInfo.Time("20 - 30min"),
                    DeliveryInfo.Fee(false, FeeAmount.Text("\$200.000"), null)
                ),
                message = null,
                onDeliveryTypeChange = { currentDeliveryType = it }
            )
        }
    }
}
