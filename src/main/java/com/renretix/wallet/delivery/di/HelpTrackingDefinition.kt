/*
 * Builds a HelpTracking with no arguments, ignoring both the scope and the parameters that Koin
 * passes in.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.domain.tracking.HelpTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HelpTrackingDefinition : Function2<Scope, DefinitionParameters, HelpTracking> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HelpTracking = HelpTracking()
}
