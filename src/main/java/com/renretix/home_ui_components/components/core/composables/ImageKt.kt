/*
 * Shows a remote image through Coil's AsyncImage, or, when no URL is given, a transparent box that
 * keeps the same modifier.
 */
package com.renretix.home_ui_components.components.core.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun Image(
    modifier: Modifier = Modifier,
    url: String?,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // Both null and "" take the box branch, but a URL made only of spaces is still passed to
    // AsyncImage.
    if (url.isNullOrEmpty()) {
        // Without a URL, an empty transparent box keeps the modifier's space.
        Box(
            modifier = modifier.background(
                color = Color.Transparent,
                shape = RectangleShape,
            ),
        )
    } else {
        // The content description and content scale only take effect here, since the box branch
        // ignores them.
        AsyncImage(
            modifier = modifier,
            model = url,
            contentDescription = contentDescription,
            contentScale = contentScale,
        )
    }
}
