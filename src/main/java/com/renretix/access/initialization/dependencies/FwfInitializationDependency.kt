package com.renretix.access.initialization.dependencies

import com.renretix.performance.PeyaPerformance
import com.renretix.services.core.FlagsInitialization
import javax.inject.Inject

/**
 * Initializes the feature flags, measuring the initialization with a performance trace.
 */
class FwfInitializationDependency @Inject constructor(
    private val flagsInitialization: FlagsInitialization
) {

    suspend fun onExecute() {

        val trace = PeyaPerformance.newTrace("FwfInitializationDependency")
        trace.start()
        flagsInitialization.initialize()
        trace.stop()
    }
}
