/*
 * Holds an info card header's name, image, open status, rating, badge flags and business type. The
 * shop InfoCard model is imported under the alias InfoCardData.
 */
package com.renretix.shoplist.view.uimodels.infocard

import com.renretix.models.models.shopping.shop.InfoCard as InfoCardData
import com.renretix.models.models.utils.BusinessType

/**
 * isFavorite is the only var, so a favorite toggle can update it in place while every other field
 * stays fixed.
 */
class HeaderUiModel(
    val name: String,
    val imageUrl: String,
    val infoCardData: InfoCardData?,
    val nextHourOpen: Array<String>,
    val restaurantStatus: Int,
    val ratingQty: Int,
    val ratingAvg: Double,
    val id: Long,
    val isGoldenVip: Boolean,
    val isNew: Boolean,
    var isFavorite: Boolean,
    val isLogged: Boolean,
    val businessType: BusinessType,
    val showReviewsCount: Boolean
)
