/*
 * Adapter item holding the single BannerPromo that BannerPromoRenderer binds.
 */
package com.renretix.home.ui.component.renderer

import com.renretix.models.models.banner.BannerPromo

internal data class BannerPromoViewModel(
    val bannerPromo: BannerPromo,
)
