package com.renretix.my_profile.views.features.banner.content_banner_v2

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.renretix.my_profile.views.features.banner.ProfileBannerViewModel

internal object ComposableSingletonsProfileBannerContentV2Kt1 {
    // Shows the banner content with a view model from the current ViewModelStoreOwner and a no-op callback.
    @Composable
    operator fun invoke() {
        // hiltViewModel keeps the instance in the current ViewModelStoreOwner, so recompositions
        // reuse the same view model instead of creating a new one.
        val profileBannerViewModel = hiltViewModel<ProfileBannerViewModel>()
        ProfileBannerContent(profileBannerViewModel, {})
    }
}
