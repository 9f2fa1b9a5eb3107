/*
 * Draws the header row: an entry point showing the title and subtitle of the product description,
 * followed by a separator. A divider is placed on top only when no image row comes before it.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixSeparator
import com.renretix.food_product_configuration.view.customviews.compose.entrypoint.ProductConfigurationEntryPoint
import com.renretix.food_product_configuration.view.uimodels.HeaderDescriptionUiModel

@Composable
fun LazyItemScope.ProductConfigurationHeaderItem(
    imagesAvailable: Boolean,
    productHeader: HeaderDescriptionUiModel,
    onDishNavigationPressed: () -> Unit,
) {
    // When an image is present, the image row already sits above this one, so the divider is added
    // only when imagesAvailable is false. For example, an empty imageUrl in Content yields
    // divider, entry point, separator.
    if (!imagesAvailable) {
        ItemDivider(modifier = itemDividerModifier(Modifier))
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title and subtitle come from productHeader.description, the same model the description
        // row receives in full.
        ProductConfigurationEntryPoint(
            modifier = itemDividerModifier(Modifier),
            title = productHeader.description.title,
            subTitle = productHeader.description.subtitle,
            onDishNavigationPressed = onDishNavigationPressed,
        )
        FenixSeparator()
    }
}
