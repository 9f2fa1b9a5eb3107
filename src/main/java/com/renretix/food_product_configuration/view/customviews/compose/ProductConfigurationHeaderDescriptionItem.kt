/*
 * Wraps the header description component as a lazy-column row, passing the product header model
 * and the image flag through unchanged.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.food_product_configuration.view.customviews.compose.header.FenixHeaderDescription
import com.renretix.food_product_configuration.view.uimodels.HeaderDescriptionUiModel

@Composable
fun LazyItemScope.ProductConfigurationHeaderDescriptionItem(
    productHeader: HeaderDescriptionUiModel,
    imagesAvailable: Boolean,
) {
    // imagesAvailable is the same flag Content uses to decide whether the image row appears above
    // this one.
    FenixHeaderDescription(
        modifier = itemDividerModifier(Modifier),
        headerUiModel = productHeader,
        imagesAvailable = imagesAvailable
    )
}
