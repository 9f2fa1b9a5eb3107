/*
 * Declares a suspending plans lookup by country, with optional city and user filters.
 */
package com.renretix.loyalty_program.services.plans

import com.renretix.loyalty_program.services.plans.dtos.GetPlansResponse

interface LoyaltyProgramPlansService {
    suspend fun getPlans(countryId: Long, cityId: Long?, userId: Long?): GetPlansResponse?
}
