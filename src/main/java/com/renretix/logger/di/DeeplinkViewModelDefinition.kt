/*
 * Koin definition function that builds the deeplink view model implementation and returns it
 * behind its DeeplinkViewModel interface.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.viewmodels.deeplink.DeeplinkViewModel
import com.renretix.logger.businesslogic.viewmodels.deeplink.DeeplinkViewModelImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeeplinkViewModelDefinition : Function2<Scope, DefinitionParameters, DeeplinkViewModel> {
    /**
     * scope.get() takes its wanted type from the constructor parameter, so Koin fails here if
     * nothing of that type is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeeplinkViewModel =
        DeeplinkViewModelImpl(scope.get())
}
