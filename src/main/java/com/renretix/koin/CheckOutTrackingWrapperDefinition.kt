/*
 * Provides a CheckOutTrackingWrapper to Koin with its no-argument constructor, without reading the
 * scope or the parameters.
 */
package com.renretix.koin

import com.renretix.checkout.tracking.CheckOutTrackingWrapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutTrackingWrapperDefinition : Function2<Scope, DefinitionParameters, CheckOutTrackingWrapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutTrackingWrapper {
        // A new wrapper is created on every call.
        return (CheckOutTrackingWrapper())
    }
}
