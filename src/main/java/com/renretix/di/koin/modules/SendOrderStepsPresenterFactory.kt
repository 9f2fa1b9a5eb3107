/*
 * Builds SendOrderStepsPresenter by resolving all seventeen constructor arguments from the Koin
 * scope in positional order. The definition parameters are ignored.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.sendorder.SendOrderStepsPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendOrderStepsPresenterFactory : (Scope,
                        DefinitionParameters) -> SendOrderStepsPresenter {
    /**
     * None of the arguments are named, so each get() takes its type from its position. Adding,
     * removing or reordering a constructor parameter means changing this list to match.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SendOrderStepsPresenter(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
    )
}
