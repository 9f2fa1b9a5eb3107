/*
 * Creates RegisterOrderResponseTrackingManager with the result of scope.androidContext() as its
 * first argument and five further dependencies resolved from the Koin scope. The definition
 * parameters are unused.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.presenters.checkout.sendorder.RegisterOrderResponseTrackingManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterOrderResponseTrackingManagerFactory : (Scope,
                        DefinitionParameters) -> RegisterOrderResponseTrackingManager {
    /**
     * The arguments are positional: the context must stay first, and each following get() resolves
     * the type of its slot.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = RegisterOrderResponseTrackingManager(
            scope.androidContext(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
    )
}
