/*
 * Builds the default processor chain of coordinates lookup, login check, matching service and
 * address validation, then returns its head so the caller can start resolution there.
 */
package com.renretix.location_core.businesslogic.processor

internal class DefaultMatching(
    private val addressValidatedProcessor: AddressValidatedProcessorImpl,
    private val checkUserLoginProcessor: CheckUserLoginProcessorImpl,
    private val locationForCoordinatesProcessor: LocationForCoordinatesProcessorImpl,
    private val matchingServiceProcessor: MatchingServiceProcessorImpl
) : MatchingStrategy {

    /**
     * Each call re-links the same injected instances, so the chain is complete only after this
     * runs.
     */
    override suspend fun getProcessor(): ResolveLocationFlowProcessor {
        locationForCoordinatesProcessor.setNextProcessor(checkUserLoginProcessor)
        checkUserLoginProcessor.setNextProcessor(matchingServiceProcessor)
        matchingServiceProcessor.setNextProcessor(addressValidatedProcessor)
        return locationForCoordinatesProcessor
    }
}
