/*
 * Implements GetLocationChangeFlow by returning the repository's locationChangesFlow as it is,
 * without mapping or filtering events.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases

import com.renretix.user_checkin.orchestrator.domain.repositories.ExternalWrapperRepository

import javax.inject.Inject

internal class GetLocationChangeFlowImpl @Inject constructor(
    private val externalWrapperRepository: ExternalWrapperRepository,
) : GetLocationChangeFlow {
    /**
     * The property is read on every invocation, so callers get whatever the repository getter
     * supplies at that moment.
     */
    override operator fun invoke() = externalWrapperRepository.locationChangesFlow
}
