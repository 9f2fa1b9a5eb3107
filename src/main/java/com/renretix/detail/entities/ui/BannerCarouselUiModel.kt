/*
 * Groups a mutable list of banners with an optional title and layout configuration as one renderer
 * item, keyed by the class's simple name; JvmOverloads lets Java callers omit trailing defaults.
 */
package com.renretix.detail.entities.ui

import com.renretix.baseui.components.adapters.renderer.RendererViewModel
import com.renretix.models.extensions.empty

class BannerCarouselUiModel @JvmOverloads constructor(
    val banners: MutableList<BannerUiModel>,
    val title: String = String.empty(),
    val bannerConfiguration: BannerConfiguration = BannerConfiguration()
) : RendererViewModel() {
    override val type: String
        get() = BannerCarouselUiModel::class.java.simpleName
}
