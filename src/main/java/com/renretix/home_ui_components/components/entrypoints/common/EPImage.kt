package com.renretix.home_ui_components.components.entrypoints.common

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

/**
 * An internal helper composable to render a network image or a placeholder.
 * Uses AsyncImage for network image rendering.
 * A null imageUrl will result in an empty Box, acting as a placeholder.
 */
@Composable
internal fun EPImage(
    modifier: Modifier,
    imageUrl: String?,
    alpha: Float = 1f
) {
    // Checked before AsyncImage so a missing URL still takes the modifier's size and layout slot
    // and no load is started.
    if (imageUrl == null) {
        Box(modifier = modifier)
    } else {
        // No content description is given, so screen readers treat the image as decorative; alpha
        // is applied only to the loaded image.
        AsyncImage(
            imageUrl,
            contentDescription = null,
            modifier = modifier,
            alpha = alpha
        )
    }
}
