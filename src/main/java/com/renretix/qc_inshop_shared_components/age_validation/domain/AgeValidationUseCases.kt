package com.renretix.qc_inshop_shared_components.age_validation.domain

import com.renretix.age_validation.businesslogic.handlers.AgeValidatorUserState
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Whether the user has validated being of age (the app's age validation service). */
class CheckIsAdultUser(private val deeplinkServiceRouter: DeeplinkServiceRouter) {
    operator fun invoke(): Flow<Boolean> = flow {
        emit(deeplinkServiceRouter(AGE_VALIDATION_SERVICE, AgeValidatorUserState::class.java)?.isAdult ?: false)
    }
}

private const val AGE_VALIDATION_SERVICE = "renretix://age_validation_service"

/** The link of the app's age validation modal, opened from a screen ([origin]) of the shop. */
class GetAgeValidationFlowDeeplink {
    operator fun invoke(origin: String): String = "renretix://age_validation?origin=$origin"
}
