/*
 * Supplies the free-delivery bar tracking manager to Koin. It reads nothing from the scope and
 * ignores the parameters, so each request returns a new FreeDeliveryBarTrackingManagerImpl with no
 * dependencies.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.tracking.manager.FreeDeliveryBarTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.FreeDeliveryBarTrackingManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FreeDeliveryBarTrackingManagerFactory : (Scope, DefinitionParameters) -> FreeDeliveryBarTrackingManager {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): FreeDeliveryBarTrackingManager {
        return FreeDeliveryBarTrackingManagerImpl()
    }
}
