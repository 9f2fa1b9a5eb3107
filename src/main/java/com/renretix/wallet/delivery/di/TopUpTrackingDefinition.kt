/*
 * Creates a TopUpTracking with no dependencies, ignoring the scope and parameters that Koin passes
 * to the definition.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.domain.tracking.TopUpTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TopUpTrackingDefinition : Function2<Scope, DefinitionParameters, TopUpTracking> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TopUpTracking = TopUpTracking()
}
