/*
 * Each invocation hands off directly to the injected repository's save, with no checks, results or
 * error handling of its own.
 */
package com.renretix.location_flows.core.domain.usecases

import com.renretix.location_flows.core.domain.repositories.InitialLocationStateRepository
import javax.inject.Inject

class SaveInitialLocationStateImpl @Inject constructor(
    private val initialLocationStateRepository: InitialLocationStateRepository
) : SaveInitialLocationState {
    override suspend operator fun invoke() {
        initialLocationStateRepository.save()
    }
}
