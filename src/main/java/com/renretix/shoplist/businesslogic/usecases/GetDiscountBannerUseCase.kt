/*
 * Returns the discount banner only when the pickup feature flag is on. Otherwise it returns a
 * default-constructed DiscountBannerResult.
 */
package com.renretix.shoplist.businesslogic.usecases

import com.renretix.shoplist.businesslogic.entities.banner.DiscountBannerResult
import com.renretix.shoplist.businesslogic.managers.DiscountBannerManager
import com.renretix.shoplist.businesslogic.managers.PickupManager

class GetDiscountBannerUseCase(private val pickupManager: PickupManager,
                               private val discountBannerManager: DiscountBannerManager
) {

    /**
     * Only a value of exactly true calls discountBannerManager. False, or null if the flag can be
     * null, skips the manager entirely.
     */
    suspend operator fun invoke(): DiscountBannerResult =
        if (pickupManager.isFeatureEnabled() == true) discountBannerManager.getDiscountBanner() else DiscountBannerResult()

}
