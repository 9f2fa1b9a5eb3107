/*
 * Fetches loyalty plans from the plans service for a country, optionally narrowed by city and
 * user.
 */
package com.renretix.loyalty_program.domain.actions

import com.renretix.loyalty_program.services.plans.LoyaltyProgramPlansService
import com.renretix.loyalty_program.services.plans.dtos.GetPlansResponse

class GetPlans(
    private val loyaltyProgramRepository: LoyaltyProgramPlansService
) {
    /**
     * A null response is returned as is.
     */
    suspend fun execute(countryId: Long, cityId: Long?, userId: Long?): GetPlansResponse? {
        return loyaltyProgramRepository.getPlans(countryId, cityId, userId)
    }
}
