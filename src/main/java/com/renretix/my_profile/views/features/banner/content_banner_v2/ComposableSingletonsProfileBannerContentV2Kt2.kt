/*
 * Decides what a subcompose image slot renders: the loaded image on success, and nothing while
 * empty, loading or after an error.
 */
package com.renretix.my_profile.views.features.banner.content_banner_v2

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

internal object ComposableSingletonsProfileBannerContentV2Kt2 {
    // Draws the image only once it has loaded successfully.
    @Composable
    operator fun invoke(subcomposeAsyncImageScope: SubcomposeAsyncImageScope) {
        if (subcomposeAsyncImageScope.painter.state is AsyncImagePainter.State.Success) {
            // Draws the scope's painter using the scope's alignment and content scale.
            subcomposeAsyncImageScope.SubcomposeAsyncImageContent()
        }
    }
}
