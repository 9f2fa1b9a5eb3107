/*
 * Holds banner load data. The id, deep link, type and campaign fields default to empty strings
 * when they are omitted.
 */
package com.renretix.shoplist.businesslogic.tracking.events

data class DiscountBannerLoadEvent(
    val screenType: String,
    val bannerName: String,
    val position: Int,
    val bannerId: String = "",
    val deepLink: String = "",
    val bannerType: String = "",
    val campaignId: String = ""
)
