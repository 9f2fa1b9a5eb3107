/*
 * Draws the image row. It adapts the caller's callbacks so the header's zoom callback takes no
 * argument, and it ignores loading errors.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.renretix.food_product_configuration.view.customviews.compose.header.FenixImageHeader

@Composable
fun LazyItemScope.ProductConfigurationImageItem(
    imageUrl: String,
    onImageZoomClicked: (String) -> Unit,
    onPlaceholderShown: () -> Unit,
) {
    // The zoom lambda is remembered per callback and URL. It is rebuilt only when either changes,
    // and it always passes the current imageUrl.
    FenixImageHeader(
        images = imageUrl,
        onImageZoomClicked = remember(onImageZoomClicked, imageUrl) { { onImageZoomClicked(imageUrl) } },
        onPlaceholderShown = remember(onPlaceholderShown) { { onPlaceholderShown() } },
        onImageLoadingError = {}
    )
}
