package com.renretix.initialization

import com.renretix.initialization.exception.InterruptedInitializationException
import dependency.Dependency
import dependency.ResettableLazy

abstract class BaseDependency<T> : Dependency<T> {
    /**
     * The value is computed once by onExecute and cached until reset is called.
     */
    private val dependencyInitializer = ResettableLazy({ onExecute() })
    private var wasFailed = false
    private var initialazing = false

    final override fun initialize(initializer: Initializer): T {
        try {
            initialazing = true
            // The lambda throws instead of returning a message, so a non-Ready initializer raises
            // InterruptedInitializationException rather than IllegalArgumentException.
            require(initializer.currentState() == Initializer.InitializerState.Ready) {
                throw InterruptedInitializationException()
            }
            // A previous attempt failed: reset so the value is computed again
            if (wasFailed) {
                dependencyInitializer.reset()
                wasFailed = false
            }
            return dependencyInitializer.getValue()
        } finally {
            // Cleared in finally so isInitializing returns false even when onExecute or the state
            // check throws.
            initialazing = false
        }
    }

    abstract fun onExecute(): T

    final override fun isInitializing(): Boolean {
        return initialazing
    }
}
