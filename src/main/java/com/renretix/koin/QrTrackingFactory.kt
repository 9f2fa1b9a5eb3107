/*
 * Koin definition that creates a QrTracking instance with no dependencies taken from the scope.
 */
package com.renretix.koin

import com.renretix.paymentmethods.tracking.QrTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QrTrackingFactory : Function2<Scope, DefinitionParameters, QrTracking> {
    override fun invoke(scope: Scope, it: DefinitionParameters): QrTracking {
        return QrTracking()
    }
}
