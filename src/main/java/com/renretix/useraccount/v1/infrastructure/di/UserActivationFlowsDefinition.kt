/*
 * Builds UserActivationFlowsImpl from four collaborators taken from the Koin scope. OthersModule
 * registers it as a factory, so each injection resolves all four again.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.useraccount.v1.delivery.UserActivationFlowsImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserActivationFlowsDefinition :
    (Scope, DefinitionParameters) -> UserActivationFlows {
    /**
     * scope.get() fills every named argument using that parameter's declared type, and params goes
     * unused.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): UserActivationFlows = UserActivationFlowsImpl(
        ensureAccountIsValidatedUseCase = scope.get(),
        fwfExecutor = scope.get(),
        tracker = scope.get(),
        getLoginButtonsConfigurationAction = scope.get(),
    )
}
