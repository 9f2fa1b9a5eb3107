package com.renretix.groceries_basket.services.dtos

import kl.b_2
import plusbanner.PlusBannerModel

/**
 * deeplink is non-null with no default, unlike the other DTOs here.
 */
data class PlusBannerDTO(@b_2("deeplink") val deeplink: String) {
    fun toPlusBannerModel(): PlusBannerModel = PlusBannerModel(deeplink)
}
