/*
 * Koin definition that builds a new LogoutActions with no arguments and reads neither the scope
 * nor the parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.loyalties.presenters.LogoutActions
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LogoutActionsDefinition : (Scope, DefinitionParameters) -> LogoutActions {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LogoutActions =
        LogoutActions()
}
