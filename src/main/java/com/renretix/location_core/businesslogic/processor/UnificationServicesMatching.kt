/*
 * Builds this strategy's chain: address resolution runs first and, on success, forwards to the
 * validated-address processor; the resolution processor is returned as the entry point.
 */
package com.renretix.location_core.businesslogic.processor

internal class UnificationServicesMatching(
    private val addressWithLocationValidatedProcessor: AddressWithLocationValidatedProcessorImpl,
    private val userAddressResolutionProcessor: UserAddressResolutionProcessorImpl
) : MatchingStrategy {

    override suspend fun getProcessor(): ResolveLocationFlowProcessor {
        userAddressResolutionProcessor.setNextProcessor(addressWithLocationValidatedProcessor)
        return userAddressResolutionProcessor
    }
}
