/*
 * Shows a product's cross-selling swimlanes under a divider, but only when swimlane data is
 * present. It wires two kinds of events into the shared cross-selling component. An add that may
 * need a cart swap goes to the cart swapper with this screen's vendor id. Item clicks and quantity
 * changes become screen-level ViewInteraction events for the caller to handle.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import cartswap.CartSwapSource
import com.renretix.fenix.atoms.FenixScaffoldState
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.groceries_common_components.view.customviews.GroceriesCartSwapper
import com.renretix.groceries_crossselling.view.customviews.fenix.GroceriesCrossSelling
import com.renretix.groceries_crossselling.view.customviews.fenix.SwimlaneInteraction
import com.renretix.groceries_product_detail.extensions.swapCartIfNeeded
import com.renretix.groceries_product_detail.view.activities.ComposeProductDetailActivity.ViewInteraction
import crossselling.CrossSellingSwimlane

@Composable
fun CrossSellingComponent(
    vendorId: Long,
    crossSellingState: List<CrossSellingSwimlane>?,
    scaffoldState: FenixScaffoldState,
    cartSwapper: GroceriesCartSwapper,
    viewInteraction: (ViewInteraction) -> Unit,
) {
    // Both spacings come from the same theme token, spacingLayoutSmall. The vertical one pads the
    // whole swimlane block and the horizontal one spaces the items.
    val spaceVertical = getFenixSizingTheme().spacingLayoutSmall
    val spaceHorizontal = getFenixSizingTheme().spacingLayoutSmall
    // A null state renders nothing, not even the divider. An empty list still shows the divider
    // and passes the empty list on.
    crossSellingState?.let {
        DividerComponent()
        // Arguments after the modifier are positional (arrangement, then swimlanes). onSwapAdd
        // asks swapCartIfNeeded to check the cart against vendorId, tagged with a CrossSelling
        // source so the swap can be attributed.
        GroceriesCrossSelling(
            modifier = Modifier
                .padding(vertical = spaceVertical),
            Arrangement.spacedBy(spaceHorizontal),
            it,
            onSwapAdd = {
                cartSwapper.swapCartIfNeeded(vendorId, CartSwapSource.CrossSelling(), scaffoldState)
            },
        ) { item ->
            when (item) {
                is SwimlaneInteraction.ItemClick -> {
                    // Only the clicked item's crossSellingData is forwarded. Any
                    // SwimlaneInteraction kind other than these two falls to the else branch and
                    // is ignored.
                    viewInteraction(
                        ViewInteraction.CrossSellingItemClick(
                            crossSellingData = item.crossSellingData,
                        ),
                    )
                }

                is SwimlaneInteraction.OnValueChange -> {
                    // The data source, discounted price and new quantity are copied straight from
                    // the swimlane event, so the handler decides how to update the cart.
                    viewInteraction(
                        ViewInteraction.CrossSellingOnValueChange(
                            crossSellingDataSource = item.crossSellingDataSource,
                            discountedPrice = item.discountedPrice,
                            quantity = item.quantity,
                        ),
                    )
                }

                else -> Unit
            }
        }
    }
}
