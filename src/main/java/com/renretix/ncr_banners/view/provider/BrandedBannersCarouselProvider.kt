/*
 * Converts carousel initialization data into the UI model the carousel component binds, copying
 * shop, reorder and origin unchanged.
 */
package com.renretix.ncr_banners.view.provider

import com.renretix.groceries_and_shops_commons.view.providers.impl.BrandedBannersInitializationData
import com.renretix.ncr_banners.view.uimodels.CarouselComponentInitializeUIModel

internal fun BrandedBannersInitializationData.toUiModel() = CarouselComponentInitializeUIModel(
    shop = shop,
    reorder = reorder,
    origin = origin
)
