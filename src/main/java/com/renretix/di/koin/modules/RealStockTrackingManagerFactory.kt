/*
 * Creates RealStockTrackingManager for Koin with its no-argument constructor, so the scope
 * supplies nothing.
 */
package com.renretix.di.koin.modules

import com.renretix.repeatorder.RealStockTrackingManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RealStockTrackingManagerFactory : (Scope, DefinitionParameters) -> RealStockTrackingManager {
    override fun invoke(scope: Scope, params: DefinitionParameters): RealStockTrackingManager {
        // params is ignored, and every call returns a new manager.
        return RealStockTrackingManager()
    }
}
