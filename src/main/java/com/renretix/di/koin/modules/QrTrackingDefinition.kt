/*
 * Supplies a QrTracking instance to Koin; it takes nothing from the scope or the parameters.
 */
package com.renretix.di.koin.modules

import com.renretix.paymentmethods.tracking.QrTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QrTrackingDefinition : Function2<Scope, DefinitionParameters, QrTracking> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): QrTracking {
        // A new tracker is created on each call.
        return QrTracking()
    }

}
