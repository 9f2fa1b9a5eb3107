/*
 * Contract for injecting a branded banner carousel into a target ViewGroup from shop, reorder and
 * origin data.
 */
package com.renretix.groceries_and_shops_commons.view.providers

import android.view.ViewGroup
import com.renretix.groceries_and_shops_commons.view.providers.impl.BrandedBannersInitializationData

interface BrandedBannerCarouselComponentProvider {

    fun injectComponent(target: ViewGroup, initialData: BrandedBannersInitializationData)
}
