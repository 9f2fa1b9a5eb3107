package com.renretix.main.access.initialization.dependencies

import com.renretix.main.services.core.FlagsInitialization
import com.renretix.performance.PerformanceTracer

/**
 * [FwfInitializationDependency] traces how much time we spend in fwf initialization and records
 * whether it ended in a timeout.
 */
class FwfInitializationDependency(
    private val flagsInitialization: FlagsInitialization
) {

    suspend fun onExecute() {
        val trace = PerformanceTracer.createTrace("AppContextFwfInitialization")
        trace.start()
        // initialize() suspends, and the trace spans the whole wait, including any timeout.
        val hasTimeout: Boolean = flagsInitialization.initialize()
        // has_timeout is recorded as "true" or "false" before stop(), so the attribute is attached
        // to this trace.
        trace.putAttribute("has_timeout", hasTimeout.toString())
        trace.stop()
    }
}
