/*
 * Shows an optional basket message between two dividers, inside a column tagged for UI tests. When
 * the message is null, nothing is composed.
 */
package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.groceries_basket.view.uimodels.BasketMessage

@Composable
internal fun BasketTopMessageComponent(basketMessage: BasketMessage?) {
    // The two dividers are identical, using the quaternary surface color and medium component
    // spacing, so the message looks evenly framed. MessageComponent draws the message itself.
    basketMessage?.let { message ->
        Column(
            modifier = Modifier
                .testTag("GroceriesBasketTopMessage"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DividerComponent(FenixColorTheme.shapeColorSurfaceQuaternary, FenixSizingTheme.spacingComponentMedium)
            MessageComponent(data = message)
            DividerComponent(FenixColorTheme.shapeColorSurfaceQuaternary, FenixSizingTheme.spacingComponentMedium)
        }
    }
}
