package com.renretix.my_favorites.views.features.suggestion.ui.screens.partner.components.vendor.loaded

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import com.renretix.my_favorites.views.components.shimmer.shimmer

internal object ComposableSingletonsLoadedSuggestedVendorKt {
    // Shows the loaded image, or a fixed-height shimmer while it is not loaded yet
    val lambda1: @Composable SubcomposeAsyncImageScope.() -> Unit = {
        if (painter.state is AsyncImagePainter.State.Success) {
            SubcomposeAsyncImageContent()
        } else {
            // The fixed 215dp height reserves the image area so the layout does not jump when the
            // image arrives.
            Box(Modifier.fillMaxWidth().height(215.dp).shimmer(RectangleShape))
        }
    }

    // Shows the loaded image, or a shimmer filling the available space while it is not loaded yet
    val lambda2: @Composable SubcomposeAsyncImageScope.() -> Unit = {
        if (painter.state is AsyncImagePainter.State.Success) {
            SubcomposeAsyncImageContent()
        } else {
            Box(Modifier.fillMaxSize().shimmer())
        }
    }
}
