/*
 * Answers the //age_validation_service deep link with the user's adult status. execute builds a
 * validator through the factory, asks it isAdultUser, and wraps that Boolean in
 * AgeValidatorUserState.
 */
package com.renretix.age_validation.businesslogic.handlers

import com.renretix.age_validation.businesslogic.managers.AgeValidatorFactory
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.DeeplinkServiceHandler

@NoHostDeepLink(["//${AgeValidatorServiceDeeplinkHandler.AGE_VAL_SERVICE}"])
class AgeValidatorServiceDeeplinkHandler(
    private val ageValidatorFactory: AgeValidatorFactory
) : DeeplinkServiceHandler<AgeValidatorUserState> {

    /**
     * Both validator kinds the factory can return answer isAdultUser from the same repository
     * call.
     */
    override suspend fun execute(params: Map<String, String>): AgeValidatorUserState {
        return ageValidatorFactory
            .createValidator()
            .isAdultUser()
            .let { AgeValidatorUserState(isAdult = it) }
    }

    companion object {
        const val AGE_VAL_SERVICE = "age_validation_service"
    }
}
