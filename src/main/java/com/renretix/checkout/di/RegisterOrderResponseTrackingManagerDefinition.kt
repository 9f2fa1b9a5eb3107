/*
 * Koin definition that builds a RegisterOrderResponseTrackingManager from the Android context and
 * seven scope lookups.
 */
package com.renretix.checkout.di

import com.renretix.checkout.businesslogic.tracking.RegisterOrderResponseTrackingManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RegisterOrderResponseTrackingManagerDefinition: ((Scope,  DefinitionParameters) -> RegisterOrderResponseTrackingManager) {
    /**
     * The arguments are positional, so each scope.get() resolves whatever type the constructor
     * parameter in that slot declares; androidContext() fails unless Koin was started with an
     * Android context.
     */
    override fun invoke(scope: Scope,  params: DefinitionParameters) = RegisterOrderResponseTrackingManager(
        scope.androidContext(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
