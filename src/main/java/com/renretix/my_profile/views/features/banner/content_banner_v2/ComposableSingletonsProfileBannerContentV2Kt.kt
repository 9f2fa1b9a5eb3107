/*
 * Holds two reusable composable lambdas: one shows the profile banner content, the other draws an
 * async image only after it loads.
 */
package com.renretix.my_profile.views.features.banner.content_banner_v2

import androidx.compose.runtime.Composable
import coil.compose.SubcomposeAsyncImageScope

object ComposableSingletonsProfileBannerContentV2Kt {

    var lambda1: @Composable () -> Unit = {
        ComposableSingletonsProfileBannerContentV2Kt1()
    }

    /**
     * The receiver is the image scope, handed on so its painter state can be checked.
     */
    var lambda2: @Composable SubcomposeAsyncImageScope.() -> Unit = {
        ComposableSingletonsProfileBannerContentV2Kt2(this)
    }
}
