package com.renretix.location_flows.bdui.domain.usecases

import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import javax.inject.Inject

/**
 * Implementation for getting the phone country prefix.
 *
 * @param contextRepository The local storage repository.
 */
class ResolveCountryPrefixUseCaseImpl @Inject constructor(
    private val contextRepository: LocationFlowContextRepository,
) : ResolveCountryPrefixUseCase {

    /**
     * The invoker for the usecase.
     *
     * @return The custom phone number prefix.
     */
    override fun invoke(): String {
        // A missing country or prefix gives an empty string, which is returned as is without a
        // "+".
        val prefix = contextRepository.country?.phonePrefix ?: ""
        // The "+" is added only when missing, so "54" becomes "+54" and "+54" is kept unchanged.
        return if (prefix.isNotEmpty() && !prefix.startsWith("+")) {
            "+$prefix"
        } else {
            prefix
        }
    }
}
