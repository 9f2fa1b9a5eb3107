/*
 * Builds RegisterOrderResponsePresenter from four dependencies, each resolved from the Koin scope
 * passed to invoke. The definition parameters are unused.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.sendorder.RegisterOrderResponsePresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterOrderResponsePresenterFactory : (Scope,
                        DefinitionParameters) -> RegisterOrderResponsePresenter {
    /**
     * The arguments are positional, so each scope.get() resolves the type of the constructor
     * parameter in that slot.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = RegisterOrderResponsePresenter(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
    )
}
