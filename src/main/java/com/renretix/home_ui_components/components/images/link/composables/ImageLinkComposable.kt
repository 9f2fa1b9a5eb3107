/*
 * Shows an image loaded by Coil from a URL, cropped to fill its bounds with 6 dp rounded corners,
 * and calls onClick when tapped.
 */
package com.renretix.home_ui_components.components.images.link.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

@Composable
internal fun ImageLink(
    modifier: Modifier,
    imageUrl: String?,
    onClick: () -> Unit
) {
    // Clip comes before clickable, so the touch ripple stays inside the rounded corners; the null
    // contentDescription leaves the image unlabelled for accessibility.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(6.dp))
            .clickable { onClick() },
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop
    )
}
