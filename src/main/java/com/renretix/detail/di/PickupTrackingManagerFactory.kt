/*
 * Supplies the pickup tracking manager to Koin. It reads nothing from the scope and ignores the
 * parameters, so every request returns a new PickupTrackingManagerImpl with no dependencies.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.tracking.manager.PickupTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.PickupTrackingManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PickupTrackingManagerFactory : (Scope, DefinitionParameters) -> PickupTrackingManager {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): PickupTrackingManager {
        return PickupTrackingManagerImpl()
    }
}
