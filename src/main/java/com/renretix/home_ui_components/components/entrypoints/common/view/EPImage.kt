package com.renretix.home_ui_components.components.entrypoints.common.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

/**
 * Entry point image composable.
 *
 * This component renders an asynchronous image loaded from [imageUrl].
 * When the image URI is not provided, it displays an empty [Box] with the given [Modifier].
 *
 * @param modifier The modifier to be applied to the entry point image or fallback box.
 * @param imageUrl The URI of the image to be loaded, or null if no image is available.
 * @param alpha The alpha transparency.
 *
 * @see AsyncImage
 */
@Composable
fun EPImage(
    modifier: Modifier,
    imageUrl: String?,
    alpha: Float = DEFAULT_ALPHA,
) {
    // Only null falls back to the empty box; an empty string still goes to AsyncImage, so callers
    // must pass null when there is no image.
    if (imageUrl == null) {
        Box(modifier = modifier)
    } else {
        AsyncImage(
            modifier = modifier,
            model = imageUrl,
            contentDescription = null,
            alpha = alpha
        )
    }
}

/**
 * Fully opaque by default; callers pass a lower value to fade the image.
 */
private const val DEFAULT_ALPHA = 1.0f
