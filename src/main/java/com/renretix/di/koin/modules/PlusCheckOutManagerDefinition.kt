/*
 * Koin definition that builds PlusCheckOutManager from six dependencies held in the scope.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.PlusCheckOutManager

internal object PlusCheckOutManagerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PlusCheckOutManager> {
    override fun invoke (scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): PlusCheckOutManager {
        // Each scope.get(null, null) resolves the constructor argument at its position by inferred
        // type, with no qualifier.
        return PlusCheckOutManager(scope.get(null,null), scope.get(null,null), scope.get(null,null), scope.get(null,null), scope.get(null,null), scope.get(null,null))
    }
}
