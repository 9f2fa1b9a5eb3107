package com.renretix.groceries_webview_common.businesslogic.usecase.webview_setup

import agevalidation.AgeValidationResult
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

/**
 * This use-case asks the age validation service whether the user's age
 * has been validated. A missing answer counts as not validated.
 */
class CheckAgeValidatedUseCase(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) {
    suspend operator fun invoke(): Boolean {
        // A null response from the router is treated as not validated, so this always returns a
        // definite Boolean.
        return deeplinkServiceRouter.requestService(AGE_VAL_SERVICE_URL, AgeValidationResult::class.java)
            ?.isValidated() ?: false
    }

    /**
     * The host and path of this deeplink select the age validation service the router calls.
     */
    companion object {
        /**
         * Deeplink of the age validation service
         * */
        const val AGE_VAL_SERVICE_URL = "renretix://age_validation_service"
    }
}
