package com.renretix.di.performance

/** Holds the [KoinTrace] used to trace dependency injection declarations.
 * The trace is set once through [setKoinTrace]; until then all calls are ignored.
 */
object PerformanceInstance {
    /**
     * Assigned at most once; setKoinTrace ignores every later call, so the first trace set stays
     * in place.
     */
    private lateinit var trace: KoinTrace
    private const val TRACE_NAME = "DependencyInjectionDeclaration"
    private const val PATH_ATTRIBUTE = "path"

    private fun isInitialized() = ::trace.isInitialized

    fun createAndStartTrace() {
        // Calls made before setKoinTrace are dropped rather than throwing
        // UninitializedPropertyAccessException.
        if (isInitialized()) trace.createAndStartTrace(TRACE_NAME)
    }

    fun setKoinTrace(trace: KoinTrace) {
        if (isInitialized().not()) {
            this.trace = trace
        }
    }

    fun stopTrace(path: String) {
        // Reports the path under the "path" attribute to the trace started by createAndStartTrace.
        if (isInitialized()) trace.stopTrace(PATH_ATTRIBUTE, path)
    }
}
