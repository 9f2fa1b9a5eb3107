package com.renretix.loyalty_program.services.plusfixedbanner

import com.renretix.loyalty_program.services.plusfixedbanner.dtos.PlusFixedBannerData

/**
 * The plus fixed banner of the loyalty program: the banner to show for an origin (null when there
 * is none or the call failed) and the report of its closing (null when that failed).
 */
interface PlusFixedBannerService {
    suspend fun getPlusFixedBanner(
        origin: String,
        vendorId: Int?,
        countryId: Int,
        cartId: String?,
        shopId: String?,
        movReached: Boolean?,
        occasion: String?,
        isHighDelay: Boolean?
    ): PlusFixedBannerData?

    suspend fun closePlusFixedBanner(entryPointId: String, actionInteraction: String): Unit?
}
