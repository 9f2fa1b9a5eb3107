/*
 * Records one banner close. It reads the current time and the stored close-count map, registers
 * the close at that time, and writes the updated map back through the repository.
 */
package com.renretix.food_discovery.businesslogic.usecases.pickup_info_banner

import infobanner.InfoBannerRepository
import infobanner.TimeProvider

class UpdatePickupBannerCloseCount constructor(
    private val timeProvider: TimeProvider,
    private val infoBannerRepository: InfoBannerRepository
) {
    suspend fun updateCloseCount() {
        val currentTimeInMillis = timeProvider.currentTime()
        val closeCount = infoBannerRepository.getCloseCountMap()
        val updatedCloseCount = closeCount.registerClose(currentTimeInMillis)
        infoBannerRepository.updateCloseCountMap(updatedCloseCount)
    }
}
