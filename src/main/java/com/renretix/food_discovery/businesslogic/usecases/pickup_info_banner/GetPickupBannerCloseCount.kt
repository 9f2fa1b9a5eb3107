/*
 * Reads the stored close-count map from the repository and converts it into a
 * PickupBannerCloseCount for callers.
 */
package com.renretix.food_discovery.businesslogic.usecases.pickup_info_banner

import infobanner.InfoBannerRepository

class GetPickupBannerCloseCount constructor(
    private val infoBannerRepository: InfoBannerRepository
) {
    suspend fun getCloseCount(): PickupBannerCloseCount {
        return infoBannerRepository.getCloseCountMap().toPickupBannerCloseCount()
    }
}
