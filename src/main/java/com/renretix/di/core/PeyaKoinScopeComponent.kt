package com.renretix.di.core

import org.koin.core.scope.Scope

/**
 * Inherit this interface to make a class a `Koin Scope Component`
 */
interface PeyaKoinScopeComponent : PeyaKoinComponent {

    /**
     * Scope to be used for instances created from scope
     */
    val scope: Scope

    /**
     * Close current Component Scope
     */
    fun closeScope() {
        // After this the scope is closed, so later resolutions through it cannot rely on it.
        scope.close()
    }
}
