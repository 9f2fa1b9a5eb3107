/*
 * Builds a branded-banners carousel inside a caller-supplied container: the component is created
 * with the container's context, appended as its last child, and then bound with the initialization
 * data converted to a UI model.
 */
package com.renretix.ncr_banners.view.provider

import android.view.ViewGroup

import com.renretix.groceries_and_shops_commons.view.providers.BrandedBannerCarouselComponentProvider
import com.renretix.groceries_and_shops_commons.view.providers.impl.BrandedBannersInitializationData
import com.renretix.ncr_banners.view.customviews.BrandedBannersCarouselComponent

internal class BrandedBannerCarouselComponentProviderImpl : BrandedBannerCarouselComponentProvider {
    override fun injectComponent(target: ViewGroup, initialData: BrandedBannersInitializationData) {
        val component = BrandedBannersCarouselComponent(target.context)
        target.addView(component)
        // Binding runs after addView, so the component is already attached to target when it
        // receives its data.
        component.bind(initialData.toUiModel())
    }
}
