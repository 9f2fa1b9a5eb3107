package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.bannerCard

import mm.b_2
import banner.AdDisplayState

/**
 * Each property is bound to the key named in its b_2 annotation, so renaming a property leaves the
 * payload key unchanged.
 */
data class BannerCardContentDefault(
    @b_2("bannerId")
    val bannerId: String,
    @b_2("title") val title: String,
    @b_2("image")
    override val image: String,
    @b_2("thumbnail")
    override val thumbnail: String,
): AdDisplayState
