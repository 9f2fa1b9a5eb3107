/*
 * Renders the status view by passing the origin unchanged to the stateful fleeting discounts
 * widget.
 */
package com.renretix.joker.view.customviews.compose

import androidx.compose.runtime.Composable
import com.renretix.joker.view.customviews.compose.fleetingdiscounts.StatefulFleetingDiscountsWidget

@Composable
fun JokerStatusView(
    origin: String,
) {
    StatefulFleetingDiscountsWidget(
        origin = origin
    )
}
