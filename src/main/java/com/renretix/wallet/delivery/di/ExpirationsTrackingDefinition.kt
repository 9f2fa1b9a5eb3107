/*
 * Creates a fresh ExpirationsTracking with no dependencies; the Koin scope and parameters are
 * accepted to fit the definition signature but are never read.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.domain.tracking.ExpirationsTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExpirationsTrackingDefinition : Function2<Scope, DefinitionParameters, ExpirationsTracking> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExpirationsTracking = ExpirationsTracking()
}
