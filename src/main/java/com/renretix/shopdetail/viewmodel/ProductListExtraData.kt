/*
 * Holds the optional extras a shop's product list may need: menu sections, measurement units keyed
 * by a Long id, a banner URL, a product banner and a feedback-button flag result.
 */
package com.renretix.shopdetail.viewmodel

import com.renretix.models.models.banner.BannerProduct
import com.renretix.models.models.shopdetail.FeedbackButtonFwfResult
import com.renretix.models.models.shopping.MeasurementUnit
import com.renretix.models.models.shopping.shop.MenuSection

internal data class ProductListExtraData(
    val menuSections: List<MenuSection>?,
    val measurementUnits: Map<Long, MeasurementUnit>?,
    val bannerUrl: String?,
    val productBanner: BannerProduct?,
    val feedbackButtonFwfResult: FeedbackButtonFwfResult?,
)
