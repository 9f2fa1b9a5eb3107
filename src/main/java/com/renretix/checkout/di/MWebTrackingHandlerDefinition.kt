/*
 * Koin definition that creates a new MWebTrackingHandler on each invoke and needs nothing from the
 * scope or parameters.
 */
package com.renretix.checkout.di

import com.renretix.checkout.businesslogic.tracking.MWebTrackingHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MWebTrackingHandlerDefinition: ((Scope,  DefinitionParameters) -> MWebTrackingHandler) {
    override fun invoke(scope: Scope, params: DefinitionParameters) = MWebTrackingHandler()
}
