package com.renretix.groceries_and_shops_commons.view.providers.impl

import com.renretix.models.models.shopping.Shop

/**
 * Data class wrapping all the parameters needed to initialize the BrandedBannerCarousel
 * */
data class BrandedBannersInitializationData(
    val shop: Shop,
    val reorder: Boolean,
    val origin: String
)
