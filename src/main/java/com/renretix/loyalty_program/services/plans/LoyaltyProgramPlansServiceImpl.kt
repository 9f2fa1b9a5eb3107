/*
 * Wraps the plans client, passing the ids through unchanged and turning its ApiResponse into the
 * plain response body or null.
 */
package com.renretix.loyalty_program.services.plans

import com.renretix.loyalty_program.services.plans.dtos.GetPlansResponse
import com.renretix.servicecore.apiclients.manager.ApiResponse

internal class LoyaltyProgramPlansServiceImpl(
    private val loyaltyProgramPlansClient: LoyaltyProgramPlansClient
) : LoyaltyProgramPlansService {

    override suspend fun getPlans(countryId: Long, cityId: Long?, userId: Long?): GetPlansResponse? {
        val apiResponse = loyaltyProgramPlansClient.getPlans(
            countryId = countryId,
            cityId = cityId,
            userId = userId
        )
        // Every non-Success response collapses to null, so callers get no error detail.
        return if (apiResponse is ApiResponse.Success) {
            apiResponse.data
        } else {
            null
        }
    }

}
