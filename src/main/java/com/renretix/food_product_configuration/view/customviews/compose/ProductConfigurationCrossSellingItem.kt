/*
 * Draws the cross-selling row: a divider, then the shared cross-selling section on a white
 * rectangular background, titled from a string resource.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.renretix.food_fenix.view.organisms.FenixProductCardCrossSellingSection
import com.renretix.food_product_configuration.R
import com.renretix.food_cross_selling.businesslogic.entities.CrossSellingProduct

@Composable
fun LazyItemScope.ProductConfigurationCrossSellingItem(
    crossSellingProducts: List<CrossSellingProduct>,
    onCrossSellingAmountChanged: (String, Int) -> Unit
) {
    // The divider is emitted before the section inside the same lazy item, so it always sits
    // directly above it.
    ItemDivider(modifier = itemDividerModifier(Modifier))
    // Amount changes pass straight through: the String and Int reach the caller's callback
    // unchanged, and no state is kept here.
    FenixProductCardCrossSellingSection(
        modifier = itemDividerModifier(Modifier)
            .background(Color.White, RectangleShape),
        products = crossSellingProducts,
        headerTitle = stringResource(R.string.food_product_config_cross_selling_section_title),
        onProductAmountChanged = onCrossSellingAmountChanged
    )
}
