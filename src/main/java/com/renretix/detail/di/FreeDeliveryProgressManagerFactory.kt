/*
 * Supplies the free-delivery progress manager to Koin. It uses neither the scope nor the
 * parameters, so every request gets a new FreeDeliveryProgressManagerImpl with no dependencies.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.manager.FreeDeliveryProgressManagerImpl
import com.renretix.detail.businesslogic.manager.interfaces.FreeDeliveryProgressManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FreeDeliveryProgressManagerFactory : (Scope, DefinitionParameters) -> FreeDeliveryProgressManager {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): FreeDeliveryProgressManager {
        return FreeDeliveryProgressManagerImpl()
    }
}
