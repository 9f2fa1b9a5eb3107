package com.renretix.loyalty_program.domain.actions

import com.renretix.loyalty_program.services.plusfixedbanner.PlusFixedBannerService
import com.renretix.loyalty_program.services.plusfixedbanner.dtos.PlusFixedBannerData
import com.renretix.models.location.repositories.LocationDataRepository

/**
 * The plus fixed banner for the banner link's parameters (origin, vendorId, cartId, shopId,
 * movReached, occasion, isHighDelay) in the user's country; null when there is none.
 */
class GetFixedBannerUseCase(
    private val plusFixedBannerService: PlusFixedBannerService,
    private val locationDataRepository: LocationDataRepository,
) {
    suspend operator fun invoke(params: Map<String, String>): PlusFixedBannerData? =
        plusFixedBannerService.getPlusFixedBanner(
            origin = params[ORIGIN].orEmpty(),
            vendorId = params[VENDOR_ID]?.toIntOrNull(),
            countryId = locationDataRepository.getCountryId().toInt(),
            cartId = params[CART_ID],
            shopId = params[SHOP_ID],
            movReached = params[MOV_REACHED]?.toBooleanStrictOrNull(),
            occasion = params[OCCASION],
            isHighDelay = params[IS_HIGH_DELAY]?.toBooleanStrictOrNull(),
        )

    private companion object {
        const val ORIGIN = "origin"
        const val VENDOR_ID = "vendorId"
        const val CART_ID = "cartId"
        const val SHOP_ID = "shopId"
        const val MOV_REACHED = "movReached"
        const val OCCASION = "occasion"
        const val IS_HIGH_DELAY = "isHighDelay"
    }
}
