/*
 * Carries the data recorded when a discount banner is clicked.
 */
package com.renretix.shoplist.businesslogic.tracking.events

/**
 * Unset text fields default to empty strings, while shopId and bannerPosition default to null.
 */
data class DiscountBannerOnClickEvent(
    val locationAreaAddress: String,
    val bannerName: String,
    val screenType: String,
    val shopId: Long? = null,
    val deepLink: String = "",
    val bannerId: String = "",
    val bannerOrigin: String = "",
    val bannerCategory: String = "",
    val bannerPosition: Int? = null,
    val bannerType: String = "",
    val campaignId: String = "",
)
