/*
 * Stacks one ProductSwimlane per cross-selling entry in a Column, following the order of uiModel.
 * The click validator, which by default always returns true, and the interaction callback are
 * passed unchanged to every swimlane.
 */
package com.renretix.groceries_crossselling.view.customviews.fenix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renretix.groceries_crossselling.view.uimodels.CrossSellingData

@Composable
fun GroceriesCrossSelling(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Bottom,
    uiModel: List<CrossSellingData>,
    validateAfterClickOcta: suspend () -> Boolean = { true },
    onSwimlaneInteraction: (CrossSellingSwimlaneInteraction) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement
    ) {
        uiModel.onEach {
            // Entries with a null or empty title, or with no products, are skipped, so no swimlane
            // is drawn for them.
            if (!it.title.isNullOrEmpty() && it.products.isNotEmpty()) {
                // Products are deduplicated by id, keeping the first of each, so ids 3, 5, 3 give
                // a swimlane of two products.
                ProductSwimlane(
                    it.title,
                    it.tooltip,
                    it.products.distinctBy { product ->
                        product.id
                    },
                    it.type,
                    it.action,
                    it.shapeColor,
                    validateAfterClickOcta,
                    onSwimlaneInteraction
                )
            }
        }
    }
}
