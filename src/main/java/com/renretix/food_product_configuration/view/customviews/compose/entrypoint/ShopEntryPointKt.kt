/*
 * Renders a tappable shop entry point: an image loaded asynchronously from a URL, with a title
 * below it, centred horizontally and spaced evenly in a column. Taps are reported through the
 * onClick callback.
 */
package com.renretix.food_product_configuration.view.customviews.compose.entrypoint

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import coil.compose.AsyncImage

/**
 * Both the whole column and the title have a clickable that calls the same onClick, so a tap on
 * the image or on the title reaches the caller. onClick defaults to doing nothing.
 */
@Composable
internal fun ShopEntryPoint(
    title: String,
    imageUrl: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier.clickable { onClick() },
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        FenixThumbnailAsync(imageUrl = imageUrl)
        Text(
            text = title,
            modifier = Modifier.clickable { onClick() },
        )
    }
}

// The thumbnail is decorative, so it is hidden from accessibility services
@Composable
private fun FenixThumbnailAsync(
    imageUrl: String,
    modifier: Modifier = Modifier,
) {
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier.clearAndSetSemantics {},
    )
}
