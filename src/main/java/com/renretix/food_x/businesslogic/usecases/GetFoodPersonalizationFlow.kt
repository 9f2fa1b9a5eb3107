/*
 * Chooses the personalization flow from one feature flag. When the flag is on it returns the
 * Enabled value, and when it is off it returns Disabled, which carries the vendor id.
 */
package com.renretix.food_x.businesslogic.usecases

import l41.PersonalizationFlow
import n41.FlagService

class GetFoodPersonalizationFlow(private val flagService: FlagService) {

    suspend operator fun invoke(vendorId: Long): PersonalizationFlow {
        val isEnabled = flagService.isEnabled(OCTA_V2_FLAG_NAME)

        return if (isEnabled) {
            PersonalizationFlow.Enabled
        } else {
            // The vendor id is used only on this branch.
            PersonalizationFlow.Disabled(vendorId)
        }
    }

    private companion object {
        const val OCTA_V2_FLAG_NAME = "and-food-fsx-octav2"
    }
}
