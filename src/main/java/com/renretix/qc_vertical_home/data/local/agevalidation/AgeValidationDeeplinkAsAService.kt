package com.renretix.qc_vertical_home.data.local.agevalidation

import ageservice.AgeValidationDeeplinkService
import agestate.AgeValidationStateProvider
import agestate.SetLocationSubmissionMethod
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Implementation of [AgeValidationDeeplinkService] as a service.
 * It interacts with the age validation state provider and deeplink router to determine if a user is an adult and if their age is allowed.
 * @property deeplinkServiceRouter The router used to handle age-related deeplink service requests.
 * @property ageValidationStateProvider The provider that supplies the current state of age validation information.
 */
internal class AgeValidationDeeplinkAsAService(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val ageValidationStateProvider: AgeValidationStateProvider,
) : AgeValidationDeeplinkService {

    /**
     * Checks if the user is considered an adult based on the current age validation state.
     *
     * @return [Flow] that emits `true` if the state is [SetLocationSubmissionMethod.Adult], otherwise `false`.
     */
    override fun isAdult(): Flow<Boolean> = ageValidationStateProvider.state().map { state ->
        state == SetLocationSubmissionMethod.Adult
    }

    /**
     * Companion object containing constants used for routing age validation deeplink requests.
     */
    companion object {
        /**
         * Both the route call and any service that answers it must use this exact string; a
         * mismatch means the router is asked for a route nothing serves.
         */
        const val ROUTE = "renretix://age_validation_service"
    }

    /**
     * Checks if the user is of an allowed age by invoking the age validation deeplink service.
     *
     * @return Boolean? `true` if the user is of an allowed age, `false` if they are not, or null if the service provides no result.
     */
    override suspend fun isAllowedAge(): Boolean? {
        // The route call is given ValidatedAge as the result type, so the service's answer must
        // fit this class; a null result, when the service provides no answer, reaches the caller
        // as null and never as false.
        val validatedAge = deeplinkServiceRouter.route(ROUTE, ValidatedAge::class.java)
        return validatedAge?.isAllowed
    }

    /**
     * Keep this type's single Boolean field as it is, because the route call at line 44 asks for
     * this class as its result type.
     */
    internal data class ValidatedAge(val isAllowed: Boolean)
}
