/*
 * Describes the extra, non-section rows the sections grid can show. Each subclass passes its fixed
 * SectionListItemTypes value to the constructor, so callers can branch on type without a type
 * check.
 */
package com.renretix.detail.views.sectiongrid.uimodel

import com.renretix.detail.entities.ui.ShopDemandUIModel
import com.renretix.ncr_banners.view.uimodels.CarouselComponentInitializeUIModel

sealed class DetailExtraComponentUiModel(
    val type: SectionListItemTypes
) {
    data class Capacity(
        val initializationData: ShopDemandUIModel
    ) : DetailExtraComponentUiModel(SectionListItemTypes.CAPACITY)

    data class BrandedBannersCarousel(
        val initializationData: CarouselComponentInitializeUIModel
    ) : DetailExtraComponentUiModel(SectionListItemTypes.BRANDED_BANNERS_CAROUSEL)

    data class PopularSections(
        val vendorId: Long
    ) : DetailExtraComponentUiModel(SectionListItemTypes.POPULAR_SECTIONS)

    /**
     * A singleton because it carries no data.
     */
    object ShopState : DetailExtraComponentUiModel(SectionListItemTypes.SHOP_STATE)
}
