/*
 * Hands Koin a CheckoutTracking made with its no-argument constructor, so building it needs
 * nothing from the scope, and each invoke yields a new object.
 */
package com.renretix.di.koin.modules

import com.renretix.paymentmethods.tracking.CheckoutTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckoutTrackingFactory : Function2<Scope, DefinitionParameters, CheckoutTracking> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CheckoutTracking {
        return CheckoutTracking()
    }
}
