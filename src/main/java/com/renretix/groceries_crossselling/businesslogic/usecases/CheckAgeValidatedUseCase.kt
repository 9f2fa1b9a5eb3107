package com.renretix.groceries_crossselling.businesslogic.usecases

import agevalidation.AgeValidationResult
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

class CheckAgeValidatedUseCase(private val deeplinkServiceRouter: DeeplinkServiceRouter) {
    /**
     * False when the router returns null or validation is not confirmed, so a failed lookup counts
     * as not validated.
     */
    suspend fun isAgeValidated(): Boolean = deeplinkServiceRouter.requestResult(
        AGE_VAL_SERVICE_URL,
        AgeValidationResult::class.java
    )?.isValidated() == true

    companion object {
        const val AGE_VAL_SERVICE_URL = "renretix://age_validation_service"
    }
}
