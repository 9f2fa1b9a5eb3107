/*
 * Koin definition that builds a BillingDeeplinkHandler from the FwfExecutor and NavigationCommandI
 * bound in the requesting scope.
 */
package com.renretix.checkout.di

import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.checkout.deeplinks.BillingDeeplinkHandler
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BillingDeeplinkHandlerDefinition : Function2<Scope, DefinitionParameters, BillingDeeplinkHandler> {
    /**
     * Each invocation resolves both dependencies by type and constructs a new handler; params is
     * never read.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): BillingDeeplinkHandler = BillingDeeplinkHandler(
        fwfExecutor = scope.get<FwfExecutor>(),
        navigationUtils = scope.get<NavigationCommandI>()
    )
}
