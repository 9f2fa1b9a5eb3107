/*
 * Renders the basket's cross-selling swimlanes through GroceriesCrossSelling and turns each
 * swimlane interaction into a GroceriesBasketInteraction for the caller's callback. The same
 * CrossSellingData list drives both the rendering and the product lookup done when a card link is
 * tapped. When any entry is of the UP_SELLING type, the component gets extra bottom padding.
 */
package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.groceries_basket.view.activities.GroceriesBasketActivity.GroceriesBasketInteraction
import com.renretix.groceries_crossselling.view.customviews.fenix.CrossSellingSwimlaneInteraction
import com.renretix.groceries_crossselling.view.customviews.fenix.GroceriesCrossSelling
import com.renretix.groceries_crossselling.view.uimodels.CrossSellingData
import com.renretix.groceries_crossselling.view.uimodels.CrossSellingType
import recommendations.CarouselItem

@Composable
internal fun CrossSellingComponent(
    data: List<CrossSellingData>,
    viewInteraction: (GroceriesBasketInteraction) -> Unit,
) {
    val spacingComponentMedium = FenixSizingTheme.spacingComponentMedium
    val spacingComponent4xlarge = FenixSizingTheme.spacingComponent4xlarge
    var modifier: Modifier = Modifier
    // Only whether a match exists matters here, and firstOrNull stops at the first UP_SELLING
    // entry.
    val upSelling = data.firstOrNull { crossSellingData -> crossSellingData.type == CrossSellingType.UP_SELLING }
    // Extra space at the bottom when an up-selling swimlane is present
    if (upSelling != null) {
        modifier = modifier.padding(bottom = spacingComponent4xlarge)
    }
    // The interaction lambda is remembered with viewInteraction and data as keys because it
    // captures data for the product lookup. Leaving data out would keep searching an old list
    // after the swimlanes change.
    GroceriesCrossSelling(
        modifier = modifier.testTag("GroceriesBasketCrossSelling"),
        verticalArrangement = Arrangement.spacedBy(spacingComponentMedium),
        uiModel = data,
        onSwimlaneInteraction = remember(viewInteraction, data) {
            { swimlaneInteraction: CrossSellingSwimlaneInteraction ->
                when (swimlaneInteraction) {
                    is CrossSellingSwimlaneInteraction.ActionClick -> {
                        // A product card's tap opens its link with the product's events, as a
                        // carousel click, not as SwimlaneActionClick.
                        val info = swimlaneInteraction.info
                        // Searches the products of every swimlane in list order, so a product id
                        // found in two swimlanes resolves to the earlier one. If no id matches,
                        // product is null and the item is sent with empty tracking through
                        // orEmpty.
                        val product = data.flatMap { it.products }.firstOrNull { it.id == info.productId }
                        viewInteraction(
                            GroceriesBasketInteraction.CrossSellingItemClick(
                                CarouselItem(info.deeplink, product?.trackingItem.orEmpty())
                            )
                        )
                    }

                    is CrossSellingSwimlaneInteraction.SwimlaneActionClick -> {
                        // The swimlane's own action is forwarded unchanged. Unlike a card tap, it
                        // needs no product lookup.
                        viewInteraction(GroceriesBasketInteraction.CrossSellingActionClick(swimlaneInteraction.action))
                    }

                    is CrossSellingSwimlaneInteraction.ProductClick -> {
                        // Quantity, product and swimlane type are passed through unchanged, so the
                        // quantity is the one the product card reports.
                        viewInteraction(
                            GroceriesBasketInteraction.CrossSellingOnValueChange(
                                swimlaneInteraction.quantity,
                                swimlaneInteraction.product,
                                swimlaneInteraction.type
                            )
                        )
                    }
                }
            }
        }
    )
}
