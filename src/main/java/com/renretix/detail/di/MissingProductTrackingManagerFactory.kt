/*
 * Supplies the missing-product tracking manager by calling its no-argument constructor. The scope
 * and the parameters go unused, so each request yields a new instance.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.tracking.manager.MissingProductTrackingManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MissingProductTrackingManagerFactory : (Scope, DefinitionParameters) -> MissingProductTrackingManager {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): MissingProductTrackingManager {
        return MissingProductTrackingManager()
    }
}
