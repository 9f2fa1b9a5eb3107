/*
 * Supplies CheckOutTrackingWrapper as a Koin-style definition function; invoke ignores the scope
 * and parameters and calls the no-argument constructor.
 */
package com.renretix.di.koin.modules

import com.renretix.checkout.tracking.CheckOutTrackingWrapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutTrackingWrapperFactory : (Scope,
                        DefinitionParameters) -> CheckOutTrackingWrapper {
    /**
     * Each call builds a separate instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CheckOutTrackingWrapper(
    )
}
