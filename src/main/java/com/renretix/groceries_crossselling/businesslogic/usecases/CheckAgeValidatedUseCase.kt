/*
 * Asks the deeplink router for the age-validation service's user state. It answers true only when
 * that resolves and its isAdult is true; a null result gives false.
 */
package com.renretix.groceries_crossselling.businesslogic.usecases

import com.renretix.age_validation.businesslogic.handlers.AgeValidatorUserState
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

class CheckAgeValidatedUseCase(private val deeplinkServiceRouter: DeeplinkServiceRouter) {
    suspend fun isAgeValidated(): Boolean = deeplinkServiceRouter.resolve(
        AGE_VAL_SERVICE_URL,
        AgeValidatorUserState::class.java
    )?.isAdult == true

    companion object {
        const val AGE_VAL_SERVICE_URL = "renretix://age_validation_service"
    }
}
