/*
 * Binds the MyAccountFlows interface to MyAccountFlowsImpl, constructed with no dependencies, so
 * Koin lookups typed as MyAccountFlows receive this class.
 */
package com.renretix.di.koin.modules

import com.renretix.command.MyAccountFlowsImpl
import com.renretix.my_account.common.navigation.MyAccountFlows
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyAccountFlowsDefinition : (Scope, DefinitionParameters) -> MyAccountFlows {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyAccountFlows =
        MyAccountFlowsImpl()
}
