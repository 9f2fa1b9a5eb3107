/*
 * Provides a Koin definition function that returns a new AuthLandingViewModel on every call,
 * without resolving anything from the scope or reading the parameters.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.v1.delivery.auth.AuthLandingViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthLandingViewModelDefinition: Function2<Scope, DefinitionParameters, AuthLandingViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): AuthLandingViewModel = AuthLandingViewModel()
}
