/*
 * Shows a basket message preceded by a medium-height divider, or nothing at all when the message
 * is null; the message row itself is drawn by MessageComponent.
 */
package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme

import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.groceries_basket.view.uimodels.BasketMessage

@Composable
internal fun ItemsMessageComponent(basketMessage: BasketMessage?) {
    basketMessage?.let {
        Column(
            modifier = Modifier.testTag("GroceriesBasketItemsMessage"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The divider uses the same colour token and height as the one in the item replacement
            // section.
            val dividerColor = fenixColorTheme.shapeColorSurfaceQuaternary
            DividerComponent(
                color = dividerColor,
                height = fenixSizingTheme.spacingComponentMedium
            )
            // The message is passed on unchanged, and MessageComponent decides how the icon and
            // text are drawn.
            MessageComponent(data = basketMessage)
        }
    }
}
