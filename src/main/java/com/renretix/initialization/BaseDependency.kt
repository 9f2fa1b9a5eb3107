package com.renretix.initialization

import com.renretix.initialization.exception.InterruptedInitializationException

abstract class BaseDependency<T> : Dependency<T> {
    /**
     * The value is computed once by onExecute and cached until reinitialize is called.
     */
    protected val dependencyInitializer = LazyDependencyInitializer(this::onExecute)
    private var wasFailed = false
    private var initialazing = false

    override fun requiredBy(initializer: Initializer): T {
        try {
            initialazing = true
            // The lambda throws instead of returning a message, so an initializer that already
            // finished or aborted raises InterruptedInitializationException rather than
            // IllegalArgumentException.
            require(initializer.status == Initializer.ExecutionStatus.WORKING) {
                throw InterruptedInitializationException()
            }
            // A previous attempt failed: reset so the value is computed again
            if (wasFailed) {
                dependencyInitializer.reinitialize()
                wasFailed = false
            }
            return try {
                dependencyInitializer.value
            } catch (e: Exception) {
                wasFailed = true
                throw e
            }
        } finally {
            // Cleared in finally so isInitializing returns false even when onExecute or the state
            // check throws.
            initialazing = false
        }
    }

    abstract fun onExecute(): T

    override fun isFailed(): Boolean = wasFailed

    override fun reinitialize() {
        dependencyInitializer.reinitialize()
    }

    fun isInitializing(): Boolean {
        return initialazing
    }
}
