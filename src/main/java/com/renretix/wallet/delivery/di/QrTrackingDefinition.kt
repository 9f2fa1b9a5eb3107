/*
 * Builds a QrTracking with no arguments; neither the Koin scope nor the definition parameters are
 * read.
 */
package com.renretix.wallet.delivery.di

import com.renretix.wallet.domain.tracking.QrTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QrTrackingDefinition : Function2<Scope, DefinitionParameters, QrTracking> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): QrTracking = QrTracking()
}
